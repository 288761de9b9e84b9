package com.zalnolin.daily.module_launcher.ui.activity

import android.app.Activity
import android.content.Intent
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityQrScanBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

/**
 * Shows the scanner and looks up the merchant a read code names; the merchant's id goes back to
 * the caller as the result extra "qr_result". For an unknown code the backend's message is shown
 * and the scanner stays open.
 */
class QrScanActivity : BaseUIActivity<ActivityQrScanBinding, MarketViewModel>() {

    override fun ActivityQrScanBinding.initView() {
        setTitle("扫一扫")
        sv.setCallback { onScanResult(it.text) }
    }

    override fun initObserve() {
        mViewModel.getShopDetailLiveData.observe(this) { resp ->
            resp?.info?.merch_id?.let {
                setResult(Activity.RESULT_OK, Intent().putExtra(QR_RESULT, it))
                finish()
            }
        }
    }

    override fun initRequestData() {}

    /** Called with the text the scanner reads. */
    fun onScanResult(text: String) {
        mViewModel.getShopDetail(text)
    }

    companion object {
        const val QR_RESULT = "qr_result"
    }
}
