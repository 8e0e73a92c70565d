/*
 * Models a member account as a data class whose fields all have defaults, so it can be built with
 * no arguments and filled in later.
 */
package com.oblania.work.memberisasiasli.data.model

/**
 * Generated equals and hashCode compare every field, including the nested lists and the token.
 */
data class User(
    var id: Int = 0,
    var area_id: Int? = null,
    var name: String? = null,
    var email: String = "",
    var password : String = "",
    var gender: String? = null,
    var id_ktp: String? = null,
    var address: String? = null,
    var phone_mobile: String? = null,
    var phone_home: String? = null,
    var avatar: String? = null,
    var identity_photo: String? = null,
    var member_id: String? = null,
    var level: String? = null,
    var shirt_size: String? = null,
    var token: String? = null,
    var area: Area? = null,
    var website: List<Website>? = null,
    val domicile: Domicile? = null,
    var merchant: List<Merchant>? = null,
    var social: SocialMedia? = null
)
