/*
 * Fills the presenter field of an EditAttachmentActivity with an EditAttachmentPresenter typed to
 * EditAttachmentContract.View. injectMembers pulls a presenter from the provider and stores it
 * through injectPresenter. injectPresenter writes the field directly, so that field cannot be
 * private.
 */
package com.oblania.work.memberisasiasli.ui.editform.attachment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAttachmentActivity_MembersInjector implements MembersInjector<EditAttachmentActivity> {
    private final Provider<EditAttachmentPresenter<EditAttachmentContract.View>> presenterProvider;

    public EditAttachmentActivity_MembersInjector(Provider<EditAttachmentPresenter<EditAttachmentContract.View>> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditAttachmentActivity> create(Provider<EditAttachmentPresenter<EditAttachmentContract.View>> presenterProvider){
        return new EditAttachmentActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditAttachmentActivity instance){
        // The provider is asked again on each injection, so injecting the same activity twice
        // replaces the field with whatever the provider returns then.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EditAttachmentActivity instance, EditAttachmentPresenter<EditAttachmentContract.View> presenter){
        instance.presenter = presenter;
    }
}
