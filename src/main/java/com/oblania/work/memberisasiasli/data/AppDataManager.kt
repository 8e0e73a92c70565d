/*
 * Acts as the single data gateway for the app, and each method passes its arguments unchanged to
 * either the injected NetworkHelper or the PrefsHelper, returning that helper's result as is. No
 * caching, retrying or threading is added here. Network operations hand back the helper's RxJava
 * Single, so the subscriber chooses schedulers and handles errors. Stored-data operations return
 * plain values directly. Both helpers are constructor-injected, so replacing either in the Dagger
 * graph changes behaviour without editing this class.
 */
package com.oblania.work.memberisasiasli.data

import com.oblania.work.memberisasiasli.data.model.Area
import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Event
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.data.model.Location
import com.oblania.work.memberisasiasli.data.model.LoginResponse
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.data.model.NetworkResponse
import com.oblania.work.memberisasiasli.data.model.News
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.data.model.Sponsorship
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.data.network.NetworkHelper
import com.oblania.work.memberisasiasli.data.prefs.PrefsHelper

import io.reactivex.Single

import javax.inject.Inject

class AppDataManager @Inject constructor(private val networkHelper: NetworkHelper, private val prefsHelper: PrefsHelper) : DataManager {

    /**
     * This call and register are the only network calls that take no token, so they are the ones
     * usable before any token has been stored.
     */
    override fun login(email: String, password: String): Single<LoginResponse> {
        return networkHelper.login(email, password)
    }

    override fun register(user: User): Single<NetworkResponse> {
        return networkHelper.register(user)
    }

    /**
     * Any token read back through getToken on this same object can be passed here, because the
     * network and prefs sides sit behind one instance.
     */
    override fun getAreaData(token: String): Single<BaseNetworkResponse<List<Area>>> {
        return networkHelper.getAreaData(token)
    }

    override fun getMerchantById(token: String, merchant_id: Int): Single<BaseNetworkResponse<Merchant>> {
        return networkHelper.getMerchantById(token, merchant_id)
    }

    /**
     * The upload methods accept nullable models and pass null straight through; whether null is
     * accepted is decided by NetworkHelper, not here.
     */
    override fun uploadPersonalData(token: String, user: User?): Single<BaseNetworkResponse<User>> {
        return networkHelper.uploadPersonalData(token, user)
    }

    override fun uploadDomicileData(token: String, domicile: Domicile?): Single<BaseNetworkResponse<Domicile>> {
        return networkHelper.uploadDomicileData(token, domicile)
    }

    override fun uploadSocialMediaData(token: String, socialMedia: SocialMedia?): Single<BaseNetworkResponse<SocialMedia>> {
        return networkHelper.uploadSocialMediaData(token, socialMedia)
    }

    override fun uploadMerchantData(token: String, merchant: Merchant?): Single<BaseNetworkResponse<Merchant>> {
        return networkHelper.uploadMerchantData(token, merchant)
    }

    override fun uploadMerchantSocialMediaData(token: String, socialMedia: MerchantSocialMedia?): Single<BaseNetworkResponse<MerchantSocialMedia>> {
        return networkHelper.uploadMerchantSocialMediaData(token, socialMedia)
    }

    override fun uploadWebsiteData(token: String, website: Website?): Single<BaseNetworkResponse<Website>> {
        return networkHelper.uploadWebsiteData(token, website)
    }

    override fun uploadLegalityData(token: String, legality: Legality?): Single<BaseNetworkResponse<Legality>> {
        return networkHelper.uploadLegalityData(token, legality)
    }

    override fun uploadServiceData(token: String, service: Service?): Single<BaseNetworkResponse<Service>> {
        return networkHelper.uploadServiceData(token, service)
    }

    override fun uploadBranchData(token: String, branch: Branch?): Single<BaseNetworkResponse<Branch>> {
        return networkHelper.uploadBranchData(token, branch)
    }

    override fun uploadAttachmentData(token: String, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>> {
        return networkHelper.uploadAttachmentData(token, attachment)
    }

    /**
     * uploadSkdu, uploadLegality and uploadSiup share one shape: an attachment id plus an optional
     * Attachment. They differ only in which helper method receives them.
     */
    override fun uploadSkdu(token: String, attachmentId: Int, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>> {
        return networkHelper.uploadSkdu(token, attachmentId, attachment)
    }

    override fun uploadLegality(token: String, attachmentId: Int, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>> {
        return networkHelper.uploadLegality(token, attachmentId, attachment)
    }

    override fun uploadSiup(token: String, attachmentId: Int, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>> {
        return networkHelper.uploadSiup(token, attachmentId, attachment)
    }

    override fun getEventsData(token: String): Single<BaseNetworkResponse<List<Event>>> {
        return networkHelper.getEventsData(token)
    }

    override fun getNewsData(token: String): Single<BaseNetworkResponse<List<News>>> {
        return networkHelper.getNewsData(token)
    }

    /**
     * This name must stay identical to the NetworkHelper member it overrides; renaming it here
     * alone stops the override from compiling.
     */
    override fun getSponsorsipData(token: String): Single<BaseNetworkResponse<List<Sponsorship>>> {
        return networkHelper.getSponsorsipData(token)
    }

    /**
     * The location calls form a chain in which each later call takes a String parameter named
     * after the level above it (province, city, district).
     */
    override fun getProvinceList(token: String): Single<BaseNetworkResponse<List<Location>>> {
        return networkHelper.getProvinceList(token)
    }

    override fun getCityList(token: String, id_province: String): Single<BaseNetworkResponse<List<Location>>> {
        return networkHelper.getCityList(token, id_province)
    }

    override fun getDistrictList(token: String, id_city: String): Single<BaseNetworkResponse<List<Location>>> {
        return networkHelper.getDistrictList(token, id_city)
    }

    override fun getSubDistrictList(token: String, id_district: String): Single<BaseNetworkResponse<List<Location>>> {
        return networkHelper.getSubDistrictList(token, id_district)
    }

    /**
     * updateUser and updateDomicile accept null models, while the later update methods require
     * non-null ones; these nullabilities must match the inherited NetworkHelper signatures
     * exactly.
     */
    override fun updateUser(token: String, user: User?): Single<BaseNetworkResponse<User>> {
        return networkHelper.updateUser(token, user)
    }

    override fun updateDomicile(token: String, domicile: Domicile?): Single<BaseNetworkResponse<Domicile>> {
        return networkHelper.updateDomicile(token, domicile)
    }

    override fun updateSocialMedia(token: String, socialMedia: SocialMedia): Single<BaseNetworkResponse<SocialMedia>> {
        return networkHelper.updateSocialMedia(token, socialMedia)
    }

    override fun updateMerchant(token: String, merchant: Merchant): Single<BaseNetworkResponse<Merchant>> {
        return networkHelper.updateMerchant(token, merchant)
    }

    override fun updateMerchantSocial(token: String, socialMedia: MerchantSocialMedia): Single<BaseNetworkResponse<MerchantSocialMedia>> {
        return networkHelper.updateMerchantSocial(token, socialMedia)
    }

    /**
     * The delete methods send only a numeric id, yet the Single is typed with the full model
     * class, mirroring the helper's declared return type.
     */
    override fun deleteMerchantSocial(token: String, socialMediaId: Int): Single<BaseNetworkResponse<MerchantSocialMedia>> {
        return networkHelper.deleteMerchantSocial(token, socialMediaId)
    }

    override fun updateWebsite(token: String, website: Website): Single<BaseNetworkResponse<Website>> {
        return networkHelper.updateWebsite(token, website)
    }

    override fun deleteWebsite(token: String, websiteId: Int): Single<BaseNetworkResponse<Website>> {
        return networkHelper.deleteWebsite(token, websiteId)
    }

    override fun updateLegality(token: String, legality: Legality): Single<BaseNetworkResponse<Legality>> {
        return networkHelper.updateLegality(token, legality)
    }

    override fun updateService(token: String, service: Service): Single<BaseNetworkResponse<Service>> {
        return networkHelper.updateService(token, service)
    }

    override fun deleteService(token: String, serviceId: Int): Single<BaseNetworkResponse<Service>> {
        return networkHelper.deleteService(token, serviceId)
    }

    override fun updateBranch(token: String, branch: Branch): Single<BaseNetworkResponse<Branch>> {
        return networkHelper.updateBranch(token, branch)
    }

    override fun deleteBranch(token: String, branchId: Int): Single<BaseNetworkResponse<Branch>> {
        return networkHelper.deleteBranch(token, branchId)
    }

    override fun updateAttachment(token: String, attachment: Attachment): Single<BaseNetworkResponse<Attachment>> {
        return networkHelper.updateAttachment(token, attachment)
    }

    /**
     * userID is nullable and is forwarded as is, including null.
     */
    override fun resubmitRegistration(token: String, userID: Int?): Single<BaseNetworkResponse<User>> {
        return networkHelper.resubmitRegistration(token, userID)
    }

    /**
     * From here on every method goes to PrefsHelper and returns a plain value or Unit instead of a
     * Single, so a getter's result is available as soon as the call returns.
     */
    override fun saveToken(token: String) {
        prefsHelper.saveToken(token)
    }

    /**
     * The return type is non-null, so PrefsHelper must supply some String even when no token has
     * been saved; callers cannot test for null here.
     */
    override fun getToken(): String {
        return prefsHelper.getToken()
    }

    override fun saveUserData(user: User?) {
        prefsHelper.saveUserData(user)
    }

    /**
     * The getters for single models return nullable types, so callers must handle null whenever
     * PrefsHelper has nothing to give back.
     */
    override fun getUserData(): User? {
        return prefsHelper.getUserData()
    }

    override fun saveDomicileData(domicile: Domicile?) {
        prefsHelper.saveDomicileData(domicile)
    }

    override fun getDomicileData(): Domicile? {
        return prefsHelper.getDomicileData()
    }

    override fun saveSocialMediaData(socialMedia: SocialMedia?) {
        prefsHelper.saveSocialMediaData(socialMedia)
    }

    override fun getSocialMediaData(): SocialMedia? {
        return prefsHelper.getSocialMediaData()
    }

    override fun saveMerchantData(merchant: Merchant?) {
        return prefsHelper.saveMerchantData(merchant)
    }

    override fun getMerchantData(): Merchant? {
        return prefsHelper.getMerchantData()
    }

    override fun saveMerchantSocialMediaData(merchantSocialMedia: MerchantSocialMedia?) {
        return prefsHelper.saveMerchantSocialMediaData(merchantSocialMedia)
    }

    override fun getMerchantSocialMediaData(): MerchantSocialMedia? {
        return prefsHelper.getMerchantSocialMediaData()
    }

    /**
     * Saving needs a non-null list, yet getWebsiteData is typed to allow null, so readers must
     * still handle null; the service and branch pairs below follow the same pattern.
     */
    override fun saveWebsiteData(websites: List<Website>) {
        return prefsHelper.saveWebsiteData(websites)
    }

    override fun getWebsiteData(): List<Website>? {
        return prefsHelper.getWebsiteData()
    }

    override fun saveLegalityData(legality: Legality?) {
        return prefsHelper.saveLegalityData(legality)
    }

    override fun getLegalityData(): Legality? {
        return prefsHelper.getLegalityData()
    }

    override fun saveServiceData(services: List<Service>) {
        return prefsHelper.saveServiceData(services)
    }

    override fun getServiceData(): List<Service>? {
        return prefsHelper.getServiceData()
    }

    override fun saveBranchData(branches: List<Branch>) {
        return prefsHelper.saveBranchData(branches)
    }

    override fun getBranchData(): List<Branch>? {
        return prefsHelper.getBranchData()
    }

    override fun saveAttachmentData(attachment: Attachment?) {
        return prefsHelper.saveAttachmentData(attachment)
    }

    /**
     * The name must match the PrefsHelper member it overrides; correcting the spelling in only one
     * place breaks compilation.
     */
    override fun getAttachementData(): Attachment? {
        return prefsHelper.getAttachementData()
    }

    /**
     * Only PrefsHelper.logout is invoked; this method makes no network request of its own.
     */
    override fun logout() {
        prefsHelper.logout()
    }




}
