/*
 * Sets a drawable resource as a TextView's top compound drawable at its intrinsic size.
 */
package com.core.utils

import android.widget.TextView
import androidx.core.content.ContextCompat

object ViewUtils {
    /** Puts the drawable above the text. */
    @JvmStatic
    fun setTextDrawable(textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, resId)
        // Passing null for the other sides clears any drawables there.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }
}
