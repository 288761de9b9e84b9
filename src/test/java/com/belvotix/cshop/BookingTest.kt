/*
 * Walks each booking path end to end for equipment rent, hotel, KTV, cinema and wellness. Each
 * path goes from a list screen through detail and confirm screens to an order stored on the
 * backend, then checks the pay screen it opens and the QR code shown after payment. Screens are
 * built one after another from the intents the previous one started, through open and next. booked
 * reads the new order back through order.get_list and scenic.order.get_order_info, and
 * payAndShowQr completes payment straight on the backend. A second group checks the rules those
 * paths rest on: refused incomplete forms, paging and search on the lists, the favourite star, and
 * a stay across the year boundary.
 */
package com.belvotix.cshop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvotix.cshop.run.Screen
import com.belvotix.cshop.run.ShopRunner
import com.core.base.Router
import com.core.lib_common.SettingManager
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.UserData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.ui.activity.CinemaActivity
import com.zalnolin.daily.module_launcher.ui.activity.CinemaSelectSeatActivity
import com.zalnolin.daily.module_launcher.ui.activity.ConsumeListActivity
import com.zalnolin.daily.module_launcher.ui.activity.DateSelectActivity
import com.zalnolin.daily.module_launcher.ui.activity.HealthyDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.HotelDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.KtvDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.OrderConfirmActivity
import com.zalnolin.daily.module_launcher.ui.activity.RentDetailActivity
import com.zalnolin.daily.module_launcher.ui.activity.RentFormActivity
import com.zalnolin.daily.module_launcher.ui.activity.RentListActivity
import com.zalnolin.daily.module_launcher.ui.activity.RoomDetailActivity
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** Rent, hotel, KTV, cinema and wellness bookings, and favourites. */
@RunWith(ShopRunner::class)
class BookingTest {
    /**
     * Backend routes read here are queried as this user, the one setUp logs in.
     */
    private val openid = "cs_13800138000"
    /**
     * A getter, so every use reads the current application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Reseeds the backend, then stores user 1001 locally so every screen acts as that user.
        Screen.backend("debug.reset")
        SettingManager.getInstance().saveUserData(UserData("1001", "13800138000", "用户8000", "", openid))
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    fun rentEquipment() {
        val list = open(RentListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // At least two rows must be laid out before texts and the first row are read.
        waitRows(rv, 2)
        assertTrue(texts(list).containsAll(listOf("双人自行车", "山地自行车", "立即租赁")))
        row(rv, 0).performClick()

        val detail = next(list, RentDetailActivity::class.java)
        Screen.waitFor { texts(detail).contains("双人自行车") }
        val appoint = detail.findViewById<RecyclerView>(R.id.rv_appoint)
        waitRows(appoint, 1)
        // The tap goes to the appoint row's own button, which starts the form, not to the row.
        Screen.tap(row(appoint, 0).findViewById(R.id.tv_rent_appoint))
        val form = next(detail, RentFormActivity::class.java)
        assertTrue(texts(form).contains("双人自行车"))

        // The user looks at another item before sending the form: the order is still for this one.
        val other = open(RentDetailActivity::class.java, "rent_id" to "3")
        Screen.waitFor { texts(other).contains("观光电动车") }
        type(form, R.id.et_name_1, "张三")
        type(form, R.id.et_phone_1, "13800138000")
        type(form, R.id.et_time_1, "09:00")
        Screen.tap(form.findViewById(R.id.tv_submit))

        // Type 2 is the rent order list, and the form's time field is stored as the order's date.
        val order = booked(form, 2)
        assertEquals("双人自行车", order["title"].asString)
        assertEquals("张三", order["username"].asString)
        assertEquals("09:00", order["date"].asString)
        payAndShowQr(form, order, 2)
    }

    @Test
    fun bookHotelRoom() {
        // The only 标准双床房 is taken tonight by someone else.
        val today = day(0)
        // The order is made under a different openid, so tonight's only twin room is taken by
        // someone other than the test user.
        Screen.backend("scenic.order.create&type=5&rid=2&sdate=$today&edate=${day(1)}&name=Li&phone=13900139000&openid=cs_13900139000")

        val list = open(ConsumeListActivity::class.java, "intent_type" to 5, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖风景区")
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitRows(rv, 1)
        assertTrue(texts(list).containsAll(listOf("西湖风景区·酒店", "西湖湖畔酒店")))
        row(rv, 0).performClick()

        val hotel = next(list, HotelDetailActivity::class.java)
        val rooms = hotel.findViewById<RecyclerView>(R.id.rv_rooms)
        waitRows(rooms, 2)
        // The hotel screen opens on a one-night stay from today, shown in the same yyyy-MM-dd form
        // that day() builds.
        assertEquals(listOf(today, day(1), "共1晚"), listOf(R.id.tv_checkin, R.id.tv_checkout, R.id.tv_duration).map { text(hotel, it) })
        // With tonight's room taken, the second room row lacks the one-left hint.
        assertFalse(Screen.texts(row(rooms, 1)).contains("仅剩1间"))

        // Another stay, picked on the calendar, lists the room again.
        Screen.tap(hotel.findViewById(R.id.cl_date))
        // The calendar is started for a result. It is built from that intent, and its result is
        // handed back to the hotel by hand.
        val pick = shadowOf(hotel).nextStartedActivityForResult
        val dates = Robolectric.buildActivity(DateSelectActivity::class.java, pick.intent).setup().get()
        // Two taps pick the start and the end; day(2) to day(4) is two nights.
        calendarDay(dates, day(2)).performClick()
        calendarDay(dates, day(4)).performClick()
        Screen.tap(dates.findViewById(R.id.tv_confirm))
        shadowOf(hotel).receiveResult(pick.intent, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)
        assertEquals(listOf(day(2), day(4), "共2晚"), listOf(R.id.tv_checkin, R.id.tv_checkout, R.id.tv_duration).map { text(hotel, it) })
        // For the new stay the second row shows one room left again; the wait also needs both rows
        // laid out.
        Screen.waitFor { rooms.childCount == 2 && Screen.texts(row(rooms, 1)).contains("仅剩1间") }
        row(rooms, 1).performClick()

        val room = next(hotel, RoomDetailActivity::class.java)
        Screen.waitFor { texts(room).contains("标准双床房") }
        assertTrue(texts(room).contains("西湖湖畔酒店"))
        room.findViewById<View>(R.id.tv_submit).performClick()

        val confirm = next(room, OrderConfirmActivity::class.java)
        assertTrue(texts(confirm).containsAll(listOf("西湖湖畔酒店", "标准双床房")))
        // The arrival time comes prefilled as HH:mm, while the phone is left empty for the user to
        // type.
        assertTrue(text(confirm, R.id.et_time_1).matches(Regex("\\d\\d:\\d\\d")))
        assertEquals("", text(confirm, R.id.et_phone_1))
        type(confirm, R.id.et_name_1, "张三")
        type(confirm, R.id.et_phone_1, "13800138000")
        type(confirm, R.id.et_card_1, "330102199001011234")
        Screen.tap(confirm.findViewById(R.id.tv_submit))

        val order = booked(confirm, 5)
        assertEquals("标准双床房", order["title"].asString)
        assertEquals("西湖湖畔酒店", order["name"].asString)
        // Two nights at 399 give 798 once the margin is taken off the order price. The tolerance
        // allows for floating-point totals.
        assertEquals(399.0 * 2, order["orderPrice"].asDouble - order["margin"].asDouble, 0.001)
        payAndShowQr(confirm, order, 5)
    }

    @Test
    fun bookKtvRoom() {
        val list = open(ConsumeListActivity::class.java, "intent_type" to 6, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖风景区")
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitRows(rv, 1)
        row(rv, 0).performClick()

        val ktv = next(list, KtvDetailActivity::class.java)
        val rooms = ktv.findViewById<RecyclerView>(R.id.rv_appoint)
        Screen.waitFor { texts(ktv).contains("小包 欢唱3小时") }
        // tv_middle switches the package list to medium rooms. The small package must disappear,
        // not just be joined by the new one.
        ktv.findViewById<View>(R.id.tv_middle).performClick()
        Screen.waitFor { texts(ktv).contains("中包 欢唱3小时") && !texts(ktv).contains("小包 欢唱3小时") }
        Screen.tap(row(rooms, 0).findViewById(R.id.tv_rent_appoint))

        val confirm = next(ktv, OrderConfirmActivity::class.java)
        // The confirm screen shows the room type, while the stored order below takes the package
        // title.
        assertTrue(texts(confirm).contains("中包间"))
        type(confirm, R.id.et_name_1, "张三")
        type(confirm, R.id.et_phone_1, "13800138000")
        confirm.findViewById<View>(R.id.tv_submit).performClick()

        val order = booked(confirm, 6)
        assertEquals("中包 欢唱3小时", order["title"].asString)
        assertEquals("13800138000", order["phone"].asString)
        payAndShowQr(confirm, order, 6)
    }

    @Test
    fun bookCinemaSeats() {
        val list = open(ConsumeListActivity::class.java, "intent_type" to 7, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖风景区")
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitRows(rv, 1)
        assertTrue(texts(list).contains("湖滨影城"))
        row(rv, 0).performClick()

        val cinema = next(list, CinemaActivity::class.java)
        val shows = cinema.findViewById<RecyclerView>(R.id.rv_appoint)
        waitRows(shows, 1)
        // The expected order title is built from the current movie and the first text of the show
        // row, joined by one space.
        val movie = text(cinema, R.id.tv_currentMovie)
        val hall = Screen.texts(row(shows, 0)).first()
        Screen.tap(row(shows, 0).findViewById(R.id.tv_rent_appoint))

        val seats = next(cinema, CinemaSelectSeatActivity::class.java)
        val rows = seats.findViewById<RecyclerView>(R.id.rv_seats)
        waitRows(rows, 2)
        // Each seat row is its own RecyclerView. Row adapter position 1 is shown as row 1, and
        // seat positions 2 and 3 as seats 3 and 4, as the awaited labels show.
        val row1 = row(rows, 1).findViewById<RecyclerView>(R.id.rv_list)
        waitRows(row1, 4)
        row(row1, 2).findViewById<View>(R.id.tv_seat).performClick()
        row(row1, 3).findViewById<View>(R.id.tv_seat).performClick()
        Screen.waitFor { texts(seats).containsAll(listOf("1排3座", "1排4座")) }
        // Two picked seats give num 2 in the order.
        seats.findViewById<View>(R.id.tv_confirm).performClick()

        val order = booked(seats, 7)
        assertEquals("$movie $hall", order["title"].asString)
        assertEquals("2", order["num"].asString)
        payAndShowQr(seats, order, 7)
    }

    @Test
    fun bookWellness() {
        val list = open(ConsumeListActivity::class.java, "intent_type" to 8, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖风景区")
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitRows(rv, 1)
        row(rv, 0).performClick()

        val wellness = next(list, HealthyDetailActivity::class.java)
        val goods = wellness.findViewById<RecyclerView>(R.id.rv_appoint)
        waitRows(goods, 2)
        assertTrue(texts(wellness).containsAll(listOf("湖畔养生馆", "推拿理疗 90分钟")))
        // The second package, at position 1, is the one booked.
        Screen.tap(row(goods, 1).findViewById(R.id.tv_rent_appoint))

        val confirm = next(wellness, OrderConfirmActivity::class.java)
        assertTrue(texts(confirm).contains("推拿理疗 90分钟"))
        type(confirm, R.id.et_name_1, "张三")
        type(confirm, R.id.et_phone_1, "13800138000")
        confirm.findViewById<View>(R.id.tv_submit).performClick()

        val order = booked(confirm, 8)
        assertEquals("推拿理疗 90分钟", order["title"].asString)
        payAndShowQr(confirm, order, 8)
    }

    @Test
    fun favouriteToggleOnEachDetailScreen() {
        // Hotel 1 is a favourite in the seed: the star takes it off, a second tap puts it back.
        val hotel = open(HotelDetailActivity::class.java, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖湖畔酒店")
        Screen.waitFor { texts(hotel).contains("杭州市西湖区湖滨路1号") }
        // star() reads the top compound drawable's resource id, or 0 when there is none. Both
        // waits run before the tap, so it acts on the loaded state.
        Screen.waitFor { star(hotel) == R.mipmap.ic_star_fill }
        hotel.findViewById<View>(R.id.tv_collect).performClick()
        Screen.waitFor { star(hotel) == R.mipmap.ic_star }
        // is_favorite reads 1 after the first tap and 2 after the second, so here off is 1 and on
        // is 2.
        assertEquals(1, favourite("scenic.hotel.get_hotel_info&id=1"))
        hotel.findViewById<View>(R.id.tv_collect).performClick()
        Screen.waitFor { star(hotel) == R.mipmap.ic_star_fill }
        assertEquals(2, favourite("scenic.hotel.get_hotel_info&id=1"))

        // The others start off: one tap each puts them on.
        val screens = listOf(
            Triple(KtvDetailActivity::class.java, "intent_scenic_id", "scenic.ktv.get_info&id=1"),
            Triple(CinemaActivity::class.java, "intent_scenic_id", "scenic.cinema.get_info&id=1"),
            Triple(HealthyDetailActivity::class.java, "intent_scenic_id", "scenic.wellness.get_info&id=1"),
            Triple(RentDetailActivity::class.java, "rent_id", "scenic.lease.get_info&id=1"),
        )
        for ((cls, key, route) in screens) {
            val screen = open(cls, key to "1")
            // Each screen's title comes from its backend route, so the wait knows the screen has
            // loaded. The star must be off before the tap.
            val title = backendJson(route).getAsJsonObject("info")["title"].asString
            Screen.waitFor { texts(screen).contains(title) && star(screen) == R.mipmap.ic_star }
            screen.findViewById<View>(R.id.tv_collect).performClick()
            Screen.waitFor { star(screen) == R.mipmap.ic_star_fill }
            assertEquals(2, favourite(route))
        }
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    fun orderConfirm_refusesEmptyNamePhoneTimeAndHotelCard() {
        // A type-5 order is passed straight to the confirm screen as a Serializable extra, so no
        // list or detail screen is needed.
        val room = ConsumeOrderCreateData(5).apply {
            rid = "1"; sdate = day(0); edate = day(1); shopName = "西湖湖畔酒店"; title = "湖景大床房"; cost = 599.0; ensure = 100.0
        }
        val confirm = open(OrderConfirmActivity::class.java, "order_confirm_detail" to room)
        // Each case blanks exactly one of name, phone, time and ID card, in that order.
        val cases = listOf(
            listOf("", "13800138000", "10:00", "330102199001011234"),
            listOf("张三", "", "10:00", "330102199001011234"),
            listOf("张三", "13800138000", "", "330102199001011234"),
            listOf("张三", "13800138000", "10:00", ""),
        )
        for ((name, phone, time, card) in cases) {
            // Reset first, so the toast checked can only come from this submit.
            ShadowToast.reset()
            type(confirm, R.id.et_name_1, name)
            type(confirm, R.id.et_phone_1, phone)
            type(confirm, R.id.et_time_1, time)
            type(confirm, R.id.et_card_1, card)
            confirm.findViewById<View>(R.id.tv_submit).performClick()
            Screen.settle(300)
            assertEquals("订单信息未完善", ShadowToast.getTextOfLatestToast())
        }
        // None of the four submits reached the backend, and the screen still shows the room.
        assertEquals(0, orders(5).size())
        assertTrue(Screen.texts(confirm.window.decorView).contains("湖景大床房"))

        // Only a hotel asks for the card: KTV hides it and books without one.
        val ktvRoom = ConsumeOrderCreateData(6).apply { kgid = "1"; title = "小包间"; cost = 98.0; ensure = 0.0 }
        // The card row must be GONE for KTV, and the booking succeeds without it. The stored title
        // is the package's, not the title set on the data passed in.
        val ktv = open(OrderConfirmActivity::class.java, "order_confirm_detail" to ktvRoom)
        assertEquals(View.GONE, ktv.findViewById<View>(R.id.cl_card).visibility)
        type(ktv, R.id.et_name_1, "张三")
        type(ktv, R.id.et_phone_1, "13800138000")
        ktv.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("小包 欢唱3小时", booked(ktv, 6)["title"].asString)
    }

    @Test
    fun rentForm_refusesMissingFields() {
        val detail = open(RentDetailActivity::class.java, "rent_id" to "1")
        val appoint = detail.findViewById<RecyclerView>(R.id.rv_appoint)
        waitRows(appoint, 1)
        Screen.tap(row(appoint, 0).findViewById(R.id.tv_rent_appoint))
        val form = next(detail, RentFormActivity::class.java)
        type(form, R.id.et_name_1, "张三")
        type(form, R.id.et_phone_1, "13800138000")
        // The time field is left empty, which alone refuses the form.
        Screen.tap(form.findViewById(R.id.tv_submit))
        Screen.settle(300)
        assertEquals("订单信息未完善", ShadowToast.getTextOfLatestToast())
        assertEquals(0, orders(2).size())
    }

    @Test
    fun rentList_pullUpAddsPage2_searchReplacesTheList() {
        val list = open(RentListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // The first page holds 10 items.
        Screen.waitFor { rv.adapter != null && rv.adapter!!.itemCount == 10 }

        // The bikes tab holds 12: a pull-up past the last row puts page 2 under page 1.
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The drag repeats inside the wait until page 2's 2 items join the first 10, since one
        // drag may not reach the load threshold.
        Screen.waitFor { Screen.drag(rv, -300f); rv.adapter!!.itemCount == 12 }
        settleRefresh(refresh)
        assertTrue(texts(list).contains("城市自行车10号"))

        type(list, R.id.et_search, "电动")
        list.findViewById<View>(R.id.tv_search).performClick()
        Screen.waitFor { texts(list).contains("观光电动车") }
        Screen.settle(300)
        // The search result replaces the list instead of adding to it.
        assertEquals(1, rv.adapter!!.itemCount)
        assertFalse(texts(list).contains("双人自行车"))

        // With the search cleared and no tab picked, a pull-down lists page 1 of every item and ends.
        type(list, R.id.et_search, "")
        list.findViewById<View>(R.id.tv_search).performClick()
        // The drag is made once; the wait then needs both a reloaded first page and a header back
        // at rest.
        Screen.drag(rv, 400f)
        Screen.waitFor { rv.adapter!!.itemCount == 10 && refresh.state == RefreshState.None }
    }

    @Test
    fun consumeList_pullToRefreshReloadsAndStops() {
        val list = open(ConsumeListActivity::class.java, "intent_type" to 8, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖风景区")
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        waitRows(rv, 1)
        val refresh = list.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The assertion requires autoRefresh to report that a refresh started.
        assertTrue(refresh.autoRefresh())
        settleRefresh(refresh)
        assertTrue(texts(list).contains("湖畔养生馆"))

        // A search that matches nothing empties the list.
        type(list, R.id.et_search, "无此场馆")
        Screen.tap(list.findViewById(R.id.tv_search))
        // A search with no match must empty the list rather than keep the old rows.
        Screen.waitFor { rv.adapter!!.itemCount == 0 }
        assertFalse(texts(list).contains("湖畔养生馆"))
    }

    @Test
    fun hotelStayOverNewYearCountsOneNight() {
        val hotel = open(HotelDetailActivity::class.java, "intent_scenic_id" to "1", "intent_scenic_name" to "西湖湖畔酒店")
        Screen.tap(hotel.findViewById(R.id.cl_date))
        val pick = shadowOf(hotel).nextStartedActivityForResult
        // The start is December 31 of the current year and the end the next day, January 1 of the
        // following year. Counting by day of year would give 1 - 365 (or 366), so expecting 1
        // night checks that the count crosses the year.
        val eve = Calendar.getInstance().apply { set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 31) }
        val newYear = (eve.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The result is built by hand with both dates in milliseconds; no calendar screen is
        // created.
        val result = Intent().putExtra("intent_start_date", eve.timeInMillis).putExtra("intent_end_date", newYear.timeInMillis)
        shadowOf(hotel).receiveResult(pick.intent, Activity.RESULT_OK, result)
        assertEquals("共1晚", text(hotel, R.id.tv_duration))
    }

    // ---------------------------------------------------------------- helpers

    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        // String and Int values use their own putExtra overloads. Any other value is cast to
        // Serializable, which throws for a type that is not.
        val intent = Intent(app, cls)
        for ((k, v) in extras) when (v) {
            is String -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            else -> intent.putExtra(k, v as Serializable)
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen the previous one opened, started from the intent it sent. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Peeks until something was started, then takes it, so a screen that starts the next one
        // asynchronously is still caught.
        Screen.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun texts(a: Activity): List<String> = Screen.texts(a.window.decorView)

    private fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    /**
     * Needs the n-th row laid out, not just counted, because row() reads its view holder.
     */
    private fun waitRows(rv: RecyclerView, n: Int) = Screen.waitFor { rv.adapter != null && rv.adapter!!.itemCount >= n && rv.findViewHolderForAdapterPosition(n - 1) != null }

    /** Lets the refresh layout's animations run until it is back at rest. */
    private fun settleRefresh(refresh: SmartRefreshLayout) = Screen.waitFor {
        // Each check advances the main looper clock by 200 ms, so the layout's animations can
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        refresh.state == RefreshState.None
    }

    /**
     * Throws if position i has no laid-out view holder, so call it after waitRows.
     */
    private fun row(rv: RecyclerView, i: Int): View = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Today plus offset days as yyyy-MM-dd; Calendar.add rolls month and year over.
     */
    private fun day(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.time)
    }

    private fun calendarDay(a: Activity, date: String): View {
        val cal = a.findViewById<RecyclerView>(R.id.calendarList)
        Screen.waitFor { cal.childCount > 0 }
        // Calendar cells show month-day only, so substring(5) drops the four-digit year and the
        // dash. Only laid-out cells are searched, and first throws if none matches.
        return (0 until cal.childCount).map { cal.getChildAt(it) as TextView }.first { it.text.toString() == date.substring(5) }
    }

    /** The star's icon resource on a detail screen. */
    private fun star(a: Activity): Int =
        a.findViewById<TextView>(R.id.tv_collect).compoundDrawables[1]?.let { shadowOf(it).createdFromResId } ?: 0

    /**
     * Every route is sent with this test user's openid appended.
     */
    private fun backendJson(route: String): JsonObject = JsonParser.parseString(Screen.backend("$route&openid=$openid")).asJsonObject

    private fun favourite(route: String) = backendJson(route).getAsJsonObject("info")["is_favorite"].asInt

    /**
     * The user's orders of one type, read from the list array of the response.
     */
    private fun orders(type: Int) = backendJson("order.get_list&type=$type").getAsJsonArray("list")

    /** The booking the screen just sent, as the backend holds it. */
    private fun booked(from: Activity, type: Int): JsonObject {
        // The first wait ends as soon as there is an order or the screen has started another; the
        // second then insists on the order.
        Screen.waitFor { orders(type).size() > 0 || shadowOf(from).peekNextStartedActivity() != null }
        Screen.waitFor { orders(type).size() > 0 }
        // The first list entry is taken as the booking just made, so the list must hold it first.
        val id = orders(type)[0].asJsonObject["id"].asString
        return backendJson("scenic.order.get_order_info&id=$id").getAsJsonObject("info")
    }

    /**
     * The booking ends on the pay screen with its order id and type; once paid, the QR screen
     * (opened as the pay screen opens it) shows the booking's code.
     */
    private fun payAndShowQr(from: Activity, order: JsonObject, type: Int) {
        val id = order["orderid"].asString
        Screen.waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val pay = shadowOf(from).nextStartedActivity
        // Router.routes maps path keys to class names. The pay intent's class must end with the
        // name registered under /market/pay.
        assertEquals("/market/pay", Router.routes.entries.first { pay.component!!.className.endsWith("." + it.value) }.key)
        assertEquals(id, pay.getStringExtra("id"))
        // TYPE defaults to 1 when missing, and none of the types booked here is 1, so a missing
        // extra fails this check.
        assertEquals(type, pay.getIntExtra("TYPE", 1))
        // Payment is completed directly on the backend, so no pay screen is built.
        Screen.backend("order.pay.complete&id=$id&type=wechat")
        val code = backendJson("scenic.order.get_order_info&id=$id").getAsJsonObject("info")["code"].asString
        val qr = open(ShowQrActivity::class.java, "qr_id" to id, "qr_type" to type)
        // code.isNotEmpty() keeps an empty code from matching an empty text view.
        Screen.waitFor { text(qr, R.id.tv_qr_code) == code && code.isNotEmpty() }
    }
}
