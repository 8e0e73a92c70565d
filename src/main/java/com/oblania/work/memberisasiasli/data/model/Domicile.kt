/*
 * Holds one address record linked to a user id; every field has a default, so it can be built with
 * no arguments.
 */
package com.oblania.work.memberisasiasli.data.model

data class Domicile(
    var id: Int = 0,
    var user_id: Int = 0,
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var sub_district: String = "",
    var postal_code: Int = 0
)
