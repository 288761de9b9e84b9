/*
 * Base activity that creates its VB binding and VM view model by reflection on the subclass's
 * generic arguments. onCreate runs beforeOnCreate, the status-helper restore, setStatusBar, then
 * the custom toolbar setup or hide, the content view, initView, the network observer, initObserve
 * and initRequestData, in that order. Reading mBinding also sets parentViewGroup, and setDataState
 * then attaches loadingLayout to it. Receivers registered through registerExternalReceiver are
 * kept in receiverList and unregistered in onDestroy.
 */
package com.core.lib_common.mvvm.view

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import com.core.base.widget.LoadingLayout
import com.core.lib_common.R
import com.core.utils.BindingReflex
import com.core.utils.StateLayoutEnum
import com.core.utils.toast
import com.core.utils.autosize.AutoSizeCompat
import com.core.utils.network.AutoRegisterNetListener
import com.core.utils.network.NetworkStateChangeListener
import com.core.utils.network.NetworkTypeEnum

/**
 * activity基类
 */
abstract class BaseUIActivity<VB : ViewBinding, VM : ViewModel> : BaseFrameStatusActivity(),
    FrameView<VB>, NetworkStateChangeListener {

    /**
     * onCreate forces this to false when isFullScreen returns true; otherwise a subclass can clear
     * it before onCreate runs, for example in beforeOnCreate.
     */
    protected var needToolBar = true
    /**
     * Set only when the custom toolbar is inflated, so with no toolbar setTitle changes nothing.
     */
    protected var titleText: TextView? = null
    protected var progressDialog: Dialog? = null

    protected var parentViewGroup: ViewGroup? = null
    /**
     * The first read inflates the binding and records its root as parentViewGroup when the root is
     * a ViewGroup. NONE means no locking, so read it only from one thread.
     */
    protected val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding: VB = BindingReflex.reflexViewBinding(javaClass, layoutInflater)
        if (viewBinding.root is ViewGroup){
            parentViewGroup = viewBinding.root as ViewGroup
        }
        viewBinding
    }
    /**
     * Nothing in this class assigns it, so setDataState returns at once until a subclass sets one.
     */
    protected var loadingLayout: LoadingLayout? = null

    // Subclasses also reach these through their getter and setter names.
    @JvmName("viewModelOf") fun getMViewModel(): VM = mViewModel
    @JvmName("bindingOf") protected fun getMBinding(): VB = mBinding
    @JvmName("putTitleText") protected fun setTitleText(text: TextView?) { titleText = text }

    /**
     * Stays true until setDataState receives COMPLETE; after that every state is ignored.
     */
    protected var isInit = true

    /**
     * Created on first read, with this activity passed as the owner.
     */
    val mViewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        BindingReflex.reflexViewModel(javaClass, this)
    }

    /**
     * Created by the first registerExternalReceiver call and never emptied, so onDestroy
     * unregisters every receiver ever added.
     */
    protected var receiverList: MutableList<BroadcastReceiver>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it comes ahead of the status-helper restore and the
        // toolbar setup.
        beforeOnCreate()
        super.onCreate(savedInstanceState)

        setStatusBar()
        this@BaseUIActivity.apply {
            if (isFullScreen()) {
                //全屏
                needToolBar = false
            }

            if (needToolBar) {
                supportActionBar?.apply {
                    setDisplayShowCustomEnabled(true)
                    setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
                    // Inflated with no parent, which is why setCustomView is given explicit layout
                    // params.
                    val customView = LayoutInflater.from(this@BaseUIActivity).inflate(R.layout.layout_toobar, null)
                    setCustomView(customView, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT))
                    elevation = 0f
                    titleText = customView.findViewById(R.id.tv_title)
                    titleText?.text = this@BaseUIActivity.title
                    //设置返回按钮点击事件，也可以自定义其他控件点击事件
                    customView.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                        onBackPress()
                    }
                }
            } else {
                // With no support action bar, both branches do nothing.
                supportActionBar?.hide()
            }
        }
        // This first read of mBinding inflates it and sets parentViewGroup.
        setContentView(mBinding.root)
        mBinding.initView()

        // Observers are registered before initRequestData, so results of the first request reach
        // them.
        initNetworkListener()
        initObserve()
        initRequestData()
    }

    /**
     * 在onCreate之前调用
     */
    open fun beforeOnCreate() {}

    /**
     * 默认返回事件, 如不需要可以重写
     */
    open fun onBackPress() {
        finish()
    }

    /**
     * 根据状态显示界面当前进度
     */
    open fun setDataState(state: StateLayoutEnum) {
        // Example: LOADING attaches the layout and calls loadStart; COMPLETE then sets isInit to
        // false; a later ERROR returns at the isInit check and is never shown.
        if (loadingLayout == null) {
            return
        }
        if (!isInit) {
            return
        }
        if (parentViewGroup != null) {
            // -1 means the layout is not a child yet, so it is appended only once, as the last
            // child, at full size.
            if (parentViewGroup!!.indexOfChild(loadingLayout) == -1) {
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                parentViewGroup!!.addView(loadingLayout!!, layoutParams)
            }
            when (state) {
                StateLayoutEnum.ERROR -> loadingLayout?.loadError()
                StateLayoutEnum.EMPTY -> loadingLayout?.loadEmpty()
                StateLayoutEnum.LOADING -> loadingLayout?.loadStart()
                StateLayoutEnum.COMPLETE -> {
                    isInit = false    //首次加载后置为false
                    loadingLayout?.loadComplete()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Null is ignored. Only the custom toolbar text changes, not the activity's own title.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            titleText?.text = title
        }
    }

    open fun isFullScreen(): Boolean {
        return false
    }

    open fun setStatusBar() {}

    /**
     * 注册广播
     *
     * @param receiver 广播
     */
    open fun registerExternalReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        // Every action goes into one filter. Registration is with LocalBroadcastManager, so only
        // broadcasts sent through it in this process arrive.
        val filter = IntentFilter()
        for (s in actions) {
            filter.addAction(s)
        }
        if (receiverList == null) {
            receiverList = ArrayList()
        }
        // Registering the same receiver twice adds it to the list twice.
        receiverList?.add(receiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    /**
     * 取消注册广播
     */
    open fun unregisterExternalReceiver() {
        if (receiverList != null) {
            for (receiver in receiverList!!) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
            }
        }
    }

    private fun initNetworkListener() {
        // The listener reports through this activity's networkTypeChange and networkConnectChange.
        lifecycle.addObserver(AutoRegisterNetListener(this))
    }

    override fun networkTypeChange(type: NetworkTypeEnum) {

    }

    override fun networkConnectChange(isConnected: Boolean) {
        // Shows a connected or disconnected toast on every change.
        toast(if (isConnected) "网络已连接" else "网络已断开")
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterExternalReceiver()
    }

    /**
     * 此处只做为兼容AndroidAutoSize，真实业务不使用此方法
     */
    override fun getResources(): Resources {
        // The global density conversion runs only on the main thread, on every resources read;
        // either way, super's resources are returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    open fun showLoadingDialog(message: String?) {
        // Each call closes any earlier dialog, builds a new one and keeps it in progressDialog,
        // which dismissLoadingDialog closes.
        progressDialog?.dismiss()
        val dialog = Dialog(this)
        dialog.apply {
            setCancelable(false)
            // Must come before setContentView, which the window only accepts in that order.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflate: View = LayoutInflater.from(this@BaseUIActivity)
                .inflate(com.core.R.layout.layout_dialog_loading, null)
            inflate.findViewById<ProgressBar>(com.core.R.id.pb_progress_bar).visibility = View.VISIBLE
            val textView = inflate.findViewById<TextView>(com.core.R.id.tv_loading)
            // A null or empty message hides the text view, leaving only the progress bar.
            if (!message.isNullOrEmpty()) {
                textView.text = message
            } else {
                textView.visibility = View.GONE
            }
            // The dialog content is the ll_dialog view inside the inflated layout, not the
            // inflated root.
            setContentView(
                inflate.findViewById(com.core.R.id.ll_dialog),
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            )
            show()
        }
        progressDialog = dialog
    }

    open fun dismissLoadingDialog() {
        progressDialog?.dismiss()
    }
}
