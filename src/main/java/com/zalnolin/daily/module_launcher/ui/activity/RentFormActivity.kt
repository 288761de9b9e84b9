/*
 * Shows one rental item's title, price, margin and date, then collects a name, phone and time and
 * submits an appointment through HomeViewModel. initRequestData fills the views from the intent
 * extra and sets data. The submit click later reads data for its sid and id. When the appointment
 * LiveData emits a non-null response, the screen routes to the payment path with the returned id
 * and TYPE 2.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import com.core.base.Router
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.RentDetailInfo
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.DateUtils
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityRentFormBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import java.text.SimpleDateFormat

class RentFormActivity : BaseUIActivity<ActivityRentFormBinding, HomeViewModel>() {
    /**
     * 详情
     */
    var data: RentDetailInfo? = null

    companion object {
        const val RENT_DETAIL_INFO = "rent_detail_info"
    }

    override fun ActivityRentFormBinding.initView() { val binding = this
        mBinding.tvSubmit.setOnClickListener {
            val username = mBinding.etName1.text.toString()
            val phone = mBinding.etPhone1.text.toString()
            val time = mBinding.etTime1.text.toString()
            if (username.isEmpty() || phone.isEmpty() || time.isEmpty()) {
                ToastUtils.showToast("订单信息未完善")
                return@setOnClickListener
            }
            // Nothing is sent when data or its sid is null, for example when the intent carried no
            // detail extra, so the click does nothing after passing the empty-field check.
            data?.sid?.let { mViewModel.doAppoint("$it", time, "${data?.id}", username, phone, 1) }
        }
    }

    override fun initObserve() {
        mViewModel.appointLiveDta.observe(this) {
            onAppoint(it)
        }
    }

    /**
     * 下预约单
     */
    private fun onAppoint(appointResp: AppointResp?) {
        appointResp?.let { resp ->
            val data = Bundle()
            data.putString("id", resp.info?.id)
            data.putInt("TYPE", 2)
            Router.with(this).setExtras(data).toPath("/market/pay")
        }
    }

    override fun initRequestData() {
        intent.getSerializableExtra(RENT_DETAIL_INFO)?.let {
            data = (it as RentDetailInfo)
            mBinding.tvShop.text = data!!.title
            mBinding.tvCashDetail.text = "￥${data!!.price}"
            mBinding.tvEnsureDetail.text = "￥${data!!.margin}"
            // Formats time as month-day, e.g. 03-07, and appends the weekday from DateUtils in
            // parentheses.
            val sdf = SimpleDateFormat("MM-dd")
            data!!.time?.let {
                val day = sdf.format(it)
                val week = DateUtils.getWeekDay(it)
                "$day($week)".also { mBinding.tvDate.text = it }
            }
        }
    }
}
