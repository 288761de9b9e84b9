/*
 * Drives a scenic spot's screens: the detail with its guide and introduction, the park booking
 * with its calendar, visitor form and questionnaire, and the spot's events. Each test resets the
 * backend. The booking tests go through appoint, which logs user 1001 in, opens the detail, waits
 * for the biz info, taps booking and follows the started Intent into AppointActivity. Dates are
 * picked on the calendar with pick, which turns a Calendar into a grid position on the current
 * month's page. Results are checked in the confirm dialog's texts, in the ViewModel's
 * appointLiveDta and through the backend's reservation count for a date.
 */
package com.belvotix.cshop

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.base.Router
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.google.gson.JsonParser
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.AppointActivity
import com.zalnolin.daily.module_launcher.ui.activity.RichTextDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.ScenicDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.ScenicEventActivity
import com.zalnolin.daily.module_launcher.ui.fragment.CalendarFragment
import com.zalnolin.daily.module_launcher.ui.fragment.MothFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/** A scenic spot: its detail and guide, the park booking with its calendar, and its events. */
@RunWith(ShopRunner::class)
@Config(qualifiers = "h1000dp")
class ScenicTest {

    /**
     * Each test starts from the same backend data, so reservation counts start at zero.
     */
    @Before
    fun resetBackend() {
        Screen.backend("debug.reset")
        SpUtils.putString("IS_FIRST_START", "first_start")
    }

    /**
     * Saves only the user data; the biz info is expected to arrive later, which is why appoint and
     * the login test wait for getUserBiz.
     */
    private fun login(mobile: String, id: String) =
        SettingManager.getInstance().saveUserData(UserData(id, mobile, null, null, "cs_$mobile"))

    private fun texts(a: Activity) = Screen.texts(a.window.decorView)

    /**
     * Today shifted by [offset] days, at the current time of day.
     */
    private fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DATE, offset) }

    /**
     * The same yyyy-MM-dd form is used for the backend date query and for the date shown in the
     * confirm dialog.
     */
    private fun fmt(c: Calendar) = SimpleDateFormat("yyyy-MM-dd").format(c.time)

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // Reads the start from this Activity's own shadow and fails at once if a different screen
        // was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The detail screen as a Home row opens it. */
    private fun detail(id: String = "1"): ActivityController<ScenicDetailActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScenicDetailActivity::class.java).putExtra("scenic_id", id)
        val c = Robolectric.buildActivity(ScenicDetailActivity::class.java, intent).setup()
        // Waits for the spot's notice text, so callers get a detail screen whose data has loaded.
        Screen.waitFor { texts(c.get()).any { it.startsWith("西湖风景区：请提前一天预约") } }
        return c
    }

    /** The booking screen, reached from the detail by a logged-in, verified member. */
    private fun appoint(): AppointActivity {
        login("13800138000", "1001")
        val d = detail().get()
        // The booking tap needs the biz info the detail screen fetches, so the test waits for it
        // before tapping.
        Screen.waitFor { SettingManager.getInstance().getUserBiz() != null }
        Screen.tap(d.findViewById(R.id.item_appointment))
        val a = follow(d, AppointActivity::class.java)
        // The screen is treated as loaded once the price text "500" appears.
        Screen.waitFor { texts(a).contains("500") }
        return a
    }

    private fun fill(a: AppointActivity, n: Int, name: String, id: String, phone: String) {
        // Field ids are chosen by visitor: 1 picks the first visitor's fields, and any other n
        // picks the second's.
        a.findViewById<EditText>(if (n == 1) R.id.et_name_1 else R.id.et_name_2).setText(name)
        a.findViewById<EditText>(if (n == 1) R.id.et_id_1 else R.id.et_id_2).setText(id)
        a.findViewById<EditText>(if (n == 1) R.id.et_phone_1 else R.id.et_phone_2).setText(phone)
    }

    /**
     * Reads the backend's reservation count for spot 1 on the given date.
     */
    private fun reserved(date: Calendar): String =
        Screen.backend("scenic.scenicspot.get_reserve_num&id=1&date=" + fmt(date))

    /** Taps the cell of [date] on the calendar page of its month. */
    private fun pick(a: AppointActivity, date: Calendar) {
        val calendar = a.supportFragmentManager.findFragmentById(R.id.calendar_fragment) as CalendarFragment
        Screen.settle(200)
        // Only the page whose "moth" argument is the current month is used, so the cell index
        // below is counted on that page.
        val page = calendar.childFragmentManager.fragments.filterIsInstance<MothFragment>()
            .first { it.requireArguments().getInt("moth") == Calendar.getInstance().get(Calendar.MONTH) }
        // The grid starts on the Sunday on or before the 1st: DAY_OF_WEEK is 1 for Sunday, so
        // moving back DAY_OF_WEEK - 1 days lands there, e.g. a Wednesday 1st (4) moves back 3
        // days.
        val start = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        start.add(Calendar.DATE, 1 - start.get(Calendar.DAY_OF_WEEK))
        // Whole days from the grid's first Sunday, plus the 7 positions placed before the dates.
        // Adding half a day before dividing rounds to the nearest day, because date and start were
        // made at slightly different moments. Example: the 1st a Wednesday and date the 10th give
        // 12 days, so cell 19.
        val cell = 7 + ((date.timeInMillis - start.timeInMillis + 43_200_000) / 86_400_000).toInt()
        val grid = page.requireView().findViewById<RecyclerView>(R.id.moth_gridView)
        // Scrolls first because a position that is off screen has no view holder to click.
        grid.scrollToPosition(cell)
        Screen.waitFor { grid.findViewHolderForAdapterPosition(cell) != null }
        grid.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
    }

    @Test
    fun detailShowsTheSpotAndOpensItsGuideAndIntroduction() {
        val d = detail().get()
        assertTrue(texts(d).contains("西湖风景区"))

        d.findViewById<View>(R.id.item_guide).performClick()
        val guide = shadowOf(d).nextStartedActivity
        assertEquals(RichTextDetailActivity::class.java.name, guide.component!!.className)
        assertEquals("消费指南", guide.getStringExtra("rich_title"))
        assertTrue(guide.getStringExtra("rich_text")!!.contains("西湖风景区消费指南"))

        d.findViewById<View>(R.id.item_intro).performClick()
        val intro = shadowOf(d).nextStartedActivity
        assertEquals("景区介绍", intro.getStringExtra("rich_title"))
        assertTrue(intro.getStringExtra("rich_text")!!.contains("西湖风景区简介"))
    }

    @Test
    fun bookingNeedsALoginThenARealNameCheck() {
        val c = detail()
        val d = c.get()
        d.findViewById<View>(R.id.item_appointment).performClick()
        // Logged out, the booking tap must not start AppointActivity.
        assertNotEquals(AppointActivity::class.java.name, shadowOf(d).nextStartedActivity?.component?.className)

        login("13900139000", "1002")
        // Pausing and resuming makes the detail run its resume path again with the saved user.
        c.pause().resume()
        Screen.waitFor { SettingManager.getInstance().getUserBiz() != null }
        d.findViewById<View>(R.id.item_appointment).performClick()
        val dialog = Screen.dialog()!!
        assertTrue(Screen.texts(dialog.window!!.decorView).containsAll(listOf("实名认证", "立即认证")))
        // The left button of the real-name dialog dismisses it without starting any screen.
        dialog.findViewById<View>(R.id.btn_left).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(d).nextStartedActivity)
    }

    @Test
    fun bookingADayConfirmsInTheDialogAndGoesToPay() {
        val a = appoint()
        val tomorrow = day(1)
        pick(a, tomorrow)
        a.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        fill(a, 1, "张三", "330106199001011234", "13800138000")
        a.findViewById<View>(R.id.tv_agree_submit).performClick()

        val dialog = Screen.dialog()!!
        val shown = Screen.texts(dialog.window!!.decorView)
        // The dialog must echo the visitor's name, the count 1 with "x1", the picked date and the
        // insurance note.
        assertTrue(shown.containsAll(listOf("张三", "1", fmt(tomorrow), "x1", "旅游意外险（每人5元，已含在票价中）")))
        dialog.findViewById<View>(R.id.btn_right).performClick()

        Screen.waitFor { a.mViewModel.appointLiveDta.value != null }
        // The booking lands on the picked day only: tomorrow has one reservation and today none.
        assertTrue(reserved(tomorrow).contains("\"reserved\":1"))
        assertTrue(reserved(day(0)).contains("\"reserved\":0"))
        // The pay screen's Intent is checked only when the "/market/pay" route resolves to a
        // class.
        if (Router.routeClass("/market/pay") != null) {
            val pay = shadowOf(a).nextStartedActivity
            assertEquals(a.mViewModel.appointLiveDta.value!!.info!!.id, pay.getStringExtra("id"))
            assertEquals(AppointActivity.APPOINT_SCENIC, pay.getIntExtra("TYPE", 0))
        }
    }

    @Test
    fun bookingListsTheQuestionsAndTheBookingCarriesTheAnswers() {
        val a = appoint()
        val rv = a.findViewById<RecyclerView>(R.id.rv_antie)
        Screen.waitFor { Screen.texts(rv).containsAll(listOf("近14天内是否有发热、咳嗽等症状？", "近14天内是否到访过中高风险地区？")) }
        // Row 0 is answered with cby and row 1 with cbn.
        Screen.tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cby))
        Screen.tap(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.cbn))
        Screen.tap(a.findViewById(R.id.cb_agree))
        fill(a, 1, "张三", "330106199001011234", "13800138000")
        Screen.tap(a.findViewById(R.id.tv_agree_submit))
        Screen.tap(Screen.dialog()!!.findViewById(R.id.btn_right))

        Screen.waitFor { a.mViewModel.appointLiveDta.value != null }
        val id = a.mViewModel.appointLiveDta.value!!.info!!.id
        val info = JsonParser.parseString(Screen.backend("scenic.order.get_order_info&id=$id")).asJsonObject["info"].asJsonObject
        // The answers are stored keyed by question number, with the cby answer as 1 and the cbn
        // answer as 0.
        assertEquals("""{"1":1,"2":0}""", info["questionnaire"].asString)
    }

    @Test
    fun bookingRefusesAnUntickedAgreementAndAnIncompleteVisitor() {
        val a = appoint()
        fill(a, 1, "张三", "330106199001011234", "13800138000")
        a.findViewById<View>(R.id.tv_agree_submit).performClick()
        assertEquals("请同意入园协议协议", ShadowToast.getTextOfLatestToast())
        // A refused submit must not open the confirm dialog.
        assertNull(Screen.dialog())

        a.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        a.findViewById<EditText>(R.id.et_id_1).setText("")
        a.findViewById<View>(R.id.tv_agree_submit).performClick()
        assertEquals("请完善用户信息", ShadowToast.getTextOfLatestToast())
        assertNull(Screen.dialog())

        // Two visitors: the second one's own fields must be filled too.
        a.findViewById<EditText>(R.id.et_id_1).setText("330106199001011234")
        Screen.tap(a.findViewById(R.id.cb2))
        assertTrue(a.findViewById<EditText>(R.id.et_name_2).isShown)
        // The last toast already shows the same text, so it is cleared to make sure the next
        // assertion sees a toast from this submit.
        ShadowToast.reset()
        a.findViewById<View>(R.id.tv_agree_submit).performClick()
        assertEquals("请完善用户信息", ShadowToast.getTextOfLatestToast())
        assertNull(Screen.dialog())

        // With both visitors complete the dialog shows the count "x2"; no date was picked, so the
        // two reservations land on today.
        fill(a, 2, "李四", "330106199202021234", "13900139000")
        a.findViewById<View>(R.id.tv_agree_submit).performClick()
        val dialog = Screen.dialog()!!
        assertTrue(Screen.texts(dialog.window!!.decorView).contains("x2"))
        dialog.findViewById<View>(R.id.btn_right).performClick()
        Screen.waitFor { a.mViewModel.appointLiveDta.value != null }
        assertTrue(reserved(day(0)).contains("\"reserved\":2"))
    }

    @Test
    fun theCalendarIgnoresPastDays() {
        val a = appoint()
        val yesterday = day(-1)
        // The test is skipped when yesterday is in last month, because pick only searches the
        // current month's page.
        org.junit.Assume.assumeTrue(yesterday.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH))
        pick(a, yesterday)
        a.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        fill(a, 1, "张三", "330106199001011234", "13800138000")
        a.findViewById<View>(R.id.tv_agree_submit).performClick()
        // The tap on yesterday is ignored, so the dialog still carries today's date.
        assertTrue(Screen.texts(Screen.dialog()!!.window!!.decorView).contains(fmt(day(0))))
    }

    @Test
    fun eventsOfTheSpotAreListed() {
        val d = detail().get()
        d.findViewById<View>(R.id.item_activity).performClick()
        val events = follow(d, ScenicEventActivity::class.java)
        Screen.waitFor { texts(events).contains("西湖夜游灯光节") }
        assertTrue(texts(events).containsAll(listOf("春季徒步大会", "已结束", "进行中")))
        // Two events are listed with their states "已结束" and "进行中", while the event 千岛湖垂钓比赛 must
        // not appear.
        assertFalse(texts(events).contains("千岛湖垂钓比赛"))
    }
}
