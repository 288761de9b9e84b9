/*
 * Reads the design width from manifest meta-data and rewrites the display metrics so that one dp
 * equals the screen width divided by that design width.
 */
package com.core.utils.autosize

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.Resources

/**
 * Screen adaptation: scales the density so that the design width (meta-data
 * design_width_in_dp, 375 by default) fills the screen's width.
 */
object AutoSize {
    internal var designWidthDp = 375f

    @JvmStatic
    fun checkAndInit(application: Application) {
        val meta = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        designWidthDp = meta?.getInt("design_width_in_dp", 375)?.toFloat() ?: 375f
        AutoSizeCompat.autoConvertDensityOfGlobal(application.resources)
    }

    internal fun convert(resources: Resources) {
        val metrics = resources.displayMetrics
        // For example, a screen 1080 px wide over 375 dp gives a density of 2.88 and a densityDpi
        // of 460.
        val density = metrics.widthPixels / designWidthDp
        // Skips a zero width, and skips metrics that are already converted.
        if (density <= 0f || metrics.density == density) return
        // Keeps the user's font scale by preserving the ratio of scaledDensity to density.
        val fontScale = metrics.scaledDensity / metrics.density
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * 160).toInt()
    }
}
