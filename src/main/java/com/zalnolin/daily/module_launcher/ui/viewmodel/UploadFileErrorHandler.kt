/*
 * Reports a failed file upload to MeViewModel's upload callback, tagged with the path given at
 * construction; when no callback is set, nothing happens.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.UploadFileData
import kotlinx.coroutines.flow.FlowCollector

class UploadFileErrorHandler(private val viewModel: MeViewModel, private val path: String) {
    suspend operator fun invoke(collector: FlowCollector<UploadFileData>, e: Throwable) {
        // e.message can be null, so uploadFail may receive no reason text.
        viewModel.uploadIMageCallback?.uploadFail(e.message, path)
    }
}
