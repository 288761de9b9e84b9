/*
 * Loads one order by the id and TYPE extras, renders it, and turns the submit button into an
 * action chosen by the order status. initRequestData reads the extras and calls
 * MarketViewModel.getOrderDetail. initObserve feeds getOrderDetailLiveData into onOrderDetail,
 * which stores the info in orderDetailInfo and fills the views, and setStatus then adjusts labels
 * and visibility. The submit button needs a logged-in user: without one it opens login, and
 * onActivityResult resumes jumpSubmit for request 289 with result 2009. jumpSubmit branches on
 * orderDetailInfo's status, so it does nothing until the detail has arrived.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.core.base.Router
import com.core.lib_common.SettingManager
import com.core.lib_common.data.OrderDetailInfo
import com.core.lib_common.data.OrderDetailInfoResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.StringUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityOrderDetailBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

class OrderDetailActivity : BaseUIActivity<ActivityOrderDetailBinding, MarketViewModel>() {
    /**
     * Null until onOrderDetail runs; jumpSubmit reads its status and clickJump reads its id and
     * name.
     */
    var orderDetailInfo: OrderDetailInfo? = null
    var id: String = ""
    /**
     * Defaults to 1 when the intent has no TYPE, and is compared as a string in several places,
     * e.g. 5 becomes "5".
     */
    var type: Int = 1
    override fun ActivityOrderDetailBinding.initView() {
        tvSubmit.setOnClickListener {
            // The login check runs on every click; a null getUserData sends the user to login
            // instead of submitting.
            if (SettingManager.getInstance().getUserData() != null) {
                jumpSubmit()
            } else {
                SettingManager.getInstance().jumpLogin(this@OrderDetailActivity)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 289 with result code 2009 continues to jumpSubmit; any other
        // combination is ignored.
        when (requestCode) {
            289 -> {
                when (resultCode) {
                    2009 -> {
                        jumpSubmit()

                    }
                }
            }
        }
    }


    /**
     * Status 1 opens "/scenic/show_qr" with qr_id and qr_type. Status 0 opens "/market/pay" with
     * id and TYPE, the same extras OrderConfirmActivity sends. Any other status, or no detail yet,
     * does nothing. Both branches use the activity's id field, not orderDetailInfo's id.
     */
    fun jumpSubmit() {
        if (orderDetailInfo?.status == 1) {
            val bundle = Bundle()
            bundle.putString("qr_id", id)
            bundle.putInt("qr_type", type)
            Router.with(this)
                .setExtras(bundle).toPath("/scenic/show_qr")
        } else if (orderDetailInfo?.status == 0) {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("TYPE", type)
            Router.with(this)
                .setExtras(bundle).toPath("/market/pay")
        }
    }

    override fun initObserve() {
        mViewModel.getOrderDetailLiveData.observe(this, Observer {
            onOrderDetail(it)
        })
    }


    /**
     * Null data or null info leaves the screen unchanged and orderDetailInfo as it was.
     */
    private fun onOrderDetail(data: OrderDetailInfoResp?) {
        data?.apply {
            info?.apply {
                orderDetailInfo = this
                mBinding.tvName.text = name
                // A null title falls back to a type-based heading through setProductInfoTitle; an
                // empty but non-null title is shown as is.
                if (null == title){
                    setProductInfoTitle("",this@OrderDetailActivity.type.toString())
                }else{
                    mBinding.tvInfoTitle.text=title
                }
                mBinding.tvAddr.text = address
                // For types 5, 6 and 8 tvNum shows username instead of num; type 7, for example,
                // still shows num.
                if (this@OrderDetailActivity.type.toString() == "5"
                    || this@OrderDetailActivity.type.toString() == "6"
                    || this@OrderDetailActivity.type.toString() == "8"
                ) {
                    mBinding.tvNum.text = username
                } else {
                    mBinding.tvNum.text = num
                }
                mBinding.tvAppointTime.text = date
                mBinding.tvPhone.text = phone
                // A null price shows "￥0". margin and orderPrice are interpolated directly, so a
                // null there prints "null" after the sign.
                if (price == null) {
                    mBinding.tvCashDetail.text = "￥0"
                } else {
                    mBinding.tvCashDetail.text = "￥${price}"
                }
                mBinding.tvEnsureDetail.text = "￥${margin}"
                mBinding.tvPayCount.text = "￥${orderPrice}"
                setStatus(status)
            }
        }
    }

    /**
     * Statuses other than -1, 0, 1 and 2, including null, leave the views as laid out. Statuses 1
     * and 2 also hide the total, and -1 and 2 hide the button.
     */
    fun setStatus(status: Int?) {
        when (status) {
            -1 -> {
                mBinding.tvSubmit.visibility = View.GONE
                mBinding.tvStatus.text = "已取消"
            }
            0 -> {
                mBinding.tvStatus.text = "待支付"
                mBinding.tvSubmit.text = "立即支付"
            }
            1 -> {
                mBinding.tvStatus.text = "待使用"
                mBinding.tvSubmit.text = "立即使用预约码"
                mBinding.tvPayCount.visibility = View.GONE
            }
            2 -> {
                mBinding.tvStatus.text = "已使用"
                mBinding.tvSubmit.visibility = View.GONE
                mBinding.tvPayCount.visibility = View.GONE
            }
        }
    }

    override fun initRequestData() {
        // id keeps its previous value when the extra is missing, and that value is still sent to
        // getOrderDetail.
        val i = intent.getStringExtra("id")
        i?.apply { id = this }
        type = intent.getIntExtra("TYPE", 1)
        mViewModel.getOrderDetail(id, type.toString())
        // The address link is wired here rather than in initView, and it reads orderDetailInfo
        // only at tap time.
        mBinding.tvGotoAddr.setOnClickListener{
            clickJump()
        }
    }

    private fun clickJump() {
        // Type 1 does nothing, and 5, 6, 7 and 8 open the hotel, ktv, cinema and healthy detail
        // routes; any other type does nothing. Only 6, 7 and 8 add intent_type, and all of them
        // pass the order's id and name as intent_scenic_id and intent_scenic_name.
        if (this.type.toString() == "1") {
        } else {
            val intent: Boolean = this.type.toString() == "5"
            if (intent) {
                val bundle = Bundle()
                bundle.putString("intent_scenic_id", orderDetailInfo?.id)
                bundle.putString("intent_scenic_name", orderDetailInfo?.name)
                Router.with(this)
                    .setExtras(bundle).toPath("/consume/hotel/detail")
            } else if (this.type.toString() == "6") {
                val bundle = Bundle()
                bundle.putInt("intent_type", this.type)
                bundle.putString("intent_scenic_id", orderDetailInfo?.id)
                bundle.putString("intent_scenic_name", orderDetailInfo?.name)
                Router.with(this)
                    .setExtras(bundle).toPath("/consume/ktv/detail")
            } else if (this.type.toString() == "7") {
                val bundle = Bundle()
                bundle.putInt("intent_type", this.type)
                bundle.putString("intent_scenic_id", orderDetailInfo?.id)
                bundle.putString("intent_scenic_name", orderDetailInfo?.name)
                Router.with(this)
                    .setExtras(bundle).toPath("/consume/cinema/detail")
            } else if (this.type.toString() == "8") {
                val bundle = Bundle()
                bundle.putInt("intent_type", this.type)
                bundle.putString("intent_scenic_id", orderDetailInfo?.id)
                bundle.putString("intent_scenic_name", orderDetailInfo?.name)
                Router.with(this)
                    .setExtras(bundle).toPath("/consume/healthy/detail")
            }
        }
    }

    /**
     * 设置订单详情title
     */
    private fun setProductInfoTitle(title: String, type: String) {
        // Only an empty title is replaced. onOrderDetail always passes "", so the type decides:
        // "1" and "7" also relabel tvUsernameNum, "1" and "5" get their own headings, and every
        // other type, including an empty one, gets 订单信息.
        var title = title
        if (StringUtils.isEmpty(title)) {
            if (StringUtils.isEmpty(type)) {
                title = "订单信息"
            } else {
                if ("1" == type) {
                    mBinding.tvUsernameNum.text= "游客人数"
                    title = "入园信息"
                } else if ("5" == type) {
                    title = "入住信息"
                } else if ("6" == type){
                    title = "订单信息"
                } else if("7" == type) {
                    mBinding.tvUsernameNum.text= "观影人数"
                    title = "订单信息"
                }else{
                    title = "订单信息"
                }
            }
        }
        mBinding.tvInfoTitle.text = title
    }
}
