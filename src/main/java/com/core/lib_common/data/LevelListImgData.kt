/*
 * Serializable pairing of a level with an image string, both nullable.
 */
package com.core.lib_common.data

import java.io.Serializable

data class LevelListImgData(
    val level: String?,
    val img: String?
):Serializable
