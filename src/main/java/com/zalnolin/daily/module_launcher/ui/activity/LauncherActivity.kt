/*
 * Entry screen that shows a privacy agreement dialog on first launch and goes straight to
 * MainActivity otherwise. A non-empty IS_FIRST_START value in SpUtils means the user has already
 * accepted. While the dialog is open, its two link clicks ask the view model for content with ids
 * "9" and "8". The settingBaseResp observer then opens RichTextDetailActivity with the returned
 * content.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer

import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.SpUtils
import com.core.utils.StringUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityLauncherBinding
import com.zalnolin.daily.module_launcher.ui.dialog.PrivacyAgreementDialog
import com.zalnolin.daily.module_launcher.ui.viewmodel.LoginViewModel

class LauncherActivity : BaseUIActivity<ActivityLauncherBinding, LoginViewModel>() {

    private val splashDuration = 1000L
    val IS_FIRST_START = "IS_FIRST_START"
    private val mArgAppLink = Bundle()


    override fun ActivityLauncherBinding.initView() {
        initAgreementDialog()
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        mViewModel.settingBaseResp.observe(this, Observer {
            if (it != null) {
                settingDiypage(it)
            }
        })
    }


    private fun initAgreementDialog() {


        // Any non-empty stored value counts as an earlier acceptance.
        if (StringUtils.isEmpty(SpUtils.getString(IS_FIRST_START, ""))) {
            var dialog = PrivacyAgreementDialog(this@LauncherActivity)
            dialog.setOnOkClickListener {
                // The flag is stored before leaving, so the next launch skips the dialog.
                SpUtils.putString(IS_FIRST_START, "first_start")
                goMainActivity()
            }
            dialog.setOnAgreementClickListener {
                mViewModel.agreementDiypage("9")
            }
            dialog.setSafeClickListener {
                mViewModel.agreementDiypage("8")
            }
            dialog.show()
        } else {
            goMainActivity()
        }
    }

    private fun settingDiypage(settingResp: SettingMangerRespData?) {
        var bundle = Bundle()
        // A null response puts a null "rich_text" extra.
        bundle.putSerializable("rich_text", settingResp?.content)
        var intent = Intent(this@LauncherActivity, RichTextDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    private fun goMainActivity() {
        val intent = Intent(this@LauncherActivity, MainActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen, so Back from MainActivity does not return to it.
        finish()
    }


    private fun initCrashHandler() {
    }

}
