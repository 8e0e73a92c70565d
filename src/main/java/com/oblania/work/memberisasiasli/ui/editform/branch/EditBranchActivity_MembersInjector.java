/*
 * Fills the presenter field of an EditBranchActivity with an EditBranchPresenter typed to
 * EditBranchContract.View. injectMembers resolves one presenter per call, and injectPresenter
 * assigns it straight to the field, so that field cannot be private.
 */
package com.oblania.work.memberisasiasli.ui.editform.branch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBranchActivity_MembersInjector implements MembersInjector<EditBranchActivity> {
    private final Provider<EditBranchPresenter<EditBranchContract.View>> presenterProvider;

    public EditBranchActivity_MembersInjector(Provider<EditBranchPresenter<EditBranchContract.View>> presenterProvider){
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditBranchActivity> create(Provider<EditBranchPresenter<EditBranchContract.View>> presenterProvider){
        return new EditBranchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditBranchActivity instance){
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so callers that already have a presenter can set it without going through a
     * provider.
     */
    public static void injectPresenter(EditBranchActivity instance, EditBranchPresenter<EditBranchContract.View> presenter){
        instance.presenter = presenter;
    }
}
