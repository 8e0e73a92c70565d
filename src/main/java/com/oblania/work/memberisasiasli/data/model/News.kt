/*
 * Holds one news item; every field is nullable and defaults to null.
 */
package com.oblania.work.memberisasiasli.data.model

data class News (
    var id : Int? = null,
    var title : String? = null,
    var date : String? = null,
    var content : String? = null,
    var user_id : Int? = null
)
