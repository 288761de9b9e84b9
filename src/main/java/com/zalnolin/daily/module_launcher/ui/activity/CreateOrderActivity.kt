/*
 * Builds an order-confirmation screen for several order kinds, chosen by the integer `type` read
 * from the launching intent. `initView` reads the extras, sets which sections are visible and
 * wires the clicks. `initRequestData` then sends one of three pre-order requests. The
 * `initObserve` observers route each ViewModel result to a handler that fills the goods list,
 * price and address. The fields `addressid` and `num` are shared state: the address picker, the
 * pre-order responses and the quantity stepper write them, and the submit and credit-pay calls
 * read them.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.core.base.Router
import com.core.lib_common.SettingManager
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.AddressData
import com.core.lib_common.data.CreditOrderPerResp
import com.core.lib_common.data.CreditPayResp
import com.core.lib_common.data.SubmitOrderResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.lib_common.widget.dialog.ZBDialog
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityCreateOrderBinding
import com.zalnolin.daily.module_launcher.ui.dialog.MBottomSheetDialog
import com.zalnolin.daily.module_launcher.ui.holder.CreditOrderGoodsHolder
import com.zalnolin.daily.module_launcher.ui.holder.OrderGoodsShopHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson

import unnamed.Good
import unnamed.GoodX
import unnamed.OrderDetailPreResp

/**
 * `goodsAdapter` must be assigned in `initView` before any pre-order response arrives, because
 * `createOrder` writes to it without a check.
 */
class CreateOrderActivity : BaseUIActivity<ActivityCreateOrderBinding, MarketViewModel>() {

    /**
     * Intent extra keys read in `initView`. The values of `INTENT_ORDER_ID` and
     * `INTENT_ORDER_TYPE` are the same strings that `submitOrder` puts in the bundle it passes to
     * the pay page.
     */
    companion object {
        const val INTENT_ORDER_Total = "Total"
        const val INTENT_ORDER_Detail = "isdetail"
        const val INTENT_ORDER_Optionid = "optionid"
        const val INTENT_ORDER_ID = "id"
        const val INTENT_ORDER_ORDER_TYPE = "orderTYPE"
        const val INTENT_ORDER_TYPE = "TYPE"
        const val INTENT_ORDER_address = "address"
    }

    /**
     * Stays null until the regular pre-order response arrives, and the address row's click handler
     * checks it.
     */
    var orderDetailPreResp: OrderDetailPreResp? = null
    lateinit var goodsAdapter: MultiTypeAdapter
    var id = ""
    /**
     * Selects the order flow. Value 0 is a mall order, 5 is a points order and 1, 3 and 10 differ
     * only in which sections are shown. It defaults to 1 when the extra is absent.
     */
    var type = 1
    var total = 1
    var optionid = ""
    /**
     * Empty until an address comes from the pre-order response or the picker, and sent as-is with
     * the submit and credit-pay requests.
     */
    var addressid = ""
    /**
     * Quantity for a points order, updated by the goods holder's count callback and sent by
     * `payCreditOrder`.
     */
    var num:Int = 1


    override fun ActivityCreateOrderBinding.initView() {
        val binding = this
        // In detail mode the title changes and the cancel button is hidden.
        if (intent.getBooleanExtra(INTENT_ORDER_Detail, false)){
            setTitle("订单确认")
            binding.tvCancel.visibility = View.GONE
        }
        intent.getStringExtra(INTENT_ORDER_ID)?.let { id = it }
        total = intent.getIntExtra(INTENT_ORDER_Total, 1)
        intent.getStringExtra(INTENT_ORDER_Optionid)?.let {
            optionid = it
        }
        type = intent.getIntExtra(INTENT_ORDER_TYPE, 1)
        // Type 1 shows the address, coupon and discount views. Type 0 shows only the address, and
        // types 3 and 10 hide all three. Any other value keeps the layout's default visibility.
        if (type == 1) {
            binding.flAddr.visibility = View.VISIBLE
            binding.clCoupons.visibility = View.VISIBLE
            binding.tvDiscountPrice.visibility = View.VISIBLE
        } else if (type == 3) {
            binding.flAddr.visibility = View.GONE
            binding.clCoupons.visibility = View.GONE
            binding.tvDiscountPrice.visibility = View.GONE
        } else if (type == 0) {
            binding.flAddr.visibility = View.VISIBLE
            binding.clCoupons.visibility = View.GONE
            binding.tvDiscountPrice.visibility = View.GONE
        }else if (type == 10) {
            binding.flAddr.visibility = View.GONE
            binding.clCoupons.visibility = View.GONE
            binding.tvDiscountPrice.visibility = View.GONE
        }
        binding.clCoupons.setOnClickListener {
        }
        binding.flAddr.setOnClickListener {
            // Except for points orders, the address picker only opens after the pre-order response
            // has arrived. Until then, taps are ignored.
            if (orderDetailPreResp != null || type == 5) {
                val bundle = Bundle()
                bundle.putBoolean("isSelect", true)
                // Opens the address manager in select mode with request code 10, and
                // `onActivityResult` handles the result.
                Router
                    .with(this@CreateOrderActivity)
                    .setExtras(bundle)
                    .toPath("/my/address/manager", 10)
            }
        }
        binding.tvGoBuy.setOnClickListener {
            submitPay()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
        // This adapter only knows `Good` rows. `createCreditOrder` replaces it with one that
        // renders `GoodX` rows.
        goodsAdapter = MultiTypeAdapter()
        goodsAdapter.register(Good::class.java, OrderGoodsShopHolderInflater())
        binding.rvGoodsList.adapter = goodsAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            10->{
                // Only result code 11 with data counts as a chosen address, and any other result
                // leaves the current address untouched.
                if (resultCode == 11 && data != null) {
                    val serializableExtra = data.getSerializableExtra("data") as AddressData
                    addressid = serializableExtra.id ?: ""
                    mBinding.tvNameTel.text = (serializableExtra.realname
                        ?: "") + (serializableExtra.mobile ?: "")
                    // Null parts are turned into empty strings before they are joined. For
                    // example, province "A", a null city, area "C" and address "D" show as "ACD".
                    mBinding.tvAddr.text = (serializableExtra.province ?: "") + (serializableExtra.city ?: "") + (serializableExtra.area
                        ?: "") + (serializableExtra.address ?: "")
                    // Stores the choice in `SettingManager`, the same place the pre-order handlers
                    // store the server's address.
                    SettingManager.getInstance().setSavedAddressData(serializableExtra)
                    mBinding.tvAddAddr.visibility = View.GONE
                    mBinding.clAddress.visibility = View.VISIBLE
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun submitPay() {
        if (type != 5) {
            // Flattens the `goods` list of every `Good` row into one `GoodX` list and serializes
            // it as a JSON array. With no `Good` rows the array is empty.
            var data: MutableList<GoodX> = mutableListOf()
            goodsAdapter.items.forEach {
                if (it is Good) {
                    it.goods?.forEach {
                        data.add(it)
                    }
                }
            }
            val gsonData = Gson().toJson(data)
            mViewModel.submitOrder(id, gsonData, addressid)
        } else {
            // Points orders skip submission and ask for confirmation first. Only the right button
            // goes on to the payment sheet.
            val dialog = ZBDialog(this)
            dialog.setBuilder(
                ZBDialog.Builder()
                    .setLeftText("取消")
                    .setRightText("确认")
                    .setTitle("确认要兑换吗")
                    .setOnClickListener(View.OnClickListener {
                        if (it.id == R.id.btn_right) {
                            payCreditOrder()
                        }
                    }))
            dialog.show()
        }
    }

    //积分支付dialog
    private fun payCreditOrder(){
        val dialog = MBottomSheetDialog(this,object : ItemClick{
            override fun onItemClick(item: View, position: Int) {

            }
        })
        dialog.show()
        dialog.setClicklistener(object :MBottomSheetDialog.ClickListenerInterface{
            override fun doWechat() {
                dialog.dismiss()
               ToastUtils.showToast("微信支付暂未对接")
            }

            // Pays with the current `num`, so the count chosen in the goods holder decides the
            // quantity.
            override fun dobalance() {
                dialog.dismiss()
                mViewModel.payCreditOrder(id = id, addressid = addressid,num = num)
            }

            override fun doCancel() {
                dialog.dismiss()
            }

        })

    }

    override fun initObserve() {
        mViewModel.apply {
            // Each observer ignores null values, so a handler only runs with a real response.
            mViewModel.stateViewLD.observe(this@CreateOrderActivity) {
                it?.let { setDataState(it) }
            }
            mViewModel.createOrderLiveData.observe(this@CreateOrderActivity) {
                it?.let { createOrder(it) }
            }
            mViewModel.createCreditOrderLiveData.observe(this@CreateOrderActivity) {
                it?.let { createCreditOrder(it) }
            }
            mViewModel.submitOrderLiveData.observe(this@CreateOrderActivity) {
                it?.let { submitOrder(it) }
            }
            mViewModel.payCreditOrderLivedata.observe(this@CreateOrderActivity) {//积分订单支付回调
                it?.let { onPayCredit(it) }
            }
        }
    }

    private fun onPayCredit(creditPayResp: CreditPayResp?) {
        // On a non-null result the activity shows a toast and closes itself.
        if (creditPayResp != null) {
            ToastUtils.showToast("积分订单支付成功")
            finish()
        }
    }

    private fun createCreditOrder(odata:CreditOrderPerResp?){
        if (odata != null) {
            if (odata.goods!= null) {
                // Replaces the adapter created in `initView`, so from here on the list shows
                // `GoodX` rows.
                goodsAdapter = MultiTypeAdapter()
                goodsAdapter.register(GoodX::class.java, CreditOrderGoodsHolder(object :CreditOrderGoodsHolder.CreditOrderGoodsHolderCallback{
                    override fun onChangeCount(count: Int) {
                        num = count
                        // Recomputes the total from the unit prices on each count change. For
                        // example, credit 100 and count 3 show 300 for the points part.
                        mBinding.tvPayPrice.text = "需付${odata.goods?.credit!! * count}积分+￥${odata.goods?.money!! * count}"
                    }
                }))

                var list = mutableListOf<GoodX>()
                val goods = odata.goods
                goods?.let {
                    list.add(it)
                }
                if (goods != null) {
                    mBinding.rvGoodsList.adapter = goodsAdapter
                    goodsAdapter.items = list
                    goodsAdapter.notifyDataSetChanged()
                }

            }
            // Shows the single-unit price when the list is first filled. `onChangeCount`
            // overwrites this text later.
            mBinding.tvPayPrice.text = "需付${odata.goods?.credit}积分+￥${odata.goods?.money}"
            mBinding.tvDeliverPrice.text = "￥"+(0)
            if (odata.address != null) {
                // An address is shown only when it parsed as a `JSONObject`. That object is
                // printed back to JSON text and read again by Gson as an `AddressData`.
                if (odata.address is JSONObject) {//如果是jsonobject,就转成addressData
                    mBinding.tvAddAddr.visibility = View.GONE
                    mBinding.clAddress.visibility = View.VISIBLE
                    val json = odata.address.toString()
                    val data = Gson().fromJson<AddressData>(json, AddressData::class.java)
                    if (data != null) {
                        SettingManager.getInstance().setSavedAddressData(data)
                        mBinding.tvNameTel.text = (data.realname ?: "") + (data.mobile ?: "")
                        mBinding.tvAddr.text = "${data.province ?: ""}${data.city ?: ""}${data.area ?: ""}${data.address ?: ""}"
                        addressid = data.id ?: ""
                    }
                } else {
                    mBinding.tvAddAddr.visibility = View.VISIBLE
                    mBinding.clAddress.visibility = View.GONE
                }
            } else {
                // When there is no address the "add" prompt is shown, but `clAddress` keeps its
                // current visibility.
                mBinding.tvAddAddr.visibility = View.VISIBLE
            }
        }
    }

    private fun submitOrder(submitOrderResp: SubmitOrderResp?) {
        if (submitOrderResp != null) {
            // Navigation happens only when the server returned an order id, and the id and `type`
            // go to the pay page.
            if (submitOrderResp.orderid != null) {//拿着orderid 跳转支付页面
                val bundle = Bundle()
                bundle.putString("id", submitOrderResp.orderid)
                bundle.putInt("TYPE", type)
                Router.with(this)
                    .setExtras(bundle)
                    .toPath("/market/pay")
            }
        }
    }

    private fun createOrder(orderDetailPreResp: OrderDetailPreResp?) {
        if (orderDetailPreResp != null) {
            // Storing the response is what makes the address row clickable for non-points orders.
            this.orderDetailPreResp = orderDetailPreResp
            if (orderDetailPreResp.goods != null) {
                val goods = orderDetailPreResp.goods!!
                goodsAdapter.items = goods
                goodsAdapter.notifyDataSetChanged()
            }

            if (orderDetailPreResp.showAddress != null) {//如果展示地址设置可见，赋值并设置对应的位置
                // When the server sends `showAddress`, it overrides the address visibility that
                // `initView` chose from `type`.
                mBinding.flAddr.visibility = if (orderDetailPreResp?.showAddress!!) View.VISIBLE else View.GONE

            }
            if (type != 5) {
                mBinding.tvPayPrice.text = "￥" + orderDetailPreResp.realprice
            } else {
                mBinding.tvPayPrice.text = "需付" + orderDetailPreResp?.goods
            }
            // A missing dispatch price is shown as "￥0".
            val fee = if (orderDetailPreResp?.dispatch_price != null) orderDetailPreResp.dispatch_price.toString() else 0.toString()
            mBinding.tvDeliverPrice.text = "￥" + fee
            if (orderDetailPreResp.address != null) {
                // Same address handling as in `createCreditOrder`. A non-object address shows the
                // add prompt and hides the address block.
                if (orderDetailPreResp.address is JSONObject) {//如果是jsonobject,就转成addressData
                    mBinding.tvAddAddr.visibility = View.GONE
                    mBinding.clAddress.visibility = View.VISIBLE
                    val json = orderDetailPreResp.address.toString()
                    val data = Gson().fromJson<AddressData>(json, AddressData::class.java)
                    if (data != null) {
                        SettingManager.getInstance().setSavedAddressData(data)
                        mBinding.tvNameTel.text = (data.realname ?: "") + (data.mobile ?: "")
                        mBinding.tvAddr.text = "${data.province ?: ""}${data.city ?: ""}${data.area ?: ""}${data.address ?: ""}"
                        addressid = data.id ?: ""
                    }
                } else {
                    mBinding.tvAddAddr.visibility = View.VISIBLE
                    mBinding.clAddress.visibility = View.GONE
                }
            } else {
                mBinding.tvAddAddr.visibility = View.VISIBLE
            }

        }
    }

    override fun initRequestData() {
        // Picks the pre-order request by `type`, and each one answers through a different LiveData
        // observed in `initObserve`.
        if (type == 0) {
            mViewModel.createOrderMall(id, total, optionid,addressid)
        } else if (type == 5) {//积分订单
            mViewModel.createPointOrder(id)
        }else {
            // For every other type the request is sent only when the saved user data has an
            // openid. Otherwise no request is made and the screen stays unfilled.
            val userData = SettingManager.getInstance().getUserData()
            userData?.openid?.let { it ->
                mViewModel.createNewOrder(id, total, it)
            }
        }


    }
}
