/*
 * Holds one merchant branch with its contact details, and keeps the opening and closing times as
 * plain strings.
 */
package com.oblania.work.memberisasiasli.data.model

data class Branch(
        var id: Int = 0,
        var merchant_id: Int = 0,
        var name: String = "",
        var address: String = "",
        var phone: String = "",
        var time_open: String = "",
        var time_close: String = ""
)
