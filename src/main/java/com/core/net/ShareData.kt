/*
 * Immutable value holder for three nullable strings, compared by value.
 */
package com.core.net

data class ShareData(val followqrcode: String?, val icon: String?, val logo: String?)
