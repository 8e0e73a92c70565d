/*
 * Wraps a network result: an optional success payload or error text, plus a registered flag that
 * defaults to false.
 */
package com.oblania.work.memberisasiasli.data.model

data class NetworkResponse(
    val success: SuccessResponse? = null,
    val error: String? = null,
    val registered: Boolean = false
)
