/*
 * Application entry point that, on each process start, sets up UI helpers, screen adaptation, MMKV
 * storage, toasts, network state tracking and the base network config, and registers
 * ClassicsHeader and ClassicsFooter as the default pull-to-refresh views. onCreate runs the base
 * class first, then initCore, then initDepends, which launches work on mCoroutineScope from
 * BaseApplication. On Android 9 and later, each secondary process gets its own WebView data
 * directory suffix.
 */
package com.belvotix.cshop

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView

import com.core.base.BaseApplication
import com.core.lib_common.SettingManager
import com.core.net.config.NetConfig
import com.core.net.config.URL_BASE
import com.core.utils.AppUtils
import com.core.utils.SpUtils
import com.core.utils.ToastUtils
import com.core.utils.UIUtils
import com.core.utils.autosize.AutoSize
import com.core.utils.network.NetworkStateClient
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CShopApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        initCore()
        initDepends()
    }

    private fun initCore() {
        UIUtils.init(this)
        AutoSize.checkAndInit(this)
        SpUtils.initMMKV(this)
        ToastUtils.init(this)
        initNetWork()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            webviewSetPath() // android9.0排除子进程使用WebView报错异常
        }
        SettingManager.getInstance().isFirstStart
    }

    /**
     * 网络
     */
    private fun initNetWork() {
        NetworkStateClient.register()
        // The HTTPS flag is read from SettingManager when this runs, which is after
        // SpUtils.initMMKV in initCore.
        NetConfig.Builder().setBaseUrl(URL_BASE).enableHttps(SettingManager.getInstance().isOpenHttps).build()

    }

    private fun initDepends() {
        mCoroutineScope.launch(Dispatchers.Default) {
        }
    }

    /**
     * android 9.0用WebView问题
     */
    fun webviewSetPath() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9 does not let processes share one WebView data directory, so a process
                // named, say, the package name plus ":remote" uses that name as its suffix, while
                // the main process, whose name equals the package name, keeps the default
                // directory.
                val processName = AppUtils.getProcessName(Process.myPid())
                processName?.let {
                    if (applicationContext.packageName != processName
                            && !TextUtils.isEmpty(processName)) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged, so startup goes on.
            e.printStackTrace()
        }
    }

    private fun getCurProcessName(): String? {
        val mProcessId = Process.myPid()
        val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the system gives no process list or when no entry has this pid.
        val runningAppProcesses = mActivityManager.runningAppProcesses ?: return null
        for (appProcess in runningAppProcesses) {
            if (appProcess.pid == mProcessId) {
                return appProcess.processName
            }
        }
        return null
    }

    private fun initCrashHandler() {
        DailyCrashHandler.getInstance().init(this)
    }
}
