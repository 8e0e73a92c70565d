/*
 * Holds a sponsor name and logo; every field is nullable, defaulting null.
 */
package com.oblania.work.memberisasiasli.data.model

data class Sponsorship(
    var id : Int? = null,
    var name : String? = null,
    var logo : String? = null,
    var user_id : Int? = null
)
