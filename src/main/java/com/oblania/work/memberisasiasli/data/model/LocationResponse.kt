/*
 * Maps a JSON reply carrying four location lists onto Kotlin property names through Gson
 * SerializedName keys.
 */
package com.oblania.work.memberisasiasli.data.model

import com.google.gson.annotations.SerializedName

/**
 * The lists are non-null in Kotlin, but Gson fills fields by reflection, so a missing key can
 * still leave one null.
 */
data class LocationResponse(
    @SerializedName("semuaprovinsi")
    val province: List<Location>,

    @SerializedName("kabupatens")
    val city: List<Location>,

    @SerializedName("kecamatans")
    val district: List<Location>,

    @SerializedName("desas")
    val subdistrict: List<Location>
)
