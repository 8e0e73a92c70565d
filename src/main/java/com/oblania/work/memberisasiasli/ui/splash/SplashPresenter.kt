/*
 * Decides at splash time whether a login is stored, and refreshes the local copies for a stored
 * login. login signs in with the stored credentials, then saves the first user returned, a Bearer
 * token and the user's domicile, social and website data. If that user has a merchant,
 * getMerchantData loads it with the new token and saves its parts before reporting onLoginSuccess.
 * A failure in either request reaches the view as onLoginFailed.
 */
package com.oblania.work.memberisasiasli.ui.splash

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * A stored login signs in again with the stored email and password and refreshes the stored user and
 * the registration data of that user and of its first merchant.
 */
class SplashPresenter<V : SplashContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), SplashContract.UserActionListener<V> {

    override fun checkLogin() {
        // Any non-empty stored token counts as logged in. No request is made here.
        if (dataManager.getToken().isNotEmpty()) view?.onUserLogged()
        else view?.onUserNotLogged()
    }

    override fun login() {
        // The stored password is read once and later copied onto the returned user, so the next
        // login can use it again. With no stored user, both email and password are sent as empty
        // strings.
        val password = dataManager.getUserData()?.password ?: ""
        disposable.add(
            dataManager.login(dataManager.getUserData()?.email ?: "", password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val user = response.data[0]
                    user.password = password
                    dataManager.saveUserData(user)
                    // The token is stored with its Bearer prefix, so getMerchantData passes
                    // getToken on unchanged.
                    dataManager.saveToken("Bearer " + user.token)
                    dataManager.saveDomicileData(user.domicile)
                    dataManager.saveSocialMediaData(user.social)
                    user.website?.let { dataManager.saveWebsiteData(it) }

                    val merchant = user.merchant?.firstOrNull()
                    // Only the first merchant is loaded. With a merchant, onLoginSuccess waits for
                    // getMerchantData to finish, so the view hears of success exactly once either
                    // way.
                    if (merchant != null) getMerchantData(merchant.id)
                    else view?.onLoginSuccess()
                }, { error ->
                    view?.onLoginFailed(error.message)
                })
        )
    }

    override fun getMerchantData(merchant_id: Int) {
        disposable.add(
            dataManager.getMerchantById(dataManager.getToken(), merchant_id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    val merchant = response.data
                    dataManager.saveMerchantData(merchant)
                    dataManager.saveMerchantSocialMediaData(merchant.social_media)
                    // No services stored when there are none, so the form still asks for them.
                    merchant.service?.takeIf { it.isNotEmpty() }?.let { dataManager.saveServiceData(it) }
                    merchant.branch?.let { dataManager.saveBranchData(it) }
                    dataManager.saveLegalityData(merchant.legality)
                    dataManager.saveAttachmentData(merchant.attachment)
                    view?.onLoginSuccess()
                }, { error ->
                    view?.onLoginFailed(error.message)
                })
        )
    }
}
