/*
 * Translates the app's NetworkHelper operations into calls on endpoint interfaces that the
 * injected networkService hands out, and returns each endpoint's Single to the caller without
 * adding operators, so error handling and scheduling are left to whoever subscribes. Most methods
 * are one-line delegations that pass a token plus a model or an id straight through. The methods
 * that carry files build multipart requests instead: text values go through
 * nonFileRequestConverter, and files go through fileRequestConverter under the part names held in
 * the companion object. Apart from networkService the class keeps no state of its own.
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
import com.oblania.work.memberisasiasli.data.network.endpoint.AreaService
import com.oblania.work.memberisasiasli.data.network.endpoint.AttachmentService
import com.oblania.work.memberisasiasli.data.network.endpoint.AuthService
import com.oblania.work.memberisasiasli.data.network.endpoint.BranchService
import com.oblania.work.memberisasiasli.data.network.endpoint.DomicileService
import com.oblania.work.memberisasiasli.data.network.endpoint.EventService
import com.oblania.work.memberisasiasli.data.network.endpoint.LegalityService
import com.oblania.work.memberisasiasli.data.network.endpoint.LocationService
import com.oblania.work.memberisasiasli.data.network.endpoint.MerchantService
import com.oblania.work.memberisasiasli.data.network.endpoint.MerchantSocialMediaService
import com.oblania.work.memberisasiasli.data.network.endpoint.NewsService
import com.oblania.work.memberisasiasli.data.network.endpoint.ServiceService
import com.oblania.work.memberisasiasli.data.network.endpoint.SocialMediaService
import com.oblania.work.memberisasiasli.data.network.endpoint.SponsorshipService
import com.oblania.work.memberisasiasli.data.network.endpoint.WebsiteService
import com.oblania.work.memberisasiasli.utils.fileRequestConverter
import com.oblania.work.memberisasiasli.utils.nonFileRequestConverter

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Fetches the endpoint interface from networkService again on every call instead of holding one
 * per endpoint in a field, so each request uses whatever networkService returns at that moment.
 */
class AppNetworkHelper @Inject constructor(private val networkService: NetworkService) :
    NetworkHelper {

    /**
     * These strings are the part names the server receives. uploadAttachmentData, updateAttachment
     * and the single-file upload methods all read them, so changing one value renames that file
     * field in every one of those requests at once.
     */
    companion object {
        // Multipart part names used for attachment uploads
        const val SKDU = "SKDU"
        const val LEGALITY = "legality"
        const val SIUP = "SIUP"
        const val TRANSFER = "transfer"
        const val MERCHANT_LOGO = "merchant_logo"
        const val FRONT_WORKSHOP = "front_workshop"
        const val INSIDE_WORKSHOP = "inside_workshop"
    }

    /**
     * Credentials go out as given, with no trimming or checks. Unlike most methods here, the
     * result is a bare LoginResponse rather than a BaseNetworkResponse wrapper.
     */
    override fun login(email: String, password: String): Single<LoginResponse> =
        networkService
            .getService(AuthService::class.java)
            .login(email, password)

    /**
     * Only three User fields reach the endpoint: email, password and phone_mobile, the last under
     * the parameter name phone. Every other field of the user is ignored at registration.
     */
    override fun register(user: User): Single<NetworkResponse> =
        networkService
            .getService(AuthService::class.java)
            .register(
                email = user.email,
                password = user.password,
                phone = user.phone_mobile
            )

    /**
     * A read-only lookup whose only input is the token; the list arrives wrapped in
     * BaseNetworkResponse, as with the other getters.
     */
    override fun getAreaData(token: String): Single<BaseNetworkResponse<List<Area>>> =
        networkService
            .getService(AreaService::class.java).getAllArea(token)

    /**
     * merchant_id is forwarded unchanged to MerchantService; this class does no range check on it.
     */
    override fun getMerchantById(
        token: String,
        merchant_id: Int
    ): Single<BaseNetworkResponse<Merchant>> =
        networkService.getService(MerchantService::class.java).getMerchantById(token, merchant_id)

    /**
     * Every text field is built with toString() on a nullable chain, so a null user or a null
     * field is sent as the text "null" rather than being left out, while userID itself stays null.
     * Both file parts go through fileRequestConverter whatever the path holds, and level is
     * included. These are the points where this method differs from updateUser. Named arguments
     * keep the fifteen values matched to the right parameters.
     */
    override fun uploadPersonalData(
        token: String,
        user: User?
    ): Single<BaseNetworkResponse<User>> =
        networkService.getService(AuthService::class.java).updateUser(
            token = token,
            userID = user?.id,
            area_id = nonFileRequestConverter(user?.area_id.toString()),
            name = nonFileRequestConverter(user?.name.toString()),
            email = nonFileRequestConverter(user?.email.toString()),
            password = nonFileRequestConverter(user?.password.toString()),
            gender = nonFileRequestConverter(user?.gender.toString()),
            id_ktp = nonFileRequestConverter(user?.id_ktp.toString()),
            address = nonFileRequestConverter(user?.address.toString()),
            phone_mobile = nonFileRequestConverter(user?.phone_mobile.toString()),
            phone_home = nonFileRequestConverter(user?.phone_home.toString()),
            level = nonFileRequestConverter(user?.level.toString()),
            shirt_size = nonFileRequestConverter(user?.shirt_size.toString()),
            avatar = fileRequestConverter(user?.avatar, "avatar"),
            identity_photo = fileRequestConverter(user?.identity_photo, "identity_photo")
        )

    /**
     * Like the other upload*Data methods up to uploadBranchData, this hands over the nullable
     * model untouched, so how a null domicile is serialised depends on the DomicileService
     * declaration, not on this class.
     */
    override fun uploadDomicileData(
        token: String,
        domicile: Domicile?
    ): Single<BaseNetworkResponse<Domicile>> =
        networkService
            .getService(DomicileService::class.java)
            .postDomicile(token, domicile)

    /**
     * Posts the personal social-media record as a single object body; a null argument is forwarded
     * as null.
     */
    override fun uploadSocialMediaData(
        token: String,
        socialMedia: SocialMedia?
    ): Single<BaseNetworkResponse<SocialMedia>> =
        networkService
            .getService(SocialMediaService::class.java)
            .postSocialMedia(token, socialMedia)

    /**
     * The merchant object is passed through whole; none of its fields are validated here.
     */
    override fun uploadMerchantData(
        token: String,
        merchant: Merchant?
    ): Single<BaseNetworkResponse<Merchant>> =
        networkService
            .getService(MerchantService::class.java)
            .postMerchant(token, merchant)

    override fun uploadMerchantSocialMediaData(
        token: String,
        socialMedia: MerchantSocialMedia?
    ): Single<BaseNetworkResponse<MerchantSocialMedia>> =
        networkService
            .getService(MerchantSocialMediaService::class.java)
            .postMerchantSocialMedia(token, socialMedia)

    override fun uploadWebsiteData(
        token: String,
        website: Website?
    ): Single<BaseNetworkResponse<Website>> =
        networkService
            .getService(WebsiteService::class.java)
            .postWebsite(token, website)

    override fun uploadLegalityData(
        token: String,
        legality: Legality?
    ): Single<BaseNetworkResponse<Legality>> =
        networkService
            .getService(LegalityService::class.java)
            .postLegality(token, legality)

    override fun uploadServiceData(
        token: String,
        service: Service?
    ): Single<BaseNetworkResponse<Service>> =
        networkService
            .getService(ServiceService::class.java)
            .postService(token, service)

    override fun uploadBranchData(
        token: String,
        branch: Branch?
    ): Single<BaseNetworkResponse<Branch>> =
        networkService
            .getService(BranchService::class.java)
            .postBranch(token, branch)

    /**
     * Collects a file part for each non-empty path, always in the order merchant logo, SKDU,
     * legality, SIUP, transfer, front workshop, inside workshop. For example, an attachment whose
     * only non-empty paths are skdu and transfer yields a two-part list named SKDU then transfer.
     * One with all seven paths empty still sends the request, with merchant_id and an empty list.
     */
    override fun uploadAttachmentData(
        token: String,
        attachment: Attachment?
    ): Single<BaseNetworkResponse<Attachment>> {
        // Only files with a non-empty path are sent as parts
        val list: ArrayList<MultipartBody.Part> = ArrayList()
        // The `!!` throws NullPointerException when attachment?.merchant_logo evaluates to null,
        // which includes a null attachment, before any part is built. It also lets every later
        // check use attachment without `?.`.
        if (attachment?.merchant_logo!!.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.merchant_logo, MERCHANT_LOGO))
        }
        if (attachment.skdu.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.skdu, SKDU))
        }
        if (attachment.legality.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.legality, LEGALITY))
        }
        if (attachment.siup.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.siup, SIUP))
        }
        if (attachment.transfer.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.transfer, TRANSFER))
        }
        if (attachment.front_workshop.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.front_workshop, FRONT_WORKSHOP))
        }
        if (attachment.inside_workshop.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.inside_workshop, INSIDE_WORKSHOP))
        }
        // merchant_id is turned into text with toString(), so the server receives it as a string
        // value alongside the file parts.
        return networkService
            .getService(AttachmentService::class.java)
            .postAttachment(
                token,
                nonFileRequestConverter(attachment.merchant_id.toString()),
                list
            )
    }

    /**
     * Sends only the skdu file to the attachment record identified by attachmentId. Unlike
     * uploadAttachmentData there is no emptiness check, and a null attachment makes the path
     * argument null, leaving the outcome to fileRequestConverter.
     */
    override fun uploadSkdu(
        token: String,
        attachmentId: Int,
        attachment: Attachment?
    ): Single<BaseNetworkResponse<Attachment>> {
        return networkService
            .getService(AttachmentService::class.java)
            .uploadSkdu(
                token,
                attachmentId,
                fileRequestConverter(attachment?.skdu, SKDU)
            )
    }

    /**
     * Same pattern as uploadSkdu, but it takes the legality path, uses the LEGALITY part name and
     * calls the endpoint's uploadLegality.
     */
    override fun uploadLegality(
        token: String,
        attachmentId: Int,
        attachment: Attachment?
    ): Single<BaseNetworkResponse<Attachment>> {
        return networkService
            .getService(AttachmentService::class.java)
            .uploadLegality(
                token,
                attachmentId,
                fileRequestConverter(attachment?.legality, LEGALITY)
            )
    }

    /**
     * Same pattern again, using the siup path under the SIUP part name.
     */
    override fun uploadSiup(
        token: String,
        attachmentId: Int,
        attachment: Attachment?
    ): Single<BaseNetworkResponse<Attachment>> {
        return networkService
            .getService(AttachmentService::class.java)
            .uploadSiup(
                token,
                attachmentId,
                fileRequestConverter(attachment?.siup, SIUP)
            )
    }

    /**
     * Returns the endpoint's event list as is; this class keeps no copy, so every call goes back
     * to EventService.
     */
    override fun getEventsData(token: String): Single<BaseNetworkResponse<List<Event>>> =
        networkService
            .getService(EventService::class.java)
            .getAllEvent(token)

    /**
     * As with getEventsData, each call goes to NewsService and nothing is kept here.
     */
    override fun getNewsData(token: String): Single<BaseNetworkResponse<List<News>>> =
        networkService
            .getService(NewsService::class.java)
            .getAllNews(token)

    /**
     * A plain delegation to SponsorshipService's getAllSponsorship.
     */
    override fun getSponsorsipData(token: String): Single<BaseNetworkResponse<List<Sponsorship>>> {
        return networkService
            .getService(SponsorshipService::class.java)
            .getAllSponsorship(token)
    }

    /**
     * Needs only the token. The three methods below each forward a parent id string (id_province,
     * id_city, id_district) unchanged to LocationService.
     */
    override fun getProvinceList(token: String): Single<BaseNetworkResponse<List<Location>>> {
        return networkService
            .getService(LocationService::class.java)
            .getProvinceList(token)
    }

    override fun getCityList(
        token: String,
        id_province: String
    ): Single<BaseNetworkResponse<List<Location>>> {
        return networkService
            .getService(LocationService::class.java)
            .getCityList(token, id_province)
    }

    override fun getDistrictList(
        token: String,
        id_city: String
    ): Single<BaseNetworkResponse<List<Location>>> {
        return networkService
            .getService(LocationService::class.java)
            .getDistrictList(token, id_city)
    }

    /**
     * As with the other two id-taking location methods, the id is a String and is neither parsed
     * nor checked here.
     */
    override fun getSubDistrictList(
        token: String,
        id_district: String
    ): Single<BaseNetworkResponse<List<Location>>> {
        return networkService
            .getService(LocationService::class.java)
            .getSubDistrictList(token, id_district)
    }

    /**
     * The arguments are positional and match a thirteen-value updateUser overload that takes the
     * files as one list, distinct from the named fifteen-value call in uploadPersonalData. Because
     * the text values share a converted type, swapping two of them would still compile and send
     * each under the other's name. level is not sent, and email and password are passed without
     * toString().
     */
    override fun updateUser(token: String, user: User?): Single<BaseNetworkResponse<User>> {
        val list: ArrayList<MultipartBody.Part> = ArrayList()
        // The `!!` throws NullPointerException when user is null, before any request is built; a
        // null or empty avatar path only skips the part. Unlike uploadPersonalData, file parts
        // here are collected into a list and sent only when non-empty.
        if (!user!!.avatar.isNullOrEmpty()) {
            list.add(fileRequestConverter(user.avatar, "avatar"))
        }

        // identity_photo is skipped the same way when it is null or empty.
        if (!user.identity_photo.isNullOrEmpty()) {
            list.add(fileRequestConverter(user.identity_photo, "identity_photo"))
        }
        // For example, a user with an avatar path and an empty identity_photo produces a
        // one-element list holding only the part named avatar.
        return networkService
            .getService(AuthService::class.java)
            .updateUser(
                token,
                user.id,
                nonFileRequestConverter(user.area_id.toString()),
                nonFileRequestConverter(user.name.toString()),
                nonFileRequestConverter(user.email),
                nonFileRequestConverter(user.password),
                nonFileRequestConverter(user.gender.toString()),
                nonFileRequestConverter(user.id_ktp.toString()),
                nonFileRequestConverter(user.address.toString()),
                nonFileRequestConverter(user.phone_mobile.toString()),
                nonFileRequestConverter(user.phone_home.toString()),
                nonFileRequestConverter(user.shirt_size.toString()),
                list
            )
    }

    /**
     * The record id comes from domicile?.id, so a null domicile sends a null id as well as a null
     * body.
     */
    override fun updateDomicile(
        token: String,
        domicile: Domicile?
    ): Single<BaseNetworkResponse<Domicile>> {
        return networkService
            .getService(DomicileService::class.java)
            .updateDomicile(token, domicile?.id, domicile)
    }

    /**
     * The record to change is chosen by socialMedia.id, so the model must already carry that id.
     * The whole object is sent as the body, as in the other update methods that take a non-null
     * model.
     */
    override fun updateSocialMedia(
        token: String,
        socialMedia: SocialMedia
    ): Single<BaseNetworkResponse<SocialMedia>> {
        return networkService
            .getService(SocialMediaService::class.java)
            .updateSocialMedia(token, socialMedia.id, socialMedia)
    }

    /**
     * Follows the same id-from-model rule: merchant.id picks the record and the full merchant
     * object is the body.
     */
    override fun updateMerchant(
        token: String,
        merchant: Merchant
    ): Single<BaseNetworkResponse<Merchant>> {
        return networkService
            .getService(MerchantService::class.java)
            .updateMerchant(token, merchant.id, merchant)
    }

    /**
     * Sends only id, email, facebook, twitter and instagram as separate arguments instead of the
     * whole object, so no other MerchantSocialMedia field is part of this request.
     */
    override fun updateMerchantSocial(
        token: String,
        socialMedia: MerchantSocialMedia
    ): Single<BaseNetworkResponse<MerchantSocialMedia>> {
        return networkService
            .getService(MerchantSocialMediaService::class.java)
            .updateMerchantSocialMedia(
                token = token,
                id = socialMedia.id,
                email = socialMedia.email,
                facebook = socialMedia.facebook,
                twitter = socialMedia.twitter,
                instagram = socialMedia.instagram
            )
    }

    /**
     * A delete takes only the id and needs no model; the returned wrapper is typed to
     * MerchantSocialMedia, like the update call.
     */
    override fun deleteMerchantSocial(
        token: String,
        socialMediaId: Int
    ): Single<BaseNetworkResponse<MerchantSocialMedia>> {
        return networkService
            .getService(MerchantSocialMediaService::class.java)
            .deleteMerchantSocialMedia(token, socialMediaId)
    }

    /**
     * website.id selects the record and the full website object is sent.
     */
    override fun updateWebsite(
        token: String,
        website: Website
    ): Single<BaseNetworkResponse<Website>> {
        return networkService
            .getService(WebsiteService::class.java)
            .updateWebsite(token, website.id, website)
    }

    /**
     * Only websiteId is sent; nothing here confirms that the id belongs to the token's user.
     */
    override fun deleteWebsite(
        token: String,
        websiteId: Int
    ): Single<BaseNetworkResponse<Website>> {
        return networkService
            .getService(WebsiteService::class.java)
            .deleteWebsite(token, websiteId)
    }

    /**
     * legality.id selects the record and the full legality object is the body.
     */
    override fun updateLegality(
        token: String,
        legality: Legality
    ): Single<BaseNetworkResponse<Legality>> {
        return networkService
            .getService(LegalityService::class.java)
            .updateLegality(token, legality.id, legality)
    }

    /**
     * service.id selects the record; the ServiceService endpoint receives the whole service
     * object.
     */
    override fun updateService(
        token: String,
        service: Service
    ): Single<BaseNetworkResponse<Service>> {
        return networkService
            .getService(ServiceService::class.java)
            .updateService(token, service.id, service)
    }

    override fun deleteService(
        token: String,
        serviceId: Int
    ): Single<BaseNetworkResponse<Service>> {
        return networkService
            .getService(ServiceService::class.java)
            .deleteService(token, serviceId)
    }

    /**
     * branch.id selects the record and the full branch is sent as the body.
     */
    override fun updateBranch(token: String, branch: Branch): Single<BaseNetworkResponse<Branch>> {
        return networkService
            .getService(BranchService::class.java)
            .updateBranch(token, branch.id, branch)
    }

    override fun deleteBranch(token: String, branchId: Int): Single<BaseNetworkResponse<Branch>> {
        return networkService
            .getService(BranchService::class.java)
            .deleteBranch(token, branchId)
    }

    /**
     * Builds its part list with the same seven checks, in the same order, as uploadAttachmentData;
     * because the parameter is non-null, no `!!` is needed. The record is chosen by attachment.id,
     * and any file whose path is empty is left out of the request rather than sent blank.
     */
    override fun updateAttachment(
        token: String,
        attachment: Attachment
    ): Single<BaseNetworkResponse<Attachment>> {
        // With every path empty the list stays empty, and the request carries only merchant_id and
        // the method field.
        val list: ArrayList<MultipartBody.Part> = ArrayList()
        if (attachment.merchant_logo.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.merchant_logo, MERCHANT_LOGO))
        }
        if (attachment.skdu.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.skdu, SKDU))
        }
        if (attachment.legality.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.legality, LEGALITY))
        }
        if (attachment.siup.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.siup, SIUP))
        }
        if (attachment.transfer.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.transfer, TRANSFER))
        }
        if (attachment.front_workshop.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.front_workshop, FRONT_WORKSHOP))
        }
        if (attachment.inside_workshop.isNotEmpty()) {
            list.add(fileRequestConverter(attachment.inside_workshop, INSIDE_WORKSHOP))
        }
        // Multipart update is sent with a "PUT" method field
        return networkService
            .getService(AttachmentService::class.java)
            .updateAttachment(
                token,
                attachment.id,
                nonFileRequestConverter(attachment.merchant_id.toString()),
                nonFileRequestConverter("PUT"),
                list
            )
    }

    /**
     * userID is nullable and forwarded as is; this class does not compare it with the user the
     * token belongs to.
     */
    override fun resubmitRegistration(
        token: String,
        userID: Int?
    ): Single<BaseNetworkResponse<User>> =
        networkService
            .getService(AuthService::class.java)
            .reSubmit(token, userID)
}
