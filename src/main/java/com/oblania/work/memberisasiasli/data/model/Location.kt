package com.oblania.work.memberisasiasli.data.model

/**
 * One entry of the province, regency, district or village lists; spinners show it by its name.
 */
data class Location(
    val id: String = "",
    val name: String = ""
) {
    /**
     * Spinner adapters display toString(), so it returns the name alone.
     */
    override fun toString(): String {
        return name
    }
}
