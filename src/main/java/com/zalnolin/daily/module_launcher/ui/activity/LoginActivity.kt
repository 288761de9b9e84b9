/*
 * The get-code tap sends the typed mobile to checkmobile. When that result arrives, getLoginVerify
 * is called, and its own result only shows a toast. verifyCode is filled and cleared by the code
 * input's listener. The login tap reads it to choose between doLogin and accountLogin. The login
 * result acts only when it carries a member.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import com.core.lib_common.SettingManager
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.widget.VerCideListener
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityLoginBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.LoginViewModel

/**
 * 登录页面: the mobile is checked before a code is sent; with six code digits entered the login
 * goes by code, otherwise by password. A login saves the member and returns result 2009.
 */
class LoginActivity : BaseUIActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * An empty value means there is no complete code. onComplete sets it and onTextInput(false)
     * resets it to "".
     */
    private var verifyCode = ""

    override fun ActivityLoginBinding.initView() {
        setTitle("登录")
        verifyCodeInput.listener = object : VerCideListener {
            override fun onComplete(content: String) {
                verifyCode = content
            }

            override fun onTextInput(isComplete: Boolean) {
                // Without this reset, deleting a digit would leave the earlier full code in place,
                // and the login tap would still take the code path.
                if (!isComplete) verifyCode = ""
            }
        }
        tvGetCode.setOnClickListener {
            mViewModel.checkmobile(hashMapOf("mobile" to etMobile.text.toString()))
        }
        tvLogin.setOnClickListener {
            val mobile = etMobile.text.toString()
            val pwd = etPwd.text.toString()
            if (verifyCode.isNotEmpty()) {
                mViewModel.doLogin(mobile, verifyCode, pwd)
            } else {
                mViewModel.accountLogin(hashMapOf("mobile" to mobile, "pwd" to pwd))
            }
        }
    }

    override fun initObserve() {
        mViewModel.checkmobileData.observe(this) {
            // Reads the field again when the response arrives, so it uses whatever mobile is typed
            // then.
            mViewModel.getLoginVerify(mBinding.etMobile.text.toString())
        }
        mViewModel.verifycodeLiveData.observe(this) {
            ToastUtils.showToast("验证码已发送")
        }
        mViewModel.loginLiveData.observe(this) {
            // A null response or a null member leaves the page open with no result set.
            it?.member?.let { member ->
                SettingManager.getInstance().saveUserData(member)
                setResult(2009)
                finish()
            }
        }
    }

    /**
     * Nothing is requested on opening; every request starts from a tap.
     */
    override fun initRequestData() {
    }
}
