/*
 * Fills the invite code, nickname, avatar and QR image from the data MeViewModel posts after
 * getMyQrCode is requested.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityQrBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel

class MyQrCodeActivity(
) : BaseUIActivity<ActivityQrBinding, MeViewModel>() {
    override fun initObserve() {
        // A null response or null info puts null into both text views and passes null to Glide.
        // The QR image has the white placeholder drawable as both its placeholder and its error
        // image.
        mViewModel.qrLiveData.observe(this, Observer {
            val data = it?.info

            mBinding.tvInviteCode.text = data?.code
            mBinding.tvUser.text = data?.nickname
            Glide.with(this).load(data?.avatar).into(mBinding.ivHeader)
            Glide.with(this).load(data?.qrcode).placeholder(R.drawable.bg_white_placehold)
                .error(R.drawable.bg_white_placehold).into(mBinding.ivQr)
        })
    }

    override fun initRequestData() {
        mViewModel.getMyQrCode()
    }

    override fun ActivityQrBinding.initView() {

    }
}
