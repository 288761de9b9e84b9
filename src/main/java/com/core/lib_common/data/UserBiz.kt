/*
 * Wraps a user business info response; info may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class UserBiz(
    val info: UserBizInfo?
) : BaseData()
