/*
 * Reaches each bottom tab of MainActivity by taps, the way a user would, and checks that once a
 * tab's data is in no LoadingLayout is still shown over it. Each test builds MainActivity through
 * tab, which taps the bar item, waits for a condition on the loaded content, settles and then
 * asserts the screen is not covered. Views are found by their visible text with find, and each
 * started screen is read from the application's started-activity queue with next, which removes
 * that Intent.
 */
package com.belvotix.cshop

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.base.widget.LoadingLayout
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.gson.Gson
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.GoodUpgradeDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.fragment.UpgradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each tab by finger taps from the program's start: once its data is in, no loading cover takes the touch. */
@RunWith(ShopRunner::class)
class TouchTest {
    /**
     * Query suffix that scopes the cart backend calls to the logged-in user's openid.
     */
    private val me = "openid=cs_13800138000"

    @Before
    fun setUp() {
        Screen.backend("debug.reset")
        // Location is allowed before any tab loads.
        Screen.allowLocation()
        SpUtils.putString("IS_FIRST_START", "first_start")
        SettingManager.getInstance().saveUserData(UserData("1001", "13800138000", "n", "", "cs_13800138000"))
    }

    /**
     * True when a shown view anywhere in the tree is a LoadingLayout; hidden branches are skipped
     * because isShown is false for them.
     */
    private fun covered(v: View): Boolean = v.isShown && (v is LoadingLayout ||
        v is ViewGroup && (0 until v.childCount).any { covered(v.getChildAt(it)) })

    /**
     * Depth-first search for the first shown TextView whose text equals [text] exactly; a hidden
     * view cuts off its whole subtree.
     */
    private fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** MainActivity on the tab tapped in its bottom bar, once [shown] holds. */
    private fun tab(item: Int, shown: (MainActivity) -> Boolean): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.tap(main.findViewById(item))
        Screen.waitFor { shown(main) }
        // Gives any loading cover time to go away before the cover check.
        Screen.settle(200)
        // A LoadingLayout still shown here would take the touches the test makes next.
        assertFalse(covered(main.window.decorView))
        return main
    }

    private fun levels(main: MainActivity): RecyclerView? =
        main.supportFragmentManager.fragments.filterIsInstance<UpgradeFragment>().firstOrNull()?.view?.findViewById(R.id.rv_list)

    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun homeRowOpensItsScenicDetail() {
        val main = tab(R.id.nav_home) { find(it.window.decorView, "西湖风景区") != null }
        Screen.tap(find(main.window.decorView, "西湖风景区")!!)
        val detail = next()!!
        assertEquals("ScenicDetailActivity", detail.component!!.shortClassName.substringAfterLast('.'))
        assertEquals("1", detail.getStringExtra("scenic_id"))
    }

    @Test
    fun upgradeLevelsBuyOpensItsOrder() {
        // The user is saved at level 2, so the level at position 2 is above it and can be bought.
        SettingManager.getInstance().saveUserBiz(Gson().fromJson("""{"id":"1001","level":"2"}""", UserBizInfo::class.java))
        val main = tab(R.id.nav_update) { levels(it)?.adapter?.itemCount == 5 }
        Screen.tap(levels(main)!!.findViewHolderForAdapterPosition(2)!!.itemView) // 铂金会员, above the user's level
        val detail = Robolectric.buildActivity(GoodUpgradeDetailActivity::class.java, next()).setup().get()
        Screen.waitFor { find(detail.window.decorView, "￥999") != null }
        Screen.tap(detail.findViewById(R.id.tv_buy))
        // Declining the agent-code dialog with btn_right; the second buy tap then starts the
        // order.
        Screen.tap(Screen.dialog()!!.findViewById(R.id.btn_right)) // no agent code
        Screen.tap(detail.findViewById(R.id.tv_buy))
        assertEquals("12", next()!!.getStringExtra("id"))
    }

    @Test
    fun cartTickBoxSelectAllAndSettle() {
        Screen.backend("member.cart.add&id=2&total=2&$me")
        Screen.backend("member.cart.add&id=4&total=1&$me")
        val main = tab(R.id.nav_cart) { find(it.findViewById(R.id.cart_recycler_container), "不锈钢保温杯") != null }
        val total = main.findViewById<TextView>(R.id.txt_total_price)
        // The two cart entries added in the test total 487.0.
        assertEquals("487.0", total.text.toString())
        // Walks up from the goods name to its enclosing CardView, the row that holds the row's
        // tick box.
        val row = generateSequence(find(main.findViewById(R.id.cart_recycler_container), "不锈钢保温杯")) { it.parent as? View }
            .first { it is androidx.cardview.widget.CardView }
        Screen.tap(row.findViewById<CheckBox>(R.id.cb_card))
        // Unticking the cup's row takes 89 off the total.
        assertEquals("398.0", total.text.toString())
        Screen.tap(main.findViewById(R.id.cb_cart_all))
        assertEquals("487.0", total.text.toString())
        // Waits until the backend cart also reports 487, so the settle tap works on saved
        // selections.
        Screen.waitFor { Screen.backend("member.cart.get_cart&$me").contains("\"totalprice\":487") }
        Screen.tap(main.findViewById(R.id.btn_settle))
        Screen.waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("CreateOrderActivity", next()!!.component!!.shortClassName.substringAfterLast('.'))
    }

    @Test
    fun meSettingOpensItsScreen() {
        // The Me tab counts as loaded once it shows the user's id.
        val main = tab(R.id.nav_me) { find(it.window.decorView, "ID:1001") != null }
        Screen.tap(main.findViewById(R.id.iv_setting))
        assertEquals("SettingActivity", next()!!.component!!.shortClassName.substringAfterLast('.'))
    }
}
