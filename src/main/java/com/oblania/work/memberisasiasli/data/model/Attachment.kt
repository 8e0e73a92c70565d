/*
 * Holds one merchant's attachment entries as strings, each empty by default, linked to the
 * merchant by merchant_id.
 */
package com.oblania.work.memberisasiasli.data.model

import com.google.gson.annotations.SerializedName

data class Attachment(
        var id: Int = 0,
        var merchant_id: Int = 0,
        var merchant_logo: String = "",
        @SerializedName("SKDU")
        var skdu: String = "",
        var legality: String = "",
        @SerializedName("SIUP")
        var siup: String = "",
        var transfer: String = "",
        var front_workshop: String = "",
        var inside_workshop: String = ""
)
