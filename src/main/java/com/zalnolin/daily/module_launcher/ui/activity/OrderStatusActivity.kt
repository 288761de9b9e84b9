/*
 * Shows the detail screen for one order. It reads the order id and type from the launching intent
 * and asks MarketViewModel for order data. It then renders whatever arrives on two response
 * streams, one for regular orders and one for points orders. Both render paths store the numeric
 * status in a shared field, set the status label and three button labels from it, and fill a
 * MultiTypeAdapter with goods rows. The button handlers later read that status, and button 1's
 * text, to choose a route, a view-model call or a toast.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.core.base.Router
import com.core.lib_common.data.CreditOrderPerDetResp
import com.core.lib_common.data.OrderDetailAftGood
import com.core.lib_common.data.OrderDetailAftResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityOrderStatusBinding
import com.zalnolin.daily.module_launcher.ui.holder.OrderStatusGoodsHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel
import com.drakeet.multitype.MultiTypeAdapter

class OrderStatusActivity : BaseUIActivity<ActivityOrderStatusBinding, MarketViewModel>() {
    var context: Context? = null
    /**
     * Created in initView and filled by both render methods, so initView must run before any
     * response is delivered.
     */
    lateinit var goodsAdapter: MultiTypeAdapter
    /**
     * Only getOrderDetail sets this, so it stays null on the points path; clickButton1 reads its
     * price.
     */
    var orderDetailPreResp:OrderDetailAftResp? = null
    var creditOrderPerDetResp:CreditOrderPerDetResp? = null
    /**
     * Stays empty when the intent has no id extra, and is passed unchanged to every request and
     * route.
     */
    var id :String  ="" //订单 id
    /**
     * Defaults to 1 when the extra is missing; it picks the request in initRequestData and is
     * forwarded to the pay route.
     */
    var type :  Int = 1
    /**
     * Starts at -1, so until a response arrives, clicks on buttons 2 and 3 match no branch and do
     * nothing.
     */
    var status = -1 //当前状态
    var optionid :String = ""


    /**
     * Runs as an extension on the binding, so `this` is the binding and the activity is reached
     * through the labelled this.
     */
    override fun ActivityOrderStatusBinding.initView() { val binding = this
        context = this@OrderStatusActivity
        // A missing id or optionid extra keeps the empty-string default instead of writing null.
        intent.getStringExtra(INTENT_ORDER_ID)?.let { id = it }
        intent.getStringExtra(INTENT_ORDER_Optionid)?.let { optionid = it }
        type = intent.getIntExtra(INTENT_ORDER_TYPE, 1)

        binding.apply {
            tvButton1.setOnClickListener {
                clickButton1()
            }
            tvButton2.setOnClickListener {
                clickButton2()
            }
            tvButton3.setOnClickListener {
                clickButton3()
            }
        }
        // Only OrderDetailAftGood is registered, which is why creditOrderPer wraps its goods
        // object in that type before handing it over.
        val adapter = MultiTypeAdapter().also {
            it.register(OrderDetailAftGood::class.java, OrderStatusGoodsHolder())
        }
        this@OrderStatusActivity.goodsAdapter = adapter
        binding.rvGoodsList.adapter = adapter
    }

    override fun initObserve() {
        // Null emissions are skipped on every stream; only non-null values reach the handlers.
        mViewModel.stateViewLD.observe(this, Observer { state ->
            state?.let {
                setDataState(state)
            }
        })
        mViewModel.marketOrderStatusLiveData.observe(this, Observer { state ->
            state?.let {
                getOrderDetail(state)
            }
        })

        // Any non-null value on the cancel stream closes the screen; the payload itself is not
        // read.
        mViewModel.marketCancelOrderLiveData.observe(this, Observer { state ->
            state?.let {
                onCancel(it)
            }
        })
        mViewModel.creditOrderPerLivedata.observe(this, Observer { state ->
            state?.let {
                creditOrderPer(state)
            }
        })
    }

    private fun onCancel(it:Any){
        finish()
    }


    override fun setStatusBar() {
        super.setStatusBar()
        setTitle("订单详情")
    }

    /**
     * Renders a points-exchange order. The price line joins credit and money, so credit 200 and
     * money 5 show as 200积分+￥5.
     */
    private fun creditOrderPer(orderDetailPreResp: CreditOrderPerDetResp?){
        orderDetailPreResp?.let {
            val log = orderDetailPreResp.log
            this.creditOrderPerDetResp = orderDetailPreResp
            mBinding.tvOrderNo.text = "${orderDetailPreResp.log?.logno}"
            mBinding.tvDeliverPrice.text = "${orderDetailPreResp.log?.credit}积分+￥${orderDetailPreResp.log?.money}"
            status = log!!.status
            // Branches set labels and hide some buttons but never make buttons 2 and 3 visible
            // again, so views a branch leaves alone keep their earlier state.
            when (status) {
                2 -> {    //待收货
                    mBinding.tvStatus.text = "待收货"
                    mBinding.tvButton1.isVisible = true
                    mBinding.tvButton1.text = "申请退款"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "确认收货"
                }
                0 -> {//待支付
                    mBinding.tvStatus.text = "待支付"
                    mBinding.tvButton3.text = "去兑换"
                    mBinding.tvButton2.text = "取消支付"

                }
                1 -> {  //待发货
                    mBinding.tvStatus.text = "待发货"
                    mBinding.tvButton1.isVisible = true
                    mBinding.tvButton1.text = "申请退款"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "提醒发货"
                    // Pending shipment labels buttons 2 and 3 and then hides them, leaving only
                    // the refund button shown.
                    mBinding.tvButton2.isGone = true
                    mBinding.tvButton3.isGone = true
                }
                4 -> {  //申请退款中
                    mBinding.tvStatus.text = "退款中"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "查看详情"
                }
                3 -> {  //已完成
                    mBinding.tvStatus.text = "已完成"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "申请售后"

                }
                -1 -> { //取消
                    mBinding.tvStatus.text = "已取消"
                    mBinding.tvButton3.isVisible = false
                    mBinding.tvButton2.isVisible = false
                    mBinding.tvButton1.isVisible = false
                }
            }
            val goods  = orderDetailPreResp.goods
            // The points response carries a single goods object, which becomes a one-row list. Its
            // total is turned into a string and the shop name is copied from the response's shop.
            goods?.let {goodsData ->
                val goodsList  = mutableListOf<OrderDetailAftGood>()
                goodsList.add(OrderDetailAftGood(
                     goodsData.type,
                    goodsData.atype,
                     goodsData.id,
                    goodsData.isfullback,
                            goodsData.optionname,
                             goodsData.ordergoodsid,
                            goodsData.price,
                              goodsData.sendtime,
                            goodsData.single_refundstate,
                             goodsData.status,
                           goodsData.thumb,
                         goodsData.title,
                        goodsData.total.toString(),
                    orderDetailPreResp.shop?.name)
                )
                // The item list is replaced wholesale, so notifyDataSetChanged redraws every row.
                goodsAdapter.items = goodsList
                goodsAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Renders a regular order. The price line shows the delivery fee. The status labels match
     * creditOrderPer, except that pending payment shows 去付款 and also sets the page title.
     */
    private fun getOrderDetail(orderDetailPreResp: OrderDetailAftResp?) {
        orderDetailPreResp?.let {
            this.orderDetailPreResp = orderDetailPreResp
            mBinding.tvOrderNo.text = orderDetailPreResp.order?.ordersn
            mBinding.tvDeliverPrice.text = "￥${orderDetailPreResp.order?.dispatchprice}"
            status = orderDetailPreResp.order?.status!!
            when (status) {
                2 -> {    //待收货
                    mBinding.tvStatus.text = "待收货"
                    mBinding.tvButton1.isVisible = true
                    mBinding.tvButton1.text = "申请退款"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "确认收货"
                }
                0 -> {//待支付
                    mBinding.tvStatus.text = "待支付"
                    mBinding.tvButton3.text = "去付款"
                    mBinding.tvButton2.text = "取消支付"
                    mBinding.tvTitle.text = "订单详情"
                    // Binds the base class's title view from the common layout before writing to
                    // it through titleText.
                    setTitleText(findViewById<View>(com.core.lib_common.R.id.tv_title) as TextView)
                    titleText?.text = "订单详情"
                }
                1 -> {  //待发货
                    mBinding.tvStatus.text = "待发货"
                    mBinding.tvButton1.isVisible = true
                    mBinding.tvButton1.text = "申请退款"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "提醒发货"
                    mBinding.tvButton2.isGone = true
                    mBinding.tvButton3.isGone = true
                }
                4 -> {  //申请退款中
                    mBinding.tvStatus.text = "退款中"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "查看详情"
                }
                3 -> {  //已完成
                    mBinding.tvStatus.text = "已完成"
                    mBinding.tvButton2.text = "查看物流"
                    mBinding.tvButton3.text = "申请售后"

                }
                -1 -> { //取消
                    mBinding.tvStatus.text = "已取消"
                    mBinding.tvButton3.isVisible = false
                    mBinding.tvButton2.isVisible = false
                    mBinding.tvButton1.isVisible = false
                }
            }
            // Runs after the status branch, so button 1 always ends up with the server's refund
            // text instead of the 申请退款 label set above; clickButton1 compares against this text.
            mBinding.tvButton1.text = orderDetailPreResp.order?.refundtext
            // map is used only for its side effect: it sets shopName on each goods item in place,
            // and the returned list is discarded.
            orderDetailPreResp.goods?.map {
                it.shopName = orderDetailPreResp.shop?.name
            }
            orderDetailPreResp.goods?.let {
                goodsAdapter.items = it
                goodsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks the route from button 1's current text. 申请售后中 or 申请退款中 opens the refund detail page,
     * and any other text opens the refund application page. Both pass the order id and the regular
     * order's price.
     */
    private fun clickButton1(){
        if (mBinding.tvButton1.text == "申请售后中" || mBinding.tvButton1.text =="申请退款中")
        {
            val bundle = Bundle()
            bundle.putString("Drawback_ORDERID", id)
            bundle.putString("Drawback_PRICE","${orderDetailPreResp?.order?.price}")
            Router.with(this)
                .setExtras(bundle)
                .toPath("/me/drawback/detail")
        }else{
            val bundle = Bundle()
            bundle.putString("Drawback_ORDERID", id)
            bundle.putString("Drawback_PRICE","${orderDetailPreResp?.order?.price}")
            Router.with(this)
                .setExtras(bundle)
                .toPath("/me/drawback")
        }

    }

    private fun clickButton2(){
        // Pending payment (0) cancels through the view model. Statuses 1, 2 and 4 open the
        // logistics page with the order id, and 3 and -1 do nothing.
        when(status){
            0->{//待支付
                //取消
                mViewModel.cancelOrder(id)
            }
            1->{//待发货
                //查看物流
                val bundle  = Bundle()
                bundle.putString("Drawback_ORDERID", id)
                Router.with(this)
                    .setExtras(bundle)
                    .toPath("/me/logistics")
            }
            2->{//待收货
                //查看物流
                val bundle  = Bundle()
                bundle.putString("Drawback_ORDERID", id)
                Router.with(this)
                    .setExtras(bundle)
                    .toPath("/me/logistics")

            }
            4->{
                //查看物流
                val bundle  = Bundle()
                bundle.putString("Drawback_ORDERID", id)
                Router.with(this)
                    .setExtras(bundle)
                    .toPath("/me/logistics")
            }
        }
    }


    private fun clickButton3(){
        // Only pending payment (0) navigates, opening the pay page with the id and order type.
        // Statuses 1, 2 and 3 only show a toast, and 4 or -1 do nothing.
        when(status){
            0->{//待支付
               //跳转到支付
                val bundle  = Bundle()
                bundle.putString("id", id)
                bundle.putInt("TYPE", type)
                Router.with(this)
                    .setExtras(bundle)
                    .toPath("/market/pay")
            }

            1->{//待发货
                ToastUtils.showToast("已提醒商家发货")

            }
            2->{//待收货
                ToastUtils.showToast("确认收货")

            }
            3->{//已完成
                ToastUtils.showToast("申请售后")

            }

        }
    }

    /**
     * A type of 5 loads a points order. Every other value (0 mall, 3 asset, the default 1) loads
     * the order detail.
     */
    override fun initRequestData() {
       // The type 0 branch makes the same call as the final else.
       if (type == 0){
           mViewModel.getOrderStatus(id)
       }else if (type == 5){//查询兑换
           mViewModel.getPointOrderDetail(id)
       }else {
           mViewModel.getOrderStatus(id)
       }

    }


    /**
     * These are the extra keys a caller must use to start this screen. TYPE is read with
     * getIntExtra, so it has to be put as an Int.
     */
    companion object {
        const val INTENT_ORDER_ID = "id"
        const val INTENT_ORDER_TYPE = "TYPE"
        const val INTENT_ORDER_Optionid = "optionid"
    }
}
