/*
 * Shows market content in a two-column grid: an optional banner strip, an optional classification
 * row, then goods items. initView sets up the grid and an adapter with three item types.
 * initObserve passes each non-null response from the view model's list to onResp, which rebuilds
 * the adapter's items, and initRequestData asks the view model for the list. The adapter field is
 * shared: the span lookup reads its items, so it must be assigned before the grid lays out any
 * rows.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.core.lib_common.Constants
import com.core.lib_common.data.MarketClassifyData
import com.core.lib_common.data.MarketItemData
import com.core.lib_common.data.MarknetNewItemData
import com.core.lib_common.holder.BannerHolderInflater
import com.core.lib_common.mvvm.view.BaseUIFragment
import com.zalnolin.daily.module_launcher.databinding.MainFragmentMarketBinding
import com.zalnolin.daily.module_launcher.ui.holder.MarketClassifyHolderInflater
import com.zalnolin.daily.module_launcher.ui.holder.MarketItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel
import com.drakeet.multitype.MultiTypeAdapter

class MarketFragment : BaseUIFragment<MainFragmentMarketBinding, MarketViewModel>() {

    lateinit var adapter: MultiTypeAdapter;
    var page = Constants.INIT_PAGE;

    override fun MainFragmentMarketBinding.initView() {
        var manager: GridLayoutManager? = GridLayoutManager(requireContext(), SPAN_COUNT)
        // The banner entry is a List of image URL strings and the classification row is a
        // MarketClassifyData; both take the full width of two columns. Each goods item takes one
        // column, so goods sit two to a row.
        manager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.items[position]
                return if (item is List<*> || item is MarketClassifyData) SPAN_COUNT else 1
            }

        }
        rvList.layoutManager = manager
        // Refresh and load-more are both off, so the list changes only through the response to the
        // initial request.
        refreshLayout!!.setEnableRefresh(false)
        refreshLayout!!.setEnableLoadMore(false)
        adapter = MultiTypeAdapter().apply {
            register(BannerHolderInflater())

            register(
                MarketClassifyData::class.java,
                MarketClassifyHolderInflater()
            )
            register(
                MarketItemData::class.java,
                MarketItemHolderInflater()
            )
        }
        rvList.adapter = adapter;
    }

    override fun initObserve() {
        mViewModel.marketMainListLiveData.observe(this , Observer {
            it?.let { resp ->
                onResp(resp)
            }
        })
    }

    /**
     * The loading indicators are finished on every call, but the items change only when the
     * response has at least one goods entry. For the initial page, the list is rebuilt as banner,
     * then menu, then goods. For example, three banners, a non-empty menu and five goods give
     * seven items: one banner list, one classification row and five goods. For any other page, the
     * goods are appended to the current items.
     */
    private fun onResp(accountRunningResp:MarknetNewItemData?) {
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
        if (accountRunningResp != null) {
            if (accountRunningResp.info?.goods?.isNotEmpty() == true) {
                if (page == Constants.INIT_PAGE) {
                    val list: MutableList<Any> = ArrayList()
                    accountRunningResp.info?.banner?.let { listResp ->
                        if (listResp.isNotEmpty()) {
                            val bananerList = ArrayList<String>();
                            for (banner in listResp) {
                                bananerList.add(banner.imgurl.toString())
                            }
                            list.add(bananerList)
                        }
                    }
                    accountRunningResp.info?.menu?.let { menu ->
                        if (menu.isNotEmpty()) {
                            list.add(MarketClassifyData(menu))
                        }
                    }
                    accountRunningResp.info?.goods?.let { listResp ->
                        list.addAll(listResp)
                    }
                    adapter.items = list
                } else {
                    val list: MutableList<Any> = ArrayList()
                    // The current items are copied into a new list, and that new list replaces the
                    // adapter's items.
                    list.addAll(adapter.items)
                    accountRunningResp.info?.goods?.let { listResp ->
                        list.addAll(listResp)
                    }
                    adapter.items = list
                }
                // The whole item list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged()

            }
        }
    }

    override fun initRequestData() {
        mViewModel.goodsDiypageGetList(1)
    }

    companion object {
        const val SPAN_COUNT = 2
    }
}
