/*
 * Groups share description, image URL, link and title, all nullable.
 */
package com.core.lib_common.data

data class Share(
    val desc: String?,
    val imgUrl: String?,
    val link: String?,
    val title: String?
)
