/*
 * Holds a merchant-linked record whose two flags are stored as Int rather than Boolean.
 */
package com.oblania.work.memberisasiasli.data.model

data class Legality(
    var id: Int = 0,
    var merchant_id: Int = 0,
    var isLegal: Int = 0,
    var legality: String = "",
    var isIntellectual: Int = 0
)
