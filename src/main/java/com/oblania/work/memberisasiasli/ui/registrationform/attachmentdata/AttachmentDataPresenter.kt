/*
 * Uploads the attachment step's data. The attachment is tagged with the stored merchant id and
 * saved locally. It is then reread from DataManager and sent with the token. On success the
 * attachment returned by the server replaces the stored one. On failure the stored attachment is
 * cleared and the message from the error body is shown.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class AttachmentDataPresenter <V : AttachmentDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), AttachmentDataContract.UserActionListener<V> {

    override fun saveAttachmentData(attachment: Attachment) {
        getView()?.showLoading()
        val merchant = dataManager.getMerchantData()
        // Falls back to 0 when no merchant is stored.
        attachment.merchant_id = merchant?.id ?: 0
        dataManager.saveAttachmentData(attachment)

        // The upload sends whatever getAttachementData returns, so the save above must come first.
        disposable.add(
            dataManager.uploadAttachmentData(dataManager.getToken(), dataManager.getAttachementData())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        dataManager.saveAttachmentData(it.data)
                        getView()?.hideLoading()
                        getView()?.onUploadSuccess()
                    },
                    {
                        // The failure is read as a RetrofitException so that its error body can be
                        // parsed.
                        val error = it as RetrofitException
                        dataManager.saveAttachmentData(null)

                        // If the body cannot be parsed into BaseNetworkResponse, the IOException
                        // message is shown instead. Both branches hide loading before reporting
                        // the error.
                        try {
                            val errorResponse = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                            getView()?.hideLoading()
                            getView()?.onError(errorResponse.message)
                        } catch (e : IOException) {
                            getView()?.hideLoading()
                            getView()?.onError(e.message.toString())
                        }

                    }
                )
        )
    }

}
