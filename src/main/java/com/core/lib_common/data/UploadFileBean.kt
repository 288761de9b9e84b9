/*
 * Describes one uploaded file, with its status code and resulting URL.
 */
package com.core.lib_common.data

data class UploadFileBean(
    val filename: String?, // 主题.txt
    val status: Int?, // 1
    val url: String?
)
