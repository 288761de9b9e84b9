/*
 * Shows a searchable, pull-to-refresh list of one venue category (hotel, KTV, cinema or 康养) for a
 * scenic area, picked by an int type taken from the launching intent. initView reads the extras,
 * sets the title and builds a MultiTypeAdapter. That adapter registers only the item class for the
 * chosen type, and its click handler routes to that category's detail path. initRequestData sends
 * the matching ViewModel fetch with the current searchText and scenicId, and initObserve feeds
 * each of the four LiveData results into a handler that stops the refresh indicators and replaces
 * the adapter's items. The handlers read contentAdapter, which is assigned only in initView, so
 * initView must have run before any result is delivered.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.View
import com.core.base.Router
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.CinemaListData
import com.core.lib_common.data.CinemaListResp
import com.core.lib_common.data.HealthyListData
import com.core.lib_common.data.HealthyListResp
import com.core.lib_common.data.HotelListData
import com.core.lib_common.data.HotelListResp
import com.core.lib_common.data.KtvListData
import com.core.lib_common.data.KtvListResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityConsumeListBinding
import com.zalnolin.daily.module_launcher.ui.holder.CinemaListHolder
import com.zalnolin.daily.module_launcher.ui.holder.HealthyListHolder
import com.zalnolin.daily.module_launcher.ui.holder.HotelListHolder
import com.zalnolin.daily.module_launcher.ui.holder.KTVListHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.ConsumeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class ConsumeListActivity : BaseUIActivity<ActivityConsumeListBinding, ConsumeViewModel>() {

    companion object {
        /**
         * Detail screens are started with the literal strings "intent_scenic_id" and
         * "intent_scenic_name", which equal these keys; the item's own id and name or title go
         * into them, not the scenic area's.
         */
        const val INTENT_TYPE = "intent_type"
        const val INTENT_SCENIC_NAME = "intent_scenic_name"
        const val INTENT_SCENIC_ID = "intent_scenic_id"
    }

    /**
     * Defaults to 5 (hotel) when the extra is absent. Only 5 to 8 are handled, and any other value
     * leaves contentAdapter unassigned when rvList.adapter reads it, which throws
     * UninitializedPropertyAccessException.
     */
    var type = 5
    /**
     * Sent unchanged with every list request; it stays empty if the intent carries no scenic id.
     */
    var scenicId = ""
    var scenicName = ""
    /**
     * Changed only when tvSearch is tapped, so a pull-to-refresh reuses the last submitted text,
     * not whatever is currently typed.
     */
    var searchText = ""
    private lateinit var contentAdapter: MultiTypeAdapter

    override fun ActivityConsumeListBinding.initView() {
        refreshLayout.setOnRefreshListener { initRequestData() }
        tvSearch.setOnClickListener {
            val s = etSearch.text.toString()
            // An empty field still yields an empty searchText, so submitting a blank search clears
            // the filter on the next fetch.
            searchText = if (s.isNotEmpty()) s
            else ""
            initRequestData()
        }
        // Must be read before the when below, which picks both the title and the single item class
        // registered with the adapter.
        type = intent.getIntExtra(INTENT_TYPE, 5)
        intent.getStringExtra(INTENT_SCENIC_NAME)?.let { scenicName = it }
        intent.getStringExtra(INTENT_SCENIC_ID)?.let { scenicId = it }
        when (type) {
            5 -> {// 酒店
                setTitle("$scenicName·酒店")
                contentAdapter = MultiTypeAdapter().apply {
                    register(
                        HotelListData::class.java, HotelListHolder(object : ItemClick {
                            override fun onItemClick(item: View, position: Int) {
                                // The position indexes adapter.items, and this cast holds because
                                // only the fetch for this type is ever requested, so only
                                // HotelListData reaches items.
                                val bean = contentAdapter.items[position] as HotelListData
                                Router.with(this@ConsumeListActivity)
                                    .setExtras(
                                        Bundle().apply {
                                            // Hotel items pass name and omit the type extra, while
                                            // the other three categories pass title and type.
                                            putString("intent_scenic_id", bean.id)
                                            putString("intent_scenic_name", bean.name)
                                        }
                                    ).toPath("/consume/hotel/detail")
                            }
                        })
                    )
                }
            }

            6 -> {// KTV
                setTitle("$scenicName·KTV")
                contentAdapter = MultiTypeAdapter().apply {
                    register(
                        KtvListData::class.java, KTVListHolder(object : ItemClick {
                            override fun onItemClick(item: View, position: Int) {
                                val bean = contentAdapter.items[position] as KtvListData
                                Router.with(this@ConsumeListActivity)
                                    .setExtras(
                                        Bundle().apply {
                                            // type is read when the click happens; it is the value
                                            // set in initView, 6 in this branch.
                                            putInt(INTENT_TYPE, type)
                                            putString("intent_scenic_id", bean.id)
                                            putString("intent_scenic_name", bean.title)
                                        }
                                    ).toPath("/consume/ktv/detail")
                            }
                        })
                    )
                }
            }

            7 -> {// 电影院
                setTitle("$scenicName·电影院")
                contentAdapter = MultiTypeAdapter().apply {
                    register(
                        CinemaListData::class.java, CinemaListHolder(object : ItemClick {
                            override fun onItemClick(item: View, position: Int) {
                                val bean = contentAdapter.items[position] as CinemaListData
                                Router.with(this@ConsumeListActivity)
                                    .setExtras(
                                        Bundle().apply {
                                            putInt(INTENT_TYPE, type)
                                            putString("intent_scenic_id", bean.id)
                                            putString("intent_scenic_name", bean.title)
                                        }
                                    ).toPath("/consume/cinema/detail")
                            }
                        })
                    )
                }
            }

            8 -> {// 康养
                setTitle("$scenicName·康养")
                contentAdapter = MultiTypeAdapter().apply {
                    register(
                        HealthyListData::class.java, HealthyListHolder(object : ItemClick {
                            override fun onItemClick(item: View, position: Int) {
                                val bean = contentAdapter.items[position] as HealthyListData
                                Router.with(this@ConsumeListActivity)
                                    .setExtras(
                                        Bundle().apply {
                                            putInt(INTENT_TYPE, type)
                                            putString("intent_scenic_id", bean.id)
                                            putString("intent_scenic_name", bean.title)
                                        }
                                    ).toPath("/consume/healthy/detail")
                            }
                        })
                    )
                }
            }
        }
        rvList.adapter = contentAdapter
    }

    override fun initObserve() {
        // All four streams are observed whatever the type, and null values are dropped before
        // reaching the handlers.
        mViewModel.hotelListLiveData.observe(this) { response ->
            if (response != null) onHotelResult(response)
        }
        mViewModel.ktvListLiveData.observe(this) { response ->
            if (response != null) onKtvResult(response)
        }
        mViewModel.cinemaListLiveData.observe(this) { response ->
            if (response != null) onCinemaResult(response)
        }
        mViewModel.healthyLiveData.observe(this) { response ->
            if (response != null) onHealthyResult(response)
        }
    }

    override fun initRequestData() {
        // For a type outside 5 to 8 no request is sent, so neither refresh indicator is stopped by
        // a result.
        when (type) {
            5 -> mViewModel.getHotelList(searchText, scenicId)
            6 -> mViewModel.getKTVList(searchText, scenicId)
            7 -> mViewModel.getCinemaList(searchText, scenicId)
            8 -> mViewModel.getHealthyList(searchText, scenicId)
        }
    }

    private fun onHealthyResult(healthyListResp: HealthyListResp?) {
        // Both refresh and load-more indicators are stopped before the items are touched,
        // whichever gesture started the fetch.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        healthyListResp?.let {
            val list = it.list
            // The whole list is replaced and then fully redrawn, so a null or empty list clears
            // what a previous search showed. Items are not merged with what is already shown.
            contentAdapter.items = list.orEmpty()
            contentAdapter.notifyDataSetChanged()
        }
    }

    private fun onCinemaResult(cinemaListResp: CinemaListResp?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // Like the healthy handler, this replaces the whole list, so each search or refresh shows
        // only the latest response.
        cinemaListResp?.let {
            val list = it.list
            contentAdapter.items = list.orEmpty()
            contentAdapter.notifyDataSetChanged()
        }
    }

    private fun onKtvResult(ktvListResp: KtvListResp?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        ktvListResp?.let {
            val list = it.list
            // The KTV handler does the same replacement, with no de-duplication against the
            // previous contents.
            contentAdapter.items = list.orEmpty()
            contentAdapter.notifyDataSetChanged()
        }
    }

    private fun onHotelResult(hotelListResp: HotelListResp?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        hotelListResp?.let {
            val list = it.list
            // Only the hotel list drops null entries. For example, a response of [a, null, b]
            // shows two rows, and positions passed to the click handler then index that filtered
            // list.
            contentAdapter.items = list.orEmpty().filterNotNull()
            contentAdapter.notifyDataSetChanged()
        }
    }
}
