/*
 * Groups four nullable strings (advname, id, link, thumb) as a data class.
 */
package com.core.lib_common.data

data class Adv(
    val advname: String?,
    val id: String?,
    val link: String?,
    val thumb: String?
)
