/*
 * Shows the home screen: an event carousel, a vertical news list and a horizontal sponsorship row,
 * each replaced by an empty-state text when its list is empty. On load it injects itself, attaches
 * to the presenter and requests all three lists, and the results come back through the display
 * methods or onError. Tapping an event or news item opens WebViewActivity on a URL built from the
 * item's id.
 */
package com.oblania.work.memberisasiasli.ui.home

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Event
import com.oblania.work.memberisasiasli.data.model.News
import com.oblania.work.memberisasiasli.data.model.Sponsorship
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.webview.WebViewActivity
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.show
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener
import javax.inject.Inject

class HomeFragment : BaseFragment(), HomeContract.View {

    @Inject
    lateinit var presenter: HomePresenter<HomeContract.View>

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection has to run before onAttachView, which hands this fragment to the injected
        // presenter; when no component is present, neither step runs.
        activityComponent?.let {
                it.inject(this)
                onAttachView()
        }

        // A refresh reloads all three lists. The event result, empty or not, or any error turns the
        // spinner off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            presenter.getEventData()
            presenter.getNewsData()
            presenter.getSponsorshipData()
        }

        // Initial load: the three requests are subscribed separately, so their results may arrive
        // in any order.
        presenter.getEventData()
        presenter.getNewsData()
        presenter.getSponsorshipData()
    }

    /**
     * The presenter is detached before the view is torn down, which pairs with the attach made in
     * onLoadFragment.
     */
    override fun onDestroyView() {
        onDetachView()
        super.onDestroyView()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    /**
     * Left empty: the pull-to-refresh spinner is cleared in displayEventData and onError instead.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Any failed request ends up here, so a news or sponsorship error also clears the spinner;
     * that is the only way those two requests affect it.
     */
    override fun onError(message: String) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.parent), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun displayEventData(events: List<Event>) {
        if (events.isNotEmpty()) {
            requireView().findViewById<CarouselView>(R.id.carouselView).show()
            requireView().findViewById<TextView>(R.id.tvEmptyEvent).hide()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // The carousel asks this listener for each page's image. Glide loads the event's image
            // path under the storage URL and shows the logo both while loading and on failure.
            // With no context, the image is left unset.
            requireView().findViewById<CarouselView>(R.id.carouselView).setImageListener(ImageListener { position, imageView ->
                val options = RequestOptions()
                options.placeholder(R.drawable.logo_asli)
                options.error(R.drawable.logo_asli)
                context?.let {
                    Glide.with(it)
                        .setDefaultRequestOptions(options)
                        .load("https://portal.example/storage/" + events[position].image)
                        .into(imageView)
                }
            })
            // A page index maps straight to the events list, so page 2 opens events[2] by its id.
            requireView().findViewById<CarouselView>(R.id.carouselView).setImageClickListener { position ->
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("webview_url_extra", "https://www.portal.example/event/${events[position].id}")
                startActivity(intent)
            }
            // The page count equals events.size, which keeps every position passed to both
            // listeners a valid index into events.
            requireView().findViewById<CarouselView>(R.id.carouselView).setPageCount(events.size)
        } else {
            requireView().findViewById<CarouselView>(R.id.carouselView).hide()
            requireView().findViewById<TextView>(R.id.tvEmptyEvent).show()
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
    }

    override fun displayNewsData(news: List<News>) {
        if (news.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvNews).show()
            requireView().findViewById<TextView>(R.id.tvEmptyNews).hide()

            // A new adapter is built on every result, so a refresh replaces the whole list rather
            // than updating it.
            val newsAdapter = NewsAdapter(news) { item ->
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("webview_url_extra", "https://www.portal.example/news/${item.id}")
                startActivity(intent)
            }
            requireView().findViewById<RecyclerView>(R.id.rvNews).adapter = newsAdapter
            // A LinearLayoutManager with default settings gives a vertical list.
            requireView().findViewById<RecyclerView>(R.id.rvNews).layoutManager = LinearLayoutManager(activity)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvNews).hide()
            requireView().findViewById<TextView>(R.id.tvEmptyNews).show()
        }
    }

    /**
     * Same pattern as the news list, but sponsors have no click handling and scroll horizontally.
     */
    override fun displaySponsorData(sponsorships: List<Sponsorship>) {
        if (sponsorships.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvSponsorships).show()
            requireView().findViewById<TextView>(R.id.tvEmptySponsor).hide()

            val sponsorAdapter = SponsorAdapter(sponsorships)
            requireView().findViewById<RecyclerView>(R.id.rvSponsorships).adapter = sponsorAdapter
            requireView().findViewById<RecyclerView>(R.id.rvSponsorships).layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvSponsorships).hide()
            requireView().findViewById<TextView>(R.id.tvEmptySponsor).show()
        }
    }

}
