/*
 * Shows a paged list of the user's orders for one category, chosen by the intent's type, with a
 * row of category tabs and, for booking and asset orders, a second row of status tabs. initView
 * builds both tab rows from type, preselects the tab named by the intent status and wires the tab,
 * refresh and load-more listeners. Each tab change resets page and calls initRequestData, which
 * turns the selected tab positions into orderStatus, mtype and the booking sub-type, rebuilds the
 * adapter and calls refreshData to ask MeViewModel for a page. Results come back through two
 * LiveData observers, which replace the list on the first page and append to it on later pages.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Handler
import android.util.Log
import android.view.View

import com.core.lib_common.Constants
import com.core.lib_common.data.OrderHotelListData
import com.core.lib_common.data.OrderListData
import com.core.lib_common.data.OrderListResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityOrderListBinding
import com.zalnolin.daily.module_launcher.ui.holder.OrderListHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout

/**
 * 订单列表
 */
class OrderListActivity : BaseUIActivity<ActivityOrderListBinding, MeViewModel>() {
    /**
     * Labels for the top tab row and the status sub row; tabs are added in this order, so a
     * label's index is the tab position that initRequestData later reads.
     */
    private val titleList = arrayListOf<String>()
    private val subtitleList = arrayListOf<String>()

    //0表示商城订单，1表示预约订单，2表示租赁订单，3表示资产订单
    var type = 1

    /**
     * Recreated by every initRequestData call; the tab listeners read it first, so initRequestData
     * must have run once, otherwise the lateinit access throws.
     */
    private lateinit var contentAdapter: MultiTypeAdapter

    var orderStatus = 0//订单状态
    /**
     * Reset to Constants.INIT_PAGE for a new tab or pull-to-refresh and raised by one for load
     * more; the result handlers compare it with INIT_PAGE to choose between replacing and
     * appending.
     */
    var page = Constants.INIT_PAGE
    var mtype = -1   //1卖出资产，2买入资产

    override fun ActivityOrderListBinding.initView() {
        type = intent.getIntExtra(INTENT_TYPE, 1)
        orderStatus = intent.getIntExtra(INTENT_STATUS, 0)
        when (type) {
            0, 5 -> {
                //商城订单，包括：待付款；待发货； 待收货；待评价；退款/售后
                tabSubTitle.visibility = View.GONE
                titleList.add("待付款")
                titleList.add("待发货")
                titleList.add("待收货")
                titleList.add("待评价")
                titleList.add("退款/售后")
                title = "商城订单"
            }
            2 -> {
                //租赁订单，包括：待付款；待使用； 已使用
                tabSubTitle.visibility = View.GONE
                mBinding.tabTitle.tabMode = TabLayout.MODE_FIXED
                title = "租赁订单"
                titleList.add("待付款")
                titleList.add("待使用")
                titleList.add("已使用")
            }
            1 -> {
                //预约订单，包括：游园；酒店民宿；KTV；电影院；康养
                tabSubTitle.visibility = View.VISIBLE
                title = "预约订单"
                titleList.add("游园")
                titleList.add("酒店民宿")
                titleList.add("KTV")
                titleList.add("电影院")
                titleList.add("康养")
                subtitleList.add("待付款")
                subtitleList.add("待使用")
                subtitleList.add("已使用")
            }
            3 -> {
                //资产订单，包括：卖出资产；买入资产，副单为：待付款；已付款；已完成
                mBinding.tabTitle.tabMode = TabLayout.MODE_FIXED
                tabSubTitle.visibility = View.VISIBLE
                title = "资产订单"
                titleList.add("卖出资产")
                titleList.add("买入资产")
                subtitleList.add("待付款")
                subtitleList.add("已付款")
                subtitleList.add("已完成")
            }
        }
        titleList.forEach {
            tabTitle.addTab(tabTitle.newTab().setText(it))
        }
        subtitleList.forEach {
            tabSubTitle.addTab(tabSubTitle.newTab().setText(it))
        }
        // The status chosen on the Me screen selects its tab once the tabs exist (the sub tabs for booking and asset orders).
        (if (type == 1 || type == 3) tabSubTitle else tabTitle).getTabAt(orderStatus)?.select()
        // The listeners are attached only after the tabs are added and the initial tab is
        // selected, so those setup selections do not start a request on their own.
        tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A new top tab starts from the first page with an emptied list, so rows of the
                // previous category are not shown while the request runs.
                page = Constants.INIT_PAGE
                contentAdapter.items = arrayListOf<Any>()
                contentAdapter.notifyDataSetChanged()
                initRequestData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        tabSubTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                page = Constants.INIT_PAGE
                contentAdapter.items = arrayListOf<Any>()
                initRequestData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        refreshLayout.setOnRefreshListener {
            page = Constants.INIT_PAGE
            refreshData()
        }
        // Load more asks for the next page; because page is then no longer INIT_PAGE, the handler
        // appends the response to the rows already shown.
        refreshLayout.setOnLoadMoreListener {
            page++
            refreshData()
        }
    }

    override fun initObserve() {
        // Null values are dropped here, so the handlers' own null checks only matter for a null
        // list field.
        mViewModel.orderListLiveData.observe(this) {
            if (it != null) {
                onOrderList(it)
            }
        }
        mViewModel.orderHotelListLiveData.observe(this) {
            if (it != null) {
                onOrderHotelList(it)
            }
        }
    }

    /**
     * Both refresh indicators are stopped on every response, even one without a list. Example:
     * page 3 with 10 new rows on top of 20 shown builds a fresh list of 30, old rows first.
     */
    private fun onOrderList(orderListResp: OrderListResp?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if (orderListResp != null) {
            orderListResp.list?.let {
                if (page == Constants.INIT_PAGE) {
                    contentAdapter.items = it
                } else {
                    val list = arrayListOf<Any>()
                    list.addAll(contentAdapter.items)
                    list.addAll(it)
                    contentAdapter.items = list
                }
                // Handler() with no looper binds to the calling thread, here the observer's main
                // thread, so the notify runs after the current callback returns.
                Handler().post {
                    contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Same paging rule as onOrderList, but null entries inside the hotel list are removed with
     * filterNotNull before they reach the adapter.
     */
    private fun onOrderHotelList(orderListResp: OrderHotelListData?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if (orderListResp != null) {
            orderListResp.list?.let {
                if (page == Constants.INIT_PAGE) {
                    contentAdapter.items = it.filterNotNull()
                } else {
                    val list = arrayListOf<Any>()
                    list.addAll(contentAdapter.items)
                    list.addAll(it.filterNotNull())
                    contentAdapter.items = list
                }
                Handler().post {
                    contentAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reads the current tab positions into request filters. Example for booking orders: top tab 2
     * (KTV) and sub tab 1 give type 6 and orderStatus 1, so refreshData requests
     * getOrderList(null, 6, 1, page).
     */
    override fun initRequestData() {
        //订单类型为2，默认为租赁订单，select为下标，代表订单状态;
        when (type) {
            2 -> {
                //租赁订单，包括：待付款；待使用； 已使用
                orderStatus = when (mBinding.tabTitle.selectedTabPosition) {
                    0 -> {
                        0
                    }
                    1 -> {
                        1
                    }
                    2 -> {
                        2
                    }
                    else -> {
                        orderStatus
                    }
                }
            }
            3 -> {
                //资产订单，包括：待付款；已付款；已完成
                orderStatus = when (mBinding.tabSubTitle.selectedTabPosition) {
                    0 -> {
                        0
                    }
                    1 -> {
                        1
                    }
                    2 -> {
                        2
                    }
                    else -> {
                        orderStatus
                    }
                }
                // Top tab 0 (sell) gives mtype 1 and tab 1 (buy) gives mtype 2. Example: top tab 1
                // with sub tab 2 leads to getOrderList(2, 3, 2, page).
                mtype = when (mBinding.tabTitle.selectedTabPosition) {
                    0 -> {
                        1
                    }
                    1 -> {
                        2
                    }
                    else -> {
                        mtype
                    }
                }
            }
            0 -> {
                //商城订单，包括：待付款；待发货； 待收货；待评价；退款/售后
                orderStatus = when (mBinding.tabTitle.selectedTabPosition) {
                    0 -> {
                        0
                    }
                    1 -> {
                        1
                    }
                    2 -> {
                        2
                    }
                    3 -> {
                        3
                    }
                    4 -> {
                        4
                    }
                    else -> {
                        orderStatus
                    }
                }
            }
            // Types 5 to 8 are accepted here because this branch rewrites type from the top tab,
            // so calls after a tab change land in the same branch again.
            1, 5, 6, 7, 8 -> {
                //预约订单，包括：游园；酒店民宿；KTV；电影院；康养
                orderStatus = when (mBinding.tabSubTitle.selectedTabPosition) {
                    0 -> {
                        0
                    }
                    1 -> {
                        1
                    }
                    2 -> {
                        2
                    }
                    else -> {
                        orderStatus
                    }
                }
                //只有预约订单，副订单的type需要重新赋值：游园=1、酒店民宿=5、KTV=6、电影院=7、康养=8
                type = when (mBinding.tabTitle.selectedTabPosition) {
                    0 -> {
                        1
                    }
                    1 -> {
                        5
                    }
                    2 -> {
                        6
                    }
                    3 -> {
                        7
                    }
                    4 -> {
                        8
                    }
                    else -> {
                        type
                    }
                }
            }
        }
        type = if (type == 0) {
            0
        } else {
            type
        }
        // A new adapter is built on every request so the holder gets the current orderType; this
        // also drops any rows shown before.
        contentAdapter = MultiTypeAdapter()
        //订单类型，具体是什么主副单订单
        val orderType = when (type) {
            0 -> {
                //商城订单
                0
            }
            1 -> {
                //游园
                1
            }
            5 -> {
                //酒店民宿
                5
            }
            6 -> {
                //KTV
                6
            }
            7 -> {
                //电影院
                7
            }
            8 -> {
                //康养
                8
            }
            3 -> {
                //资产订单
                3
            }
            else -> {
                -2
            }
        }
        contentAdapter.register(OrderListData::class.java, OrderListHolder(orderType))
        mBinding.rvList.adapter = contentAdapter
        refreshData()
    }

    /**
     * mtype is sent only for asset orders (type 3); every other type passes null for it.
     */
    private fun refreshData() {
        Log.d("XXXXXXXXX", "---" + mtype + "---" + type + "------")
        if (type == 3) {
            mViewModel.getOrderList(mtype, type, orderStatus, page)
        } else {
            mViewModel.getOrderList(null, type, orderStatus, page)
        }
    }

    companion object {
        const val INTENT_TYPE = "intent_type"
        const val INTENT_STATUS = "intent_status"
    }
}
