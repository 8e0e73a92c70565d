/*
 * Holds one event record whose properties are all nullable and default to null, so any field
 * absent from the source stays null; times and price are kept as plain strings.
 */
package com.oblania.work.memberisasiasli.data.model

data class Event(
    var id: Int? = null,
    var user_id:String ?= null,
    var name: String? = null,
    var speaker: String? = null,
    var location:String? = null,
    var start:String? = null,
    var end:String? = null,
    var type:String? = null,
    var price:String? = null,
    var description:String? = null,
    var image:String? =null
)
