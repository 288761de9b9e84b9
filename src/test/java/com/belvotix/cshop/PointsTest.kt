/*
 * Drives the points-market screens end to end under ShopRunner: the market opened from the Me tab,
 * a goods detail, the points order and its redemption, search, the point-details list and the
 * exchange records. Every test first resets the backend through Screen.backend, then saves a user
 * with login. It then walks the screens by taking each Intent a tap started and building that
 * Activity with open. It checks results both on screen and by querying the backend's credit log
 * for the user's openid, which login always builds as "cs_" plus the mobile.
 */
package com.belvotix.cshop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AddressData
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.PointMarketActivity
import com.zalnolin.daily.module_launcher.ui.fragment.MeFragment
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

/** The points market and redeeming, the point details and exchange records. */
@RunWith(ShopRunner::class)
class PointsTest {

    @Before
    fun setUp() {
        // Each test starts from the same backend data, so the point balances and goods counts
        // asserted below hold whatever ran before.
        Screen.backend("debug.reset")
        // Marks the first start as done, the same marker LauncherActivity checks in StartTest.
        SpUtils.putString("IS_FIRST_START", "first_start")
    }

    @Test
    fun meOpensTheMarketAndAGoodsIsRedeemedWithPoints() {
        login("1001", "13800138000")
        // The tap on the Me tab's market entry is what starts PointMarketActivity, which open then
        // takes from the application's started-activity queue.
        Screen.tap(meView().findViewById(R.id.tv_point_market))
        val market = open<PointMarketActivity>()
        row(market, 1).performClick() // the first exchange, after the banner row
        val detail = open<Activity>()
        Screen.waitFor { Screen.texts(detail.window.decorView).containsAll(listOf("景区定制帆布袋", "500", "仅限100份，已参与1次")) }

        detail.findViewById<View>(R.id.buy_now).performClick()
        val order = open<Activity>()
        // The order screen is opened with TYPE 5 for a points order, the same value the exchange
        // records get as intent_type in mePointOrdersOpenTheExchangeRecords.
        assertEquals(5, order.intent.getIntExtra("TYPE", 0))
        Screen.waitFor { Screen.texts(order.window.decorView).contains("500.0积分+￥0.0") }
        order.findViewById<View>(R.id.iv_plus).performClick() // two of them
        redeem(order)
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "积分订单支付成功" }
        // After two units at 500 points each, the credit log for user 1001 must report a balance
        // of 4000.
        assertTrue(Screen.backend("creditshop.log.getlist&openid=cs_13800138000").contains("\"credit\":4000"))
    }

    @Test
    fun redeemWithTooFewPointsIsRefused() {
        login("1003", "13700137000") // 100 points
        // The detail is built straight from an Intent carrying goods_id "1", the same canvas-bag
        // goods the market's first row opens, which skips the market.
        val detail = Robolectric.buildActivity(Class.forName(UI + "PointGoodsDetailActivity") as Class<Activity>,
            Intent().putExtra("goods_id", "1")).setup().get()
        Screen.waitFor { Screen.texts(detail.window.decorView).contains("景区定制帆布袋") }
        detail.findViewById<View>(R.id.buy_now).performClick()
        redeem(open())
        Screen.waitFor { ShadowToast.showedToast("积分不足") }
        // The trailing comma pins the balance to exactly 100, so a value such as 1000 would not
        // match: the refused redemption spent nothing.
        assertTrue(Screen.backend("creditshop.log.getlist&openid=cs_13700137000").contains("\"credit\":100,"))
    }

    // Address choice: a user with no saved address picks one for the points order, and the redemption ships there.
    @Test
    fun pointsOrderWithoutAnAddressLetsTheUserPickOne() {
        login("1002", "13900139000") // 800 points, no address yet
        val detail = Robolectric.buildActivity(Class.forName(UI + "PointGoodsDetailActivity") as Class<Activity>,
            Intent().putExtra("goods_id", "1")).setup().get()
        Screen.waitFor { Screen.texts(detail.window.decorView).contains("景区定制帆布袋") }
        detail.findViewById<View>(R.id.buy_now).performClick()
        val order = open<Activity>()
        Screen.waitFor { Screen.texts(order.window.decorView).contains("500.0积分+￥0.0") }
        Screen.tap(order.findViewById(R.id.fl_addr))
        // The address tap starts AddressManagerActivity for a result; the shadow records that
        // start so the test can answer it instead of running that screen.
        val pick = shadowOf(order).nextStartedActivityForResult
        assertEquals(UI + "AddressManagerActivity", pick.intent.component?.className)
        assertTrue(pick.intent.getBooleanExtra("isSelect", false))
        val added = Screen.backend("member.address.submit&realname=LiSi&mobile=13900139000&province=Zhejiang&city=Hangzhou&area=Xihu&address=Road2&openid=cs_13900139000")
        // The new address's id is read from the submit response so that the result sent back and
        // the final log check both use it.
        val addrId = Regex("\"addressid\":\"(\\d+)\"").find(added)!!.groupValues[1]
        val chosen = AddressData("Road2", "Xihu", "Hangzhou", null, null, addrId, "1", null, null, "13900139000", null, "Zhejiang", "LiSi", null, null, null, null)
        // Delivers the chosen address in the "data" extra to the order screen as if
        // AddressManagerActivity had finished with it.
        shadowOf(order).receiveResult(pick.intent, 11, Intent().putExtra("data", chosen))
        redeem(order)
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "积分订单支付成功" }
        // The redemption log for this user must carry the picked address id, proving the order
        // shipped to the address chosen in this test.
        assertTrue(Screen.backend("creditshop.log.getlist&openid=cs_13900139000").contains("\"addressid\":\"$addrId\""))
    }

    @Test
    fun searchFindsByKeywordAndIgnoresABlankOne() {
        login("1001", "13800138000")
        val market = Robolectric.buildActivity(PointMarketActivity::class.java).setup().get()
        Screen.tap(market.findViewById(R.id.search_bar))
        val search = open<Activity>()
        val rv = search.findViewById<RecyclerView>(R.id.rv_list)
        // Searching before any text is typed must leave the list empty after the settle.
        search.findViewById<View>(R.id.tv_search).performClick()
        Screen.settle(500)
        assertEquals(0, rv.adapter!!.itemCount)

        search.findViewById<EditText>(R.id.et_search).setText("龙井")
        search.findViewById<View>(R.id.tv_search).performClick()
        Screen.waitFor { Screen.texts(search.window.decorView).contains("西湖龙井小罐") }
        // Exactly one goods matches the keyword, so the adapter holds a single row.
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun marketBannerOpensPointDetailsAndExchangeRecords() {
        login("1001", "13800138000")
        Screen.backend("creditshop.detail.pay&id=4&num=1&openid=cs_13800138000") // a lottery entry
        val market = Robolectric.buildActivity(PointMarketActivity::class.java).setup().get()
        // Row 0 is the banner row holding the "my points" and "exchange" entries used below.
        val banner = row(market, 0)

        Screen.tap(banner.findViewById(R.id.tv_my_point))
        val details = open<Activity>()
        Screen.waitFor {
            // Both spends appear with a leading minus and a ￥0 cash part: the lottery entry paid
            // just above and the canvas bag from the backend's reset data.
            Screen.texts(details.window.decorView)
                .containsAll(listOf("积分兑换：幸运抽奖：黄山门票", "-100-￥0", "积分兑换：景区定制帆布袋", "-500-￥0"))
        }
        assertFalse(Screen.texts(details.window.decorView).contains("签到奖励")) // a reward is no spend

        banner.findViewById<View>(R.id.tv_point_exchange).performClick()
        val records = open<Activity>()
        Screen.waitFor { Screen.texts(records.window.decorView).containsAll(listOf("订单号：EE20250101501", "幸运抽奖：黄山门票")) }
        records.findViewById<TabLayout>(R.id.tab_sub_title).getTabAt(2)!!.select() // 中奖记录
        Screen.waitFor { Screen.texts(records.window.decorView).contains("幸运抽奖：黄山门票") }
        // On the lottery tab only the lottery record stays; the canvas-bag record is filtered out.
        assertFalse(Screen.texts(records.window.decorView).contains("景区定制帆布袋"))
    }

    @Test
    fun mePointOrdersOpenTheExchangeRecords() {
        login("1001", "13800138000")
        val me = meView()
        Screen.tap(me.findViewById(R.id.tv_point_order))
        // The point-order entry is opened first; tv_l1 is then tapped on the same Me view.
        Screen.tap(me.findViewById(R.id.tv_l1))
        val records = open<Activity>()
        // intent_type 5 selects the points-order records.
        assertEquals(5, records.intent.getIntExtra("intent_type", 0))
        Screen.waitFor { Screen.texts(records.window.decorView).contains("订单号：EE20250101501") }
    }

    private fun login(id: String, mobile: String) {
        // Saves both the user data and the biz info; the biz JSON holds only id and openid, with
        // openid built the same way the backend queries build it.
        SettingManager.getInstance().saveUserData(UserData(id, mobile, "游客", "", "cs_$mobile"))
        SettingManager.getInstance().saveUserBiz(
            Gson().fromJson("""{"id":"$id","openid":"cs_$mobile"}""", UserBizInfo::class.java)
        )
    }

    private fun meView(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_me
        // Set inside the waitFor lambda, since the fragment exists only after the Me tab is
        // selected and its view is created.
        var me: Fragment? = null
        Screen.waitFor {
            me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().firstOrNull()
            me?.view != null
        }
        return me!!.requireView()
    }

    private fun row(activity: Activity, index: Int): View {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_list)
        // findViewHolderForAdapterPosition returns null until that row is bound, so the row is
        // waited for before it is read.
        Screen.waitFor { rv.findViewHolderForAdapterPosition(index) != null }
        return rv.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Builds the screen that the last tap started. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(): T {
        // nextStartedActivity removes the Intent from the queue, so each call handles one started
        // screen and two calls in a row need two starts.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup runs the Activity through create, start and resume with the captured Intent, so
        // its extras reach it as the real start would.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** 兑换: confirm, then pay with the balance. */
    private fun redeem(order: Activity) {
        order.findViewById<View>(R.id.tv_go_buy).performClick()
        // The confirm dialog's right button leads to a second dialog, whose balance option pays
        // with points; Screen.dialog is read again for that second dialog.
        Screen.dialog()!!.findViewById<View>(R.id.btn_right).performClick()
        Screen.dialog()!!.findViewById<View>(R.id.tv_balance).performClick()
    }

    companion object {
        /**
         * Package prefix for activities that are loaded by name with Class.forName instead of
         * being imported.
         */
        const val UI = "com.zalnolin.daily.module_launcher.ui.activity."
    }
}
