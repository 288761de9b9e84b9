package com.zalnolin.daily.module_launcher.ui.activity

import android.app.Activity
import android.content.Intent
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityQrScanBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel

/**
 * Shows the scanner; a code it reads goes back to the caller as the result extra "qr_result".
 */
class QrScanActivity : BaseUIActivity<ActivityQrScanBinding, HomeViewModel>() {

    override fun ActivityQrScanBinding.initView() {
        setTitle("扫一扫")
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    /** Called with the text the scanner reads. */
    fun onScanResult(text: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(QR_RESULT, text))
        finish()
    }

    companion object {
        const val QR_RESULT = "qr_result"
    }
}
