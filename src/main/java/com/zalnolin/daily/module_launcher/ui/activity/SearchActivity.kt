/*
 * Searches the point market by keyword and shows the results in a two-column grid with paging. The
 * search button stores the keyword, resets to INIT_PAGE and queries PointViewModel; refresh and
 * load-more reuse the stored keyword. onGetList replaces the items on the first page and appends
 * them on later pages, dropping null entries. initRequestData requests nothing, so the screen
 * stays empty until a search is made.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.core.lib_common.Constants
import com.core.lib_common.data.Exchange
import com.core.lib_common.data.PointMarketListResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivitySearchBinding
import com.zalnolin.daily.module_launcher.ui.holder.PointMarketItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter

class SearchActivity : BaseUIActivity<ActivitySearchBinding, PointViewModel>() {

    lateinit var adapter:MultiTypeAdapter
    private var keyword:String?=null
    private var currentPage:Int=Constants.INIT_PAGE

    override fun ActivitySearchBinding.initView() {
        rvList.layoutManager = GridLayoutManager(this@SearchActivity,2)
        adapter = MultiTypeAdapter()
        adapter.register(Exchange::class.java,PointMarketItemHolderInflater())
        rvList.adapter = adapter

        // A blank query is ignored. A new search starts again from the first page.
        tvSearch.setOnClickListener {
            var text = etSearch.text.toString()
            if (text.isNullOrEmpty()){
                return@setOnClickListener
            }
            // Hides the soft keyboard from the search field's window before the query is sent.
            val imm = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            imm.hideSoftInputFromWindow(etSearch.windowToken,0)
            // This stored keyword is the only value that refresh and load-more search with.
            keyword = etSearch.text.toString()
            currentPage=Constants.INIT_PAGE
            mViewModel.pointmarketSearch(currentPage,keyword)
        }

        refreshLayout.setOnRefreshListener {
            currentPage=Constants.INIT_PAGE
            mViewModel.pointmarketSearch(currentPage,keyword)
        }

        refreshLayout.setOnLoadMoreListener {
            // Incremented before the query, so onGetList treats the response as a later page and
            // appends it.
            currentPage++
            mViewModel.pointmarketSearch(currentPage,keyword)
        }
    }

    override fun initObserve() {
        mViewModel.goodsListLiveData.observe(this@SearchActivity, Observer {
            it?.let {
                onGetList(it)
            }
        })
    }

    private fun onGetList(pointMarketListResp: PointMarketListResp?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        pointMarketListResp?.let{
            if (currentPage == Constants.INIT_PAGE) {
                // filterNotNull drops null entries, so a list of a, null, b shows two items; a
                // null list keeps the previous items.
                if (it.list!=null)adapter.items = it.list!!.filterNotNull()
            } else if (it.list!=null){
                val items = ArrayList<Any>()
                items.addAll(adapter.items)
                it.list?.let { it1 -> items.addAll(it1.filterNotNull()) }
                adapter.items = items
            }
            // Runs for every non-null response, even when the items did not change.
            adapter.notifyDataSetChanged()
        }

    }

    override fun initRequestData() {
    }
}
