/*
 * Shows one market goods item: its id comes from the launching intent, the view model loads its
 * detail, and the observers fill the banner, price, shop block, HTML body, favorite star and cart
 * badge. Buy-now and add-to-cart both request the item's specifications, and the isShoppingCart
 * flag set just before that request decides how the specification dialog opens. The dialog reports
 * back through the listener methods, which either add to the cart and raise the badge or route to
 * order creation. Favorite toggles go through the view model, and the returned state redraws the
 * star.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.core.base.Router
import com.core.base.bus.LiveDataBus
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.adapter.GoodsDetailBannerAdapter
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityGoodsDetailBinding
import com.zalnolin.daily.module_launcher.ui.dialog.GoodsSpecificationDialog
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

/**
 * Implements the specification dialog's listener, so the dialog shown by showSpecDialog calls back
 * onAddCart, onGoBuy or onClose here.
 */
class GoodsDetailActivity : BaseUIActivity<ActivityGoodsDetailBinding, MarketViewModel>(),
    GoodsSpecificationDialog.MarketSpecificateListener {
    private var goodsSpecificationDialog: GoodsSpecificationDialog? = null
    var TAG = GoodsDetailActivity.javaClass.toString()
    var goodsId: String? = null
    lateinit var bannerAdapter: GoodsDetailBannerAdapter
    var info: GoodsDetailResp? = null
    var goodsCounts = 0 // 商品数量
    /**
     * Set by the two buttons before the specification request. It is read only when the response
     * arrives, so the last button clicked decides the dialog mode.
     */
    var isShoppingCart = false
    override fun ActivityGoodsDetailBinding.initView() {
        // Starts empty; getGoodsDetail fills it once the detail arrives.
        bannerAdapter = GoodsDetailBannerAdapter(mutableListOf())
        goodsBanner.setAdapter(bannerAdapter).setIndicator(CircleIndicator(this@GoodsDetailActivity))
        buyNow.setOnClickListener {
            isShoppingCart = false
            getPicker()
        }
        addCart.setOnClickListener {
            isShoppingCart = true
            getPicker()
        }
        tvStar.setOnClickListener {
            // Sends the opposite of the cached flag: 0 when the item is currently a favorite,
            // otherwise 1. setFavorite keeps that flag in step with the server's answer.
            mViewModel.memberFavoriteToggle(
                goodsId.toString(), "1",
                if (info?.goods?.isfavorite == true) 0 else 1
            )
        }
        tvGoShop.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("merchid", info?.goods?.merchid.toString())
            Router.with(this@GoodsDetailActivity).setExtras(bundle)
                .toPath("/market/shop/detail")

        }
        tvCart.setOnClickListener {
            // Posts 3 under the bus key "action_jump_position", then closes this screen.
            LiveDataBus.with("action_jump_position").postValue(3)
            finish()
            Log.d("xxxxxxx","AAAAAAAAAAA")
        }

    }


    override fun initObserve() {
        mViewModel.stateViewLD.observe(this) { it?.let { setDataState(it) } }
        mViewModel.goodsDetailLiveData.observe(this) { it?.let { getGoodsDetail(it) } }
        mViewModel.getShopPickrtLiveData.observe(this) { it?.let { getGoodsGetPicKer(it) } }
        mViewModel.marketOrderCreateLiveData.observe(this) { it?.let { orderCreate(it) } }
        mViewModel.collectionLiveData.observe(this) { it?.let { collectionaction(it) } }
    }

    private fun collectionaction(it: CollectionRespData?) {
        setFavorite(it?.isfavorite)
    }


    private fun orderCreate(it: MarketOrderCreateData?) {

    }

    /**
     * A null or false value shows the empty star. It also writes the flag back into info so the
     * next star click asks for the opposite state. The drawable is placed on top of the text.
     */
    private fun setFavorite(favorite: Boolean? = false) {
        val drawable =
            if (favorite == true) {
                info?.goods?.isfavorite = true
                ContextCompat.getDrawable(this, R.mipmap.ic_star_fill)
            } else {
                info?.goods?.isfavorite = false
                ContextCompat.getDrawable(this, R.mipmap.ic_star)
            }
        UIUtils.runInMainThread {
            mBinding.tvStar.setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
        }
    }


    // 商品详情
    private fun getGoodsDetail(it: GoodsDetailResp?) {
        info?.goods?.cartcount
        // A null detail is ignored. Otherwise the detail replaces info, and every later step reads
        // from it.
        when (it) {
            null -> {}
            else -> {
                info = it
                mBinding.tvTitle.text = it.goods?.title
                bannerAdapter.setDatas(it.goods?.thumbs)
                bannerAdapter.notifyDataSetChanged()
                mBinding.tvPrice.text = "￥${it.goods?.minprice}"
                mBinding.tvPriceDiscount.text = ""
                mBinding.tvShopName.text = it.goods?.shopdetail?.shopname
                // Renders the item's HTML content, or an empty page when there is none.
                mBinding.ivGoodsDetail.loadDataWithBaseURL(null, it.goods?.content ?: "", "text/html", "utf-8", null)
                Glide.with(mBinding.ivShopHeader).load(it.goods?.shopdetail?.logo).into(
                    mBinding.ivShopHeader
                )
                setFavorite(it.goods?.isfavorite)
                // A merchid of 0 hides the whole shop block.
                if (info?.goods?.merchid == 0) {
                    mBinding.clShop.visibility = View.GONE
                } else {
                    mBinding.clShop.visibility = View.VISIBLE
                }
                if (info?.goods?.cartcount == 0) {
                    mBinding.tvNumber.visibility = View.GONE
                } else {
                    mBinding.tvNumber.visibility = View.VISIBLE
                    mBinding.tvNumber.text = "" + (it.goods?.cartcount)
                }

            }
        }
    }

    // 商品规格
    private fun getGoodsGetPicKer(it: MarketGoodsSpecificateData?) {
        // Each non-null response builds and shows a new dialog instance.
        if (it != null) {
            showSpecDialog(it)
        }
    }

    override fun initRequestData() {
        // Without the GOODS_ID extra, no detail request is made and the views keep their layout
        // defaults.
        goodsId = intent.getStringExtra(GOODS_ID)
        goodsId?.let { mViewModel.getGoodsDetail(it) }
    }

    fun getPicker() {
        goodsId = intent.getStringExtra(GOODS_ID)
        goodsId?.let { mViewModel.getGoodsGetPicKer(it) }

    }

    fun showSpecDialog(goodsSpecificate: MarketGoodsSpecificateData?) {
        // Passes the inverse of the mode flag and the flag itself, followed by the fixed values
        // false and true.
        goodsSpecificationDialog = GoodsSpecificationDialog.newInstance(
            goodsSpecificate, !isShoppingCart, isShoppingCart,
            false, true
        )
        goodsSpecificationDialog?.show(supportFragmentManager, "");
    }


    companion object {
        const val GOODS_ID = "goods_id"
    }

    override fun onAddCart(skuid: String?, count: Int) {
        goodsId = intent.getStringExtra("goods_id")
        if (goodsId != null && skuid != null) {
            // A picked id equal to the goods id is sent with an empty optionid; any other
            // picked id is sent as the optionid of this goods.
            if (skuid == goodsId) {
                mViewModel.memberCartAdd(
                    skuid,
                    "",
                    count
                )
            } else {
                mViewModel.memberCartAdd(
                    goodsId!!,
                    skuid,
                    count
                )

            }
            // The badge is hidden only when both the cached cart count and the picked count are 0.
            // For example, if the badge shows "2" and 3 are added, it becomes "5". If the cached
            // count is 0 but 2 are picked, the badge appears showing 2.
            if (info?.goods?.cartcount == 0 && count == 0) {
                mBinding.tvNumber.visibility = View.GONE
            } else {
                mBinding.tvNumber.visibility = View.VISIBLE
                // Adds the picked count to the number already shown on the badge (none yet counts
                // as 0).
                val i = mBinding.tvNumber.text.toString().toIntOrNull() ?: 0
                mBinding.tvNumber.text = "" + (count + i)
            }

        }
    }

    /**
     * Builds the order-creation extras with TYPE 0, the goods id, Total and isdetail. optionid
     * follows the same rule as onAddCart: it is empty when the picked id equals the goods id,
     * otherwise it is the picked id.
     */
    override fun onGoBuy(skuid: String?, count: Int) {
        goodsId = intent.getStringExtra("goods_id")
        if (goodsId != null && skuid != null) {
            val bundle = Bundle()
            bundle.putInt("TYPE", 0)
            bundle.putString("id", goodsId)
            if (goodsId != skuid) {
                bundle.putString("optionid", skuid)
            } else {
                bundle.putString("optionid", "")
            }
            bundle.putInt("Total", count)
            bundle.putBoolean("isdetail", true)
            Router.with(this).setExtras(bundle)
                .toPath("/market/create/order")
        }
    }

    /**
     * Closing the dialog needs no work on this screen.
     */
    override fun onClose() {
    }


}
