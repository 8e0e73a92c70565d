/*
 * Holds a merchant's profile and contact details, together with its social media, services,
 * branches, legality and attachment.
 */
package com.oblania.work.memberisasiasli.data.model

/**
 * All properties have defaults, so Merchant() builds an empty instance whose nested objects and
 * lists are null.
 */
data class Merchant(
    var id: Int = 0,
    var user_id: Int = 0,
    var name: String = "",
    var address: String = "",
    var phone: String = "",
    var time_open: String = "",
    var time_close: String = "",
    var website: String = "",
    var since: String = "",
    var employee: Int = 0,
    var workshop: Int = 0,
    var social_media: MerchantSocialMedia? = null,
    var service: MutableList<Service>? = null,
    var branch: MutableList<Branch>? = null,
    var legality: Legality? = null,
    var attachment: Attachment? = null
)
