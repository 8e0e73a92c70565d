/*
 * Wraps a login reply whose data field carries a list of User records.
 */
package com.oblania.work.memberisasiasli.data.model

data class LoginResponse(
    val data: List<User>
)
