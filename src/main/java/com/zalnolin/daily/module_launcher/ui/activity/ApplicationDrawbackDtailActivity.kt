/*
 * Shows the details of the refund request for one order. initRequestData reads the order id extra
 * and asks MeViewModel for the refund, and the refundDetailBaseResp observer passes each non-null
 * response to onResp, which fills the rows that initView labelled.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import androidx.lifecycle.Observer

import com.core.lib_common.data.ApplicationDrawbackRespData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ApplicationDrawbackDetailBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel

class ApplicationDrawbackDtailActivity: BaseUIActivity<ApplicationDrawbackDetailBinding, MeViewModel>() {
    var orderid=""
    var priceString=""
    override fun ApplicationDrawbackDetailBinding.initView() {
        tvType.typeTitle.text="处理方式"
        tvYuanyin.typeTitle.text="退款原因"
        tvSm.typeTitle.text="退款说明"
        tvPeice.typeTitle.text="退款金额"
        tvTime.typeTitle.text="申请时间"
    }

    override fun initObserve() {
        mViewModel.refundDetailBaseResp.observe(this, Observer {
            if (it != null) {
                onResp(it)
            }
        })
    }

    private fun onResp(accountRunningResp: ApplicationDrawbackRespData?) {
        // rtype 0, 1 and 2 map to the same three labels the request screen offers, so any other
        // value, or a missing refund, leaves this row untouched.
        if(accountRunningResp?.refund?.rtype==0){
            mBinding.tvType.tvSubTitle.text="退款(仅退款不退货)"
        }else if(accountRunningResp?.refund?.rtype==1){
            mBinding.tvType.tvSubTitle.text="退货退款"
        }else if(accountRunningResp?.refund?.rtype==2){
            mBinding.tvType.tvSubTitle.text="换货"
        }

        mBinding.tvYuanyin.tvSubTitle.text=accountRunningResp?.refund?.reason
        mBinding.tvSm.tvSubTitle.text=accountRunningResp?.refund?.content
        mBinding.tvPeice.tvSubTitle.text=accountRunningResp?.refund?.orderprice
        mBinding.tvTime.tvSubTitle.text=accountRunningResp?.refund?.createtime

    }

    override fun initRequestData() {
        // The id extra is required, since !! throws if it is missing; this key has the same value
        // as the request screen's constant, so either constant reads it.
        orderid= intent.getStringExtra(ApplicationDrawbackDtailActivity.Drawback_ORDERID)!!
        mViewModel.orderRefund(orderid)
        priceString=intent.getStringExtra(ApplicationDrawbackActivity.Drawback_PRICE).toString()
    }

    companion object {
        const val Drawback_ORDERID="Drawback_ORDERID"
        const val Drawback_PRICE="Drawback_PRICE"
    }
}
