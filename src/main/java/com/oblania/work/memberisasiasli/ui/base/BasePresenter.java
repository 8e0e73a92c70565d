/*
 * Shared base of the presenters. Subclasses reach the data manager, the scheduler provider and the
 * subscription set through the getters, and the screen through getView. After onDetach the view is
 * null, so callbacks write view?. to skip a screen that has gone.
 */
package com.oblania.work.memberisasiasli.ui.base;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Holds the attached view (null when detached) and the subscriptions, which are cleared on detach.
 */
public class BasePresenter<V extends BaseView> implements IBasePresenter<V> {
    private final DataManager dataManager;
    private final CompositeDisposable disposable;
    private final SchedulerProvider schedulerProvider;
    private V view;

    @Inject
    public BasePresenter(DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.disposable = disposable;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onAttach(V view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        // clear disposes every pending subscription but leaves the set usable. A later onAttach
        // can therefore add new work, whereas dispose would refuse it.
        disposable.clear();
        view = null;
    }

    public V getView() {
        return view;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
