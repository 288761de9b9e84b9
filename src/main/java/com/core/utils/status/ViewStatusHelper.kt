/*
 * Chained state helpers: by default each save or restore call passes to the parent, ending where
 * the parent is null.
 */
package com.core.utils.status

import android.os.Bundle

abstract class ViewStatusHelper(val parentViewStatusHelper: ViewStatusHelper?) {

    open fun onRestoreInstanceStatus(savedInstanceState: Bundle?) {
        parentViewStatusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }

    open fun onSaveInstanceState(bundle: Bundle) {
        parentViewStatusHelper?.onSaveInstanceState(bundle)
    }
}
