/*
 * Wraps a single nullable searched user in a BaseData response.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class SearchUserRespData(
    val info: SearchUserData?
) : BaseData()
