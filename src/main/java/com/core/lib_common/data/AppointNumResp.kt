/*
 * Wraps AppointNumData under info, which may itself be null.
 */
package com.core.lib_common.data

data class AppointNumResp(val info: AppointNumData?)
