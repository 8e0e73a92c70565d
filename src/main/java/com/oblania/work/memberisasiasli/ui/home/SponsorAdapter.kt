/*
 * Shows a fixed list of sponsors in a RecyclerView, one item_sponsorships row per entry.
 * onCreateViewHolder inflates the row, and onBindViewHolder passes the entry at that position to
 * ViewHolder.bindItem, which loads the sponsor logo with Glide.
 */
package com.oblania.work.memberisasiasli.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Sponsorship

import kotlinx.android.synthetic.main.item_sponsorships.view.*

class SponsorAdapter(private val sponsorList: List<Sponsorship>):
        RecyclerView.Adapter<SponsorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sponsorships, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = sponsorList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(sponsorList[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * New request options are built on every bind, so the same logo drawable shows while
         * loading and if loading fails. The sponsor's logo value is appended to the fixed storage
         * address to form the image location.
         */
        fun bindItem(sponsor: Sponsorship) {
            val options = RequestOptions()
            options.placeholder(R.drawable.logo_asli)
            options.error(R.drawable.logo_asli)

            Glide.with(itemView).setDefaultRequestOptions(options).load("https://members.example/storage/"+sponsor.logo).into(itemView.ivSponsor)

        }
    }
}
