/*
 * Binds a fixed list of news items to rows showing title and date, and passes a tapped item to the
 * listener given at construction. The list is read-only here, so new data needs a new adapter.
 */
package com.oblania.work.memberisasiasli.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.News

class NewsAdapter(
    private val newsList: List<News>,
    val listener: (News) -> Unit
) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click listener is reset on each bind, so a recycled row always reports the item it
         * currently shows.
         */
        fun bindItem(news: News) {
            itemView.findViewById<TextView>(R.id.tvNewsTitle).text = news.title
            itemView.findViewById<TextView>(R.id.tvDate).text = news.date

            itemView.setOnClickListener {
                listener(news)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached to the parent here because RecyclerView adds it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return newsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(newsList[position])
    }


}
