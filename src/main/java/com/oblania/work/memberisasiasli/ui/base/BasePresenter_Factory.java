/*
 * Builds BasePresenter instances for any view type V extending BaseView from a DataManager, a
 * CompositeDisposable and a SchedulerProvider. get() goes through provideInstance, which resolves
 * all three providers and passes their values to the constructor. newBasePresenter does the same
 * with values the caller already holds. Each get() yields a new BasePresenter, since the
 * constructor runs every time.
 */
package com.oblania.work.memberisasiasli.ui.base;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasePresenter_Factory<V extends BaseView> implements Factory<BasePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    /**
     * Each presenter gets whatever this provider returns at the moment of creation, so whether
     * presenters share one CompositeDisposable depends on that provider's scoping.
     */
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public BasePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        this.dataManagerProvider = dataManagerProvider;
        this.disposableProvider = disposableProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BasePresenter<V> get(){
        return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
    }

    public static < V extends BaseView > BasePresenter<V> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        // The argument order must match the constructor's parameters: data manager, then
        // disposable, then scheduler provider.
        return new BasePresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
    }

    public static <V extends BaseView> BasePresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        return new BasePresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
    }

    public static < V extends BaseView > BasePresenter<V> newBasePresenter(DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider){
        return new BasePresenter<V>(dataManager, disposable, schedulerProvider);
    }
}
