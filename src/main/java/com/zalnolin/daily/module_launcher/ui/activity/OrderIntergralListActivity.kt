/*
 * Shows a paged list of points-exchange records under three tabs, fetching pages through
 * PointViewModel and showing them with a MultiTypeAdapter. initView builds the tabs and wires the
 * tab, refresh and load-more listeners. initRequestData turns the selected tab into orderStatus,
 * installs a fresh adapter and requests data. The exchangeListLiveData observer passes results to
 * onOrderList, which replaces or appends items. page and orderStatus are shared state that
 * refreshData reads, so listeners set page before each request.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Handler
import androidx.lifecycle.Observer
import com.core.lib_common.Constants
import com.core.lib_common.data.IntelgralExchangeListResp
import com.core.lib_common.data.IntergralExchangeData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityOrderIntergralListBinding
import com.zalnolin.daily.module_launcher.ui.holder.OrderListIntergralHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.PointViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout

class OrderIntergralListActivity : BaseUIActivity<ActivityOrderIntergralListBinding, PointViewModel>() {
    //当前Tab分页
    var page: Int = Constants.INIT_PAGE
    private lateinit var contentAdapter: MultiTypeAdapter
    //显示的Tab标题列表
    private val subtitleList = mutableListOf<String>()
    //  0:全部 1：兑换记录 2：中奖记录
    var orderStatus = Constants.ORDER_INTERGRAL_STATUS_ALL

    companion object {
        const val INTENT_STATUS = "intent_status"
    }

    override fun ActivityOrderIntergralListBinding.initView() {
        orderStatus = intent.getIntExtra(INTENT_STATUS, Constants.ORDER_INTERGRAL_STATUS_ALL)
        //获取Tab标题
        subtitleList.add("全部记录")
        subtitleList.add("兑换记录")
        subtitleList.add("中奖记录")
        //for循环添加tab
        for (item in subtitleList) {
            // The tab whose index equals orderStatus is added as selected, so INTENT_STATUS
            // chooses the starting tab; indexOf finds each title because the three titles are
            // distinct.
            tabSubTitle.addTab(tabSubTitle.newTab().setText(item), subtitleList.indexOf(item) == orderStatus)
        }
        //设置监听
        tabSubTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            //当Tab选中时切换分页状态
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Resetting page makes the new status load from its first page, so onOrderList
                // replaces the items instead of appending them.
                page = Constants.INIT_PAGE
                //更换数据源, 加载对应数据
                contentAdapter.items = mutableListOf()
                initRequestData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        refreshLayout.setOnRefreshListener {
            page = Constants.INIT_PAGE
            refreshData()
        }
        refreshLayout.setOnLoadMoreListener {
            // page is raised before the request, so onOrderList sees a page other than INIT_PAGE
            // and appends the response to the items already shown.
            page++
            refreshData()
        }
    }

    override fun initObserve() {
        getMViewModel().exchangeListLiveData.observe(this, Observer {
            it?.let {
                onOrderList(it)
            }
        })

    }

    /**
     * 订单列表
     */
    private fun onOrderList(orderListResp: IntelgralExchangeListResp?) {
        // Both finish calls run on every response, stopping whichever indicator is active even
        // when the list is null.
        getMBinding().refreshLayout.finishRefresh()
        getMBinding().refreshLayout.finishLoadMore()
        orderListResp?.let { resp ->
            resp.list?.let { list ->
                if (page == Constants.INIT_PAGE) {
                    contentAdapter.items = list
                } else {
                    // Copies the current items into a new list, then adds the new page: 10 shown
                    // plus 10 returned gives 20.
                    val items = mutableListOf<Any>()
                    items.addAll(contentAdapter.items)
                    items.addAll(list)
                    contentAdapter.items = items
                }
                Handler().post {
                    contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initRequestData() {
        //根据选定Tab切换记录类型
        val currentPosition = getMBinding().tabSubTitle.selectedTabPosition
        // A position outside 0..2, such as -1 when no tab is selected, leaves orderStatus
        // unchanged.
        when (currentPosition) {
            0 -> {
                orderStatus = Constants.ORDER_INTERGRAL_STATUS_ALL
            }
            1 -> {
                orderStatus = Constants.ORDER_INTERGRAL_STATUS_EXCHANGE
            }
            2 -> {
                orderStatus = Constants.ORDER_INTERGRAL_STATUS_WINNING
            }
        }
        //注册订单适配, 使用相应的Holder展示
        contentAdapter = MultiTypeAdapter().apply {
            register(IntergralExchangeData::class.java, OrderListIntergralHolder())
        }
        val rvList = getMBinding().rvList
        rvList.adapter = contentAdapter
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The result arrives through exchangeListLiveData and is handled by onOrderList.
        getMViewModel().creditshopLogList(page, orderStatus)
    }
}
