/*
 * Lists the events of one scenic spot, with pull-to-refresh and paging. The scenic id comes from
 * the SCENIC_ID extra, and each request sends it together with the current page. Refresh resets
 * page to INIT_PAGE and load-more increments it first; processData then uses that page to decide
 * between replacing and appending. stateViewLD feeds setDataState separately.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import androidx.lifecycle.Observer
import com.core.lib_common.Constants
import com.core.lib_common.data.EventData
import com.core.lib_common.data.EventResponse
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityMyEventBinding
import com.zalnolin.daily.module_launcher.ui.holder.MyEventItemHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class ScenicEventActivity :
    BaseUIActivity<ActivityMyEventBinding, HomeViewModel>() {

    lateinit var adapter:MultiTypeAdapter

    var scenic_id: String? = null

    var page:Int=Constants.INIT_PAGE

    override fun ActivityMyEventBinding.initView() {
        adapter = MultiTypeAdapter()
        adapter.register(EventData::class.java, MyEventItemHolder())
        rvList.adapter = adapter

        refreshLayout.setOnRefreshListener {
            page = Constants.INIT_PAGE
            initRequestData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is increased before the request, so processData sees the new value; for
            // example, one load-more after INIT_PAGE requests INIT_PAGE + 1, and its results are
            // appended.
            page++
            initRequestData()
        }
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this@ScenicEventActivity, Observer {
            it?.let {
                setDataState(it)
            }
        })

        mViewModel.eventLiveDta.observe(this@ScenicEventActivity, Observer {
            it?.let {
                processData(it)
            }
        })
    }
    
    private fun processData(data: EventResponse?) {
        // Both spinners are stopped on every response, including ones whose list is null or empty.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        data?.let {
            if (it.list==null)return

            val list = it.list

            // An empty page changes nothing, so the adapter keeps its earlier items.
            if (!list.isNullOrEmpty()) {
                if (page == Constants.INIT_PAGE) {
                    adapter.items = it.list!!
                } else {
                    // Appending builds a new list of the old items followed by the new page, then
                    // swaps it in.
                    val items = ArrayList<Any>()
                    items.addAll(adapter.items)
                    items.addAll(it.list!!)
                    adapter.items = items
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initRequestData() {
        intent.getStringExtra(SCENIC_ID)?.let {
            scenic_id=it
            mViewModel.getScenicEvents(it,page.toString())
        }
    }

    companion object{
        const val SCENIC_ID="scenic_id"
    }

}
