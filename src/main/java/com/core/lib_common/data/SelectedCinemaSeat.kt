/*
 * Identifies a picked seat by row and seat number, Java-serializable.
 */
package com.core.lib_common.data

import java.io.Serializable

data class SelectedCinemaSeat(
    val row: Int?,
    val seat: Int?
): Serializable
