/*
 * Response holding a nullable member of type UserData; extends BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class LoginResponse(
    val member: UserData?
) : BaseData() {
}
