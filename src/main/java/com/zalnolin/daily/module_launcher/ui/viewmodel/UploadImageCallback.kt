/*
 * Callback that gets upload results or failure messages, each with its file path.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.UploadFileData

interface UploadImageCallback {
    fun uploadImage(data: UploadFileData?, path: String?)
    fun uploadFail(error: String?, path: String?)
}
