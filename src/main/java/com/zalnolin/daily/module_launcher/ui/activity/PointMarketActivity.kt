/*
 * Shows the points market as a two-column grid: the view model's market request is fired on start,
 * and its LiveData result is flattened into one item list for a MultiTypeAdapter. The banner list
 * is kept as a single item that spans both columns, while each non-null exchange fills one column.
 * Pull-to-refresh reissues the same request, and the refresh indicator is closed whenever a
 * response is handled. Because the span lookup reads adapter.items, the adapter must be assigned
 * before the grid lays out.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.core.base.Router
import com.core.lib_common.data.Exchange
import com.core.lib_common.data.PointMarketMainResp
import com.core.lib_common.holder.PointBannerHolderInflater
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.PointMainFragmentMarketBinding
import com.zalnolin.daily.module_launcher.ui.holder.PointMarketItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter

class PointMarketActivity : BaseUIActivity<PointMainFragmentMarketBinding, PointViewModel>(){

    companion object{
        const val SPAN_COUNT = 2
    }

    lateinit var adapter: MultiTypeAdapter

    override fun initObserve() {
        mViewModel.getPointMarketLivedata.observe(this,{
            it?.let {
                onResp(it)
            }
        })
    }

    override fun initRequestData() {
        mViewModel.getPointMarket()
    }

    override fun PointMainFragmentMarketBinding.initView() {

        val layoutManager = GridLayoutManager(this@PointMarketActivity,SPAN_COUNT).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // The span follows the item's type: the advs collection is stored as one List
                    // element, so it gets both columns (2), and each Exchange gets 1, which puts
                    // two exchanges per row.
                    return when( adapter.items[position]){
                        is List<*>-> {
                            SPAN_COUNT
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }
        rvList.layoutManager = layoutManager
        refreshLayout.setOnRefreshListener {
            initRequestData()
        }
        refreshLayout.setEnableLoadMore(false)

        adapter = MultiTypeAdapter().apply {
            register(PointBannerHolderInflater())
            register(Exchange::class.java,PointMarketItemHolderInflater())
        }
        rvList.adapter = adapter

        searchBar.setOnClickListener {
            Router.with(this@PointMarketActivity).toPath("/point/market/goods/search")
        }
    }

    private fun onResp(pointMarketMainResp: PointMarketMainResp?) {
        pointMarketMainResp?.data?.let {pdata->
            var items: MutableList<Any> = arrayListOf<Any>()
            pdata.advs?.let {
                // The whole advs collection goes in as a single element rather than being spread
                // out, which is what gives the banner a full row in the span lookup.
                items.add(it)
            }
            pdata.exchanges?.let {
                items.addAll(it.filterNotNull())
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
        // Runs even when the response has no data, so the pull-to-refresh indicator is closed
        // either way.
        mBinding.refreshLayout.finishRefresh()
    }
}
