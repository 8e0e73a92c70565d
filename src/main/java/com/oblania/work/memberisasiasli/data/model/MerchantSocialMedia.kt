/*
 * Holds a merchant's email and social media handles, linked to the merchant by merchant_id.
 */
package com.oblania.work.memberisasiasli.data.model

data class MerchantSocialMedia(
    var id: Int = 0,
    var merchant_id: Int = 0,
    var email: String = "",
    var facebook: String = "",
    var twitter: String = "",
    var instagram: String = ""
)
