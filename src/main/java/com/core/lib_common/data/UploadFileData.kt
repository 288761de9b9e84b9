/*
 * Wraps an upload response; files may be null or empty.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class UploadFileData(
    val files: List<UploadFileBean>?
) : BaseData()
