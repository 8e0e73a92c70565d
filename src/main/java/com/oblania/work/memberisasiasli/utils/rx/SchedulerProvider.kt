package com.oblania.work.memberisasiasli.utils.rx

import io.reactivex.Scheduler

/**
 * Where presenters subscribe (io) and observe (ui).
 */
interface SchedulerProvider {
    /**
     * io runs network and disk work. ui must be the thread allowed to touch views.
     */
    fun io(): Scheduler

    fun ui(): Scheduler
}
