/*
 * Covers the program's start: LauncherActivity's privacy-consent dialog on a first start, the
 * direct start of MainActivity afterwards, and MainActivity's bottom tabs. The consent state lives
 * in the IS_FIRST_START preference, which accepting sets to "first_start" and declining leaves
 * empty. The decline test installs a SecurityManager so that the app's exit call throws instead of
 * ending the test run.
 */
package com.belvotix.cshop

import android.os.Process
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.LauncherActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.security.Permission

/** The program's start: the privacy consent, then the main screen and its tabs. */
@RunWith(ShopRunner::class)
class StartTest {

    @Before
    fun resetBackend() {
        // Unlike the other tests, this does not set IS_FIRST_START, so each test begins as a first
        // start unless it sets the flag itself.
        Screen.backend("debug.reset")
    }

    @Test
    fun firstStartAsksConsentAndAcceptingOpensMain() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = Screen.dialog()!!
        assertTrue(Screen.texts(dialog.window!!.decorView).any { it.contains("《隐私政策》") })

        Screen.tap(dialog.findViewById(R.id.tv_ok))

        // Accepting stores the marker that laterStartGoesStraightToMain sets by hand.
        assertEquals("first_start", SpUtils.getString("IS_FIRST_START", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        // The launcher finishes after starting MainActivity.
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun laterStartGoesStraightToMain() {
        SpUtils.putString("IS_FIRST_START", "first_start")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertNull(Screen.dialog())
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }

    @Test
    fun declininngConsentEndsTheApp() {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val dialog = Screen.dialog()!!
        val previous = System.getSecurityManager()
        // checkExit throws ExitCalled, so the app's exit call is stopped and the test can check
        // what ran before it; the empty checkPermission lets every other permission check pass.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled()
        })
        try {
            dialog.findViewById<View>(R.id.tv_cancel).performClick()
            // Reached only if the cancel click returned without any exit call.
            throw AssertionError("the app went on")
        } catch (e: ExitCalled) {
            // The process was also asked to be killed through Process, the dialog is gone and no
            // consent was stored.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))
            assertFalse(dialog.isShowing)
            assertEquals("", SpUtils.getString("IS_FIRST_START", ""))
        } finally {
            // Restores the earlier SecurityManager so later tests can exit normally.
            System.setSecurityManager(previous)
        }
    }

    @Test
    fun mainShowsFiveTabsAndTheHomeList() {
        SpUtils.putString("IS_FIRST_START", "first_start")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The menu and the pager both hold five entries.
        assertEquals(5, nav.menu.size())
        assertEquals(5, main.findViewById<ViewPager2>(R.id.viewpager2).adapter!!.itemCount)
        Screen.waitFor { Screen.texts(main.window.decorView).contains("西湖风景区") }
    }

    @Test
    fun upgradeTabIsHiddenWhenTheSettingIsClosed() {
        // The backend setting that closes the upgrade tab is switched off before MainActivity
        // loads.
        Screen.backend("debug.nav&isOpen=0")
        SpUtils.putString("IS_FIRST_START", "first_start")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The upgrade item is removed once the setting arrives, which is why the test waits for
        // it.
        Screen.waitFor { nav.menu.findItem(R.id.nav_update) == null }
        // With the setting closed the pager keeps only two pages.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewpager2).adapter!!.itemCount)
    }

    /**
     * Extends SecurityException so it can be thrown from checkExit.
     */
    private class ExitCalled : SecurityException()
}
