/*
 * Describes one row of cinema seats and its label text, Java-serializable.
 */
package com.core.lib_common.data

import java.io.Serializable

data class Seat(
    val row: Int?,
    val seat: List<CinemaSeat>?,
    val text: String?
): Serializable
