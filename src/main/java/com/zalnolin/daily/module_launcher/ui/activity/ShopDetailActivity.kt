/*
 * Merchant store page that loads a shop header and a paged goods grid for the merchant id passed
 * in the intent. initRequestData resets page and requests both the shop detail and the first goods
 * page from MarketViewModel. The two LiveData observers route the replies to setStoreDetailData
 * and setStoreDetailListData. Load-more raises page and requests the next page. The list handler
 * compares page with INIT_PAGE to decide whether to replace or append, so page links requests to
 * their results.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.lib_common.Constants
import com.core.lib_common.data.MarketClassifyData
import com.core.lib_common.data.MarketItemData
import com.core.lib_common.data.StoreDetailListResp
import com.core.lib_common.data.StoreDetailResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityShopDetailBinding
import com.zalnolin.daily.module_launcher.ui.holder.MarketItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.holder.TitleHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel
import com.drakeet.multitype.MultiTypeAdapter

class ShopDetailActivity : BaseUIActivity<ActivityShopDetailBinding, MarketViewModel>() {
    /**
     * Reset by initRequestData, incremented by loadMore, and read when results arrive to choose
     * between replacing and appending.
     */
    var page: Int = Constants.INIT_PAGE
    /**
     * When the extra is absent, no requests are made.
     */
    var merchid: String? = null

    lateinit var adapter: MultiTypeAdapter

    companion object {
        /**
         * The intent extra key that callers must fill with the merchant id.
         */
        const val MERCHID = "merchid"
    }

    override fun initRequestData() {
        page = Constants.INIT_PAGE
        merchid = intent.getStringExtra(MERCHID)
        if (merchid != null) {
            mViewModel.changceMerchGetGetail(merchid!!)
            mViewModel.changceMerchGoodsList(merchid!!, page)
        }
    }

    override fun ActivityShopDetailBinding.initView() {
        val layoutManager = GridLayoutManager(this@ShopDetailActivity, 2)
        // The title String and MarketClassifyData rows span both columns, and goods take one span
        // each, so they sit two per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is read only at layout time, after initView has assigned it below.
                return when (adapter.items[position]) {
                    is String -> {
                        2
                    }
                    is MarketClassifyData -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }
        }
        rvList.layoutManager = layoutManager
        // Pull-to-refresh goes back to the first page by rerunning the initial requests.
        refreshLayout.setOnRefreshListener { initRequestData() }
        refreshLayout.setOnLoadMoreListener { loadMore() }
        adapter = MultiTypeAdapter().apply {
            register(String::class.java, TitleHolder())
            register(MarketItemData::class.java, MarketItemHolderInflater())
        }
        rvList.adapter = adapter
    }

    override fun initObserve() {
        mViewModel.storeDetailListData.observe(this, {
            it?.apply {
                setStoreDetailListData(it)
            }
        })
        mViewModel.storeDetailData.observe(this, {
            it?.apply {
                setStoreDetailData(it)
            }
        })

    }

    private fun setStoreDetailListData(storeDetail: StoreDetailListResp?) {
        // Both indicators are stopped, so whichever gesture started the request ends its spinner.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        storeDetail?.apply {
            // For example, on INIT_PAGE the rows become ["店铺宝贝", goods…]. On the next page, the
            // old rows are kept and the new goods are added after them.
            if (this@ShopDetailActivity.page == Constants.INIT_PAGE) {
                val items: ArrayList<Any> = ArrayList()
                items.add("店铺宝贝")
                items.addAll(list!!)
                adapter.items = items
            } else {
                val items = ArrayList<Any>()
                items.addAll(adapter.items)
                items.addAll(list!!)
                adapter.items = items
            }
            // The whole list is redrawn because a new items list replaces the old one.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setStoreDetailData(storeDetail: StoreDetailResp?) {
        storeDetail?.apply {
            mBinding.tvShopName.text = merch?.merchname.toString()
            // The logo is loaded at 50×50, center-cropped, and cached with DiskCacheStrategy.ALL.
            Glide.with(mBinding.ivShopHeader).load(merch?.logo.toString())
                .override(50, 50)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(mBinding.ivShopHeader)
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // The page is raised before the request, so the reply is appended rather than replacing
        // the list.
        page++
        if (merchid != null) {
            mViewModel.changceMerchGoodsList(merchid!!, page)
        }
    }
}
