/*
 * Shows an order passed in through the ORDER_CONFIRM_DETAIL intent extra, collects the consumer's
 * name, phone and time (plus a card value for type 5), and submits them through
 * ConsumeViewModel.consumeCreateOrder. initView fills the summary from the extra and wires the
 * submit button and the time field. initObserve listens on consumeCreateOrderLiveData, and
 * onAppoint then routes to "/market/pay" with the returned id. The same data object is read for
 * display, filled with the form values on submit, and read again for its type after the response.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.core.base.Router
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityOrderConfirmBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 订单确认页
 */
class OrderConfirmActivity : BaseUIActivity<ActivityOrderConfirmBinding, ConsumeViewModel>() {

    /**
     * Assigned in initView from the intent extra; the submit click and onAppoint both read it
     * afterwards.
     */
    lateinit var data: ConsumeOrderCreateData

    override fun ActivityOrderConfirmBinding.initView() {
        val serializable = intent.getSerializableExtra(ORDER_CONFIRM_DETAIL)
        if (serializable != null) {
            data = serializable as ConsumeOrderCreateData
            mBinding.tvShop.text = data.shopName
            mBinding.tvTitle.text = data.title
            mBinding.tvSubTitle.text = data.subTitle
            mBinding.tvCashDetail.text = "￥" + data.cost
            mBinding.tvEnsureDetail.text = "￥" + data.ensure
            // The total is the sum of cost and ensure, e.g. cost 100 and ensure 20 print 120 after
            // the sign; if cost is null the safe call yields null and the text reads "￥null".
            mBinding.tvPayCount.text = "￥" + (data.cost?.plus(data.ensure!!))
            // The card row is shown only for type 5, matching the extra card check on submit.
            mBinding.clCard.visibility = if (data.type == 5) View.VISIBLE else View.GONE
        }
        mBinding.tvSubmit.setOnClickListener {
            var name = mBinding.etName1.text.toString()
            var phone = mBinding.etPhone1.text.toString()
            var time = mBinding.etTime1.text.toString()
            // A blank name, phone or time stops submission with a toast; the time field is
            // prefilled below, so it is normally non-empty.
            if (name.isEmpty() || phone.isEmpty() || time.isEmpty()) {
                ToastUtils.showToast("订单信息未完善")
            } else {
                // consumerDate is written before the card check, so an early return on a missing
                // card still leaves the time stored on data.
                data.consumerDate = time
                if (data.type == 5) {
                    val cardText = mBinding.etCard1.text.toString()
                    if (cardText.isEmpty()) {
                        ToastUtils.showToast("订单信息未完善")
                        return@setOnClickListener
                    }
                    data.consumerCard = mBinding.etCard1.text.toString()
                }
                data.consumerName = name
                data.consumerPhone = phone
                // This only starts the request; navigation happens later in onAppoint when
                // consumeCreateOrderLiveData emits.
                mViewModel.consumeCreateOrder(data)
            }
        }
        // The time field starts at the current hour and minute, e.g. 14:05.
        val date = Date()
        val time = getTime(date)
        mBinding.etTime1.setText(time)
        mBinding.etTime1.setOnClickListener {
            // The six type flags follow year, month, day, hour, minute and second, so only hour
            // and minute are pickable and the result keeps the same HH:mm shape as the default.
            val pvTime = TimePickerBuilder(
                this@OrderConfirmActivity

            ) { date, v -> //选中事件回调
                mBinding.etTime1.setText(getTime(date))
            }.setType(
                mutableListOf(false, false, false, true, true, false)
                    .toBooleanArray()
            )
                .build()
            pvTime.show()
        }
    }

    /**
     * Formats with 24-hour HH:mm and drops the date part, so consumerDate carries only a time of
     * day.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("HH:mm")
        return format.format(date)
    }

    override fun initObserve() {
        mViewModel.consumeCreateOrderLiveData.observe(this, Observer {
            onAppoint(it)
        })
    }

    /**
     * A null response is ignored. Otherwise the id comes from the response's info, while TYPE
     * comes from the activity's order data; the this@ qualifier is needed because plain data
     * inside apply would mean the response.
     */
    private fun onAppoint(data: AppointResp?) {
        data?.apply {
            val bundle = Bundle()
            bundle.putString("id", info?.id)
            bundle.putInt("TYPE", this@OrderConfirmActivity.data.type)
            Router.with(this@OrderConfirmActivity)
                .setExtras(bundle).toPath("/market/pay")
        }
    }

    override fun initRequestData() {

    }

    companion object {
        const val ORDER_CONFIRM_DETAIL = "order_confirm_detail"
    }
}
