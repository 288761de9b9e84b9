package com.core.base.ktx

import android.content.Context

object FileUtils {
    /** Deletes the contents of the app's internal and external cache directories. */
    fun clearCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
