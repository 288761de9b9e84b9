/*
 * Shows the shipping progress of one order: initView reads the order id from the intent and sets
 * up a list of express entries, initRequestData asks MeViewModel for that order's logistics, and
 * the observer fills the header and the list from the response.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle

import com.bumptech.glide.Glide
import com.core.lib_common.data.OrderLogisticsExpresslist
import com.core.lib_common.data.OrderLogisticsRespData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.OrderLogisticsBinding
import com.zalnolin.daily.module_launcher.ui.holder.OrderLogisticsHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 订单物流
 */
class OrderLogisticsActivity : BaseUIActivity<OrderLogisticsBinding, MeViewModel>() {
    private lateinit var contentAdapter: MultiTypeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun OrderLogisticsBinding.initView() {
        // The !! throws if the activity is started without the Drawback_ORDERID extra.
        orderID = intent.getStringExtra(Drawback_ORDERID)!!
        contentAdapter = MultiTypeAdapter()
        contentAdapter.register(OrderLogisticsExpresslist::class.java, OrderLogisticsHolder())
        rvList.adapter = contentAdapter
    }

    /**
     * Holds an empty string until initView replaces it, so initView must run before
     * initRequestData.
     */
    var orderID = ""
    override fun initObserve() {
        mViewModel.refundLogisticsBaseResp.observe(this) {
            if (it != null) {
                onResp(it)
            }
        }
    }

    private fun onResp(data: OrderLogisticsRespData?) {
        Glide.with(this).load(data?.thumb).into(mBinding.tvImage)
        // When data or count is null, toString yields the text "null" in front of the suffix.
        mBinding.topNumber.text = data?.count.toString() + "件商品"
        mBinding.topStateDetail.text = data?.status.toString()
        mBinding.topCompany.text = "快递公司:" + data?.com
        mBinding.topNumberDelivery.text = "快递单号:" + data?.sn
        val list = data?.expresslist
        // Throws if the response has no express list; otherwise the whole list replaces the
        // earlier items.
        contentAdapter.items = list!!
        contentAdapter.notifyDataSetChanged()
    }

    override fun initRequestData() {
        mViewModel.orderExpress(orderID)
    }

    companion object {
        const val Drawback_ORDERID = "Drawback_ORDERID"
    }
}
