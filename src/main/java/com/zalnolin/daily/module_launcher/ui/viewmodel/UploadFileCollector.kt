/*
 * Passes each uploaded-file result from a flow to the view model's upload callback, tagged with
 * the path this collector was created with.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.UploadFileData
import kotlinx.coroutines.flow.FlowCollector

internal class UploadFileCollector(private val viewModel: MeViewModel, private val path: String) :
    FlowCollector<UploadFileData> {

   override suspend fun emit(value: UploadFileData) {
        // If no callback is set, the value is dropped.
        viewModel.uploadIMageCallback?.uploadImage(value, path)
    }
}
