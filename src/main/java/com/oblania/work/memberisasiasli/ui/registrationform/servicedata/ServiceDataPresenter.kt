package com.oblania.work.memberisasiasli.ui.registrationform.servicedata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class ServiceDataPresenter<V : ServiceDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
): BasePresenter<V>(dataManager, disposable, schedulerProvider), ServiceDataContract.UserActionListener<V> {

    override fun getServiceData() {
        val services = dataManager.getServiceData()
        services?.let { view?.displayServiceData(it) }
    }

    override fun saveServiceData(services: List<Service>) {
        view?.showLoading()
        // Services are stored locally before any upload, whether or not the uploads succeed.
        dataManager.saveServiceData(services)
        // A service that holds the id of an earlier upload is on the server already and is not sent
        // again.
        val newServices = services.filter { it.id == 0 }

        var counter = 0
        // With no new services nothing is uploaded, so success is reported straight away.
        if(newServices.isEmpty()) {
            view?.hideLoading()
            view?.onUploadSuccess()
        }

        // One request goes out per new service, and all of them run at the same time.
        for(service in newServices) {
            // Each service is tagged with the stored merchant id, or 0 when no merchant is stored.
            service.merchant_id = dataManager.getMerchantData()?.id ?: 0

            disposable.add(
                dataManager.uploadServiceData(dataManager.getToken(), service)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // Success: the service keeps its server id, and the stored list with it
                        service.id = it.data.id
                        dataManager.saveServiceData(services)
                        counter++
                        if(counter == newServices.size) {
                            // Finish
                            view?.hideLoading()
                            // Success is reported only once every upload has succeeded; for three
                            // new services that means counter reaching 3. Each result is delivered
                            // on the ui scheduler.
                            view?.onUploadSuccess()
                        }
                    },
                    {
                        // Error
                        val error = it as RetrofitException
                        // A failure shows its own error; other uploads keep running, and the
                        // counter then never reaches the total.
                        try {
                            val errorBody = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(errorBody.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            view?.onError(e.message.toString())
                        }
                    }
                )
            )
        }
    }
}
