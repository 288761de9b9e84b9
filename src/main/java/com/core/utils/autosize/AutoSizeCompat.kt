/*
 * Public entry point that applies AutoSize's density conversion to the given resources.
 */
package com.core.utils.autosize

import android.content.res.Resources

object AutoSizeCompat {
    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {
        AutoSize.convert(resources)
    }
}
