/*
 * Presenter for the service edit form: it fills the view from locally stored merchant and service
 * data and sends services to the server to create, update or delete them. Each request runs on the
 * io scheduler, its result is observed on the ui scheduler, and the subscription is added to the
 * shared CompositeDisposable. Success hands the response data to the view's onUpdateSuccess.
 * Failure shows the message from the error body, parsed as BaseNetworkResponse. All view calls go
 * through view?, so a detached view is simply skipped.
 */
package com.oblania.work.memberisasiasli.ui.editform.service

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class EditServicePresenter<V : EditServiceContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider),
    EditServiceContract.UserActionListener<V> {
    /**
     * The merchant id falls back to 0 when no merchant is stored.
     */
    override fun getServiceData() {
        val merchant = dataManager.getMerchantData()
        val merchantId = merchant?.id ?: 0
        val serviceData = dataManager.getServiceData()

        // When no service data is stored, displayData is not called and the form keeps its current
        // contents.
        serviceData?.apply {
            view?.displayData(this, merchantId)
        }
    }

    override fun updateServiceData(service: Service) {
        view?.showLoading()

        // Id 0 marks a service the server has not stored yet, so it is uploaded as new. For
        // example, id 0 calls uploadServiceData and id 12 calls updateService.
        if (service.id == 0) {
            disposable.add(
                dataManager.uploadServiceData(dataManager.getToken(), service)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // The server's returned data goes to the view before the loading indicator
                        // is hidden.
                        view?.onUpdateSuccess(it.data)
                        view?.hideLoading()
                    },
                        { e ->
                            with(e as RetrofitException) {
                                // If reading the error body throws IOException, that exception's
                                // message is shown instead; a null message becomes the string
                                // "null" through toString.
                                try {
                                    val errorBody =
                                        this.getErrorBodyAs(BaseNetworkResponse::class.java)
                                    view?.hideLoading()
                                    view?.onError(errorBody.message)
                                } catch (err: IOException) {
                                    view?.hideLoading()
                                    view?.onError(err.message.toString())
                                }
                            }
                        })
            )
        } else {
            disposable.add(
                dataManager.updateService(dataManager.getToken(), service)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        view?.onUpdateSuccess(it.data)
                        view?.hideLoading()
                    },
                        { e ->
                            with(e as RetrofitException) {
                                try {
                                    val errorBody =
                                        this.getErrorBodyAs(BaseNetworkResponse::class.java)
                                    view?.hideLoading()
                                    view?.onError(errorBody.message)
                                } catch (err: IOException) {
                                    view?.hideLoading()
                                    view?.onError(err.message.toString())
                                }
                            }
                        })
            )
        }
    }

    /**
     * Stores the list locally with no network call, then tells the view the save is done.
     */
    override fun saveService(serviceList: List<Service>) {
        dataManager.saveServiceData(serviceList)
        view?.onSave()
    }

    /**
     * A deletion reports success through the same onUpdateSuccess callback as create and update.
     */
    override fun deleteService(serviceId: Int) {
        disposable.add(
            dataManager.deleteService(dataManager.getToken(), serviceId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view?.onUpdateSuccess(it.data)
                    view?.hideLoading()
                },
                    { e ->
                        with(e as RetrofitException) {
                            try {
                                val errorBody =
                                    this.getErrorBodyAs(BaseNetworkResponse::class.java)
                                view?.hideLoading()
                                view?.onError(errorBody.message)
                            } catch (err: IOException) {
                                view?.hideLoading()
                                view?.onError(err.message.toString())
                            }
                        }
                    })
        )
    }
}
