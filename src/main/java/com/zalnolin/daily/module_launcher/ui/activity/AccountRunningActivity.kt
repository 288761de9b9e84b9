/*
 * Shows a paged list of account records for one date and one record type. The type comes from the
 * INTENT_TYPE extra, which also picks the title. Every request goes through
 * MeViewModel.getAccountRunningDetail with the selected date, the type and a page number. The
 * result arrives through accountRunningLiveData in onResp, which fills or extends the
 * MultiTypeAdapter. Picking a date and pulling to refresh reset page to INIT_PAGE, while loading
 * more increments it first, so page holds the number of the last requested page.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import androidx.lifecycle.Observer
import com.core.lib_common.Constants
import com.core.lib_common.data.AccountRunningResp
import com.core.lib_common.data.RunningData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.DateUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityAccountRunningBinding
import com.zalnolin.daily.module_launcher.ui.holder.AccountRunningHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ycuwq.datepicker.date.DatePickerDialogFragment
import java.util.Calendar
import java.util.Date

/**
 * @description： 账户流水
 */
class AccountRunningActivity :
    BaseUIActivity<ActivityAccountRunningBinding, MeViewModel>() {

    companion object {
        const val INTENT_TYPE = "intent_type"
    }

    /**
     * This record type is sent with every request and is replaced from the intent in
     * initRequestData.
     */
    var currentType: Int = Constants.RUNNING_TYPE_WALLET

    lateinit var adapter: MultiTypeAdapter

    lateinit var selectDate: Date

    /**
     * onResp compares this with INIT_PAGE to decide between replacing and appending the list.
     */
    var page: Int = Constants.INIT_PAGE

    override fun ActivityAccountRunningBinding.initView() {
        selectDate = Date()
        tvDate.text = DateUtils.formatDate(selectDate)
        adapter = MultiTypeAdapter()
        adapter.register(RunningData::class.java, AccountRunningHolder())
        rvList.adapter = adapter
        tvDate.setOnClickListener {
            //创建DatePickerDialog
            val datePickerDialog = DatePickerDialogFragment()
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = selectDate
            // Calendar.MONTH counts from zero, so +1 gives the 1 to 12 month used here and in the
            // yyyy-MM-dd text below; March is 2 in Calendar and 3 here.
            datePickerDialog.setSelectedDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)
            )
            datePickerDialog.setOnDateChooseListener { year, month, day ->
                tvDate.text = "${year}-${month}-${day}"
                // The picked numbers are written without padding and then parsed back with the
                // yyyy-MM-dd pattern, so selectDate holds the picked day; the !! throws if the
                // parse returns null.
                val curSelectDate =
                    DateUtils.getDateStringToDate(tvDate.text.toString(), "yyyy-MM-dd")!!
                selectDate = curSelectDate
                // A new date starts again from the first page, so onResp replaces the items
                // instead of appending.
                page = Constants.INIT_PAGE
                mViewModel.getAccountRunningDetail(
                    DateUtils.formatDate(selectDate),
                    currentType,
                    page
                )
            }
            datePickerDialog.show(fragmentManager, "DatePickerDialogFragment")
        }
        refreshLayout.setOnRefreshListener {
            // Resetting page is what makes onResp replace the shown items rather than add to them.
            page = Constants.INIT_PAGE
            mViewModel.getAccountRunningDetail(
                DateUtils.formatDate(selectDate),
                currentType,
                page
            )
        }
        refreshLayout.setOnLoadMoreListener {
            // Pre-increment: with page at 1 this requests page 2.
            mViewModel.getAccountRunningDetail(
                DateUtils.formatDate(selectDate),
                currentType,
                ++page
            )
        }
    }

    override fun initObserve() {
        // Null values are skipped, so the refresh and load-more indicators are only finished by a
        // non-null response.
        mViewModel.accountRunningLiveData.observe(this, Observer {
            it?.let {
                onResp(it)
            }
        })
    }

    private fun onResp(accountRunningResp: AccountRunningResp?) {
        // Either gesture may have started the request, so both are ended.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        accountRunningResp?.let {
            // Page 1 replaces the current items, even with a null or empty list; later pages
            // are appended when they hold items.
            if (page == Constants.INIT_PAGE || !it.list.isNullOrEmpty()) {
                // it.list!! is reached only on later pages, after the check above found the list
                // non-empty. With 20 items shown and page 2 returning 20, the adapter holds 40. A
                // page 1 response with an empty list clears the adapter.
                adapter.items = if (page == Constants.INIT_PAGE) it.list.orEmpty() else adapter.items + it.list!!
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initRequestData() {
        // A type value matching none of the branches below leaves the title unchanged, because the
        // when has no else branch.
        currentType = intent.getIntExtra(INTENT_TYPE, Constants.RUNNING_TYPE_WALLET)
        when (currentType) {
            Constants.RUNNING_TYPE_WALLET -> {
                setTitle("钱包明细")
            }
            Constants.RUNNING_TYPE_POINT -> {
                setTitle("积分明细")
            }
            Constants.RUNNING_TYPE_CONSUME -> {
                setTitle("消费明细")
            }
            Constants.RUNNING_TYPE_ASSET -> {
                setTitle("资产明细")
            }
            Constants.RUNNING_TYPE_HAPPY_TICKET -> {
                setTitle("欢乐券明细")
            }
            Constants.RUNNING_TYPE_HAPPY_equity -> {
                setTitle("股权明细")
            }
            Constants.RUNNING_TYPE_HAPPY_fixed -> {
                setTitle("固定HLD")
            }
            Constants.RUNNING_TYPE_HAPPY_available -> {
                setTitle("可用资产")
            }
        }
        // The date is set to now again here, so this first request does not depend on initView
        // having run.
        selectDate = Date()
        mViewModel.getAccountRunningDetail(
            DateUtils.formatDate(selectDate),
            currentType,
            page
        )
    }
}
