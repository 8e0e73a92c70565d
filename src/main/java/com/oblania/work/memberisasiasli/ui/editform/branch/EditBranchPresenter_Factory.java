/*
 * Creates EditBranchPresenter objects for a view type V extending EditBranchContract.View, passing
 * a DataManager, a CompositeDisposable and a SchedulerProvider to its constructor. get() delegates
 * to provideInstance, which resolves all three providers at call time and constructs a fresh
 * presenter each time. newEditBranchPresenter skips the providers when the caller already holds
 * the values. create only stores the providers, so building the factory resolves nothing.
 */
package com.oblania.work.memberisasiasli.ui.editform.branch;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is chosen when create is called. With V set to EditBranchContract.View, the result matches the
 * type EditBranchActivity_MembersInjector injects.
 */
public final class EditBranchPresenter_Factory<V extends EditBranchContract.View> implements Factory<EditBranchPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public EditBranchPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        this.dataManagerProvider = dataManagerProvider;
        this.disposableProvider = disposableProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public EditBranchPresenter<V> get(){
        return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
    }

    public static <V extends EditBranchContract.View> EditBranchPresenter<V> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        return new EditBranchPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
    }

    public static <V extends EditBranchContract.View> EditBranchPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        return new EditBranchPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
    }

    public static <V extends EditBranchContract.View> EditBranchPresenter<V> newEditBranchPresenter(DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider){
        // No null check is needed because new never returns null. An exception thrown by the
        // constructor reaches the caller unchanged.
        return new EditBranchPresenter<V>(dataManager, disposable, schedulerProvider);
    }
}
