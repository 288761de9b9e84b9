/*
 * Shows the goods detail for one membership level before purchase. The LevelListData passed as a
 * serializable extra picks the title by level and supplies the goods id. initRequestData uses that
 * id to request goods detail from MarketViewModel, and the observed result fills the banner, title
 * and price. The buy button opens the order-creation route with type 10 and the same id.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.Constants
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.LevelListData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityUpgradeDetailBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

/**
 * 会员升级详情
 */
class UpgradeDetailActivity  : BaseUIActivity<ActivityUpgradeDetailBinding, MarketViewModel>() {
    var levelListData: LevelListData?=null
    lateinit var bannerAdapter: GoodsDetailBannerAdapter

    companion object{
        const val UPGRADE_TYPE = "upgrade_type"
    }

    override fun ActivityUpgradeDetailBinding.initView() {
        val upgradeType = intent.getSerializableExtra(UPGRADE_TYPE)
        if(upgradeType != null){
            // The cast throws ClassCastException if the extra is any other Serializable type.
            levelListData = upgradeType as LevelListData
            // A level matching none of these constants leaves both titles at their layout text.
            when(levelListData?.level){
                Constants.USER_COPPER->{
                    titleText?.text = "铜钻会员"
                    tvTitle.setText("铜钻会员")
                }
                Constants.USER_SILVER->{
                    titleText?.text = "银钻会员"
                    tvTitle.setText("银钻会员")
                }
                Constants.USER_GOLD->{
                    titleText?.text = "金钻会员"
                    tvTitle.setText("金钻会员")
                }
                Constants.USER_BLACK->{
                    titleText?.text = "至尊黑钻会员"
                    tvTitle.setText("至尊黑钻会员")
                }
                Constants.USER_MOST->{
                    titleText?.text = "股东至尊会员"
                    tvTitle.setText("股东至尊会员")
                }
                Constants.USER_Other->{
                    titleText?.text = "商品详情"
                    tvTitle.setText("商品详情")
                }
            }
        }
        // Starts empty; images arrive later through setGoodsData.
        bannerAdapter = GoodsDetailBannerAdapter(arrayListOf())
        banner
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(this@UpgradeDetailActivity))

        tvBuy.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("TYPE",10)
            // With no level data this id is null.
            bundle.putString("id",levelListData?.goodsid)
            Router.with(this@UpgradeDetailActivity).setExtras(bundle).toPath("/market/create/order")
        }
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this){
            setDataState(it)
        }

        mViewModel.goodsDetailLiveData.observe(this){
            setGoodsData(it)
        }

    }

    private fun setGoodsData(goodsDetailResp: GoodsDetailResp?) {
        if(goodsDetailResp!=null){
            val goodData = goodsDetailResp.goods
            // setDatas replaces the banner images, and notifyDataSetChanged below redraws them.
            bannerAdapter.setDatas(goodData?.thumbs)
            mBinding.tvTitle.text = goodData?.title
            mBinding.tvPrice.text = "￥"+   goodData?.marketprice
            bannerAdapter.notifyDataSetChanged()
        }
    }

    override fun initRequestData() {
        // levelListData is only set in initView, so this request needs initView to have run first;
        // with no extra or a null goodsid no detail is loaded.
        val id = this.levelListData?.goodsid
        if(id != null)
            mViewModel.getGoodsDetail(id)
    }
}
