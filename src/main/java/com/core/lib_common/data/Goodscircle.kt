/*
 * Wraps one nullable Boolean flag, so it can be true, false or null.
 */
package com.core.lib_common.data

data class Goodscircle(
    val can_share_goodscircle: Boolean?
)
