/*
 * Holds four social media strings, each defaulting to empty, with two integer ids.
 */
package com.oblania.work.memberisasiasli.data.model

data class SocialMedia (
    var id : Int = 0,
    var user_id : Int = 0,
    var whatsapp : String = "",
    var facebook : String = "",
    var twitter : String = "",
    var instagram : String = ""
)
