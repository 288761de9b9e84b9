/*
 * Shows the detail screen for one scenic area. It reads the area id from the launching intent,
 * asks HomeViewModel for the details, and fills the title, banner and notice when the answer
 * arrives through LiveData. Each entry button routes to another screen through a Router path,
 * passing a Bundle of extras. Most buttons first check the user-business record cached in
 * SettingManager, then the area's membership flag and the user's certification flag. onResume
 * requests that record when a user is logged in but none is cached, and onGetUserBiz stores the
 * reply so later clicks can see it.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.SettingManager
import com.core.lib_common.adapter.HomeBannerAdapter
import com.core.lib_common.data.ScenicDetailResp
import com.core.lib_common.data.UserBiz
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.widget.dialog.ZBDialog
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityScenicDetailBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel

/**
 * Screen for one scenic area, built on BaseUIActivity, which supplies mBinding and mViewModel; it
 * has no state beyond the fields below.
 */
class ScenicDetailActivity : BaseUIActivity<ActivityScenicDetailBinding, HomeViewModel>() {

    companion object {
        /**
         * Intent extra key that initRequestData reads the area id from; its value matches the
         * literal "scenic_id" key put into the appointment and event bundles.
         */
        const val SCENIC_ID = "scenic_id"
    }

    /**
     * Set only when the launching intent carries the id; otherwise it stays null, and every bundle
     * below carries null for it.
     */
    private var scenic_id: String? = null
    /**
     * Null until the first non-null detail arrives; until then `?.ismember == 0` compares null
     * with 0, which is false, so the membership gates let clicks through.
     */
    private var scenicDetailResp: ScenicDetailResp? = null
    private var TAG = ScenicDetailActivity.Companion::class.java.name
    /**
     * Set to true when a click sends the user to login, and reset to false on every resume.
     */
    private var isLogin = false
    private var userBizInfo: UserBizInfo?=null
    /**
     * Assigned only in onGetDetail; reading it before a detail has arrived throws, because it is
     * lateinit.
     */
    lateinit var bannerAdapter: HomeBannerAdapter

    /**
     * Runs on every resume, including the return from the login screen, so a login finished there
     * triggers the user-business fetch.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        val userData = SettingManager.getInstance().userData
        isLogin = false
        // Fetches only when a user is logged in (userData present) and no business record is
        // cached yet; the reply comes back through userBizLiveData to onGetUserBiz.
        if (null != userData && SettingManager.getInstance().userBiz == null) {
            mViewModel.getUserBiz()
        }
    }

    /**
     * `with(this@ScenicDetailActivity)` makes `this` inside the listeners the activity, so
     * Router.with(this), ZBDialog(this) and this.scenicDetailResp all use the activity.
     */
    override fun ActivityScenicDetailBinding.initView() { val binding = this; with(this@ScenicDetailActivity) {

        // Appointment gates run in this order: login, then membership, then certification, then
        // the route; the first gate that fails returns early.
        binding.itemAppointment.setOnClickListener {

            if (SettingManager.getInstance().userBiz == null) {
                Router.with(this).toPath("/login")
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            // userBiz was checked for null just above and is read again from SettingManager here.
            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后入园")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入园预约哦")
                        .setOnClickListener {
                            // Only the right button routes to verification; a click with any other
                            // button id does nothing here.
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putSerializable("scenic_id",scenic_id)
            Router.with(this).setExtras(bundle).toPath("/scenic/appoint")
        }

        // The events entry has no login or permission gate; it only forwards the id.
        binding.itemActivity.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("scenic_id",scenic_id)
            Router.with(this).setExtras(bundle).toPath("/scenic/event")
        }

        // 消费指南
        binding.itemGuide.setOnClickListener {
            // If the detail has not loaded, consume, id and uniacid are all null in the bundle.
            val bundle = Bundle()
            bundle.putSerializable("rich_text",scenicDetailResp?.info?.consume)
            bundle.putSerializable("rich_title","消费指南")
            bundle.putSerializable("rich_id",scenicDetailResp?.info?.id)
            bundle.putSerializable("rich_type",scenicDetailResp?.info?.uniacid)
            Router.with(this).setExtras(bundle).toPath("/home/rich_text")
        }

        // 景区介绍
        binding.itemIntro.setOnClickListener {
            // Same extras as the guide button, except that the body comes from content instead of
            // consume.
            val bundle = Bundle()
            bundle.putSerializable("rich_text",scenicDetailResp?.info?.content)
            bundle.putSerializable("rich_title","景区介绍")
            bundle.putSerializable("rich_id",scenicDetailResp?.info?.id)
            bundle.putSerializable("rich_type",scenicDetailResp?.info?.uniacid)
            Router.with(this).setExtras(bundle).toPath("/home/rich_text")
        }

        // Rent gates run as login, membership and certification, then is_scenic; only a user who
        // passes all of them reaches /scenic/rent_list, which gets no extras.
        binding.itemRent.setOnClickListener {

            if (SettingManager.getInstance().userBiz == null) {
                Router.with(this).toPath("/login")
                isLogin = true
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后入园")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入园预约哦")
                        .setOnClickListener {
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }

            // is_scenic equal to 0 means the user must book park entry before renting; a null flag
            // (no detail yet) does not block.
            if(this.scenicDetailResp?.info?.is_scenic == 0) {
                ToastUtils.showToast("请先预约入园")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入进入")
                        .setOnClickListener {
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            Router.with(this).toPath("/scenic/rent_list")

        }

        // Hotel, KTV, cinema and recuperate share one gate sequence (login, membership,
        // certification) and all route to /consume/list, differing only in intent_type.
        binding.tvHotel.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null) {
                Router.with(this).toPath("/login")
                isLogin = true
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入进入")
                        .setOnClickListener {
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }

            val bundle = Bundle()
            bundle.putSerializable("intent_scenic_id",scenic_id)
            bundle.putSerializable("intent_scenic_name",scenicDetailResp?.info?.name)
            // intent_type selects the category on /consume/list: this button sends 5, while tvKtv,
            // tvCinema and tvRecuperate send 6, 7 and 8.
            bundle.putSerializable("intent_type",5)
            Router.with(this).setExtras(bundle).toPath("/consume/list")
        }

        binding.tvKtv.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null) {
                Router.with(this).toPath("/login")
                isLogin = true
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入进入")
                        .setOnClickListener {
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }

            val bundle = Bundle()
            bundle.putSerializable("intent_scenic_id",scenic_id)
            bundle.putSerializable("intent_scenic_name",scenicDetailResp?.info?.name)
            // Same flow as the hotel button, with intent_type 6.
            bundle.putSerializable("intent_type",6)
            Router.with(this).setExtras(bundle).toPath("/consume/list")
        }

        binding.tvCinema.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null) {
                Router.with(this).toPath("/login")
                isLogin = true
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入进入")
                        .setOnClickListener {
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }

            val bundle = Bundle()
            bundle.putSerializable("intent_scenic_id",scenic_id)
            bundle.putSerializable("intent_scenic_name",scenicDetailResp?.info?.name)
            // Same flow as the hotel button, with intent_type 7.
            bundle.putSerializable("intent_type",7)
            Router.with(this).setExtras(bundle).toPath("/consume/list")
        }

        binding.tvRecuperate.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null) {
                Router.with(this).toPath("/login")
                isLogin = true
                return@setOnClickListener
            }

            if(this.scenicDetailResp?.info?.ismember == 0){
                ToastUtils.showToast("您没有景区权限")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz!!.is_cert == 0) {
                val zbDialog = ZBDialog(this)
                zbDialog.setBuilder(
                    ZBDialog.Builder()
                        .setLeftText("稍后")
                        .setRightText("立即认证")
                        .setTitle("实名认证")
                        .setMessage("请先实名认证后后再入进入")
                        .setOnClickListener {
                            if (it.id == R.id.btn_right) {
                                Router.with(this).toPath("/user/verify")
                            }
                        })
                zbDialog.show()
                return@setOnClickListener
            }

            val bundle = Bundle()
            bundle.putSerializable("intent_scenic_id",scenic_id)
            bundle.putSerializable("intent_scenic_name",scenicDetailResp?.info?.name)
            // Same flow as the hotel button, with intent_type 8.
            bundle.putSerializable("intent_type",8)
            Router.with(this).setExtras(bundle).toPath("/consume/list")
        }
    } }

    /**
     * Links the three ViewModel LiveData streams to this screen; the detail and user-business
     * replies requested elsewhere reach the UI only through these observers.
     */
    override fun initObserve() {
        //状态监听
        mViewModel.stateViewLD.observe(this, Observer {
            // A null state is skipped; any other state is passed to the base class's setDataState.
            it?.let { state -> setDataState(state) }
        })

        mViewModel.scenicDetailLiveData.observe(this, Observer {
            onGetDetail(it)
        })

        // 获取登录信息
        mViewModel.userBizLiveData.observe(this, Observer {
            onGetUserBiz(it)
        })

    }

    /**
     * A null detail is ignored, so the previous data and banner stay on screen. Each non-null
     * detail replaces the cached response and builds a new banner adapter from its imgList.
     */
    private fun onGetDetail(scenicDetailResp: ScenicDetailResp?) {
        if (scenicDetailResp != null) {
            this.scenicDetailResp = scenicDetailResp
            setTitle(scenicDetailResp.info?.name)

            bannerAdapter = HomeBannerAdapter(this.scenicDetailResp?.info?.imgList)
            // setAdapter returns the banner, which lets the indicator be attached in the same
            // chain.
            mBinding.bannerView.setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(mBinding.root.context))

            mBinding.tvNotice.text = scenicDetailResp.info?.notice
        }
    }

    /**
     * With no SCENIC_ID extra, no request is made and the screen stays unfilled.
     */
    override fun initRequestData() {
        val intent = getIntent()
        intent.getStringExtra(SCENIC_ID)?.let {
            scenic_id = it
            mViewModel.getScenicDetail(it) }
    }

    /**
     * Stores the business info only when it is usable. For example, a reply whose info.id is "" or
     * null is dropped, and SettingManager keeps whatever it held before.
     */
    private fun onGetUserBiz(userBiz: UserBiz?) {
        if(null == userBiz || null == userBiz.info || userBiz.info?.id.isNullOrEmpty()) return
        // Once saved, the userBiz checks in the click handlers pass, and onResume stops
        // refetching.
        SettingManager.getInstance().saveUserBiz(userBiz.info!!)
    }
}
