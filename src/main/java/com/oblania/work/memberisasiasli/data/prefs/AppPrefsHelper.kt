/*
 * Implements PrefsHelper by keeping the token and cached domain objects in the app-private
 * SharedPreferences file named memberisasi. Gson serializes each object or list to JSON, which is
 * stored as a string under its own key from the companion object. The matching getter reads it
 * back and returns null when the key holds nothing. Every write uses commit, so the value is on
 * disk before the call returns and a getter called right after sees it. logout clears every key at
 * once.
 */
package com.oblania.work.memberisasiasli.data.prefs

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

import javax.inject.Inject

class AppPrefsHelper @Inject constructor(context: Context) : PrefsHelper {

    /**
     * Opened once in init from the injected Context and shared by every method; the name
     * memberisasi must stay the same or data saved earlier is no longer found.
     */
    internal var pref: SharedPreferences

    init {
        pref = context.getSharedPreferences("memberisasi", Context.MODE_PRIVATE)
    }

    /**
     * There is one preference key per stored item, and the values must stay distinct, because two
     * items sharing a key would overwrite each other. Renaming a key leaves data saved under the
     * old name unread.
     */
    companion object {
        const val KEY_TOKEN                 = "token"
        const val KEY_USER                  = "user"
        const val KEY_DOMICILE              = "domicile"
        const val KEY_SOCIAL_MEDIA          = "socialmedia"
        const val KEY_MERCHANT              = "merchant"
        const val KEY_MERCHANT_SOCIAL_MEDIA = "merchant_social_media"
        const val KEY_WEBSITE               = "website"
        const val KEY_LEGALITY              = "legality"
        const val KEY_SERVICE               = "service"
        const val KEY_BRANCH                = "branch"
        const val KEY_ATTACHMENT            = "attachment"
    }

    override fun saveToken(token: String) {
        // commit writes synchronously on the calling thread; its Boolean result is not checked.
        pref.edit().putString(KEY_TOKEN, token).commit()
    }

    /**
     * Returns an empty string when no token has been saved or after logout.
     */
    override fun getToken(): String {
        return pref.getString(KEY_TOKEN, "")
    }

    /**
     * Gson turns a null user into the text null, which getUserData reads back as null, so saving
     * null behaves like clearing the value.
     */
    override fun saveUserData(user: User?) {
        val jsonUser = Gson().toJson(user)
        pref.edit().putString(KEY_USER, jsonUser).commit()
    }

    override fun getUserData(): User? {
        // A missing key yields the empty default, which is returned as null before Gson is called.
        val jsonUser = pref.getString(KEY_USER, "")
        if (jsonUser.isEmpty()) return null

        // Only the empty case is handled; text that Gson cannot parse as a User makes it throw a
        // JsonSyntaxException here instead of returning null.
        return Gson().fromJson(jsonUser, User::class.java)
    }

    override fun saveDomicileData(domicile: Domicile?) {
        val jsonDomicile = Gson().toJson(domicile)
        pref.edit().putString(KEY_DOMICILE, jsonDomicile).commit()
    }

    override fun getDomicileData(): Domicile? {
        val jsonDomicile = pref.getString(KEY_DOMICILE, "")
        if(jsonDomicile.isEmpty()) return null

        return Gson().fromJson(jsonDomicile, Domicile::class.java)
    }

    override fun saveSocialMediaData(socialMedia: SocialMedia?) {
        val jsonSocialMedia = Gson().toJson(socialMedia)
        pref.edit().putString(KEY_SOCIAL_MEDIA, jsonSocialMedia).commit()
    }

    override fun getSocialMediaData(): SocialMedia? {
        val jsonSocialMedia = pref.getString(KEY_SOCIAL_MEDIA, "")
        if (jsonSocialMedia.isEmpty()) return null

        return Gson().fromJson(jsonSocialMedia, SocialMedia::class.java)
    }

    override fun saveMerchantData(merchant: Merchant?) {
        val jsonMerchant = Gson().toJson(merchant)
        pref.edit().putString(KEY_MERCHANT, jsonMerchant).commit()
    }

    override fun getMerchantData(): Merchant? {
        val jsonMerchant = pref.getString(KEY_MERCHANT, "")
        if (jsonMerchant.isEmpty()) return null

        return Gson().fromJson(jsonMerchant, Merchant::class.java)
    }

    override fun saveMerchantSocialMediaData(merchantSocialMedia: MerchantSocialMedia?) {
        val jsonMerchantSocialMedia = Gson().toJson(merchantSocialMedia)
        pref.edit().putString(KEY_MERCHANT_SOCIAL_MEDIA, jsonMerchantSocialMedia).commit()
    }

    override fun getMerchantSocialMediaData(): MerchantSocialMedia? {
        val jsonMerchantSocialMedia = pref.getString(KEY_MERCHANT_SOCIAL_MEDIA, "")
        if (jsonMerchantSocialMedia.isEmpty()) return null

        return Gson().fromJson(jsonMerchantSocialMedia, MerchantSocialMedia::class.java)
    }

    /**
     * An empty list is stored as [] and reads back as an empty list, not null, so null from
     * getWebsiteData means nothing was saved or logout ran since.
     */
    override fun saveWebsiteData(websites: List<Website>) {
        val jsonWebsite = Gson().toJson(websites)
        pref.edit().putString(KEY_WEBSITE, jsonWebsite).commit()
    }

    override fun getWebsiteData(): List<Website>? {
        val jsonWebsite = pref.getString(KEY_WEBSITE, "")
        if (jsonWebsite.isEmpty()) return null

        // The anonymous TypeToken keeps the element type List<Website> at runtime; with a plain
        // class the type would be erased and Gson would build maps instead of Website items.
        return Gson().fromJson(jsonWebsite, object : TypeToken<List<Website>>() {}.type)
    }

    override fun saveLegalityData(legality: Legality?) {
        val jsonLegal = Gson().toJson(legality)
        pref.edit().putString(KEY_LEGALITY, jsonLegal).commit()
    }

    override fun getLegalityData(): Legality? {
        val jsonLegal = pref.getString(KEY_LEGALITY, "")
        if (jsonLegal.isEmpty()) return null

        return Gson().fromJson(jsonLegal, Legality::class.java)
    }

    override fun saveServiceData(services: List<Service>) {
        val jsonService = Gson().toJson(services)
        pref.edit().putString(KEY_SERVICE, jsonService).commit()
    }

    override fun getServiceData(): List<Service>? {
        val jsonService = pref.getString(KEY_SERVICE, "")
        if (jsonService.isEmpty()) return null

        // As with websites, the TypeToken subclass carries the generic element type to Gson.
        return Gson().fromJson(jsonService, object : TypeToken<List<Service>>(){}.type)
    }

    override fun saveBranchData(branches: List<Branch>) {
        val jsonBranch = Gson().toJson(branches)
        pref.edit().putString(KEY_BRANCH, jsonBranch).commit()
    }

    override fun getBranchData(): List<Branch>? {
        val jsonBranch = pref.getString(KEY_BRANCH, "")
        if (jsonBranch.isEmpty()) return null

        return Gson().fromJson(jsonBranch, object : TypeToken<List<Branch>>(){}.type)
    }

    override fun saveAttachmentData(attachment: Attachment?) {
        val jsonAttach = Gson().toJson(attachment)
        pref.edit().putString(KEY_ATTACHMENT, jsonAttach).commit()
    }

    override fun getAttachementData(): Attachment? {
        val jsonAttach = pref.getString(KEY_ATTACHMENT, "")
        if (jsonAttach.isEmpty()) return null

        return Gson().fromJson(jsonAttach, Attachment::class.java)
    }

    /**
     * Removes every key in the file, the token included, so afterwards getToken returns an empty
     * string and each object getter returns null.
     */
    override fun logout() {
        pref.edit().clear().commit()
    }
}
