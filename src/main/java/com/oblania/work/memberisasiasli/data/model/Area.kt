/*
 * Holds an area's id, name and code, each with a default value.
 */
package com.oblania.work.memberisasiasli.data.model

data class Area(
        var id: Int = 0,
        var name: String = "",
        var code: String = ""
) {
    /**
     * The text form is the name alone.
     */
    override fun toString(): String {
        return name
    }
}
