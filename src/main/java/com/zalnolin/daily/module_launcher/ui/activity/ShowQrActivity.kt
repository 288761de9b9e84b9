/*
 * Shows an appointment QR code: the id and type from the launching intent go to
 * HomeViewModel.getAppointQr, and the response observed on appointQrLiveDta fills the QR image
 * through Glide and the code text.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import com.bumptech.glide.Glide
import com.core.lib_common.data.AppointQrResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityShowQrBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel

class ShowQrActivity : BaseUIActivity<ActivityShowQrBinding, HomeViewModel>() {

    var qrId: String? = null
    var qrType: Int = 1


    companion object{
        const val QR_ID = "qr_id"
        const val QR_TYPE = "qr_type"
    }

    override fun ActivityShowQrBinding.initView() {

    }

    override fun initObserve() {
        mViewModel.appointQrLiveDta.observe(this){
            onAppointQr(it)
        }

    }

    private fun onAppointQr(appointQrResp: AppointQrResp?) {
        if (appointQrResp != null){
            Glide.with(mBinding.ivQr).load(appointQrResp.info?.qrcode).into(mBinding.ivQr)
            mBinding.tvQrCode.setText(appointQrResp.info?.code.toString())
        }
    }

    override fun initRequestData() {
        val intentQrId = intent.getStringExtra(QR_ID)
        // Only a non-null extra replaces qrId, so any value already in the field is kept.
        if(intentQrId!=null)
            qrId = intentQrId
        qrType = intent.getIntExtra(QR_TYPE, 1)
        // An empty or missing id skips the request and nothing is shown; qrType defaults to 1 and
        // is sent as text, e.g. "1".
        if(qrId.isNullOrEmpty()) return
        mViewModel.getAppointQr(qrId!!, qrType.toString())
    }
}
