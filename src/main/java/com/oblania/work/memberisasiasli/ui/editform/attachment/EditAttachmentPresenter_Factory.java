/*
 * Creates EditAttachmentPresenter objects for a view type V extending EditAttachmentContract.View,
 * from a DataManager, a CompositeDisposable and a SchedulerProvider. get() routes through
 * provideInstance, which resolves the three providers and calls the constructor, so each get()
 * returns a new presenter. newEditAttachmentPresenter builds one from values already in hand. With
 * V set to EditAttachmentContract.View, the result matches the type
 * EditAttachmentActivity_MembersInjector injects.
 */
package com.oblania.work.memberisasiasli.ui.editform.attachment;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Unlike the module factories, this class has no module field and no null check, because the
 * presenter comes straight from new, which cannot yield null.
 */
public final class EditAttachmentPresenter_Factory<V extends EditAttachmentContract.View> implements Factory<EditAttachmentPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public EditAttachmentPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        this.dataManagerProvider = dataManagerProvider;
        this.disposableProvider = disposableProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public EditAttachmentPresenter<V> get(){
        return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
    }

    public static <V extends EditAttachmentContract.View> EditAttachmentPresenter<V> provideInstance(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        // Providers are read in argument order, data manager first, so a failure resolving the
        // data manager happens before the other two are touched.
        return new EditAttachmentPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
    }

    public static <V extends EditAttachmentContract.View> EditAttachmentPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider){
        return new EditAttachmentPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
    }

    public static <V extends EditAttachmentContract.View> EditAttachmentPresenter<V> newEditAttachmentPresenter(DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider){
        return new EditAttachmentPresenter<V>(dataManager, disposable, schedulerProvider);
    }
}
