/*
 * Declares the data-access contract the app uses to reach its membership backend, with each call
 * returning an RxJava Single that emits one response or an error. Every method takes the caller's
 * token, except register and login. Most results come in the shared BaseNetworkResponse wrapper
 * around the model, while register and login have their own response types. Location lookups form
 * a chain in which each level is fetched with an id chosen at the level above: province, then
 * city, then district, then sub-district.
 */
package com.oblania.work.memberisasiasli.data.network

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

import io.reactivex.Single

/**
 * The upload methods take nullable models. The update methods take non-null models, except
 * updateDomicile.
 */
interface NetworkHelper {
    //AUTH
    fun register(user: User): Single<NetworkResponse>
    /**
     * Login takes no token and returns a LoginResponse instead of the shared wrapper.
     */
    fun login(email: String, password: String): Single<LoginResponse>
    /**
     * The user id is nullable here, matching AuthService.reSubmit, which puts the same value into
     * the renewMemberRequest/{id} path.
     */
    fun resubmitRegistration(token: String, userID: Int?): Single<BaseNetworkResponse<User>>
    /**
     * Returns the stored User in the wrapper, like uploadPersonalData below.
     */
    fun updateUser(token: String, user: User?): Single<BaseNetworkResponse<User>>
    fun uploadPersonalData(token: String, user: User?): Single<BaseNetworkResponse<User>>
    fun uploadMerchantData(token: String, merchant: Merchant?): Single<BaseNetworkResponse<Merchant>>
    fun uploadLegalityData(token: String, legality: Legality?): Single<BaseNetworkResponse<Legality>>
    fun uploadDomicileData(token: String, domicile: Domicile?): Single<BaseNetworkResponse<Domicile>>
    fun uploadServiceData(token: String, service: Service?): Single<BaseNetworkResponse<Service>>
    fun uploadBranchData(token: String, branch: Branch?): Single<BaseNetworkResponse<Branch>>
    fun uploadSocialMediaData(token: String, socialMedia: SocialMedia?): Single<BaseNetworkResponse<SocialMedia>>
    fun uploadWebsiteData(token: String, website: Website?): Single<BaseNetworkResponse<Website>>

    //IMAGE
    fun uploadAttachmentData(token: String, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>>

    //LOCATION
    fun getProvinceList(token: String): Single<BaseNetworkResponse<List<Location>>>
    /**
     * Expects a province id from getProvinceList. The result holds that province's cities.
     */
    fun getCityList(token: String, id_province: String): Single<BaseNetworkResponse<List<Location>>>
    /**
     * Expects a city id from getCityList.
     */
    fun getDistrictList(token: String, id_city: String): Single<BaseNetworkResponse<List<Location>>>
    /**
     * Expects a district id from getDistrictList, which yields the lowest level of the chain.
     */
    fun getSubDistrictList(token: String, id_district: String): Single<BaseNetworkResponse<List<Location>>>

    //AREA
    fun getAreaData(token: String): Single<BaseNetworkResponse<List<Area>>>

    /**
     * Matches AttachmentService.updateAttachment, a multipart POST that carries a _method part
     * rather than a PUT.
     */
    fun updateAttachment(token: String, attachment: Attachment): Single<BaseNetworkResponse<Attachment>>
    fun updateLegality(token: String, legality: Legality): Single<BaseNetworkResponse<Legality>>
    /**
     * This is the only update method whose model may be null, matching DomicileService's nullable
     * id and body.
     */
    fun updateDomicile(token: String, domicile: Domicile?): Single<BaseNetworkResponse<Domicile>>
    fun updateService(token: String, service: Service): Single<BaseNetworkResponse<Service>>
    fun updateBranch(token: String, branch: Branch): Single<BaseNetworkResponse<Branch>>
    fun updateSocialMedia(token: String, socialMedia: SocialMedia): Single<BaseNetworkResponse<SocialMedia>>
    fun updateWebsite(token: String, website: Website): Single<BaseNetworkResponse<Website>>

    /**
     * The three per-document uploads are keyed by an existing attachment id. They match the
     * attachment/legality, SIUP and SKDU paths, each of which sends one file part.
     */
    fun uploadLegality(token: String, attachmentId: Int, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>>
    fun uploadSiup(token: String, attachmentId: Int, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>>
    fun uploadSkdu(token: String, attachmentId: Int, attachment: Attachment?): Single<BaseNetworkResponse<Attachment>>

    //EVENT
    fun getEventsData(token: String): Single<BaseNetworkResponse<List<Event>>>

    //NEWS
    fun getNewsData(token: String): Single<BaseNetworkResponse<List<News>>>

    //SPONSORSHIP
    fun getSponsorsipData(token: String): Single<BaseNetworkResponse<List<Sponsorship>>>

    //MERCHANT
    fun updateMerchant(token: String, merchant: Merchant): Single<BaseNetworkResponse<Merchant>>
    /**
     * Fetches one merchant by its numeric id, with no body.
     */
    fun getMerchantById(token: String, merchant_id: Int): Single<BaseNetworkResponse<Merchant>>
    /**
     * The delete calls take only an id and return the deleted model type in the wrapper.
     */
    fun deleteService(token: String, serviceId: Int): Single<BaseNetworkResponse<Service>>
    fun deleteBranch(token: String, branchId: Int): Single<BaseNetworkResponse<Branch>>
    fun deleteWebsite(token: String, websiteId: Int): Single<BaseNetworkResponse<Website>>

    //MERCHANT SOCIAL MEDIA
    fun uploadMerchantSocialMediaData(token: String, socialMedia: MerchantSocialMedia?): Single<BaseNetworkResponse<MerchantSocialMedia>>
    /**
     * Update and delete act on an existing record by id. Create takes the whole nullable model.
     */
    fun updateMerchantSocial(token: String, socialMedia: MerchantSocialMedia): Single<BaseNetworkResponse<MerchantSocialMedia>>
    fun deleteMerchantSocial(token: String, socialMediaId: Int): Single<BaseNetworkResponse<MerchantSocialMedia>>

}
