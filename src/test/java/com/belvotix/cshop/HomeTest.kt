/*
 * Drives MainActivity's Home tab under Robolectric and checks what the user sees and which
 * activities get started: the scenic list and its search, the location request and fallback city,
 * the city picker round trip, and the QR scanner. Every test starts from a reset backend. home()
 * hands back a root whose list has already loaded. A screen opened for a result is built from the
 * captured intent, and its result is handed back to MainActivity with receiveResult, in the same
 * order a real return takes.
 */
package com.belvotix.cshop

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.lib_common.SettingManager
import com.core.utils.SpUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.LocationOptionActivity
import com.zalnolin.daily.module_launcher.ui.activity.MainActivity
import com.zalnolin.daily.module_launcher.ui.activity.QrScanActivity
import com.zalnolin.daily.module_launcher.ui.activity.ScenicDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.ShopDetailActivity
import com.zalnolin.daily.module_launcher.ui.fragment.HomeFragment
import com.shouzhong.scanner.ScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Home tab: the scenic list, the city picker and the QR scanner. */
@RunWith(ShopRunner::class)
@Config(qualifiers = "h1000dp")
class HomeTest {

    /**
     * Runs before every test, so each one sees the same backend data and the same stored
     * IS_FIRST_START value, whatever earlier tests changed.
     */
    @Before
    fun resetBackend() {
        Screen.backend("debug.reset")
        SpUtils.putString("IS_FIRST_START", "first_start")
    }

    /**
     * setup() takes the activity through create, start and resume, so its fragments are attached;
     * first() throws if no HomeFragment is present. The wait on the first spot's name means
     * callers get a list already filled from the backend rather than an empty one.
     */
    private fun home(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val root = home.requireView()
        Screen.waitFor { Screen.texts(root).contains("西湖风景区") }
        return main to root
    }

    /**
     * Reads only the texts inside rv_list, so the notice and other Home texts can't satisfy or
     * break a row check.
     */
    private fun rows(root: View) = Screen.texts(root.findViewById(R.id.rv_list))

    @Test
    fun homeListsTheCitysSpotsWithNoticeAndSearches() {
        val (main, root) = home()
        val texts = Screen.texts(root)
        assertTrue(texts.contains("春季踏青季，部分景区入园预约享优惠，欢迎预约！"))
        assertTrue(rows(root).containsAll(listOf("西湖风景区", "千岛湖景区")))
        assertFalse(rows(root).contains("黄山风景区"))

        // Typing alone doesn't search; the tap on tv_search runs it. Once the other spot is gone,
        // position 0 is the remaining match, and the started intent must carry its id "2".
        root.findViewById<EditText>(R.id.et_search).setText("千岛")
        Screen.tap(root.findViewById(R.id.tv_search))
        Screen.waitFor { !rows(root).contains("西湖风景区") }
        assertTrue(rows(root).contains("千岛湖景区"))

        val rv = root.findViewById<RecyclerView>(R.id.rv_list)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(ScenicDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("2", detail.getStringExtra("scenic_id"))
    }

    @Test
    fun mainAsksForLocationAndWithoutAFixHomeKeepsTheFallbackCity() {
        val (main, root) = home()
        // Both coarse and fine location must be in the last request; no fix is ever given, so
        // tv_city keeps its fallback name.
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)))
        assertEquals("杭州市", root.findViewById<TextView>(R.id.tv_city).text.toString())
    }

    @Test
    fun pickingACityReloadsHomeForThatCity() {
        val (main, root) = home()
        Screen.tap(root.findViewById(R.id.tv_city))
        // The city label starts the picker for a result. The captured intent is used both to build
        // the picker and, below, to route its result back to the same request.
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(LocationOptionActivity::class.java.name, ask.intent.component!!.className)

        val picker = Robolectric.buildActivity(LocationOptionActivity::class.java, ask.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_address_list)
        Screen.waitFor { Screen.texts(list).contains("黄山市") }
        // Row 1 is expected to hold the city waited for. Picking it finishes the picker with
        // RESULT_OK and saves the city in SettingManager before Home is told anything.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("黄山市", SettingManager.getInstance().saveCity!!.city)

        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        Screen.waitFor { rows(root).contains("黄山风景区") }
        assertEquals("黄山市", root.findViewById<TextView>(R.id.tv_city).text.toString())
        assertFalse(rows(root).contains("西湖风景区"))
    }

    @Test
    fun withoutAFixTheCurrentLocationIsTheFallbackCity() {
        // Location is allowed before the picker is built, so its current-location label is filled
        // at once. With no fix it shows the fallback city, and picking it stores that name with an
        // empty id.
        Screen.allowLocation()
        val picker = Robolectric.buildActivity(LocationOptionActivity::class.java).setup().get()
        val current = picker.findViewById<TextView>(R.id.tv_current_location)
        assertEquals("杭州市", current.text.toString())

        current.performClick()
        assertTrue(picker.isFinishing)
        assertEquals("杭州市", shadowOf(picker).resultIntent.getStringExtra("LOCATION_OPTION"))
        assertEquals("杭州市", SettingManager.getInstance().saveCity!!.city)
        assertEquals("", SettingManager.getInstance().saveCity!!.id)
    }

    @Test
    fun deniedLocationAsksAgainInsteadOfPicking() {
        // No permission is granted here. The denial is fed straight into
        // onRequestPermissionsResult with request code 1 and result -1
        // (PackageManager.PERMISSION_DENIED); after that, a click on the label must neither finish
        // the picker nor save a city.
        val picker = Robolectric.buildActivity(LocationOptionActivity::class.java).setup().get()
        val current = picker.findViewById<TextView>(R.id.tv_current_location)
        picker.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(-1))
        assertEquals("定位失败，请点击开启", current.text.toString())

        current.performClick()
        assertFalse(picker.isFinishing)
        assertEquals(null, SettingManager.getInstance().saveCity)
    }

    @Test
    fun aScannedCodeOpensItsMerchantsShopAndAnUnknownOneShowsTheMessage() {
        val (main, root) = home()
        Screen.tap(root.findViewById(R.id.iv_scan_qr))
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(QrScanActivity::class.java.name, ask.intent.component!!.className)
        val scan = Robolectric.buildActivity(QrScanActivity::class.java, ask.intent).setup().get()
        val sv = scan.findViewById<ScannerView>(R.id.sv)
        assertTrue(sv.isShown)

        // An unknown code only shows a toast and leaves the scanner open. A known merchant code
        // then finishes it with RESULT_OK, and the forwarded result makes MainActivity start that
        // merchant's ShopDetailActivity.
        sv.read("X999")
        Screen.waitFor { ShadowToast.showedToast("商家不存在") }
        assertFalse(scan.isFinishing)

        sv.read("M002")
        Screen.waitFor { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        val shop = shadowOf(main).nextStartedActivity
        assertEquals(ShopDetailActivity::class.java.name, shop.component!!.className)
        val page = Robolectric.buildActivity(ShopDetailActivity::class.java, shop).setup().get()
        Screen.waitFor { Screen.texts(page.window.decorView).contains("黄山特产馆") }
    }
}
