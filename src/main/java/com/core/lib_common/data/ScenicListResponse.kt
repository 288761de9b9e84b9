/*
 * Paged response holding ScenicData items, banners and a notice.
 */
package com.core.lib_common.data

import com.core.net.BaseData

/**
 * Here total is a string, while page and size are integers.
 */
data class ScenicListResponse(
    val list: List<ScenicData>?,
    val banner: List<String>?,
    val notice: String?,
    val total: String?,
    val page: Int?,
    val size: Int?
) : BaseData()
