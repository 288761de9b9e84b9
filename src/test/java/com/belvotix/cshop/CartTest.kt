/*
 * Drives the shop's cart, order and payment screens end to end under Robolectric. Each test seeds
 * state through Screen.backend calls, then checks both the widgets and the backend's replies.
 * setUp resets the backend and saves a logged-in user whose openid matches the one in me, so the
 * test's calls and the app's calls act on the same account. Tests move between screens by reading
 * the intent an activity started and building the target from it with next. Because next consumes
 * that intent, it always comes after a wait on peekNextStartedActivity.
 */
package com.belvotix.cshop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AddressData
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.AddressManagerActivity
import com.zalnolin.daily.module_launcher.ui.activity.CreateOrderActivity
import com.zalnolin.daily.module_launcher.ui.activity.GoodsDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.PayOrderActivity
import com.zalnolin.daily.module_launcher.ui.dialog.GoodsSpecificationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The window is 4000dp tall so the RecyclerView lays out every cart row at once; findText only
 * searches views that exist, so a row left out of the layout would not be found.
 */
@RunWith(ShopRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class CartTest {
    /**
     * Appended to every direct backend call; its openid equals the last field of the UserData
     * saved in setUp, so those calls see the same cart and orders as the screens.
     */
    private val me = "openid=cs_13800138000"

    @Before
    fun setUp() {
        // Every test starts from the reset backend, which the numbers below depend on: paying for
        // two of goods 4 leaves its stock at "3", so the reset stock is five.
        Screen.backend("debug.reset")
        Screen.allowLocation()
        SpUtils.putString("IS_FIRST_START", "first_start")
        SettingManager.getInstance().saveUserData(UserData("1001", "13800138000", "n", "", "cs_13800138000"))
    }

    /**
     * Pops the next started intent from the shadow of from, fails unless it targets T, and builds
     * T with it through the full setup lifecycle. The intent is read without a null check, so
     * callers wait until peekNextStartedActivity is non-null; a second call for the same start
     * finds nothing.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly. A view that is not
     * VISIBLE hides its whole subtree, so hidden copies are skipped; null when nothing matches.
     */
    private fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        // The let returns at the first child that yields a hit; a miss moves on to the next child
        // in order.
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The cart row (its card) that shows the given title. */
    private fun row(root: View, title: String): View = generateSequence(findText(root, title)) { it.parent as? View }
        .first { it is androidx.cardview.widget.CardView }

    /** The cart list shows the title (other tabs in the window may show the same goods). */
    private fun inCart(main: MainActivity, title: String) =
        main.findViewById<View>(R.id.cart_recycler_container)?.let { findText(it, title) } != null

    /**
     * Selects the cart tab through selectedItemId rather than a tap; the cart loads
     * asynchronously, so callers wait on inCart before reading it.
     */
    private fun cartTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_cart
        return main
    }

    // The cart lists what was added, selecting changes the total and the backend selection, checkout opens the order.
    @Test
    fun cartListsSelectsAndChecksOut() {
        // Two of goods 2 and one of goods 4 total 487.0 with both selected, which gives the unit
        // prices 199 and 89 used throughout.
        Screen.backend("member.cart.add&id=2&total=2&$me")
        Screen.backend("member.cart.add&id=4&total=1&$me")
        val main = cartTab()
        Screen.waitFor { inCart(main, "真丝围巾") && inCart(main, "不锈钢保温杯") }
        val root = main.findViewById<View>(R.id.cart_recycler_container)
        assertEquals("487.0", main.findViewById<TextView>(R.id.txt_total_price).text.toString())

        // row climbs from the title's TextView to its enclosing CardView, so this is that row's
        // own box; unchecking goods 4 removes 89, leaving 398.0.
        row(root, "不锈钢保温杯").findViewById<CheckBox>(R.id.cb_card).performClick()
        assertEquals("398.0", main.findViewById<TextView>(R.id.txt_total_price).text.toString())
        // The shown total changes at once, but the selection reaches the backend asynchronously,
        // so get_cart is polled until totalprice reads 398.
        Screen.waitFor { Screen.backend("member.cart.get_cart&$me").contains("\"totalprice\":398") }

        main.findViewById<View>(R.id.btn_settle).performClick()
        Screen.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Only the selected row may reach the order: goods 2 is listed, goods 4 is not.
        val order = next<CreateOrderActivity>(main)
        Screen.waitFor { order.findViewById<TextView>(R.id.tv_pay_price).text.toString() == "￥398" }
        assertTrue(findText(order.window.decorView, "真丝围巾") != null)
        assertTrue(findText(order.window.decorView, "不锈钢保温杯") == null)
    }

    // Cart checks: with everything unselected the total is 0 and checkout is refused; select-all brings it back.
    @Test
    fun settlingWithNothingSelectedIsRefused() {
        Screen.backend("member.cart.add&id=2&total=1&$me")
        val main = cartTab()
        Screen.waitFor { inCart(main, "真丝围巾") }
        val all = main.findViewById<CheckBox>(R.id.cb_cart_all)
        // Setting isChecked first makes the click always end unchecked, whatever state the box
        // loaded in, so the handler performs an unselect-all.
        all.isChecked = true
        all.performClick() // now unchecked: unselect all
        assertEquals("0.0", main.findViewById<TextView>(R.id.txt_total_price).text.toString())
        main.findViewById<View>(R.id.btn_settle).performClick()
        // Checkout with nothing selected shows this toast and starts no activity; the unselect
        // still reaches the backend as a totalprice of 0.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
        Screen.waitFor { Screen.backend("member.cart.get_cart&$me").contains("\"totalprice\":0") }
        all.performClick() // select all
        // The single goods 2 selected again gives 199.0.
        assertEquals("199.0", main.findViewById<TextView>(R.id.txt_total_price).text.toString())
    }

    // Select-all and unselect-all keep the shop boxes in step, so a later item tap leaves select-all right.
    @Test
    fun selectAllKeepsShopBoxesInStep() {
        Screen.backend("member.cart.add&id=2&total=1&$me")
        Screen.backend("member.cart.add&id=4&total=1&$me")
        val main = cartTab()
        Screen.waitFor { inCart(main, "真丝围巾") && inCart(main, "不锈钢保温杯") }
        val list = main.findViewById<View>(R.id.cart_recycler_container)
        val all = main.findViewById<CheckBox>(R.id.cb_cart_all)
        fun box() = row(list, "真丝围巾").findViewById<CheckBox>(R.id.cb_card)
        // The two goods sit in different shops; after select-all, toggling one item off and on
        // leaves both shops fully selected, so select-all must stay checked.
        Screen.tap(all) // select all
        repeat(2) { Screen.tap(box()) } // the item off and on again
        assertTrue(all.isChecked)
        Screen.tap(all) // unselect all
        // After unselect-all, one selected item leaves the other shop empty, so select-all stays
        // unchecked only if unselect-all cleared the shop boxes too.
        Screen.tap(box()) // the item on; the other shop has nothing selected
        assertFalse(all.isChecked)
    }

    // Cart + and −: the row's quantity and the total follow each tap, the backend keeps it across a reload, the order takes it.
    @Test
    fun plusAndMinusChangeTheQuantity() {
        Screen.backend("member.cart.add&id=2&total=2&$me")
        Screen.backend("member.cart.add&id=5&total=1&$me")
        Screen.backend("member.cart.add&id=302&total=1&$me")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Here the cart tab is opened by tapping its nav item instead of through cartTab.
        Screen.tap(main.findViewById(R.id.nav_cart))
        Screen.waitFor { inCart(main, "真丝围巾") && inCart(main, "黄山毛峰") && inCart(main, "景区纪念T恤") }
        val list = main.findViewById<RecyclerView>(R.id.cart_recycler_container)
        val total = main.findViewById<TextView>(R.id.txt_total_price)
        fun quantity() = row(list, "真丝围巾").findViewById<TextView>(R.id.txt_unit_cart_quantity).text.toString()
        // 2 × 199 for goods 2 plus 227 for goods 5 and 302 together gives 625.0.
        assertEquals("625.0", total.text.toString())

        Screen.tap(row(list, "真丝围巾").findViewById(R.id.btn_add))
        // One + makes 3 × 199 = 597, plus 227 gives 824.0.
        assertEquals("3" to "824.0", quantity() to total.text.toString())
        Screen.waitFor { Screen.backend("member.cart.get_cart&$me").contains("\"totalprice\":824") }
        // Keeps the current item list so the wait below can tell, by identity, that the pull-down
        // replaced it with a fresh load.
        val shown = (list.adapter as MultiTypeAdapter).items
        Screen.drag(list, 800f) // pull-down reload
        Screen.waitFor { (list.adapter as MultiTypeAdapter).items !== shown && inCart(main, "真丝围巾") }
        // The quantity after the reload comes from the backend, so it shows the + was saved.
        assertEquals("3", quantity())

        repeat(2) { Screen.tap(row(list, "真丝围巾").findViewById(R.id.btn_del)) }
        // Two − taps take 3 down to 1: 199 + 227 = 426.0.
        assertEquals("1" to "426.0", quantity() to total.text.toString())
        Screen.waitFor { Screen.backend("member.cart.get_cart&$me").contains("\"totalprice\":426") }
        Screen.tap(main.findViewById(R.id.btn_settle))
        Screen.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val order = next<CreateOrderActivity>(main)
        Screen.tap(order.findViewById(R.id.tv_go_buy))
        Screen.waitFor { shadowOf(order).peekNextStartedActivity() != null }
        // The pay screen's "id" extra is the new order's id, used to fetch its detail from the
        // backend.
        val detail = Screen.backend("order.detail&id=${shadowOf(order).nextStartedActivity.getStringExtra("id")}&$me")
        // [^}]* cannot cross a closing brace, so total "1" must sit in the same JSON object as the
        // title; the detail text is the failure message.
        assertTrue(detail, Regex("\"title\":\"真丝围巾\"[^}]*\"total\":\"1\"").containsMatchIn(detail))
    }

    // Order from the cart, submit, pay; the order is paid, leaves the cart and takes the stock.
    @Test
    fun orderFromCartAndPay() {
        // Two of goods 4 at 89 make the ￥178 order.
        Screen.backend("member.cart.add&id=4&total=2&$me")
        val main = cartTab()
        Screen.waitFor { inCart(main, "不锈钢保温杯") }
        main.findViewById<View>(R.id.btn_settle).performClick()
        Screen.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val order = next<CreateOrderActivity>(main)
        Screen.waitFor { order.findViewById<TextView>(R.id.tv_pay_price).text.toString() == "￥178" }
        Screen.tap(order.findViewById(R.id.tv_go_buy))
        Screen.waitFor { shadowOf(order).peekNextStartedActivity() != null }
        // Right after submitting, the backend cart is already empty.
        assertTrue(Screen.backend("member.cart.get_cart&$me").contains("\"empty\":true"))
        val pay = next<PayOrderActivity>(order)
        val id = pay.intent.getStringExtra("id")!!
        Screen.waitFor { pay.findViewById<TextView>(R.id.tv_detail).text.toString() == "￥178.00" }
        Screen.tap(pay.findViewById(R.id.cb_zfb))
        Screen.tap(pay.findViewById(R.id.tv_pay))
        Screen.waitFor { pay.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(Screen.backend("order.detail&id=$id&$me").contains("\"statusstr\":\"待发货\""))
        // Paying for two takes the stock of goods 4 from five down to "3".
        assertTrue(Screen.backend("goods.get_detail&id=4&$me").contains("\"total\":\"3\""))
    }

    // From the goods detail: buy now with a spec goes to an order of that option and count.
    @Test
    fun buyNowFromGoodsDetail() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goods_id", "3")).setup().get()
        Screen.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "景区纪念T恤" }
        detail.findViewById<View>(R.id.buy_now).performClick()
        Screen.waitFor { detail.supportFragmentManager.fragments.any { it is GoodsSpecificationDialog && it.view != null } }
        val dlg = detail.supportFragmentManager.fragments.first { it is GoodsSpecificationDialog }.requireView()
        // Picks the XL option by its label; the plus tap raises the count to the 2 in the price
        // below.
        findText(dlg, "XL码")!!.performClick()
        dlg.findViewById<View>(R.id.iv_plus).performClick()
        dlg.findViewById<View>(R.id.tv_buy_now).performClick()
        val order = next<CreateOrderActivity>(detail)
        // 2 × 79 + 10 delivery
        Screen.waitFor { order.findViewById<TextView>(R.id.tv_pay_price).text.toString() == "￥168" }
        // Delivery is shown on its own line as well as in the pay price.
        assertEquals("￥10", order.findViewById<TextView>(R.id.tv_deliver_price).text.toString())
        Screen.tap(order.findViewById(R.id.tv_go_buy))
        Screen.waitFor { shadowOf(order).peekNextStartedActivity() != null }
        val pay = next<PayOrderActivity>(order)
        // The option label in the backend's order detail shows the spec was carried into the
        // order.
        assertTrue(Screen.backend("order.detail&id=${pay.intent.getStringExtra("id")}&$me").contains("XL码"))
    }

    // Pay checks: no method chosen is refused; switching methods leaves only the new one checked.
    @Test
    fun payRequiresOneMethod() {
        Screen.backend("member.cart.add&id=2&total=1&$me")
        // Submits an order directly on the backend from the cart's one goods 2, skipping the order
        // screen; its id is parsed from the JSON reply.
        val sub = Screen.backend("order.create.submit&$me")
        val id = Regex("\"orderid\":\"(\\d+)\"").find(sub)!!.groupValues[1]
        val pay = Robolectric.buildActivity(PayOrderActivity::class.java, Intent().putExtra("id", id).putExtra("TYPE", 0)).setup().get()
        Screen.waitFor { pay.findViewById<TextView>(R.id.tv_detail).text.toString() == "￥199.00" }
        pay.findViewById<View>(R.id.tv_pay).performClick()
        // Paying with no method checked shows this toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        val wechat = pay.findViewById<CheckBox>(R.id.cb_wechat)
        val zfb = pay.findViewById<CheckBox>(R.id.cb_zfb)
        wechat.performClick()
        // Checking zfb after wechat must uncheck wechat, and the backend then records "alipay" as
        // paytype.
        zfb.performClick()
        assertTrue(zfb.isChecked)
        assertFalse(wechat.isChecked)
        pay.findViewById<View>(R.id.tv_pay).performClick()
        Screen.waitFor { pay.isFinishing }
        assertTrue(Screen.backend("order.detail&id=$id&$me").contains("\"paytype\":\"alipay\""))
    }

    // Address choice: the checkout opens the address picker; the address handed back is the one the order ships to.
    @Test
    fun chosenAddressGoesIntoTheOrder() {
        val added = Screen.backend("member.address.submit&realname=LiSi&mobile=13911112222&province=Zhejiang&city=Ningbo&area=Yinzhou&address=Road1&$me")
        // The new address's id is parsed from the reply so the returned AddressData can refer to
        // it.
        val addrId = Regex("\"addressid\":\"(\\d+)\"").find(added)!!.groupValues[1]
        // These extras open the order screen on the detail path for one of goods 2 with no option,
        // hence ￥199.
        val intent = Intent().putExtra("TYPE", 0).putExtra("id", "2").putExtra("optionid", "").putExtra("Total", 1).putExtra("isdetail", true)
        val order = Robolectric.buildActivity(CreateOrderActivity::class.java, intent).setup().get()
        Screen.waitFor { order.findViewById<TextView>(R.id.tv_pay_price).text.toString() == "￥199" }
        Screen.tap(order.findViewById(R.id.fl_addr))
        // The address tap starts AddressManagerActivity for a result, with isSelect set to true.
        val pick = shadowOf(order).nextStartedActivityForResult
        assertEquals(AddressManagerActivity::class.java.name, pick.intent.component?.className)
        assertTrue(pick.intent.getBooleanExtra("isSelect", false))
        val chosen = AddressData("Road1", "Yinzhou", "Ningbo", null, null, addrId, "0", null, null, "13911112222", null, "Zhejiang", "LiSi", null, null, null, null)
        // Delivers the chosen address as the picker's result with request code 11; the label then
        // joins province, city, area and address with no separator.
        shadowOf(order).receiveResult(pick.intent, 11, Intent().putExtra("data", chosen))
        assertEquals("ZhejiangNingboYinzhouRoad1", order.findViewById<TextView>(R.id.tv_addr).text.toString())
        // Clears leftover started intents so the one read after submitting comes from the submit.
        shadowOf(order).clearNextStartedActivities()
        Screen.tap(order.findViewById(R.id.tv_go_buy))
        Screen.waitFor { shadowOf(order).peekNextStartedActivity() != null }
        val id = shadowOf(order).nextStartedActivity.getStringExtra("id")
        val detail = Screen.backend("order.detail&id=$id&$me")
        assertTrue(detail, detail.contains("Ningbo"))
    }

    // Stock check: an order whose stock was sold meanwhile is refused at pay time with its message and stays unpaid.
    @Test
    fun payIsRefusedWhenStockRanOut() {
        // The first order takes all five of goods 4 (5 × 89 = ￥445.00); paying the one-piece
        // second order first leaves four in stock, so the first can no longer be paid.
        Screen.backend("member.cart.add&id=4&total=5&$me")
        val first = Regex("\"orderid\":\"(\\d+)\"").find(Screen.backend("order.create.submit&$me"))!!.groupValues[1]
        Screen.backend("member.cart.add&id=4&total=1&$me")
        val second = Regex("\"orderid\":\"(\\d+)\"").find(Screen.backend("order.create.submit&$me"))!!.groupValues[1]
        Screen.backend("order.pay.complete&id=$second&type=wechat&$me")
        val pay = Robolectric.buildActivity(PayOrderActivity::class.java, Intent().putExtra("id", first).putExtra("TYPE", 0)).setup().get()
        Screen.waitFor { pay.findViewById<TextView>(R.id.tv_detail).text.toString() == "￥445.00" }
        pay.findViewById<View>(R.id.cb_wechat).performClick()
        pay.findViewById<View>(R.id.tv_pay).performClick()
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "不锈钢保温杯 库存不足" }
        // Gives the screen time after the toast so a late finish would show before the check.
        Screen.settle(300)
        assertFalse(pay.isFinishing)
        assertTrue(Screen.backend("order.detail&id=$first&$me").contains("\"statusstr\":\"待付款\""))
    }
}
