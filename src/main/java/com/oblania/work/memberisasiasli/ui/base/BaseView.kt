package com.oblania.work.memberisasiasli.ui.base

/**
 * What every screen shows for its presenter: loading, errors, and when it attaches and detaches.
 */
interface BaseView {
    fun showLoading()

    fun hideLoading()

    fun onError(message: String)

    /**
     * The screen passes itself to its presenter here, and releases it in onDetachView.
     */
    fun onAttachView()

    fun onDetachView()
}
