/*
 * Carries a token, a name and an optional User as read-only values.
 */
package com.oblania.work.memberisasiasli.data.model

data class SuccessResponse(

    val token : String = "",
    val name : String = "",
    val user: User? = null

)
