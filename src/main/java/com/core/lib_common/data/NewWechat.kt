/*
 * Holds a single nullable success flag, shaped exactly like NewCash.
 */
package com.core.lib_common.data

data class NewWechat(val success: Boolean?)
