/*
 * Sends an edited attachment to the server and keeps the returned copy as the stored attachment.
 * The stored attachment decides which record is updated. The request runs on the io scheduler and
 * its outcome is handled on the ui scheduler, where the view, if still attached, hears of success
 * or of the server's error message.
 */
package com.oblania.work.memberisasiasli.ui.editform.attachment

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import javax.inject.Inject

/**
 * Presenter for editing attachments: sends the new paths under the stored attachment's id and
 * merchant id, and stores the server's copy on success.
 */
class EditAttachmentPresenter<V : EditAttachmentContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), EditAttachmentContract.UserActionListener<V> {
    override fun updateAttachment(attachment: Attachment) {
        view?.showLoading()
        // The record to update is the stored one; without it both ids fall back to 0.
        val storedAttachment = dataManager.getAttachementData()
        // Any ids that the caller set on the attachment are overwritten, so the form does not need
        // to carry them.
        attachment.id = storedAttachment?.id ?: 0
        attachment.merchant_id = storedAttachment?.merchant_id ?: 0

        disposable.add(dataManager.updateAttachment(dataManager.getToken(), attachment)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The stored copy is the server's answer, so any field the server fills in or
                // changes replaces what the user sent.
                dataManager.saveAttachmentData(it.data)
                view?.hideLoading()
                view?.onUpdateSuccess()
            }, {
                val error = it as RetrofitException
                try {
                    // The error body, read as BaseNetworkResponse, supplies the message. If
                    // reading it throws IOException, that exception's message is shown instead,
                    // and it shows as "null" when the exception has no message.
                    val errorBody = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                    view?.hideLoading()
                    view?.onError(errorBody.message)
                } catch (e: IOException) {
                    view?.hideLoading()
                    view?.onError(e.message.toString())
                }
            }))
    }
}
