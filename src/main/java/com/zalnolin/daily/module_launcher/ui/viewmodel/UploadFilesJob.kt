/*
 * Uploads local files one after another, fills uploadMap with path-to-result entries and publishes
 * that map to uploadFilesLiveData once the flow ends.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.UploadFileData
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun MeViewModel.uploadFilesJob(paths: MutableList<String>,uploadMap:MutableMap<String, UploadFileData>){
    flow {
        paths.forEach {
            // Each path's upload flow is collected fully before the next path starts, so uploads
            // run in sequence.
            mRepo.uploadFile(it)
                .collect(object : FlowCollector<UploadFileData?> {
                    override suspend fun emit(value: UploadFileData?) {
                        // Null results are skipped, so that path gets no entry in the map.
                        value?.let { response ->
                            uploadMap[it] = response
                            // Re-emit the accumulated map to the outer flow
                            this@flow.emit(uploadMap)
                        }
                    }
                })
        }
    }.catch { e ->
        ToastUtils.showToast(e.message.toString())
        // The caller must be on the main thread, because LiveData.value is set directly here and
        // in onCompletion.
        uploadFilesLiveData.value = null
    }
        .onCompletion {
            // onCompletion also runs after catch, so after a failure observers get null and then
            // the map holding the paths that finished.
            uploadFilesLiveData.value = uploadMap
        }.collect()
}
