package com.core.utils

import java.io.File

object AppUtils {
    /** The name of the process with this pid, or null if it can't be read. */
    @JvmStatic
    fun getProcessName(pid: Int): String? = try {
        File("/proc/$pid/cmdline").readText().trim { it <= ' ' }.ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}
