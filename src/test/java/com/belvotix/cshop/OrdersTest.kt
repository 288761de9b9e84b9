/*
 * Exercises the order flows: reaching the order list from the Me screen's order block, the status
 * screen's buttons (cancel, pay, logistics, after-sales), the refund form with its choice sheets
 * and image upload, and the booking detail with its QR picture. Some tests navigate from
 * MainActivity through follow(). Others build OrderStatusActivity or OrderDetailActivity directly
 * from an id and TYPE extra. Effects are verified twice: on a freshly built screen, and through
 * backend queries whose text is searched for status, refund type and image fields.
 */
package com.belvotix.cshop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.base.Router
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.ApplicationDrawbackActivity
import com.zalnolin.daily.module_launcher.ui.activity.ApplicationDrawbackDtailActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.OrderDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.OrderListActivity
import com.zalnolin.daily.module_launcher.ui.activity.OrderLogisticsActivity
import com.zalnolin.daily.module_launcher.ui.activity.OrderStatusActivity
import com.zalnolin.daily.module_launcher.ui.activity.ShowQrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Orders: the list from the Me screen, status, logistics, cancel, pay, refunds, booking detail and QR. */
@RunWith(ShopRunner::class)
class OrdersTest {

    @Before
    fun resetBackend() {
        // Only the backend is reset here. Logging in is left to each test, so
        // bookingDetailAsksALoggedOutUserToLogIn never saves a user itself.
        Screen.backend("debug.reset")
    }

    private fun login() {
        SpUtils.putString("IS_FIRST_START", "first_start")
        // Saves the user with openid cs_13800138000, the same openid the asset sale at the start
        // of anAssetOrderOpensItsOwnStatus is made for.
        SettingManager.getInstance().saveUserData(UserData("1001", "13800138000", "张三", null, "cs_13800138000"))
    }

    private fun texts(a: Activity) = Screen.texts(a.window.decorView)

    /**
     * Matches substrings of each text, unlike the exact texts(...).contains checks, so a label
     * such as "快递公司:顺丰速运" is found inside a longer line too.
     */
    private fun waitShows(a: Activity, text: String) = Screen.waitFor { texts(a).any { it.contains(text) } }

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        // component is null for an intent without an explicit class, and the !! then fails the
        // test before anything is built.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The Me screen, logged in, with the order block's tab [tab] chosen. */
    private fun meWithOrderTab(tab: Int): MainActivity {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_me
        // The order block's tab view and the user's business data both have to be loaded before
        // the tap, or it would reach a view that isn't there yet.
        Screen.waitFor { SettingManager.getInstance().getUserBiz() != null && main.findViewById<View>(tab) != null }
        Screen.tap(main.findViewById(tab))
        return main
    }

    /** The order status screen as an order-list row opens it. */
    private fun orderStatus(id: String, type: Int): OrderStatusActivity {
        // Carries the same id and TYPE extras a list row passes; the shop orders 9001 and 9003 use
        // TYPE 0.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity::class.java)
            .putExtra("id", id).putExtra("TYPE", type)
        return Robolectric.buildActivity(OrderStatusActivity::class.java, intent).setup().get()
    }

    /**
     * Depth-first, it clicks the first view whose whole text matches. Unlike MarketTest's findText
     * it ignores visibility, and the !! fails the test when no text matches.
     */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
    }

    private fun firstRow(a: Activity, rv: Int): View {
        val list = a.findViewById<RecyclerView>(rv)
        // getChildAt(0) is the first attached row view; on a freshly laid-out list that is the top
        // row.
        Screen.waitFor { list.childCount > 0 }
        return list.getChildAt(0)
    }

    @Test
    fun meToReceiveOpensThatTabAndAShippedOrderShowsItsLogistics() {
        val main = meWithOrderTab(R.id.tv_market_order)
        Screen.tap(main.findViewById(R.id.tv_l3)) // 待收货

        val list = follow(main, OrderListActivity::class.java)
        // Tab index 2 is the one the tv_l3 shortcut must preselect; the scarf's order is listed,
        // while an order in another state is not.
        assertEquals(2, list.findViewById<TabLayout>(R.id.tab_title).selectedTabPosition)
        waitShows(list, "真丝围巾")
        assertFalse(texts(list).contains("黄山毛峰"))

        firstRow(list, R.id.rv_list).performClick()
        val status = follow(list, OrderStatusActivity::class.java)
        waitShows(status, "SH202501019001")
        assertTrue(texts(status).containsAll(listOf("待收货", "查看物流", "申请售后")))

        // On a to-receive order, tv_button_2 is the logistics button; the logistics page must show
        // the carrier and a tracking line.
        status.findViewById<View>(R.id.tv_button_2).performClick()
        val logistics = follow(status, OrderLogisticsActivity::class.java)
        waitShows(logistics, "快递公司:顺丰速运")
        assertTrue(texts(logistics).any { it.contains("正在运输途中") })
    }

    @Test
    fun anAssetOrderOpensItsOwnStatus() {
        login()
        // Creates a completed asset-sale order for this user at price 10, so the asset list has a
        // row to open.
        Screen.backend("scenic.user.sell_assets&openid=cs_13800138000&price=10")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java)
            .putExtra("intent_type", 3).putExtra("intent_status", 2) // Me, asset tab, 已完成
        val list = Robolectric.buildActivity(OrderListActivity::class.java, intent).setup().get()
        waitShows(list, "出售HLD")
        firstRow(list, R.id.rv_list).performClick()
        val status = follow(list, OrderStatusActivity::class.java)
        // The list passes TYPE 3 through to the status screen for asset orders, and that screen
        // must still show an order number starting with SH.
        assertEquals(3, status.intent.getIntExtra("TYPE", -1))
        waitShows(status, "已完成")
        assertTrue(texts(status).any { it.startsWith("SH") })
    }

    @Test
    fun cancellingAnUnpaidOrderClosesTheScreenAndCancelsIt() {
        val status = orderStatus("9003", 0)
        waitShows(status, "待支付")
        status.findViewById<View>(R.id.tv_button_2).performClick() // 取消支付
        Screen.waitFor { status.isFinishing }
        // The backend must now hold status -1 for 9003, and a rebuilt status screen must hide all
        // three action buttons.
        assertTrue(Screen.backend("order.detail&id=9003").contains("\"status\":-1"))

        val cancelled = orderStatus("9003", 0)
        waitShows(cancelled, "已取消")
        assertTrue(listOf(R.id.tv_button_1, R.id.tv_button_2, R.id.tv_button_3).all { cancelled.findViewById<View>(it).visibility != View.VISIBLE })
    }

    @Test
    fun payingAnUnpaidOrderOpensPayWithItsIdAndType() {
        val status = orderStatus("9003", 0)
        waitShows(status, "去付款")
        status.findViewById<View>(R.id.tv_button_3).performClick()
        val pay = shadowOf(status).nextStartedActivity
        // PayOrderActivity isn't imported here, so only the last part of the started class name is
        // compared.
        assertEquals("PayOrderActivity", pay.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("9003", pay.getStringExtra("id"))
        assertEquals(0, pay.getIntExtra("TYPE", -1))
    }

    @Test
    fun refundWithAnImageIsSubmittedAndThenShownAsItsDetail() {
        val status = orderStatus("9001", 0)
        waitShows(status, "申请售后")
        status.findViewById<View>(R.id.tv_button_1).performClick()
        val apply = follow(status, ApplicationDrawbackActivity::class.java)
        // The form opens already showing the order's amount.
        assertTrue(texts(apply).contains("￥199.00"))

        Screen.tap(apply.findViewById(R.id.tv_sub_title))
        Screen.waitFor { Screen.dialog() != null }
        clickText(Screen.dialog()!!.window!!.decorView, "换货")
        Screen.tap(apply.findViewById(R.id.yuanyin_sub_title))
        Screen.waitFor { Screen.dialog() != null }
        clickText(Screen.dialog()!!.window!!.decorView, "拍错了")
        apply.findViewById<TextView>(R.id.sm_sub_title).text = "颜色不对"

        // Granting storage permission first lets the add tile go straight to the content picker
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        firstRow(apply, R.id.rv_upload).performClick() // the add tile
        val pick = shadowOf(apply).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker's answer is faked with a file URI to a three-byte temp file; the upload list
        // then counts 2 items, the added image and the add tile.
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val upload = apply.findViewById<RecyclerView>(R.id.rv_upload)
        Screen.waitFor { upload.adapter!!.itemCount == 2 }

        Screen.tap(apply.findViewById(R.id.tv_button_1))
        Screen.waitFor { apply.isFinishing }
        val refund = Screen.backend("order.refund&id=9001");
        // The stored refund must hold the chosen reason, the typed description and rtype 2 for the
        // exchange choice; the images field must be a one-item list with a path under uploads/
        // ending in .jpg.
        assertTrue(refund.contains("拍错了") && refund.contains("颜色不对") && refund.contains("\"rtype\":2"))
        assertTrue(Regex("\"images\":\\[\"uploads/[^\"]+\\.jpg\"]").containsMatchIn(refund))

        val again = orderStatus("9001", 0)
        waitShows(again, "申请售后中")
        // After the refund, tv_button_1 opens the refund detail instead of a new form.
        again.findViewById<View>(R.id.tv_button_1).performClick()
        val detail = follow(again, ApplicationDrawbackDtailActivity::class.java)
        waitShows(detail, "拍错了")
        assertTrue(texts(detail).containsAll(listOf("换货", "颜色不对", "199.00")))
    }

    @Test
    fun aShownChoiceSheetClosesWhenTheRefundScreenIsRebuilt() {
        val status = orderStatus("9001", 0)
        waitShows(status, "申请售后")
        status.findViewById<View>(R.id.tv_button_1).performClick()
        // The controller is kept, not its activity, because recreate() replaces the activity
        // instance; apply.get() after each recreate returns the rebuilt one.
        val apply = Robolectric.buildActivity(ApplicationDrawbackActivity::class.java, shadowOf(status).nextStartedActivity).setup()
        for (field in listOf(R.id.tv_sub_title, R.id.yuanyin_sub_title)) {
            Screen.tap(apply.get().findViewById(field))
            Screen.waitFor { Screen.dialog() != null }
            apply.recreate() // a rotation while the sheet is shown
            Screen.settle(200)
            // Both sheets are checked the same way: after the rebuild no dialog is left showing,
            // and a sheet opened afterwards still writes its choice into the new screen.
            assertEquals(null, Screen.dialog())
        }
        Screen.tap(apply.get().findViewById(R.id.tv_sub_title))
        Screen.waitFor { Screen.dialog() != null }
        clickText(Screen.dialog()!!.window!!.decorView, "换货")
        assertTrue(texts(apply.get()).contains("换货"))
    }

    @Test
    fun refundWithoutAReasonIsRefusedAndTheOrderStaysAsItWas() {
        val status = orderStatus("9001", 0)
        waitShows(status, "申请售后")
        status.findViewById<View>(R.id.tv_button_1).performClick()
        val apply = follow(status, ApplicationDrawbackActivity::class.java)
        // Submitting with no reason chosen shows the toast and closes the form, and order 9001
        // keeps status 2 in the backend.
        Screen.tap(apply.findViewById(R.id.tv_button_1))
        Screen.waitFor { apply.isFinishing }
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast())
        assertTrue(Screen.backend("order.detail&id=9001").contains("\"status\":2"))
    }

    /**
     * Under native graphics the QR image holds real pixels, so Screen.qrText can read it back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' real pixels
    fun aPaidBookingFromMeToUseShowsItsDetailAndQr() {
        val main = meWithOrderTab(R.id.tv_subscribe_order)
        Screen.tap(main.findViewById(R.id.tv_l2)) // 待使用

        val list = follow(main, OrderListActivity::class.java)
        // The to-use shortcut must preselect sub-tab index 1, where the paid booking is listed.
        assertEquals(1, list.findViewById<TabLayout>(R.id.tab_sub_title).selectedTabPosition)
        waitShows(list, "千岛湖景区 入园预约")

        firstRow(list, R.id.rv_list).performClick()
        val detail = follow(list, OrderDetailActivity::class.java)
        waitShows(detail, "立即使用预约码")
        // The booking detail must show its state, spot, visit date and the user's phone number.
        assertTrue(texts(detail).containsAll(listOf("待使用", "千岛湖景区", "2030-01-01", "13800138000")))

        detail.findViewById<View>(R.id.tv_submit).performClick()
        val qr = follow(detail, ShowQrActivity::class.java)
        waitShows(qr, "800190020001")
        // the picture is a QR code of the booking's code as the backend holds it
        val code = Regex("\"code\":\"(\\w+)\"").find(Screen.backend("scenic.order.get_order_info&id=${qr.qrId}"))!!.groupValues[1]
        // The regex takes the first "code" field made only of word characters; if none matches,
        // find returns null and the !! fails the test. The wait ends when the decoded picture
        // equals that code.
        Screen.waitFor { Screen.qrText(qr.findViewById(R.id.iv_qr)) == code }
    }

    @Test
    fun bookingDetailAsksALoggedOutUserToLogIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("id", "9002").putExtra("TYPE", 1)
        // No login happens in this test. The detail still loads, but its submit button starts
        // login for a result instead of the QR screen.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        waitShows(detail, "立即使用预约码")
        detail.findViewById<View>(R.id.tv_submit).performClick()
        val next = shadowOf(detail).nextStartedActivityForResult
        assertEquals("LoginActivity", next.intent.component!!.className.substringAfterLast('.'))
        // Request code 289 is the one the detail screen starts login with; only the last part of
        // the class name is compared.
        assertEquals(289, next.requestCode)
    }
}
