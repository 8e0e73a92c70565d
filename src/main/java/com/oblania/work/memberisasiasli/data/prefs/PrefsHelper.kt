/*
 * Defines the storage contract for the session token and the cached user, merchant and related
 * records. It pairs a save with a get for each item, plus logout to wipe them all, and
 * AppPrefsHelper implements it over SharedPreferences.
 */
package com.oblania.work.memberisasiasli.data.prefs

import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.data.model.Website

interface PrefsHelper {
    fun saveToken(token: String)

    fun getToken(): String

    /**
     * Getters return a nullable type because an item may not have been saved yet, and the save
     * methods for single objects accept null.
     */
    fun saveUserData(user: User?)

    fun getUserData(): User?

    fun saveDomicileData(domicile: Domicile?)

    fun getDomicileData(): Domicile?

    fun saveSocialMediaData(socialMedia: SocialMedia?)

    fun getSocialMediaData(): SocialMedia?

    fun saveMerchantData(merchant: Merchant?)

    fun getMerchantData(): Merchant?

    fun saveMerchantSocialMediaData(merchantSocialMedia: MerchantSocialMedia?)

    fun getMerchantSocialMediaData(): MerchantSocialMedia?

    fun saveWebsiteData(websites: List<Website>)

    fun getWebsiteData(): List<Website>?

    fun saveLegalityData(legality: Legality?)

    fun getLegalityData(): Legality?

    fun saveServiceData(services: List<Service>)

    fun getServiceData(): List<Service>?

    fun saveBranchData(branches: List<Branch>)

    fun getBranchData(): List<Branch>?

    fun saveAttachmentData(attachment: Attachment?)

    fun getAttachementData(): Attachment?

    fun logout()
}
