/*
 * Shows the user's events in a refreshable list. A pull-down calls initRequestData, which asks
 * MeViewModel for events. The observer passes each non-null response to processData, which
 * replaces every adapter item with the response list.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import com.core.lib_common.data.EventData
import com.core.lib_common.data.EventResponse
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityMyEventBinding
import com.zalnolin.daily.module_launcher.ui.holder.MyEventItemHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter

open class MyEventActivity : BaseUIActivity<ActivityMyEventBinding, MeViewModel>() {

    lateinit var adapter: MultiTypeAdapter
    override fun ActivityMyEventBinding.initView() {
        adapter = MultiTypeAdapter()
        // EventData is the only class registered, so every item put into the adapter must be an
        // EventData.
        adapter.register(EventData::class.java, MyEventItemHolder())
        rvList.adapter = adapter
        refreshLayout.setOnRefreshListener {
            initRequestData()
        }
        // The whole list comes at once, so a pull-up only ends.
        refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore()
        }
    }

    override fun initObserve() {
        mViewModel.eventLiveDta.observe (this){
            if (it != null){
                processData(it)
            }
        }
    }
    private fun processData (data:EventResponse?) {
        // The refresh spinner stops before the list check, so a response with a null list ends the
        // refresh but keeps the old rows.
        mBinding.refreshLayout.finishRefresh()
        if (data !=null && data.list !=null){
            adapter.items = data?.list!!
            adapter.notifyDataSetChanged()
        }
    }

    override fun initRequestData() {
        mViewModel.getMyEvent()
    }
}
