package com.belvotix.cshop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.AccountRunningActivity
import com.zalnolin.daily.module_launcher.ui.activity.AddressEditActivity
import com.zalnolin.daily.module_launcher.ui.activity.AddressManagerActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.MyCollectionActivity
import com.zalnolin.daily.module_launcher.ui.activity.MyCouponActivity
import com.zalnolin.daily.module_launcher.ui.activity.MyEventActivity
import com.zalnolin.daily.module_launcher.ui.activity.MyQrCodeActivity
import com.zalnolin.daily.module_launcher.ui.activity.MyTeamActivity
import com.zalnolin.daily.module_launcher.ui.activity.UserVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Me screen's account pages: verification, assets, transfer, statements, QR, collections, events, addresses, team, coupons. */
@RunWith(ShopRunner::class)
class AccountPagesTest {

    @Before
    fun resetBackend() {
        Screen.backend("debug.reset")
    }

    private fun me(id: String = "1001", mobile: String = "13800138000"): MainActivity {
        SpUtils.putString("IS_FIRST_START", "first_start")
        SettingManager.getInstance().saveUserData(UserData(id, mobile, null, null, "cs_$mobile"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_me
        Screen.waitFor { SettingManager.getInstance().getUserBiz()?.id == id }
        return main
    }

    private fun texts(a: Activity) = Screen.texts(a.window.decorView)

    private fun waitShows(a: Activity, text: String) = Screen.waitFor { texts(a).any { it.contains(text) } }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps [id] on the Me screen (inside [within] when two includes share the id) and opens the screen it starts. */
    private fun <T : Activity> open(main: MainActivity, id: Int, cls: Class<T>, within: Int = 0): T {
        val root = if (within == 0) main.window.decorView else main.findViewById<View>(within)
        root.findViewById<View>(id).performClick()
        return follow(main, cls)
    }

    private fun userInfo(mobile: String) = Screen.backend("scenic.user.get_info&openid=cs_$mobile")

    private fun toast() = ShadowToast.getTextOfLatestToast()

    // J25 ------------------------------------------------------------------------------------

    private fun pick(a: UserVerifyActivity, slot: Int, color: Int) {
        a.findViewById<View>(slot).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = File.createTempFile("id", ".jpg")
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun realNameVerificationUploadsTheImagesAndCertifiesTheUser() {
        val main = me("1003", "13700137000")
        val verify = open(main, R.id.iv_go_real_verify, UserVerifyActivity::class.java)
        // 王五's last attempt was refused: the dialog shows the reason
        Screen.waitFor { Screen.dialog() != null }
        assertTrue(Screen.texts(Screen.dialog()!!.window!!.decorView).contains("身份证照片不清晰，请重新上传"))
        Screen.dialog()!!.dismiss()

        verify.findViewById<View>(R.id.tv_add_addr).performClick()
        assertEquals("请填写相应信息", toast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        pick(verify, R.id.iv_upload_face, 0xff0000ff.toInt())
        pick(verify, R.id.iv_upload_front, 0xff00ff00.toInt())
        pick(verify, R.id.iv_upload_back, 0xffff0000.toInt())
        Screen.waitFor { verify.faceUrl != null && verify.frontUrl != null && verify.backUrl != null }
        verify.findViewById<EditText>(R.id.et_real_name).setText("王五")
        // the ID number is still empty: refused
        verify.findViewById<View>(R.id.tv_add_addr).performClick()
        assertEquals("请填写相应信息", toast())
        assertTrue(userInfo("13700137000").contains("\"is_cert\":0"))

        verify.findViewById<EditText>(R.id.et_real_no).setText("110101199003071234")
        verify.findViewById<View>(R.id.tv_add_addr).performClick()
        Screen.waitFor { toast() == "实名认证成功" }
        assertTrue(userInfo("13700137000").contains("\"is_cert\":1"))
    }
}
