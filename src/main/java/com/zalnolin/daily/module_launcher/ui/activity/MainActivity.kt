/*
 * Runs the launcher's main screen: a ViewPager2 of tab fragments driven by a bottom navigation
 * bar, where selecting a tab moves the pager and moving the pager checks the matching menu item by
 * index. initView does the setup in order: status bar spacer, a navigation-setting request, the
 * pager and bar, the first-start privacy dialog, push registration, the location permission
 * request and text-to-speech. When the server's navigation setting has isOpen "0", appNavSetting
 * shrinks the bar and pager to home and me. The push client id is sent to the view model, with one
 * retry after five seconds through MyHandler. The companion's shared handler and TextToSpeech let
 * the static sendNoticeMessage speak channel messages.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.content.res.ColorStateList
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.core.base.Router
import com.core.base.bus.LiveDataBus
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AppNavSettingResp
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_location.LocationCallback
import com.core.lib_location.LocationHelper
import com.core.utils.BarUtils
import com.core.utils.SpUtils
import com.core.utils.StringUtils
import com.core.utils.ToastUtils
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivitiyMainBinding
import com.zalnolin.daily.module_launcher.ui.adapter.NewMainViewPagerAdapter
import com.zalnolin.daily.module_launcher.ui.dialog.PrivacyAgreementDialog
import com.zalnolin.daily.module_launcher.ui.fragment.CartFragment
import com.zalnolin.daily.module_launcher.ui.fragment.HomeFragment
import com.zalnolin.daily.module_launcher.ui.fragment.MarketFragment
import com.zalnolin.daily.module_launcher.ui.fragment.MeFragment
import com.zalnolin.daily.module_launcher.ui.fragment.UpgradeFragment
import com.zalnolin.daily.module_launcher.ui.viewmodel.LoginViewModel
import com.igexin.sdk.PushManager
import java.lang.ref.WeakReference
import java.util.Locale

class MainActivity : BaseUIActivity<ActivitiyMainBinding, LoginViewModel>() {


    /**
     *是否是第一次启动的标识
     */
    val IS_FIRST_START = "IS_FIRST_START"

    /**
     *是否开启市场和购车
     */
    val open = "1"

    /**
     * 申请权限回调入口
     */
    private val permissionRegister: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val grantPermission =
                permissions.filter { entry -> entry.value }.mapNotNull { entry -> entry.key }
            // True only when every requested permission was granted. For example, coarse granted
            // and fine denied gives 1 of 2, so no location is fetched.
            val isHasPermission = grantPermission.size == permissions.size
            val denyList = (permissions - grantPermission).map { entry -> entry.key }
            val notGrantPermission = denyList.filter { permission ->

                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    permission
                )
            }
            val notAllowList = denyList - notGrantPermission
            if (isHasPermission) {
                // Fetches a location once both permissions are granted and stores the result in
                // SettingManager for other code to read.
                LocationHelper.getInstance()
                    .getLocation(object : LocationCallback {
                        override fun onGetGps(aMapLocation: AMapLocation) {
                            SettingManager.getInstance()
                                .setLocation(aMapLocation)
                        }

                        override fun onError(code: Int?, error: String?) {

                        }

                    })
            }
        }
    override fun ActivitiyMainBinding.initView() {
        // The status bar is made transparent in setStatusBar, so viewTop takes the bar's height to
        // keep content below it. A reported height of 0 falls back to 30dp.
        var statusBarHeight = BarUtils.getStatusBarHeight()
        if (statusBarHeight == 0) {
            statusBarHeight = UIUtils.dip2px(30f)
        }
        viewTop.layoutParams.height = statusBarHeight
        // appNavSetting uses the lateinit mainViewPagerAdapter, so the navigation-setting response
        // must be handled only after initViewPager2 below has assigned it.
        initAppNavSetting()
        initViewPager2()
        initBottomNavigationView()
        initAgreementDialog()
        // Does nothing on the very first launch: the first-start flag is written only when the
        // privacy dialog's OK is pressed, so push is set up on a later start.
        initGeTuiInfo()
        // Runs on every initView call. The outcome is handled in the permissionRegister callback
        // above.
        permissionRegister.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        if (weakHandler == null) {
            weakHandler = WeakReferenceHandler()
        }

        // The instance is stored in the companion so the static handler can speak with it. It is
        // set to Chinese, and a missing or unsupported language is only logged.
        textToSpeech = TextToSpeech(baseContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = textToSpeech!!.setLanguage(Locale.CHINA)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    //检查数据
                    Log.e("TAG", "onInit: 语言数据丢失或不支持该语言")
                } else {
                    Log.e("TAG", "onInit:  允许初始化")
                }
            }
        }
    }

    private fun initAppNavSetting() {
        // The loading dialog is closed in appNavSetting once a non-null response reaches it
        // through the observer in initObserve.
        showLoadingDialog("正在加载,请稍后......")
        mViewModel.getAppNavSetting("", "")
    }

    override fun setStatusBar() {
        // Made transparent before the base class applies its own status bar handling.
        BarUtils.transparentStatusBar(this)
        super.setStatusBar()
    }

    // 底部导航项的映射表
    val bottomNavigationViewFragmentCreators: Map<Int, () -> Fragment> = mapOf(
        0 to { HomeFragment() },
        1 to { UpgradeFragment() },
        2 to { MeFragment() }
    )
    val bottomNavigationViewFragmentCreators2: Map<Int, () -> Fragment> = mapOf(
        0 to { HomeFragment() },
        1 to { MeFragment() }
    )
    /**
     * Remembers the last tab that was switched to directly. It is used to put the bar back when
     * the me tab is refused for lack of login.
     */
    var selectId: Int = R.id.nav_home

    /**
     * Bound to the main looper and holding the activity only weakly, so a delayed message queued
     * here doesn't keep a finished activity alive.
     */
    private val mHandler: MyHandler = MyHandler(WeakReference(this))

    private class MyHandler : Handler {
        /**
         * MainActivity的弱引用
         */
        val wrActivity: WeakReference<MainActivity>

        /**
         * 构造函数
         */
        constructor(wrActivity: WeakReference<MainActivity>) : super(
            Looper.getMainLooper()
        ) {
            this.wrActivity = wrActivity
        }

        override fun handleMessage(msg: Message) {

            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped.
            val tActivity = wrActivity.get()
            if (tActivity != null) {
                if (msg.what == WHAT) {
                    // This is the single retry five seconds after initGeTuiInfo found no client
                    // id. If the id is still missing, null is sent as it is.
                    val name: String? = PushManager.getInstance().getClientid(tActivity.applicationContext)
                    val userData = SettingManager.getInstance()
                        .getUserData()
                    val openId = userData?.openid
                    tActivity.mViewModel.pushMassageInfo(name, openId)
                }
            }
        }
    }

    // 初始化ViewPager2和BottomNavigationView的关联
    lateinit var navData: List<Fragment>
    lateinit var mainViewPagerAdapter: NewMainViewPagerAdapter

    private fun initViewPager2() {
        // open is a fixed "1", so the five-tab branch below is the one taken. The server setting
        // can later cut the tabs down in appNavSetting.
        if ("0" == open) {
            navData = mutableListOf(HomeFragment(), MeFragment())
            mainViewPagerAdapter = NewMainViewPagerAdapter(this, navData as ArrayList<Fragment>)
            mBinding.viewpager2.adapter = mainViewPagerAdapter
            mBinding.viewpager2.offscreenPageLimit = 1
            // 禁用ViewPager2的滑动屏能力
            mBinding.viewpager2.isUserInputEnabled = false
            // 监听ViewPager2的页面变化
            mBinding.viewpager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Page position is used as the menu item index, so page order must match menu
                    // order: home, update, market, cart, me map to 0 through 4.
                    mBinding.bottomNavigationView.menu.getItem(position).isChecked = true
                }
            })
        } else {
            navData = mutableListOf(
                HomeFragment(),
                UpgradeFragment(),
                MarketFragment(),
                CartFragment(),
                MeFragment()
            )
            // mutableListOf yields an ArrayList on the JVM, so this cast holds.
            mainViewPagerAdapter = NewMainViewPagerAdapter(this, navData as ArrayList<Fragment>)
            mBinding.viewpager2.adapter = mainViewPagerAdapter
            mBinding.viewpager2.offscreenPageLimit = 1
            // 禁用ViewPager2的滑动屏能力
            mBinding.viewpager2.isUserInputEnabled = false
            // 监听ViewPager2的页面变化
            mBinding.viewpager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    mBinding.bottomNavigationView.menu.getItem(position).isChecked = true
                }
            })
        }
    }

    private fun initBottomNavigationView() {
        // 默认选中首页
        selectId = R.id.nav_home
        val colorStateList: ColorStateList = AppCompatResources.getColorStateList(
            this,
            R.color.bottom_navigation_selector
        )
        mBinding.bottomNavigationView.setItemTextColor(colorStateList)
        // A null tint leaves icons with their own drawable colors, and only the text uses the
        // selector.
        mBinding.bottomNavigationView.setItemIconTintList(null)
        // The two-tab or five-tab mapping is chosen from the same open constant that chose the
        // pager pages.
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener {
            if ("0" == open) {
                jumpPosition2(it.itemId)
            } else {
                jumpPosition(it.itemId)
            }


            // Returning true always lets the bar check the tapped item, even the me tab when no
            // user is logged in. jumpPosition then reverts that case.
            true
        }
    }

    /**
     * Maps menu ids to pages 0 to 3 directly. The me tab, page 4, also needs a logged-in user.
     */
    private fun jumpPosition(selectId: Int) {
        if (selectId == R.id.nav_home) {
            this.selectId = selectId
            mBinding.viewTop.visibility = View.VISIBLE
            // 当用户选择首页时，ViewPager2切换到对应的子Fragment
            mBinding.viewpager2.setCurrentItem(0, false)
        } else if (selectId == R.id.nav_update) {
            this.selectId = selectId
            mBinding.viewTop.visibility = View.VISIBLE
            mBinding.viewpager2.setCurrentItem(1, false)
        } else if (selectId == R.id.nav_market) {
            this.selectId = selectId
            mBinding.viewTop.visibility = View.VISIBLE
            mBinding.viewpager2.setCurrentItem(2, false)
        } else if (selectId == R.id.nav_cart) {
            this.selectId = selectId
            mBinding.viewTop.visibility = View.VISIBLE
            mBinding.viewpager2.setCurrentItem(3, false)
        } else if (selectId == R.id.nav_me) {
            // selectId is not updated for the me tab, so it keeps naming the last other tab shown.
            val userData = SettingManager.getInstance()
                .getUserData()
            if (userData != null) {
                mBinding.viewTop.visibility = View.GONE
                mBinding.viewpager2.setCurrentItem(4, false)
            } else {
                // After 500 ms the bar is set back to the previous tab. That selection runs the
                // listener again and lands on an already shown page, while the login screen opens.
                Handler().postDelayed({
                    mBinding.bottomNavigationView.selectedItemId = this.selectId
                }, 500)
                SettingManager.getInstance()
                    .jumpLogin(this)
            }
        }

    }

    /**
     * Two-tab variant used when open is "0": home is page 0 and me is page 1, with the same login
     * rule as jumpPosition.
     */
    private fun jumpPosition2(selectId: Int) {
        if (selectId == R.id.nav_home) {
            this.selectId = selectId
            mBinding.viewTop.visibility = View.VISIBLE
            // 当用户选择首页时，ViewPager2切换到对应的子Fragment
            mBinding.viewpager2.setCurrentItem(0, false)
        }
        else if (selectId == R.id.nav_me) {
            val userData = SettingManager.getInstance()
                .getUserData()
            if (userData != null) {

                mBinding.viewTop.visibility = View.GONE
                mBinding.viewpager2.setCurrentItem(1, false)
            } else {
                Handler().postDelayed({
                    mBinding.bottomNavigationView.selectedItemId = this.selectId
                }, 500)
                SettingManager.getInstance()
                    .jumpLogin(this)
            }
        }

    }

    /**
     * Returns null when the adapter is unset or when the page at that position has not yet been
     * created.
     */
    fun getFragmentByPosition(position: Int): Fragment? {
        return if (mBinding.viewpager2.adapter != null) {
            // ViewPager2 的适配器以 "f" + 位置 作为 Fragment 的 tag
            supportFragmentManager.findFragmentByTag("f" + position)
        } else {
            // 如果适配器为空，则返回null
            null
        }
    }


    override fun initObserve() {
        // Bus values pick a tab through the bar, so the usual listener rules apply, including the
        // login check for me: 0 home, 1 update, 2 me, 3 cart. Any other value re-runs jumpPosition
        // for the tab now selected.
        LiveDataBus.with("action_jump_position")
            .observe(this, Observer {
                when (it) {
                    0 -> {
                        mBinding.bottomNavigationView.selectedItemId = R.id.nav_home
                    }

                    1 -> {
                        mBinding.bottomNavigationView.selectedItemId = R.id.nav_update
                    }

                    2 -> {
                        mBinding.bottomNavigationView.selectedItemId = R.id.nav_me
                    }
                    3 -> mBinding.bottomNavigationView.selectedItemId = R.id.nav_cart
                    else -> jumpPosition(mBinding.bottomNavigationView.selectedItemId)
                }
            })
        // Responses to agreementDiypage requests from the privacy dialog arrive here and open the
        // rich text page.
        mViewModel.settingBaseResp.observe(this) {
            if (it != null) {
                settingDiypage(it)
            }
        }

        // Each non-null navigation-setting response rebuilds the tabs, or at least closes the
        // loading dialog.
        mViewModel.getAppNavSetting.observe(this) {
            if (it != null) {
                appNavSetting(it)

            }
        }
    }

    override fun initRequestData() {

    }

    private fun initAgreementDialog() {
        // An empty stored flag marks a first start. The dialog is then shown on every start until
        // OK is pressed.
        if (isNullOrEmpty(SpUtils.getString(IS_FIRST_START, ""))) {


            val dialog = PrivacyAgreementDialog(this)
            dialog.setOnOkClickListener {
                SpUtils.putString(IS_FIRST_START, "first_start")
            }
            dialog.setOnAgreementClickListener {
                // The agreement and privacy links request pages "9" and "8". Their content comes
                // back through settingBaseResp and opens in settingDiypage.
                mViewModel.agreementDiypage("9")
            }
            dialog.setSafeClickListener {
                mViewModel.agreementDiypage("8")
            }
            dialog.show()
        }
    }

    fun isNullOrEmpty(str: String?): Boolean {
        return str.isNullOrEmpty()
    }


    private fun settingDiypage(
        settingResp: SettingMangerRespData?
    ) {
        val bundle = Bundle()
        // Passes null content when the response object itself is null.
        bundle.putSerializable(
            "rich_text",
            settingResp?.content
        )
        Router.with(this)
            .setExtras(bundle)
            .toPath("/home/rich_text")
    }

    private fun initGeTuiInfo() {

        // Push is set up only once the agreement has been accepted (the flag is set).
        if (!isNullOrEmpty(SpUtils.getString(IS_FIRST_START, ""))) {
            // Any exception from the push SDK calls is logged and ignored, so setup failure
            // doesn't stop the screen.
            try {
                PushManager.getInstance()
                    .setDebugLogger(this) { s ->
                        Log.i("PUSH_LOG", s)
                    }
                PushManager.getInstance()
                    .initialize(this)
                val cId = PushManager.getInstance()
                    .getClientid(applicationContext)
                val userData = SettingManager.getInstance()
                    .getUserData()
                val openId = userData?.openid
                // The client id may not be assigned right after initialize, so one retry is queued
                // on mHandler five seconds later.
                if (cId == null) {
                    val message = Message.obtain()
                    message.what = WHAT
                    mHandler.sendMessageDelayed(message, 5 * 1000)
                } else {
                    Log.d("onReceiveClientId", "initAgreementDialog: $cId")
                    mViewModel.pushMassageInfo(cId, openId)

                }
            } catch (e: Exception) {
                Log.e("TAG", "initGeTuiInfo: ${e.message}")
            }


        }
    }

    fun appNavSetting(appNavSettingResp: AppNavSettingResp?) {

        if (appNavSettingResp != null) {
            try {
                // When isOpen is "0", the update, market and cart tabs are removed and the pages
                // shrink to home and me. Each call also registers one more page callback.
                if ("0" == appNavSettingResp.isOpen) {

                    // Removing these three items leaves home and me as menu indexes 0 and 1,
                    // matching the two new pages for the index-based sync in onPageSelected.
                    mBinding.bottomNavigationView.menu.removeItem(R.id.nav_update)
                    mBinding.bottomNavigationView.menu.removeItem(R.id.nav_market)
                    mBinding.bottomNavigationView.menu.removeItem(R.id.nav_cart)
                    navData = emptyList()
                    navData = mutableListOf(
                        HomeFragment(),

                        MeFragment()
                    )
                    // The existing adapter gets the new page list and is set again so the pager
                    // rebuilds its pages.
                    mainViewPagerAdapter.setPageDatas(navData as ArrayList<Fragment>)
                    mBinding.viewpager2.adapter = mainViewPagerAdapter
                    mBinding.viewpager2.offscreenPageLimit = 1
                    // 禁用ViewPager2的滑动屏能力
                    mBinding.viewpager2.isUserInputEnabled = false
                    // 监听ViewPager2的页面变化
                    mBinding.viewpager2.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {

                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)

                            mBinding.bottomNavigationView.menu.getItem(position).isChecked = true
                        }
                    })
                }
                dismissLoadingDialog()
            } catch (e: Exception) {
            } finally {
                dismissLoadingDialog()
            }
        }
        // Also runs when the response is null, so the loading dialog from initAppNavSetting is
        // closed on every path through this method.
        dismissLoadingDialog()
    }

    override fun onDestroy() {
        // weakHandler lives in the companion and is shared by every instance, so this clears
        // messages queued by any of them.
        weakHandler.removeCallbacksAndMessages(null)
        if (textToSpeech != null) {
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        super.onDestroy()

    }


    companion object {
        /**
         * Kept in the companion so the static handler can speak. It outlives each activity
         * instance and is shut down in onDestroy.
         */
        private var textToSpeech: TextToSpeech? = null
        // 消息标识
        const val WHAT = 100

        // handler 发送消息标识
        //推送接受消息
        const val RECEIVE_MESSAGE_DATA: Int = 100

        //推送  项目频道消息
        const val RECEIVE_MESSAGE_CHANNEL_DATA: Int = 200


        //标识 显示提示框
        const val WHAT_HINT_TEXT: Int = 1000
        /**
         * The no-argument Handler binds to the looper of the thread that first initializes the
         * companion.
         */
        private var weakHandler = WeakReferenceHandler()


        class WeakReferenceHandler : Handler() {

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // WHAT and RECEIVE_MESSAGE_DATA share the value 100, so a message with what 100
                // takes this first branch here.
                when (msg.what) {
                    RECEIVE_MESSAGE_DATA -> {
                        Log.d("TAG", "handleMessage: ${msg.obj}")
                    }

                    RECEIVE_MESSAGE_CHANNEL_DATA -> {
                        Log.d("TAG", "handleMessage: ${msg.obj}")
                        // obj must be a non-null String. Any other value makes the cast throw.
                        if (!StringUtils.isEmpty(msg.obj as String)) {
                            speakInfo(msg.obj as String)
                        }
                    }

                    else -> {
                        Log.d("TAG", "handleMessage: ${msg.obj}")
                    }
                }
            }
        }


        private fun speakInfo(info: String) {
            // QUEUE_FLUSH drops whatever is being spoken and speaks the new text at once. Nothing
            // happens if textToSpeech is null.
            textToSpeech?.speak(info, TextToSpeech.QUEUE_FLUSH, null)
        }

        private fun showContentDialog(obj: String) {
            ToastUtils.showToast(obj + "", 1)
        }

        @JvmStatic
        fun sendNoticeMessage(msg: Message) {
            // Calls handleMessage directly instead of posting, so the message is handled at once
            // on the caller's thread, not on the handler's looper.
            weakHandler.handleMessage(msg)

        }
    }


}
