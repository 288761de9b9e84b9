/*
 * Wraps one nullable MyQrCodeData as a BaseData subclass, and info may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class MyQrCodeResponse(
    val info: MyQrCodeData?
) : BaseData()
