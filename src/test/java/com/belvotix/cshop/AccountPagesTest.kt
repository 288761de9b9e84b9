/*
 * Drives the account screens reached from the Me tab, end to end. Each test reseeds the backend,
 * logs a seeded user in through me(), taps an entry on the Me screen and builds the started
 * activity from its recorded intent. Assertions read two things: the visible text of each screen,
 * and the backend's own state through Screen.backend routes keyed by the openid cs_<mobile>. A UI
 * action therefore has to reach the backend before the test passes. Results of activities started
 * for a result are handed back to the asking screen by hand with receiveResult.
 */
package com.belvotix.cshop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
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
import com.zalnolin.daily.module_launcher.ui.activity.RentDetailActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Me screen's account pages: verification, assets, transfer, statements, QR, collections, events, addresses, team, coupons. */
@RunWith(ShopRunner::class)
class AccountPagesTest {

    @Before
    fun resetBackend() {
        // Runs before every test, so the balances, certification, addresses and favourites that
        // tests change all start from the same seed. The coupon checks below assume the seeded
        // 500.00.
        Screen.backend("debug.reset")
    }

    /**
     * Logs a user in and lands on the Me tab. The openid is built as cs_<mobile>, the same form
     * every backend route here uses, so id and mobile must name the same seeded user. Returns only
     * once SettingManager's business data carries the matching id.
     */
    private fun me(id: String = "1001", mobile: String = "13800138000"): MainActivity {
        // This value keeps MainActivity from treating the run as a first start. AccountTest sets
        // the same key to an empty string to get the first-start dialog instead.
        SpUtils.putString("IS_FIRST_START", "first_start")
        SettingManager.getInstance().saveUserData(UserData(id, mobile, null, null, "cs_$mobile"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selects the Me tab directly on the bottom bar rather than tapping it.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_me
        Screen.waitFor { SettingManager.getInstance().getUserBiz()?.id == id }
        return main
    }

    private fun texts(a: Activity) = Screen.texts(a.window.decorView)

    private fun waitShows(a: Activity, text: String) = Screen.waitFor { texts(a).any { it.contains(text) } }

    /**
     * Takes and removes the next activity that from started, asserts its class and creates it from
     * that same intent, so its extras reach the new screen. It does not wait, so the start must
     * already have happened when it is called; AccountTest.next polls instead.
     */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps [id] on the Me screen (inside [within] when two includes share the id) and opens the screen it starts. */
    private fun <T : Activity> open(main: MainActivity, id: Int, cls: Class<T>, within: Int = 0): T {
        // within == 0 searches the whole window. Otherwise the id is looked up only under that
        // container, for example include_tools for the events entry.
        val root = if (within == 0) main.window.decorView else main.findViewById<View>(within)
        Screen.tap(root.findViewById(id))
        return follow(main, cls)
    }

    /**
     * Reads the user's record straight from the backend. Tests match raw JSON fragments such as
     * "is_cert":1 or "coupon":"600.00" against it, so the exact number formatting matters.
     */
    private fun userInfo(mobile: String) = Screen.backend("scenic.user.get_info&openid=cs_$mobile")

    /**
     * Only the most recent toast is returned. Each check must follow the action that raised it
     * before another toast replaces it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    // real-name verification -----------------------------------------------------------------

    private fun pick(a: UserVerifyActivity, slot: Int, color: Int) {
        // Taps one of the three photo slots, expects a GET_CONTENT picker request and answers it
        // with RESULT_OK and a file URI. The image is an 8x8 JPEG filled with one colour, so each
        // slot can get a different picture.
        Screen.tap(a.findViewById(slot))
        // The picker request may start after the tap returns, so it is peeked until present and
        // only then taken.
        Screen.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = File.createTempFile("idcard", ".jpg")
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun realNameVerificationUploadsTheImagesAndCertifiesTheUser() {
        // Uses user 1003 because the dialog checked below depends on this user's seeded refused
        // attempt.
        val main = me("1003", "13700137000")
        Screen.tap(main.findViewById(R.id.iv_go_real_verify))
        val verify = follow(main, UserVerifyActivity::class.java)
        // 王五's last attempt was refused: the dialog shows the reason
        Screen.waitFor { Screen.dialog() != null }
        assertTrue(Screen.texts(Screen.dialog()!!.window!!.decorView).contains("身份证照片不清晰，请重新上传"))
        Screen.dialog()!!.dismiss()

        // The toast is read right after the click with no wait, so refusing empty fields has to
        // happen on the spot without a backend call.
        verify.findViewById<View>(R.id.tv_add_addr).performClick()
        assertEquals("请填写相应信息", toast())

        // Granted before picking, so a slot tap goes straight to the picker; the next test covers
        // the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        pick(verify, R.id.iv_upload_face, 0xff0000ff.toInt())
        pick(verify, R.id.iv_upload_front, 0xff00ff00.toInt())
        pick(verify, R.id.iv_upload_back, 0xffff0000.toInt())
        // The three uploads finish asynchronously. Submitting only makes sense once every URL
        // field is set.
        Screen.waitFor { verify.faceUrl != null && verify.frontUrl != null && verify.backUrl != null }
        verify.findViewById<EditText>(R.id.et_real_name).setText("王五")
        // the ID number is still empty: refused
        verify.findViewById<View>(R.id.tv_add_addr).performClick()
        assertEquals("请填写相应信息", toast())
        // The refused submit must not have reached the backend: the user is still uncertified.
        assertTrue(userInfo("13700137000").contains("\"is_cert\":0"))

        verify.findViewById<EditText>(R.id.et_real_no).setText("110101199003071234")
        Screen.tap(verify.findViewById(R.id.tv_add_addr))
        // With name, ID number and all three images present, the submit goes through and is_cert
        // flips from 0 to 1.
        Screen.waitFor { toast() == "实名认证成功" }
        assertTrue(userInfo("13700137000").contains("\"is_cert\":1"))
    }

    @Test
    fun idPhotoCanBePickedWhenStorageIsNeverGranted() {
        // Android 13+ never grants the old storage permissions; the user allows the camera only
        val verify = Robolectric.buildActivity(UserVerifyActivity::class.java).setup().get()
        Screen.tap(verify.findViewById(R.id.iv_upload_face))
        // The answer is built from the request itself. CAMERA gets 0 (PERMISSION_GRANTED) and
        // every other permission -1 (PERMISSION_DENIED), whatever set the screen asked for.
        val asked = shadowOf(verify).lastRequestedPermission
        verify.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            asked.requestedPermissions.map { if (it == Manifest.permission.CAMERA) 0 else -1 }.toIntArray())
        // The picker must still open even though the storage permissions were refused.
        Screen.waitFor { shadowOf(verify).peekNextStartedActivityForResult() != null }
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(verify).nextStartedActivityForResult.intent.action)
    }

    // exchange, sell and transfer ------------------------------------------------------------

    @Test
    fun sellableHldIsExchangedForTickets() {
        val main = me()
        // The sell dialog shows the seeded sellable 800.00. Selling 100 must leave 800 - 100 =
        // 700.00 sellable and raise the 500.00 coupon balance to 600.00.
        Screen.tap(main.findViewById(R.id.sell_hld))
        val dialog = Screen.dialog()!!
        assertTrue(Screen.texts(dialog.window!!.decorView).contains("￥800.00"))
        dialog.findViewById<EditText>(R.id.et_cash).setText("100")
        dialog.findViewById<View>(R.id.btn_right).performClick()
        // The backend is polled until the sale lands; the coupon check then reads the same state.
        Screen.waitFor { userInfo("13800138000").contains("\"saleable_assets\":\"700.00\"") }
        assertTrue(userInfo("13800138000").contains("\"coupon\":\"600.00\""))
    }

    @Test
    fun theTicketActionPopupTakesFocusAndWatchesForATapOutside() {
        val main = me()
        Screen.tap(main.findViewById(R.id.fun_ticket))
        // Tapping the exchange title inside the ticket dialog opens a PopupWindow, which
        // Robolectric records as the application's latest popup.
        Screen.tap(Screen.dialog()!!.findViewById(R.id.tv_exchange_title))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // so the window manager hands it a tap outside, which closes it, rather than to the dialog
        val flags = (popup.contentView.rootView.layoutParams as WindowManager.LayoutParams).flags
        // Masking with both flags and expecting only FLAG_WATCH_OUTSIDE_TOUCH checks two things at
        // once: watch-outside is set and FLAG_NOT_FOCUSABLE is clear. If both were set, the masked
        // value would be their OR and the equality would fail.
        assertEquals(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            flags and (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE))
    }

    @Test
    fun ticketsAreTransferredToAFoundUser() {
        val main = me()
        Screen.tap(main.findViewById(R.id.tv_my_fun_transfer_accounts))
        val dialog = Screen.dialog()!!
        dialog.findViewById<EditText>(R.id.et_account).setText("1002")
        // The search button is tapped only once it has a width, that is after layout, so the tap
        // lands on a measured view.
        Screen.waitFor { dialog.findViewById<View>(R.id.tv_search_name).width > 0 }
        Screen.tap(dialog.findViewById(R.id.tv_search_name))
        // The nickname filling in shows the lookup for 1002 has come back.
        Screen.waitFor { dialog.findViewById<TextView>(R.id.tv_nick_name).text.toString() == "李四" }
        dialog.findViewById<EditText>(R.id.et_price).setText("50")
        Screen.tap(dialog.findViewById(R.id.btn_right))
        Screen.waitFor { toast() == "转账成功！" }
        // The receiver's coupon must end 50 higher. The assertion implies 13900139000 starts at
        // 100.00 after the reset.
        assertTrue(userInfo("13900139000").contains("\"coupon\":\"150.00\""))
    }

    @Test
    fun transferIsRefusedWithoutAccountAmountOrKnownUser() {
        val main = me()
        Screen.tap(main.findViewById(R.id.tv_my_fun_transfer_accounts))
        val dialog = Screen.dialog()!!
        val account = dialog.findViewById<EditText>(R.id.et_account)
        // Checks run in a fixed order: empty user ID first, then empty amount, then a user that
        // was never looked up. Each is refused locally with its own toast.
        dialog.findViewById<View>(R.id.btn_right).performClick()
        assertEquals("用户ID不能为空！", toast())
        account.setText("1002")
        dialog.findViewById<View>(R.id.btn_right).performClick()
        assertEquals("转账金额不能为空！", toast())
        dialog.findViewById<EditText>(R.id.et_price).setText("50")
        dialog.findViewById<View>(R.id.btn_right).performClick()
        // Typing an ID is not enough; a lookup must have found the user before a transfer is sent.
        assertEquals("查询用户不存在，请确认用户ID输入是否有误！", toast())

        // a user was found, then the account was changed to one nobody has: the backend refuses
        dialog.findViewById<View>(R.id.tv_search_name).performClick()
        Screen.waitFor { dialog.findViewById<TextView>(R.id.tv_user_id).text.toString() == "1002" }
        // Changing the ID after a successful lookup is not caught locally. The request goes out
        // with 99999, and the backend's refusal is what appears.
        account.setText("99999")
        dialog.findViewById<View>(R.id.btn_right).performClick()
        Screen.waitFor { toast() == "转账用户不存在" }
        // The sender's coupon is still the seeded 500.00, so nothing of the refused transfer was
        // booked.
        assertTrue(userInfo("13800138000").contains("\"coupon\":\"500.00\""))
    }

    // statements and my QR code --------------------------------------------------------------

    @Test
    fun ticketStatementPagesOnLoadMore() {
        // 21 transfers received today: page 1 holds the newest 20 (￥2.0 each), page 2 the first (￥1.0)
        for (price in listOf(1) + List(20) { 2 }) Screen.backend("scenic.user.transfer&openid=cs_13900139000&userId=1001&price=$price")
        val running = open(me(), R.id.tv_my_fun_ticket, AccountRunningActivity::class.java)
        val list = running.findViewById<RecyclerView>(R.id.rv_list)
        Screen.waitFor { list.adapter!!.itemCount == 20 }
        waitShows(running, "收到李四的转账")
        // No ￥1.0 row on page 1 shows the first page holds only the 20 newest.
        assertFalse(texts(running).contains("￥1.0"))
        // a pull-up past the last row puts page 2 under page 1
        val refresh = running.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // One drag may not trigger load-more, so the drag is repeated inside the wait until the
        // count passes 20.
        Screen.waitFor { Screen.drag(list, -300f); list.adapter!!.itemCount > 20 }
        waitShows(running, "￥1.0")
        // a pull-down at the top starts again from page 1, and the indicator comes back to rest
        Screen.waitFor { Screen.drag(list, 400f); list.adapter!!.itemCount == 20 }
        // Waiting for RefreshState.None catches a header that stays in the refreshing state after
        // the reload.
        Screen.waitFor { refresh.state == RefreshState.None }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' real pixels
    fun myQrShowsTheInviteCode() {
        // The invite code must appear both as text and inside the QR bitmap. Screen.qrText reads
        // it from the image, which needs the NATIVE graphics mode set on this test.
        val qr = open(me(), R.id.tv_qr, MyQrCodeActivity::class.java)
        waitShows(qr, "CS1001")
        assertTrue(texts(qr).contains("张三"))
        Screen.waitFor { Screen.qrText(qr.findViewById(R.id.iv_qr)) == "CS1001" }
    }

    // collections, footprints and events -----------------------------------------------------

    @Test
    fun collectionsAreGroupedByDayAndOpenTheirDetail() {
        // Two favourites are added on the backend for 13800138000 before the screen opens: one of
        // type 1 and one of type 7 with id 2. Id 2 is the id the detail screen receives later.
        Screen.backend("member.favorite.toggle&openid=cs_13800138000&type=1&id=3")
        Screen.backend("member.favorite.toggle&openid=cs_13800138000&type=7&id=2")
        val collection = open(me(), R.id.tv_collection, MyCollectionActivity::class.java)
        val list = collection.findViewById<RecyclerView>(R.id.rv_list)
        // two days of goods: each date header is followed by its own day only
        Screen.waitFor { list.adapter!!.itemCount > 0 }
        // The short settle lets any further load finish, so the count checked is final: two date
        // headers plus one day row each, 4 items.
        Screen.settle(300)
        assertEquals(4, list.adapter!!.itemCount)

        val tabs = collection.findViewById<RecyclerView>(R.id.rv_title)
        // The tab strip may not have laid out position 6, so it is scrolled there and its holder
        // awaited before the click.
        tabs.scrollToPosition(6)
        Screen.waitFor { tabs.findViewHolderForAdapterPosition(6) != null }
        tabs.findViewHolderForAdapterPosition(6)!!.itemView.performClick() // 设备
        // With the tab filter on, one header and one day row remain.
        Screen.waitFor { list.adapter!!.itemCount == 2 }
        Screen.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Each day row is itself a RecyclerView of that day's goods. The image of its first good
        // opens the rent detail.
        val day = list.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        Screen.waitFor { day.findViewHolderForAdapterPosition(0) != null }
        day.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_image).performClick()
        val intent = shadowOf(collection).nextStartedActivity
        assertEquals(RentDetailActivity::class.java.name, intent.component!!.className)
        // rent_id travels as a String and must match the id 2 favourited above.
        assertEquals("2", intent.getStringExtra("rent_id"))
    }

    @Test
    fun footprintsUseTheHistoryList() {
        val footprints = open(me(), R.id.tv_footpoint, MyCollectionActivity::class.java)
        // Footprints reuse MyCollectionActivity; only the intent_type extra sets it apart.
        assertEquals("足迹", footprints.intent.getStringExtra("intent_type"))
        // Nothing is visited after the reset, so after a fixed settle the history list must still
        // be empty.
        Screen.settle(1500)
        assertEquals(0, footprints.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }

    @Test
    fun myEventsListTheJoinedEvent() {
        // tv_my_activity occurs in more than one include on the Me screen, so the tap is scoped to
        // include_tools.
        val events = open(me(), R.id.tv_my_activity, MyEventActivity::class.java, within = R.id.include_tools)
        waitShows(events, "西湖夜游灯光节")
    }

    // addresses ------------------------------------------------------------------------------

    @Test
    fun addressIsAddedThenEdited() {
        val manager = open(me(), R.id.tv_address, AddressManagerActivity::class.java)
        // The seeded address row shows name and mobile separated by two spaces.
        waitShows(manager, "浙江省杭州市西湖区文三路100号")
        assertTrue(texts(manager).contains("张三  13800138000"))

        manager.findViewById<View>(R.id.tv_add_addr).performClick()
        val add = follow(manager, AddressEditActivity::class.java)
        add.findViewById<EditText>(R.id.et_name).setText("李雷")
        add.findViewById<EditText>(R.id.et_phone).setText("13611112222")
        add.findViewById<EditText>(R.id.et_addr).setText("天河路1号")
        add.findViewById<View>(R.id.tv_save_addr).performClick()
        // Saving without a region is refused with a toast, and the form stays open.
        assertEquals("请完善地址信息", toast())
        add.findViewById<View>(R.id.et_province).performClick()
        // Confirming the region picker straight away fills the field with three parts separated by
        // single spaces.
        Screen.dialog()!!.findViewById<View>(R.id.button_confirm).performClick()
        assertEquals("广东省 广州市 天河区", add.findViewById<TextView>(R.id.et_province).text.toString())
        add.findViewById<View>(R.id.tv_save_addr).performClick()
        Screen.waitFor { add.isFinishing }
        val result = shadowOf(add)
        // AddressManagerActivity started the form for a result. The result the form set before
        // finishing is handed back to it here, after which the list shows the new address with its
        // parts joined without spaces.
        shadowOf(manager).receiveResult(shadowOf(manager).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        waitShows(manager, "广东省广州市天河区天河路1号")

        // edit the first row: the form comes filled in, and saving changes that address
        val list = manager.findViewById<RecyclerView>(R.id.rv_list)
        // The row is found by its text, not its position, because row order is not asserted. Every
        // row must be laid out for the !! to hold.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { Screen.texts(it).contains("李雷  13611112222") }
        row.findViewById<View>(R.id.iv_go_address).performClick()
        val edit = follow(manager, AddressEditActivity::class.java)
        assertEquals("李雷", edit.findViewById<EditText>(R.id.et_name).text.toString())
        edit.findViewById<EditText>(R.id.et_addr).setText("天河路2号")
        // No result is handed back this time; the check reads the backend list instead.
        edit.findViewById<View>(R.id.tv_save_addr).performClick()
        Screen.waitFor { edit.isFinishing }
        val addresses = Screen.backend("member.address.get_list&openid=cs_13800138000")
        assertTrue(addresses.contains("天河路2号"))
        assertFalse(addresses.contains("天河路1号"))
        // The old street is gone and the total is still 2 (seed plus the added one). So saving the
        // filled-in form updated that address rather than adding a third.
        assertTrue(addresses.contains("\"total\":2"))
    }

    // team and coupons -----------------------------------------------------------------------

    @Test
    fun myTeamShowsDirectAndSecondLevel() {
        val team = open(me(), R.id.tv_my_team, MyTeamActivity::class.java)
        waitShows(team, "李四")
        // The second-level tab replaces the list instead of appending to it, so the direct member
        // must be gone.
        team.findViewById<View>(R.id.tv_my_second).performClick()
        waitShows(team, "王五")
        assertFalse(texts(team).contains("李四"))
    }

    @Test
    fun myCouponsAreSplitByState() {
        val coupons = open(me(), R.id.tv_coupon, MyCouponActivity::class.java)
        waitShows(coupons, "满100元可用")
        assertTrue(texts(coupons).contains("￥10"))
        // Switching to the used tab replaces the unused coupons with the used ones.
        coupons.findViewById<View>(R.id.tv_used).performClick()
        waitShows(coupons, "无门槛")
        assertFalse(texts(coupons).contains("满100元可用"))
    }
}
