/*
 * Lets the user pick a check-in and a check-out date on a calendar list, shows both in two labels
 * with a nights count on the confirm button, and returns them to the caller as millisecond
 * timestamps. The dates are held as "yyyy-MM-dd" strings in the two fields. The calendar's
 * selection callback overwrites those fields, and the confirm click converts whatever they hold at
 * that moment.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.mvvm.viewmodel.EmptyViewModel
import com.core.utils.DateUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityDateSelectBinding
import java.io.Serializable
import kotlin.math.roundToInt

class DateSelectActivity : BaseUIActivity<ActivityDateSelectBinding, EmptyViewModel>() {
    /**开始日期**/
    var startDate: String = ""

    // 离开日期
    var endDate: String = ""

    override fun ActivityDateSelectBinding.initView() { val binding = this
        // A missing extra keeps the field's default rather than replacing it with null.
        val start = intent.getStringExtra(INTENT_START_DATE)
        start?.let { startDate = it }

        val end = intent.getStringExtra(INTENT_END_DATE)
        end?.let { endDate = it }

        // 设置选择日期-入住，离店日期
        binding.calendarList.setSelectDate(startDate, endDate)
        binding.tvCheckin.text = startDate
        binding.tvCheckout.text = endDate

        binding.calendarList.setOnDateSelected { checkInStr, checkOutStr ->
            this@DateSelectActivity.startDate = checkInStr
            this@DateSelectActivity.endDate = checkOutStr

            binding.tvCheckin.text = this@DateSelectActivity.startDate
            binding.tvCheckout.text = this@DateSelectActivity.endDate

            // If either string fails to parse, the callback stops here: the fields and labels are
            // already updated, but the confirm text keeps its previous night count.
            val calendar1 = DateUtils.stringToCalendar(checkInStr, "yyyy-MM-dd") ?: return@setOnDateSelected
            val calendar2 = DateUtils.stringToCalendar(checkOutStr, "yyyy-MM-dd") ?: return@setOnDateSelected

            // 按毫秒差计算天数，跨年时也正确
            val betweenDays = ((calendar2.timeInMillis - calendar1.timeInMillis) / 86_400_000.0).roundToInt()
            binding.tvConfirm.text = "确认$betweenDays" + "晚"
        }

        binding.tvConfirm.setOnClickListener {
            val intent = Intent()
            // Each date goes back as a boxed Long of epoch milliseconds under the same key it
            // arrived with, or as a null extra when its string cannot be parsed.
            intent.putExtra(INTENT_START_DATE, DateUtils.getDateStringToDate(startDate, "yyyy-MM-dd")?.time as Serializable?)
            intent.putExtra(INTENT_END_DATE, DateUtils.getDateStringToDate(endDate, "yyyy-MM-dd")?.time as Serializable?)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }

    companion object {
        const val INTENT_START_DATE: String = "intent_start_date"
        const val INTENT_END_DATE: String = "intent_end_date"

        const val REQUEST_CODE: Int = 100010
    }
}
