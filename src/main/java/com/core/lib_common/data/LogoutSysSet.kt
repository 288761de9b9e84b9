/*
 * Mutable settings pair: nullable integer isclose and nullable string force_auth.
 */
package com.core.lib_common.data

data class LogoutSysSet(
    var isclose: Int?,
    var force_auth: String?
) {
}
