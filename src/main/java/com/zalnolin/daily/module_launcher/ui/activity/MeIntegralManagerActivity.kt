/*
 * Shows a paged list of Integraldata records loaded by PointViewModel.creditshopCreditlogList,
 * with pull-to-refresh and load-more on refreshLayout. The page field is shared state: refresh
 * resets it to Constants.INIT_PAGE, load-more increments it before requesting, and onResp reads it
 * to decide whether the response replaces the list or is appended to it. Responses arrive through
 * intergralListLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.core.lib_common.Constants
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.Integraldata
import com.core.lib_common.data.IntelgralMarketListResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityMeIntergralBinding
import com.zalnolin.daily.module_launcher.ui.holder.MeIntegralHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 *Description： 积分管理
 */
class MeIntegralManagerActivity : BaseUIActivity<ActivityMeIntergralBinding, PointViewModel>() {

    var isSelect = false

    /**
     * Holds the page last requested. onResp compares it with INIT_PAGE, so it must be changed
     * before the request it describes is sent.
     */
    var page = Constants.INIT_PAGE
     lateinit var adapter : MultiTypeAdapter

    override fun ActivityMeIntergralBinding.initView() {
        refreshLayout.setOnRefreshListener {
            page = Constants.INIT_PAGE
            initRequestData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The pre-increment sends the next page: from INIT_PAGE, the first load-more asks for
            // INIT_PAGE + 1.
            mViewModel.creditshopCreditlogList(++page)
        }
        isSelect = intent.getBooleanExtra("isSelect",false)
        adapter = MultiTypeAdapter()
        adapter.register(Integraldata::class.java, MeIntegralHolder(object : ItemClick{
            override fun onItemClick(item: View, position: Int) {

            }

        }))
        rvList.adapter = adapter
    }

    override fun initObserve() {
        mViewModel.intergralListLiveData.observe(this, Observer {
            if(null != it){
                onResp(it);
            }
        })
    }

    private fun onResp(accountRunningResp: IntelgralMarketListResp?){
        // Either gesture may have started the request, so both are ended.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if(null != accountRunningResp){
            // A null or empty list changes nothing beyond ending the refresh and load-more
            // indicators.
            if(null != accountRunningResp.list && accountRunningResp.list!!.isNotEmpty()){
                val list = accountRunningResp.list
                if(page == Constants.INIT_PAGE){
                    adapter.items = list!!
                }else{
                    // A new list holding the old items followed by the new ones is built and
                    // assigned, so rows accumulate across pages.
                    val msgList = ArrayList<Any>()
                    msgList.addAll(adapter.items)
                    msgList.addAll(list!!)
                    adapter.items = msgList
                }

                // The redraw is posted to this thread's looper and runs after the current observer
                // callback returns.
                Handler().post {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.creditshopCreditlogList(page)
    }
}
