/*
 * Covers login, logout, account cancellation, agreements and cache clearing. Each test reseeds the
 * backend, logs any local user out and marks the app as already started, then either builds a
 * screen directly or walks Main → Me → settings. Login runs through the Me tab: MainActivity
 * starts LoginActivity for a result with request code 289, and a successful login finishes with
 * result code 2009. backToMe hands that result back to MainActivity by hand. Checks combine screen
 * texts, the latest toast, what SettingManager holds and backend routes read with Screen.backend.
 */
package com.belvotix.cshop

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserData
import com.core.lib_common.widget.VerifyCodeInput
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.just.agentweb.AgentWebView
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.LauncherActivity
import com.zalnolin.daily.module_launcher.ui.activity.LoginActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.RichTextDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.SettingActivity
import com.zalnolin.daily.module_launcher.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(ShopRunner::class)
class AccountTest {

    @Before
    fun reset() {
        // The backend is reseeded first and the local session cleared after, so every test starts
        // logged out against fresh data. Tests that need a user call loggedIn.
        Screen.backend("debug.reset")
        Screen.allowLocation()
        SettingManager.getInstance().loginOut()
        // This value keeps the first-start dialog away. firstLaunchDialogOpensTheUserAgreement
        // overwrites it with an empty string.
        SpUtils.putString("IS_FIRST_START", "first_start")
    }

    // ------------------------------------------------------------------ helpers

    /** The activity `from` started next, created from its intent. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        // Polls until from has started an activity, then asserts its class and builds it from that
        // intent. The intent is kept in a local var because the lambda assigns it.
        Screen.waitFor { intent = shadowOf(from).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Only the mobile and the openid cs_<mobile> are stored and the ID is left null, so meTab
     * waits for tv_user_id to be filled before tests read the page.
     */
    private fun loggedIn(mobile: String) =
        SettingManager.getInstance().saveUserData(UserData(null, mobile, null, null, "cs_$mobile"))

    /** Main → the Me tab; returns the Me page's view once the user info has arrived. */
    private fun meTab(main: MainActivity): android.view.View {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_me
        // The fragment is looked up again on every call, so the wait sees the MeFragment's view
        // once it exists instead of a value captured too early.
        val me = { main.supportFragmentManager.fragments.first { it is MeFragment }.view }
        Screen.waitFor { me()?.findViewById<TextView>(R.id.tv_user_id)?.text?.isNotEmpty() == true }
        return me()!!
    }

    /** Main → Me → the settings icon (/my/setting). */
    private fun settings(mobile: String): SettingActivity {
        loggedIn(mobile)
        val main = main()
        Screen.tap(meTab(main).findViewById(R.id.iv_setting))
        return next(main, SettingActivity::class.java)
    }

    private fun typeCode(login: LoginActivity, code: String) {
        val boxes = login.findViewById<VerifyCodeInput>(R.id.verify_code_input)
        // Writes character i into the i-th child box. The six-digit codes used here fill one box
        // each.
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
    }

    /** From the program's main screen, a finger on 我的 while logged out opens the login screen. */
    private fun loginFromMe(main: MainActivity): Pair<LoginActivity, Intent> {
        Screen.tap(main.findViewById(R.id.nav_me))
        // A logged-out tap on 我的 must start login for a result rather than switch tabs. The intent
        // of that request is returned with the screen so backToMe can answer the same request.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(289, started.requestCode)
        return Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get() to started.intent
    }

    /** The login ends with 2009, main gets it back, and 我的 now opens the Me page of that user. */
    private fun backToMe(main: MainActivity, login: LoginActivity, asked: Intent, mobile: String) {
        Screen.waitFor { login.isFinishing }
        assertEquals(2009, shadowOf(login).resultCode)
        // Main receives the 2009 result for its own request by hand, since the two activities were
        // built separately from their intents.
        shadowOf(main).receiveResult(asked, 2009, null)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The test waits until the selected tab has moved off Me before tapping Me again, so the
        // tap below is a real switch.
        Screen.waitFor { nav.selectedItemId != R.id.nav_me }
        Screen.tap(main.findViewById(R.id.nav_me))
        // The login must have stored the openid built from the mobile, cs_<mobile>.
        assertEquals("cs_$mobile", SettingManager.getInstance().userData!!.openid)
        assertTrue(meTab(main).findViewById<TextView>(R.id.tv_user_id).isShown)
    }

    /**
     * Polls until the latest toast has exactly this text; an earlier, different toast does not
     * count.
     */
    private fun toast(text: String) = Screen.waitFor { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Reads the HTML last passed to loadDataWithBaseURL on the page's web view.
     */
    private fun html(rich: RichTextDetailActivity) =
        shadowOf(rich.findViewById<AgentWebView>(R.id.agent_web)).lastLoadDataWithBaseURL.data


    // ------------------------------------------------------------------ agreements

    @Test
    fun firstLaunchDialogOpensTheUserAgreement() {
        // An empty first-start value makes LauncherActivity show the first-start dialog.
        SpUtils.putString("IS_FIRST_START", "")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val text = Screen.dialog()!!.findViewById<TextView>(R.id.tv_appoint_agree).text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The first clickable span must cover the user-agreement title, closing bracket included.
        // Its onClick is then called directly with the launcher's decor view.
        assertEquals("用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())
        spans[0].onClick(launcher.window.decorView)
        val rich = next(launcher, RichTextDetailActivity::class.java)
        assertTrue(html(rich).contains("欢迎使用本应用"))
    }

    @Test
    fun settingsOpensThePrivacyPolicy() {
        val setting = settings("13800138000")
        setting.findViewById<TextView>(R.id.tv_privacy).performClick()
        val rich = next(setting, RichTextDetailActivity::class.java)
        assertEquals("隐私政策", rich.intent.getStringExtra("rich_title"))
        assertTrue(html(rich).contains("我们重视您的个人信息保护"))
    }

    // ------------------------------------------------------------------ login

    @Test
    fun codeLoginFromTheMeTabReturnsThere() {
        val main = main()
        val (login, asked) = loginFromMe(main)
        login.findViewById<EditText>(R.id.et_mobile).setText("13900139000")
        Screen.tap(login.findViewById(R.id.tv_get_code))
        toast("验证码已发送")
        // The code typed is the mobile's last six digits, 139000 for 13900139000, entered after a
        // code was requested.
        typeCode(login, "139000")
        Screen.tap(login.findViewById(R.id.tv_login))
        backToMe(main, login, asked, "13900139000")
    }

    @Test
    fun passwordLoginFromTheMeTabRefusesAWrongPasswordThenReturnsThere() {
        val main = main()
        val (login, asked) = loginFromMe(main)
        login.findViewById<EditText>(R.id.et_mobile).setText("13800138000")
        login.findViewById<EditText>(R.id.et_pwd).setText("000000")
        Screen.tap(login.findViewById(R.id.tv_login))
        toast("密码错误")
        // A wrong password leaves nothing stored, and the same screen then logs in with 123456.
        assertNull(SettingManager.getInstance().userData)
        login.findViewById<EditText>(R.id.et_pwd).setText("123456")
        Screen.tap(login.findViewById(R.id.tv_login))
        backToMe(main, login, asked, "13800138000")
    }

    @Test
    fun wrongOrUnrequestedCodeIsRefusedAndNoUserIsStored() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_mobile).setText("13800138000")
        // A code of the same shape as in the successful login is still refused while no code has
        // been requested.
        typeCode(login, "138000")
        Screen.tap(login.findViewById(R.id.tv_login))
        toast("请先获取验证码")
        Screen.tap(login.findViewById(R.id.tv_get_code))
        toast("验证码已发送")
        typeCode(login, "000000")
        Screen.tap(login.findViewById(R.id.tv_login))
        toast("验证码错误")
        // A wrong code keeps the login screen open and stores nothing.
        assertFalse(login.isFinishing)
        assertNull(SettingManager.getInstance().userData)
    }

    @Test
    fun emptyMobileGetsNoCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Screen.tap(login.findViewById(R.id.tv_get_code))
        toast("请输入正确的手机号")
        // After a settle the last toast is still the mobile warning, so no later toast, such as
        // the sent-code one, followed it.
        Screen.settle(300)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
    }

    // ------------------------------------------------------------------ Me

    @Test
    fun meTabShowsTheUsersDataAndCounters() {
        loggedIn("13800138000")
        val texts = Screen.texts(meTab(main()))
        // texts.toString() is the failure message, so a failed check prints every text found on
        // the page. The seeded 13800138000 shows points 5000, wallet 1000.00 and coupon 500.00.
        assertTrue(texts.toString(), texts.containsAll(listOf("张三", "ID:1001", "我的积分", "5000", "我的钱包", "1000.00", "乐券", "500.00")))
    }

    @Test
    fun yearCardProgressForLevelType1() {
        loggedIn("13900139000")
        val texts = Screen.texts(meTab(main()))
        // For this seeded user the page shows the remaining spend needed for the year card and the
        // days of benefits left.
        assertTrue(texts.toString(), texts.contains("在消费480.0元可升级为年卡"))
        assertTrue(texts.toString(), texts.contains("权益剩余：200天"))
    }

    // ------------------------------------------------------------------ logout / cancel

    @Test
    fun logoutClearsTheSession() {
        val setting = settings("13800138000")
        assertTrue(Screen.texts(setting.window.decorView).contains("张三"))
        // Logout is synchronous: right after the click the screen is finishing and both the user
        // data and the business data are gone.
        setting.findViewById<TextView>(R.id.tv_logout).performClick()
        assertTrue(setting.isFinishing)
        assertNull(SettingManager.getInstance().userData)
        assertNull(SettingManager.getInstance().userBiz)
    }

    @Test
    fun cancelAccountDeletesItOnTheBackendAndOpensLogin() {
        val setting = settings("13900139000")
        setting.findViewById<TextView>(R.id.tv_logout_account).performClick()
        Screen.dialog()!!.findViewById<TextView>(R.id.btn_right).performClick()
        toast("账号注销成功")
        assertNull(SettingManager.getInstance().userData)
        next(setting, LoginActivity::class.java)
        // After cancellation the backend returns an empty id for that openid.
        assertTrue(Screen.backend("scenic.user.get_info&openid=cs_13900139000").contains("\"id\":\"\""))
    }

    @Test
    fun cancelAccountRefusedKeepsTheUser() {
        val setting = settings("13900139000")
        // Logging the user out on the backend first makes the cancel request fail; the local user
        // must survive it.
        Screen.backend("scenic.user.logout&openid=cs_13900139000")
        setting.findViewById<TextView>(R.id.tv_logout_account).performClick()
        Screen.dialog()!!.findViewById<TextView>(R.id.btn_right).performClick()
        toast("账号注销失败")
        assertFalse(setting.isFinishing)
        assertEquals("cs_13900139000", SettingManager.getInstance().userData!!.openid)
    }

    // ------------------------------------------------------------------ clear cache

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        val setting = settings("13800138000")
        // The file sits in a subfolder, so an empty cacheDir afterwards shows folders were removed
        // too, all before the click returned.
        val file = File(setting.cacheDir, "img/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        setting.findViewById<TextView>(R.id.tv_clear_cache).performClick()
        assertFalse(file.exists())
        assertEquals(0, setting.cacheDir.listFiles()!!.size)
    }
}
