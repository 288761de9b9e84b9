/*
 * Response wrapping one nullable info object.
 */
package com.core.lib_common.data

import com.core.net.BaseData

/**
 * Readers must handle info being null.
 */
data class ScenicDetailResp(
    val info: Info?
) : BaseData() {
}
