/*
 * String labels for the alpha, beta and release version states.
 */
package com.core.base.constant

object VersionStatus {
    const val ALPHA = "VERSION_STATUS_ALPHA"
    const val BETA = "VERSION_STATUS_BETA"
    const val RELEASE = "VERSION_STATUS_RELEASE"
}
