/*
 * Defines the home screen's contract: a view that renders event, news and sponsorship lists, and a
 * presenter bound to such a view whose three fetch methods each answer through the matching
 * display method.
 */
package com.oblania.work.memberisasiasli.ui.home

import com.oblania.work.memberisasiasli.data.model.Event
import com.oblania.work.memberisasiasli.data.model.News
import com.oblania.work.memberisasiasli.data.model.Sponsorship
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface HomeContract {

    interface View : BaseView {

        fun displayEventData(events: List<Event>)

        fun displayNewsData(news: List<News>)

        fun displaySponsorData(sponsorships: List<Sponsorship>)
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {

        fun getEventData()

        fun getNewsData()

        fun getSponsorshipData()
    }
}
