/*
 * Holds one priced service; price and time are plain strings, defaulting empty.
 */
package com.oblania.work.memberisasiasli.data.model

data class Service(
    var id : Int = 0,
    var merchant_id : Int = 0,
    var service : String = "",
    var price : String = "",
    var time : String = ""
)
