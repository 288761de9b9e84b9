/*
 * Covers the Upgrade tab's five membership levels, a level's detail screen, the agent-code dialog
 * and the CreateOrderActivity Intent the buy button starts. The logged-in user is at level 2, so
 * positions 2 and up are above the user's level and positions up to 1 are not. openLevel builds
 * MainActivity on the Upgrade tab, taps a level row and builds GoodUpgradeDetailActivity from the
 * Intent that tap started. Started screens are read through next, which takes them from the
 * application's queue, so a null result means nothing was started.
 */
package com.belvotix.cshop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.GoodUpgradeDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.fragment.UpgradeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The Upgrade tab, a level's detail, the agent code and the order it opens. */
@RunWith(ShopRunner::class)
class UpgradeTest {

    @Before
    fun setUp() {
        // Each test starts from the same backend data, and location is allowed before the tabs
        // load.
        Screen.backend("debug.reset")
        Screen.allowLocation()
        SpUtils.putString("IS_FIRST_START", "first_start")
    }

    @Test
    fun upgradeTabLevelWithAgentCodeOpensTheOrder() {
        login()
        val detail = openLevel(2) // 铂金会员, level 3, above the user's level 2
        Screen.waitFor { Screen.texts(detail.window.decorView).contains("￥999") }
        // Position 2 opens the "铂金会员礼包" goods at ￥999.
        assertEquals("铂金会员礼包", detail.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        val buy = detail.findViewById<View>(R.id.tv_buy)
        assertEquals(View.VISIBLE, buy.visibility)

        buy.performClick()
        // A valid code is checked and saved on the screen as isAgentFlag "true" without starting
        // the order; only the next buy tap starts it.
        enterAgentCode("CS1002")
        Screen.waitFor { detail.isAgentFlag == "true" }
        assertNull(next())
        buy.performClick()

        val order = next()!!
        assertEquals("CreateOrderActivity", order.component!!.shortClassName.substringAfterLast('.'))
        // TYPE 10 and goods id "12" describe the upgrade order.
        assertEquals(10, order.getIntExtra("TYPE", 0))
        assertEquals("12", order.getStringExtra("id"))
    }

    @Test
    fun wrongAgentCodeIsRefusedAndAnEmptyOneSkipsTheCheck() {
        login()
        val detail = openLevel(2)
        Screen.waitFor { Screen.texts(detail.window.decorView).contains("￥999") }
        val buy = detail.findViewById<View>(R.id.tv_buy)

        buy.performClick()
        enterAgentCode("NOBODY")
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "代理账号不存在" }
        // After a refused code the buy tap opens the agent dialog again instead of an order.
        buy.performClick()
        assertNotNull(Screen.dialog()) // asked again, no order
        // An empty code closes the dialog without a check, and the following tap goes straight to
        // the order.
        enterAgentCode("")
        assertNull(next())
        buy.performClick()
        assertEquals(10, next()!!.getIntExtra("TYPE", 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures' real pixels
    fun levelTapsNeedLoginAndAGoods() {
        val main = main()
        // the five level pictures show, each in its own colour
        val pictures = (0 until 5).map { row(main, it).findViewById<ImageView>(R.id.iv_level) }
        Screen.waitFor { pictures.all { it.drawable is BitmapDrawable } }
        // The five top-left pixels must all differ, one colour per level.
        assertEquals(5, pictures.map { (it.drawable as BitmapDrawable).bitmap.getPixel(0, 0) }.toSet().size)
        row(main, 2).performClick()
        // Logged out, a level tap only shows the login toast.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast())
        assertNull(next())

        login()
        row(main, 3).performClick() // 钻石会员 has goodsid 0
        assertNull(next())
    }

    @Test
    fun buyIsHiddenUpToTheUsersOwnLevel() {
        login()
        val detail = openLevel(1) // 黄金会员, level 2 = the user's level
        Screen.waitFor { Screen.texts(detail.window.decorView).contains("￥399") }
        // The user's own level hides the buy button entirely.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_buy).visibility)
    }

    private fun login() {
        SettingManager.getInstance().saveUserData(UserData("1001", "13800138000", "游客", "", "cs_13800138000"))
        // The biz info gives the user level 2, which the buy-button checks compare against.
        SettingManager.getInstance().saveUserBiz(
            Gson().fromJson("""{"id":"1001","level":"2","openid":"cs_13800138000"}""", UserBizInfo::class.java)
        )
    }

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item switches to the Upgrade tab without a tap.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.nav_update
        return main
    }

    private fun row(main: MainActivity, index: Int): View {
        var rv: RecyclerView? = null
        Screen.waitFor {
            rv = main.supportFragmentManager.fragments.filterIsInstance<UpgradeFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rv_list)
            // Waits for all five levels to be loaded and for the wanted row to be bound.
            rv?.adapter?.itemCount == 5 && rv!!.findViewHolderForAdapterPosition(index) != null
        }
        return rv!!.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun openLevel(index: Int): GoodUpgradeDetailActivity {
        // Each call builds a fresh MainActivity.
        row(main(), index).performClick()
        return Robolectric.buildActivity(GoodUpgradeDetailActivity::class.java, next()!!).setup().get()
    }

    private fun enterAgentCode(code: String) {
        val dialog = Screen.dialog()!!
        dialog.findViewById<EditText>(R.id.et_account).setText(code)
        // btn_right submits whatever code is in the field, including an empty one.
        dialog.findViewById<View>(R.id.btn_right).performClick()
    }

    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
