/*
 * Holds one nullable success flag, so an absent value stays distinct from false.
 */
package com.core.lib_common.data

data class Wechat(
    val success: Boolean?
)
