/*
 * Shows a payment screen for one order and submits the payment. initRequestData reads the order id
 * and type from the intent and asks MarketViewModel for the order. onPayOrder then shows the price
 * and only the payment methods that the response marks as successful. The three checkboxes share
 * currentPayType, and the pay button sends it with orderId to doPay. onPayOrderSubmit handles the
 * submit response by closing this screen; for most order types it also closes two order screens
 * and opens a QR page.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.View
import com.core.base.Router
import com.core.lib_common.data.PayOrderResp
import com.core.lib_common.data.PayOrderSubmitResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.ActivityStackManager
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityPayOrderBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

class PayOrderActivity : BaseUIActivity<ActivityPayOrderBinding, MarketViewModel>() {
    /**
     * Read from the "TYPE" extra, with 1 as the default. Types 10 and 0 end the flow right after
     * payment; other values lead to the QR page.
     */
    private var orderType: Int = 1
    /**
     * Stays empty until a box is checked, then holds "wechat", "alipay" or "credit"; this is the
     * value passed to doPay.
     */
    private var currentPayType = ""
    private var orderId = ""

    override fun ActivityPayOrderBinding.initView() {
        // Only one payment method stays checked: a newly checked box clears all boxes and re-checks its own
        cbWechat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            // Unchecking the other boxes calls their listeners with false, and those return at
            // once, so only this listener sets currentPayType.
            resetAllPay()
            currentPayType = "wechat";
            cbWechat.isChecked = true
        }
        cbZfb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            resetAllPay()
            currentPayType = "alipay";
            cbZfb.isChecked = true
        }
        cbPoint.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@setOnCheckedChangeListener
            resetAllPay()
            currentPayType = "credit";
            cbPoint.isChecked = true
        }
        tvPay.setOnClickListener {
            if (currentPayType.isEmpty()) {
                ToastUtils.showToast("请选择支付方式");
                return@setOnClickListener
            }
            mViewModel.doPay(orderId, currentPayType);
        }
    }

    private fun resetAllPay() {
        mBinding.cbZfb.isChecked = false
        mBinding.cbWechat.isChecked = false
        mBinding.cbPoint.isChecked = false
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this) {
            if (it != null) {
                setDataState(it)
            }
        }
        mViewModel.payOrderLiveData.observe(this) {
            onPayOrder(it)
        }
        mViewModel.payOrderSubmitLiveData.observe(this) {
            onPayOrderSubmit(it)
        }

    }

    private fun onPayOrderSubmit(payOrderSubmitResp: PayOrderSubmitResp?){
        payOrderSubmitResp?.let {
            // Any error value other than 0, including a missing one, counts as failure: the
            // message is shown and the screen stays open.
            if (it.error == null || it.error != 0) {
                ToastUtils.showToast(it.message.toString())
                return
            }
            if(orderType == 10 || orderType == 0) {
                ToastUtils.showToast("支付成功")
                finish()
                return
            }
            it.order?.status?.let{
                if(it.isNotEmpty()){
                    ToastUtils.showToast(it)
                }
            }
            // For other types, such as orderType 5, the creation and upgrade screens are closed,
            // and the QR page receives qr_id from the order and qr_type 5.
            ActivityStackManager.finishActivity(CreateOrderActivity::class.java)
            ActivityStackManager.finishActivity(UpgradeDetailActivity::class.java)
            if (orderType == 0) {
                finish()
            } else {
                var bundle = Bundle()
                // A null order or id becomes the text "null" here.
                bundle.putString("qr_id", payOrderSubmitResp.order?.id.toString())
                bundle.putInt("qr_type", orderType)
                Router.with(this).setExtras(bundle).toPath("/scenic/show_qr")
                finish()
            }
        }
    }

    private fun onPayOrder(payOrderResp: PayOrderResp?){
        payOrderResp?.let {
            mBinding.tvDetail.text = "￥${payOrderResp.order?.price}"
            // Each method's label and box are shown only when its success is exactly true; a
            // missing block hides both.
            mBinding.tvZfb.visibility = if (payOrderResp.alipay?.success == true) View.VISIBLE else View.GONE
            mBinding.cbZfb.visibility = if (payOrderResp.alipay?.success == true) View.VISIBLE else View.GONE

            mBinding.tvWechat.visibility = if (payOrderResp.wechat?.success == true) View.VISIBLE else View.GONE
            mBinding.cbWechat.visibility = if (payOrderResp.wechat?.success == true) View.VISIBLE else View.GONE

            mBinding.tvPoint.visibility = if (payOrderResp.credit?.success == true) View.VISIBLE else View.GONE
            mBinding.cbPoint.visibility = if (payOrderResp.credit?.success == true) View.VISIBLE else View.GONE
        }
    }


    override fun initRequestData() {
        orderType = intent.getIntExtra("TYPE", 1)
        // Without an "id" extra no order is requested and orderId stays empty.
        intent.getStringExtra("id")?.let {
            orderId = it
            mViewModel.payOrder(it)
        }
    }
}
