/*
 * Wraps a payload of any type T with an error flag and a message.
 */
package com.oblania.work.memberisasiasli.data.model

data class BaseNetworkResponse<T>(
        val data: T,
        val error: Boolean,
        val message: String
)
