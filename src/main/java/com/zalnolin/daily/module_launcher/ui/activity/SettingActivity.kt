/*
 * Settings screen that shows the cached user's profile and handles logout, agreement pages, cache
 * clearing and account deletion. User info is read from SettingManager at init and drawn by
 * onGetUserBiz. Agreement taps store a title in detailTitle and ask MeViewModel for the page. The
 * reply in settingBaseResp is then sent to the rich text route with that title. Account deletion
 * goes through a confirm dialog to MeViewModel.logoutAccount, and the reply in logoutAccountResp
 * is handled by logoutAccount.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.core.base.Router
import com.core.base.bus.LiveDataBus
import com.core.base.ktx.FileUtils
import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.LogoutAccountRespData
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.ActivityStackManager
import com.core.utils.AppManager
import com.core.utils.SpUtils
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivitySettingBinding
import com.zalnolin.daily.module_launcher.ui.dialog.LogoutAccountDialog
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel

/**
 * 设置页面
 */
class SettingActivity : BaseUIActivity<ActivitySettingBinding, MeViewModel>() {
    //用户协议/隐私
    var detailTitle: String = ""
    /**
     * Set in initView to this activity; logoutAccount casts it to Activity, so it must be assigned
     * before a deletion reply arrives.
     */
    var context: Context?=null

    /**
     * Nothing is requested on start, because the profile comes from SettingManager's cached
     * userBiz.
     */
    override fun initRequestData() {

    }

    override fun ActivitySettingBinding.initView() {
        context=this@SettingActivity
        // Fills the header from the locally stored user when the view is built.
        onGetUserBiz(SettingManager.getInstance().userBiz)
        tvLogout.setOnClickListener {
            //退出登录
            SettingManager.getInstance().loginOut()
            // Broadcasts logout and a jump to position 0 on LiveDataBus channels for any
            // observers, then closes this screen.
            LiveDataBus.with("action_logout").postValue(true)
            LiveDataBus.with("action_jump_position").postValue(0)
            finish()
        }
        //隐私政策
        tvPrivacy.setOnClickListener {
            // Must be set before the request, because settingDiypage reads it only when the reply
            // arrives.
            detailTitle = "隐私政策"
            mViewModel.agreementDiypage("8")//type 8隐私协议
        }
        //用户协议
        tvUserAgreement.setOnClickListener {
            detailTitle = "用户协议"
            mViewModel.agreementDiypage("9")//type 9用户协议
        }
        //清除缓存
        tvClearCache.setOnClickListener {
            // Clears the cache without showing any message on this screen.
            FileUtils.clearCache(this@SettingActivity)
        }
        //账号注销
        tvLogoutAccount.setOnClickListener {
            val logoutAccountDialog = LogoutAccountDialog(this@SettingActivity);
            logoutAccountDialog.setOnOkListener {
                // The reply (logoutAccount below) clears the session and opens LoginActivity.
                val openid = SpUtils.getString("openid", "")
                mViewModel.logoutAccount(openid)
            }
            logoutAccountDialog.show()
        }
    }
    /**
     * A null userBiz leaves the views as they are, while a null or empty id is treated as signed
     * out and resets everything.
     */
    private fun onGetUserBiz(userBiz: UserBizInfo?) {
        if (userBiz != null) {
            val id = userBiz.id
            if (id != null && id.isNotEmpty()) {
                mBinding.tvLogout.visibility = View.VISIBLE
                mBinding.tvUser.text = userBiz.nickname
                // If the avatar fails to load, the launcher icon is shown instead.
                Glide.with(mBinding.ivHeader).load(userBiz.avatar).error(R.mipmap.ic_launcher).into(mBinding.ivHeader)
                // The real-name arrow is shown only when is_cert converts to 0; a null is_cert
                // hides it.
                mBinding.ivGoRealVerify.visibility = if (userBiz.is_cert != null && userBiz.is_cert!!.toInt() == 0) View.VISIBLE else View.GONE
                // An empty mobile shows the bind arrow, but a null mobile hides it, because
                // null?.isEmpty() == true is false.
                mBinding.ivGoMandate.visibility = if (userBiz.mobile?.isEmpty() == true) View.VISIBLE else View.GONE

                //VIP等级判断
                if (userBiz.level_type != null && userBiz.level_type == Constants.USER_TYPE_UPPER) {
                    //年费
                    when (userBiz.level) {
                        // For USER_TYPE_UPPER, level is matched against five constants; any other
                        // level, including null, falls to the tourist tag.
                        Constants.USER_COPPER -> Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_copper).into(mBinding.ivUserLevel)
                        Constants.USER_SILVER -> Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_silver).into(mBinding.ivUserLevel)
                        Constants.USER_GOLD -> Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_gold).into(mBinding.ivUserLevel)
                        Constants.USER_BLACK -> Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_black).into(mBinding.ivUserLevel)
                        Constants.USER_MOST -> Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_most).into(mBinding.ivUserLevel)
                        else -> Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_tourist).into(mBinding.ivUserLevel)
                    }
                } else if (userBiz.level_type != null && userBiz.level_type == Constants.USER_TYPE_NEWBIE) {
                    // level_type 3 picks a tag from level "1" to "5", falling back to the tourist
                    // tag; 2 gets the newer tag; USER_TYPE_YEAR the year tag; any other value or null
                    // gets tourist.
                    Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_newer).into(mBinding.ivUserLevel)
                } else if (userBiz.level_type != null && userBiz.level_type == Constants.USER_TYPE_YEAR) {
                    // The year tag depends only on level_type; level is not read in this branch.
                    Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_year).into(mBinding.ivUserLevel)
                } else {
                    Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_tourist).into(mBinding.ivUserLevel)
                }
            } else {
                //未登录
                SettingManager.getInstance().loginOut()
                // Signed-out state: both prompt arrows are shown and the tourist tag is drawn.
                mBinding.tvUser.text = ""
                Glide.with(mBinding.ivHeader)
                    .load(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(mBinding.ivHeader)
                mBinding.ivGoRealVerify.visibility = View.VISIBLE
                mBinding.ivGoMandate.visibility = View.VISIBLE
                Glide.with(mBinding.ivUserLevel).load(R.mipmap.ic_tag_tourist).into(mBinding.ivUserLevel)
            }
        }
    }

    /**
     * Sends the reply content and the last stored detailTitle to "/home/rich_text". A null reply
     * passes a null content.
     */
    private fun settingDiypage(settingResp: SettingMangerRespData?) {
        val bundle = Bundle()
        bundle.putSerializable("rich_text", settingResp?.content)
        bundle.putSerializable("rich_title", detailTitle)
        Router.with(this)
            .setExtras(bundle)
            .toPath("/home/rich_text")
    }

    override fun initObserve() {
        // Only non-null replies open the rich text page.
        mViewModel.settingBaseResp.observe(this, {

            it?.apply {
                settingDiypage(it)
            }
        })
        //注销账号
        mViewModel.logoutAccountResp.observe(this, {
            it?.apply {
                logoutAccount(it)
            }
        })


    }

    /**
     * 处理注销账号结果
     */
    private fun logoutAccount(logoutAccountRespData: LogoutAccountRespData?) {
        // The whole reply is logged before it is checked.
        logoutAccountRespData?.apply {
            Log.d("TAG", "logoutAccount: "+this)
            // Success requires sysset.force_auth to equal "1"; a null sysset or any other value
            // shows the failure toast.
            if (sysset?.force_auth == "1"){
                ToastUtils.showToast("账号注销成功")
                // Stored prefs are cleared before logging out and wiping the saved user data, so
                // nothing from the old account is kept.
                SpUtils.clearAll()
                SettingManager.getInstance().loginOut()
                SettingManager.getInstance().saveUserData(null)
                // Other activities are closed before LoginActivity starts, then this one finishes
                // itself last.
                AppManager.get().finishActivityExclude(context as Activity)
                ActivityStackManager.finishAllActivity()
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                finish()
            }else{
                ToastUtils.showToast("账号注销失败")

            }
        }

    }

}
