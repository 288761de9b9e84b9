/*
 * Shows a points-market item and leads to order creation. initRequestData requests details for the
 * goods_id extra. The goodsDetailLiveData observer stores the response in info and fills the
 * banner, prices, hint, postage and HTML description. Two tabs switch between the HTML description
 * and a list of participation records built from info. The buy button opens order creation with
 * type 5, while the specification dialog's onGoBuy callback opens it with type 0, the chosen
 * option and a count.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.JoinAccord
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityPointGoodsDetailBinding
import com.zalnolin.daily.module_launcher.ui.dialog.GoodsSpecificationDialog
import com.zalnolin.daily.module_launcher.ui.holder.PointMarketJoinAccordHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout

class PointGoodsDetailActivity : BaseUIActivity<ActivityPointGoodsDetailBinding, PointViewModel>(),
    GoodsSpecificationDialog.MarketSpecificateListener {
    /**
     * Null until the first detail response arrives. The tab listener and the buy button read it,
     * so before that they show nothing or send a null id.
     */
    var info: GoodsDetailResp? = null

    /**
     * Created in initView, which has to run before getGoodsDetail calls setDatas on it.
     */
    lateinit var bannerAdapter: GoodsDetailBannerAdapter
    private var goodsSpecificationDialog: GoodsSpecificationDialog? = null
    var adapter:MultiTypeAdapter? = null
    /**
     * showSpecDialog passes this value and its negation as two of the dialog's flags.
     */
    var isShoppingCart: Boolean = false
    // 商品id
    var goodsId: String? = null

    override fun ActivityPointGoodsDetailBinding.initView(){
        bannerAdapter = GoodsDetailBannerAdapter(arrayListOf())
        goodsBanner // 圆形指示器
            .setAdapter(bannerAdapter) //设置banner数据
            .setIndicator(CircleIndicator(this@PointGoodsDetailActivity));

        buyNow.setOnClickListener {
            isShoppingCart = false
        }
        // This assignment replaces every other paint flag with just these two.
        tvPriceOrigin.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // onTabSelected matches these exact titles, so changing a title here means changing it
        // there too.
        val list = ArrayList<String>()
        list.add("商品详情")
        list.add("参与记录")
        list.forEach {
            tab.apply {
                addTab(tab.newTab().apply {
                    text = it
                })
            }
        }
        // The listener is attached only after the tabs are added, so the first tab's content is
        // made visible here directly.
        webGoodsDetail.visibility = View.VISIBLE
        rvJoin.visibility = View.GONE
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                if (tab.text == "商品详情") {
                    info?.goods?.let {
                        if(info?.goods?.goodsdetail != null){
                            webGoodsDetail.loadDataWithBaseURL(null, info?.goods?.goodsdetail!!, "text/html", "utf-8", null)
                        }
                    }
                    webGoodsDetail.visibility = View.VISIBLE
                    rvJoin.visibility = View.GONE
                } else if (tab.text == "参与记录") {
                    webGoodsDetail.visibility = View.GONE
                    rvJoin.visibility = View.VISIBLE
                    // A new adapter is made on every selection. If info or its log is null, the
                    // new adapter is still stored in the field, but rvJoin keeps its previous
                    // adapter.
                    val adapter = MultiTypeAdapter()
                    info?.log?.let {
                        adapter.register(JoinAccord::class.java, PointMarketJoinAccordHolder())
                        adapter.items = it
                        rvJoin.adapter = adapter
                        adapter.notifyDataSetChanged()
                    }
                    this@PointGoodsDetailActivity.adapter = adapter
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // The id comes from the loaded goods, so a tap before the details arrive sends a null id.
        buyNow.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("TYPE", 5)
            bundle.putString("id", info?.goods?.id)
            bundle.putBoolean("isdetail", true)
            Router.with(this@PointGoodsDetailActivity)
                .setExtras(bundle)
                .toPath("/market/create/order")
        }

    }

    override fun initObserve() {
        mViewModel.goodsDetailLiveData.observe(this) {
            getGoodsDetail(it)
        }

    }
    /**
     * A null response is ignored. Missing fields print as "null" in the joined texts; for example,
     * total 10 and joins 3 give "仅限10份，已参与3次".
     */
    private fun getGoodsDetail(goodsDetailResp: GoodsDetailResp?){
        goodsDetailResp?.let {
            info = goodsDetailResp
            if(info?.goods?.goodsdetail != null){
                mBinding.webGoodsDetail.loadDataWithBaseURL(null, info?.goods?.goodsdetail!!, "text/html", "utf-8", null)
            }
            mBinding.tvTitle.text = goodsDetailResp.goods?.title
            // Only a non-empty thumb replaces the banner data, as a one-item list; otherwise the
            // banner keeps what it had.
            goodsDetailResp.goods?.thumb?.let{
                if(it.isNotEmpty()){
                    val thumb = ArrayList<String>()
                    thumb.add(it)
                    bannerAdapter.setDatas(thumb)
                }
            }
            mBinding.tvPrice.text = goodsDetailResp.goods?.credit
            mBinding.tvPriceDiscount.text = "￥" + goodsDetailResp.goods?.money
            mBinding.tvPriceOrigin.text = "￥" + goodsDetailResp.goods?.price
            mBinding.tvHint.text = "仅限" + goodsDetailResp.goods?.total + "份，已参与" + goodsDetailResp.goods?.joins + "次"
            mBinding.tvDeliverPrice.text = "邮费" + goodsDetailResp.goods?.dispatchprice
        }
    }
    private fun getGoodsGetPicKer(marketGoodsSpecificate: MarketGoodsSpecificateData?){
        marketGoodsSpecificate?.let {
            showSpecDialog(marketGoodsSpecificate)
        }
    }

    override fun initRequestData() {
        // If the extra is absent, no request is made and the screen stays unfilled.
        goodsId = intent.getStringExtra(GOODS_ID)
        goodsId?.let {
            mViewModel.getGoodsDetail(it)
        }
    }

    companion object {
        const val GOODS_ID: String = "goods_id" // 商品id
    }

    /**
     * The dialog is kept in goodsSpecificationDialog after it is shown.
     */
    fun showSpecDialog(marketGoodsSpecificate: MarketGoodsSpecificateData?) {
        val dialog = GoodsSpecificationDialog.newInstance(
            marketGoodsSpecificate,
            !isShoppingCart, isShoppingCart, false, true
        )
        dialog.show(supportFragmentManager, "")
        goodsSpecificationDialog = dialog

    }

    /**
     * goodsId is re-read from the intent, and nothing happens if it or skuid is null. optionid is
     * blank when skuid equals the goods id and is skuid otherwise: goods "12" with skuid "12"
     * gives "", and with skuid "34" gives "34".
     */
    override fun onGoBuy(skuid: String?, count: Int) {
        goodsId = intent.getStringExtra(GOODS_ID)
        goodsId?.let {
            skuid?.let {
                val bundle = Bundle()
                bundle.putInt("TYPE", 0)
                bundle.putString("id", goodsId)
                if(goodsId != skuid) {
                    bundle.putString("optionid", skuid)
                }else{
                    bundle.putString("optionid", "")
                }
                bundle.putInt("Total", count)
                bundle.putBoolean("isdetail", true)
                Router.with(this)
                    .setExtras(bundle)
                    .toPath("/market/create/order")
            }
        }

    }

    override fun onAddCart(skuid: String?, count: Int) {

    }

    private fun orderCreate(marketOrderCreateData: MarketOrderCreateData?){
    }

    override fun onClose() {

    }

}
