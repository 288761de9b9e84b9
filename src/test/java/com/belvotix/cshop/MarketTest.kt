/*
 * Checks the Market tab, the gift centre that its shortcuts open, the goods detail and shop pages,
 * and the spec dialog that adds goods to the cart. Each test resets the backend, allows location
 * and saves a logged-in user whose openid the cart query reuses, so cart contents can be read back
 * from the backend as text. Screens are chained by following the intent each one actually started.
 * Views are found by their exact visible text, and each test then walks up to the list row that
 * owns them. After each test the shared bus value for the cart jump is cleared.
 */
package com.belvotix.cshop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.base.bus.LiveDataBus
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.GoodsDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.MyReplacementActivity
import com.zalnolin.daily.module_launcher.ui.activity.ShopDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.UpgradeDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.CreateOrderActivity
import com.zalnolin.daily.module_launcher.ui.dialog.GoodsSpecificationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The very tall screen lets every section and list row be laid out at once; a RecyclerView only
 * creates views for rows that fit, and findText can only reach views that exist.
 */
@RunWith(ShopRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class MarketTest {

    @Before
    fun setUp() {
        Screen.backend("debug.reset")
        Screen.allowLocation()
        SpUtils.putString("IS_FIRST_START", "first_start")
        // The last field, cs_13800138000, is the same openid that cart() queries, so cart checks
        // see exactly this user's cart.
        SettingManager.getInstance().saveUserData(UserData("1001", "13800138000", "n", "", "cs_13800138000"))
    }

    @After
    fun tearDown() {
        // the bus is process-wide and keeps its last value; don't hand the cart jump to later tests
        LiveDataBus.with("action_jump_position").value = null
    }

    /** Follows the last activity the given one started, through the real intent. */
    private inline fun <reified T : android.app.Activity> next(from: android.app.Activity): T {
        // nextStartedActivity takes the started intent off the shadow's queue, so a second call
        // sees the next one. The class check gives a clear failure before building, and building
        // from that intent keeps its extras.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Depth-first search that returns the first view whose whole text equals the given text, so
     * "保温" never matches "不锈钢保温杯". Any view that isn't VISIBLE (gone or invisible) hides its whole
     * subtree, and the result is null when nothing matches.
     */
    private fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The decor view covers the activity's own window only; a dialog has its own window, which is
     * why the spec dialog is reached through specDialog instead.
     */
    private fun root(a: android.app.Activity): View = a.window.decorView

    private fun specDialog(a: FragmentActivity): View {
        // Waits until a GoodsSpecificationDialog is attached and has created its view, so the
        // first() and requireView() calls below can't fail.
        Screen.waitFor { a.supportFragmentManager.fragments.any { it is GoodsSpecificationDialog && it.view != null } }
        return a.supportFragmentManager.fragments.first { it is GoodsSpecificationDialog }.requireView()
    }

    /**
     * Answers the backend's cart text for the test user. Tests search it for JSON fragments; a
     * trailing comma as in "\"total\":2," matches a total of 2 but not 20 or 25.
     */
    private fun cart(): String = Screen.backend("member.cart.get_cart&openid=cs_13800138000")

    // The Market tab shows banner, all four shortcuts and the goods; a tile opens the goods detail.
    @Test
    fun marketTabShowsShortcutsAndGoodsAndOpensDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId runs the same selection listener as a tap on the Market item.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_market
        Screen.waitFor { findText(root(main), "真丝围巾") != null }
        // Each shortcut label must be visible. The scarf's label is then walked up to the view
        // whose parent is the RecyclerView, which is the row itself, so the click reaches the
        // row's listener rather than the bare label.
        for (s in listOf("茶叶丝绸", "文创周边", "地方特产", "活动专区")) assertTrue(s, findText(root(main), s) != null)
        (findText(root(main), "真丝围巾")!!.parent as View).let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.parent is RecyclerView } }
            .performClick()
        val detail = next<GoodsDetailActivity>(main)
        Screen.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "真丝围巾" }
    }

    // A shortcut opens the gift centre of its category; search narrows it; a tile opens the detail, whose buy opens an order.
    @Test
    fun giftCentreByCategoryAndSearch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_market
        Screen.waitFor { findText(root(main), "文创周边") != null }
        findText(root(main), "文创周边")!!.performClick()
        val centre = next<MyReplacementActivity>(main)
        Screen.waitFor { findText(root(centre), "景区纪念T恤") != null && findText(root(centre), "不锈钢保温杯") != null }
        // Setting the text doesn't filter anything; only the click on tv_search runs the search.
        centre.findViewById<TextView>(R.id.et_search).text = "保温"
        centre.findViewById<View>(R.id.tv_search).performClick()
        Screen.waitFor { findText(root(centre), "景区纪念T恤") == null }
        assertTrue(findText(root(centre), "不锈钢保温杯") != null)
        generateSequence(findText(root(centre), "不锈钢保温杯")) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val upgrade = next<UpgradeDetailActivity>(centre)
        Screen.waitFor { upgrade.findViewById<TextView>(R.id.tv_title).text == "不锈钢保温杯" }
        assertEquals("￥89", upgrade.findViewById<TextView>(R.id.tv_price).text.toString())
        upgrade.findViewById<View>(R.id.tv_buy).performClick()
        // Only the order intent's extras are checked, so CreateOrderActivity is not built; id "4"
        // is the cup, and TYPE 10 marks an order started from this upgrade detail.
        val intent = shadowOf(upgrade).nextStartedActivity
        assertEquals(CreateOrderActivity::class.java.name, intent.component?.className)
        assertEquals("4", intent.getStringExtra("id"))
        assertEquals(10, intent.getIntExtra("TYPE", -1))

        // A search that matches nothing empties the list.
        centre.findViewById<TextView>(R.id.et_search).text = "无此礼品"
        // The centre activity is still alive after the details were opened, so its search runs
        // again on the same list.
        centre.findViewById<View>(R.id.tv_search).performClick()
        Screen.waitFor { findText(root(centre), "不锈钢保温杯") == null }
    }

    // The sold-out badge: none on the Market tab's goods (all in stock), and in the gift centre only on the goods with no stock.
    @Test
    fun soldOutBadgeOnlyOnGoodsWithNoStock() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_market
        Screen.waitFor { findText(root(main), "真丝围巾") != null }
        // Maps a title to its row view. If findText returns null, the sequence is empty and first
        // throws, which fails the test with no badge checked.
        val tile = { root: View, title: String -> generateSequence(findText(root, title)) { it.parent as? View }.first { it.parent is RecyclerView } }
        // isShown is false if the badge or any of its ancestors isn't visible, so a hidden badge
        // passes wherever it was hidden.
        for (g in listOf("西湖龙井茶", "真丝围巾", "景区双人游船券")) assertFalse(g, tile(root(main), g).findViewById<View>(R.id.iv_sold_out).isShown)

        findText(root(main), "活动专区")!!.performClick()
        val centre = next<MyReplacementActivity>(main)
        Screen.waitFor { findText(root(centre), "限量文创书签") != null && findText(root(centre), "景区双人游船券") != null }
        assertTrue(tile(root(centre), "限量文创书签").findViewById<View>(R.id.iv_sold_out).isShown)
        assertFalse(tile(root(centre), "景区双人游船券").findViewById<View>(R.id.iv_sold_out).isShown)
    }

    // The goods detail shows the goods and its shop; the shop page lists the shop's goods; the cart shortcut opens the Cart tab.
    @Test
    fun goodsDetailShopPageAndCartShortcut() {
        // MainActivity must exist before the cart shortcut is pressed, because the check at the
        // end reads its bottom navigation; the detail is built straight from a goods_id extra.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goods_id", "4")).setup().get()
        Screen.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "不锈钢保温杯" }
        assertEquals("黄山特产馆", detail.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        Screen.tap(detail.findViewById(R.id.tv_go_shop))
        val shop = next<ShopDetailActivity>(detail)
        Screen.waitFor { findText(root(shop), "黄山毛峰") != null }
        Screen.waitFor { findText(root(shop), "黄山特产馆") != null }
        // The shop page lists the shop's own goods, and the scarf must be absent from it.
        assertTrue(findText(root(shop), "真丝围巾") == null)

        Screen.tap(detail.findViewById(R.id.tv_cart))
        // The tab switch is not awaited by text, so a fixed settle lets the jump reach
        // MainActivity before its selected item is read.
        Screen.settle(200)
        assertEquals(R.id.nav_cart, main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId)
    }

    // Choose a spec and a quantity and add to the cart; the cart then holds that goods, option and quantity.
    @Test
    fun addGoodsWithSpecToCart() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goods_id", "3")).setup().get()
        Screen.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "景区纪念T恤" }
        // isShown false here means the shop entry isn't visible for this goods.
        assertFalse(detail.findViewById<View>(R.id.tv_go_shop).isShown) // self-run goods: no shop to enter
        Screen.tap(detail.findViewById(R.id.add_cart))
        // The dialog has its own window, so its buttons and labels are found in its view and not
        // in the activity's root.
        val dlg = specDialog(detail)
        findText(dlg, "L码")!!.performClick()
        dlg.findViewById<View>(R.id.iv_plus).performClick()
        assertEquals("2", dlg.findViewById<TextView>(R.id.tvCount).text.toString())
        dlg.findViewById<View>(R.id.tv_shop_cart).performClick()
        // Waits for the option id of the picked size to appear in the cart; the goods id and the
        // total of 2 are then checked in the same cart text.
        Screen.waitFor { cart().contains("\"optionid\":\"302\"") }
        assertTrue(cart().contains("\"goodsid\":\"3\""))
        assertTrue(cart().contains("\"total\":2,"))
        // tv_number on the detail screen also reflects the 2 units added.
        assertEquals("2", detail.findViewById<TextView>(R.id.tv_number).text.toString())
    }

    // Spec and quantity checks: no spec chosen, and a quantity beyond the option's stock, are refused; an out-of-stock option can't be picked.
    @Test
    fun specDialogRefusesNoSpecAndQuantityBeyondStock() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goods_id", "3")).setup().get()
        Screen.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "景区纪念T恤" }
        detail.findViewById<View>(R.id.add_cart).performClick()
        val dlg = specDialog(detail)
        // Submitting before any spec is picked only toasts; the cart is checked again after the
        // stock case.
        dlg.findViewById<View>(R.id.tv_shop_cart).performClick()
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast())
        findText(dlg, "XL码")!!.performClick() // stock 2
        dlg.findViewById<View>(R.id.iv_plus).performClick()
        dlg.findViewById<View>(R.id.iv_plus).performClick()
        // The count starts at 1: the first plus reaches 2, the stock of this size, and the second
        // would make 3, so it is refused and the count stays 2.
        assertEquals("选择数量超出库存", ShadowToast.getTextOfLatestToast())
        assertEquals("2", dlg.findViewById<TextView>(R.id.tvCount).text.toString())
        Screen.settle(200)
        // Nothing was ever submitted, so after a short settle the cart must still lack this goods.
        assertTrue(!cart().contains("\"goodsid\":\"3\""))

        val tea = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goods_id", "1")).setup().get()
        Screen.waitFor { tea.findViewById<TextView>(R.id.tv_title).text == "西湖龙井茶" }
        tea.findViewById<View>(R.id.add_cart).performClick()
        val teaDlg = specDialog(tea)
        // An option with no stock is refused as soon as it is picked, and a toast explains why.
        findText(teaDlg, "250g")!!.performClick() // stock 0
        assertEquals("当前所选规格无库存，请重新选择", ShadowToast.getTextOfLatestToast())
    }

    // Goods without options can be counted up and down and added (no crash, no spec asked for).
    @Test
    fun goodsWithoutOptionsCountAndAdd() {
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("goods_id", "2")).setup().get()
        Screen.waitFor { detail.findViewById<TextView>(R.id.tv_title).text == "真丝围巾" }
        detail.findViewById<View>(R.id.add_cart).performClick()
        val dlg = specDialog(detail)
        dlg.findViewById<View>(R.id.iv_plus).performClick()
        dlg.findViewById<View>(R.id.iv_plus).performClick()
        // Starting from 1, the two pluses give 3 and the minus gives back 2; no spec is picked,
        // and the add still goes through.
        dlg.findViewById<View>(R.id.iv_min).performClick()
        assertEquals("2", dlg.findViewById<TextView>(R.id.tvCount).text.toString())
        dlg.findViewById<View>(R.id.tv_shop_cart).performClick()
        Screen.waitFor { cart().contains("\"goodsid\":\"2\"") }
        assertTrue(cart().contains("\"total\":2,"))
    }
}
