package com.core.utils

import android.graphics.Bitmap
import java.io.File

object ImageUtils {
    /** Writes the bitmap as a JPEG into the app's cache and returns its path, or null on failure. */
    @JvmStatic
    fun saveBitmapAsFile(name: String, bitmap: Bitmap): String? = try {
        val file = File(UIUtils.getApp().cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        file.absolutePath
    } catch (e: Exception) {
        null
    }
}
