package com.core.utils

import android.content.Context
import android.net.Uri
import java.io.File

object UriUtils {
    /**
     * A file path for the picked content: the path itself for a file uri, otherwise a copy in the
     * cache directory.
     */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        return try {
            val file = File(context.cacheDir, "pick_" + System.currentTimeMillis() + ".jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
