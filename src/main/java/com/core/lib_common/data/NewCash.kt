/*
 * Carries only a nullable success flag, so null stays distinct from false.
 */
package com.core.lib_common.data

data class NewCash(val success: Boolean?)
