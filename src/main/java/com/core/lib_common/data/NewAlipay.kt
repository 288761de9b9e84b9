/*
 * Carries a nullable success flag and a nullable ayinfo string.
 */
package com.core.lib_common.data

data class NewAlipay(val success: Boolean?,val ayinfo:String?)
