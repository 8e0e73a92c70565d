/*
 * Pairs one website address with its owner's user_id; each field has a default.
 */
package com.oblania.work.memberisasiasli.data.model

data class Website(
    var id: Int = 0,
    var user_id: Int = 0,
    var website: String = ""
)
