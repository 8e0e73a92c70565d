/*
 * The attach and detach calls that a presenter receives from the screen whose view type it is
 * bound to.
 */
package com.oblania.work.memberisasiasli.ui.base

interface IBasePresenter<V : BaseView> {
    fun onAttach(view: V)

    fun onDetach()
}
