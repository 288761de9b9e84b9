/*
 * Runs a splash screen driven by a circular progress widget. When the countdown ends or the widget
 * is clicked, goMainActivity routes to /launcher/main and the splash finishes. Separately, if a
 * user record is already stored, MeViewModel fetches fresh user details and onGetUserBiz stores
 * them again.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.View
import com.core.base.Router
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserBiz
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.widget.CircleProgress
import com.zalnolin.daily.module_launcher.databinding.ActivitySplashBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel

class SplashActivity : BaseUIActivity<ActivitySplashBinding, MeViewModel>(), CircleProgress.OnCircleProgressListener {

    /**
     * Sent as extras to the main route; nothing in this class adds values, so it is passed empty.
     */
    private  val mArgAppLink = Bundle()

    override fun onProgressFinish() {
        goMainActivity()
        finish()
    }

    override fun onProgressClick(view: View) {
        goMainActivity()
        finish()
    }

    override fun ActivitySplashBinding.initView() {
        mBinding.splashCircleProgress.setOnCircleProgressListener(this@SplashActivity)
        mBinding.splashCircleProgress.start()
    }

    override fun initRequestData() {
        // 每次访问都保存用户详情信息
        if (SettingManager.getInstance().userBiz != null)
            mViewModel.getUserBiz()
    }

    override fun initObserve() {
        mViewModel.userBizLiveData.observe(this){
            onGetUserBiz(it)
        }
    }

    /**
     * 自动跳转或者点击跳转至主页
     */
    private fun goMainActivity() {
        Router.with(this)
                .setExtras(mArgAppLink)
                .toPath("/launcher/main")
    }

    private fun onGetUserBiz(userBiz: UserBiz?) {
        val info = userBiz?.info
        // Only a record with a non-empty id is saved, so a null or blank response leaves the
        // stored record unchanged.
        if (info != null && !info.id.isNullOrEmpty()) {
            SettingManager.getInstance().saveUserBiz(info)
        }
    }
}
