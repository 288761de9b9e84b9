/*
 * Lists rental items in a two-column grid, filtered either by a horizontal row of category tabs or
 * by a search text, with pull-to-refresh and load-more paging. initRequestData asks for the tabs;
 * when they arrive the tab row is filled and the first list request is made for the tab at
 * selectTitle. Tab clicks, searches, refreshes and load-mores all call getRentList using the
 * shared fields selectTitle, searchText and page. onRentList then either replaces the grid or
 * appends to it, depending on whether page is back at its initial value.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.Constants
import com.core.lib_common.data.RentListData
import com.core.lib_common.data.RentListResp
import com.core.lib_common.data.RentListTabData
import com.core.lib_common.data.RentListTabResp
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityRentListBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMyCollectTitleBinding
import com.zalnolin.daily.module_launcher.ui.holder.RentItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater
import java.util.ArrayList

class RentListActivity : BaseUIActivity<ActivityRentListBinding, HomeViewModel>() {

    private lateinit var titleAdapter: MultiTypeAdapter
    private lateinit var contentAdapter: MultiTypeAdapter

    /**
     * Index of the highlighted tab in titleAdapter; a search sets it to -1 so that no tab is
     * highlighted and no tab id is sent.
     */
    var selectTitle = 0
    /**
     * Reset to Constants.INIT_PAGE on each new query; onRentList reads it to choose between
     * replacing and appending.
     */
    var page = Constants.INIT_PAGE
    private var searchText = ""
    override fun ActivityRentListBinding.initView() { val binding = this
        titleAdapter = MultiTypeAdapter()
        titleAdapter.register(RentListTabData::class.java, MyCollectionTitleHolder())
        val linearLayoutManager =
            LinearLayoutManager(this@RentListActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.rvTitle.layoutManager = linearLayoutManager
        binding.rvTitle.adapter = titleAdapter
        binding.rvList.layoutManager = GridLayoutManager(this@RentListActivity, 2)
        contentAdapter = MultiTypeAdapter()
        contentAdapter.register(RentListData::class.java, RentItemHolderInflater())
        binding.rvList.adapter = contentAdapter
        binding.refreshLayout.setOnRefreshListener {
            page = Constants.INIT_PAGE
            // A search query replaces the tab filter, so the tab id is sent only when the search
            // text is empty and a tab is highlighted.
            val title =
                if (searchText.isEmpty() && selectTitle in titleAdapter.items.indices) "${(titleAdapter.items[selectTitle] as RentListTabData).id}" else ""
            mViewModel.getRentList(searchText, title, page)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val title =
                if (searchText.isEmpty() && selectTitle in titleAdapter.items.indices) "${(titleAdapter.items[selectTitle] as RentListTabData).id}" else ""
            // page advances first, so the request asks for the next page.
            mViewModel.getRentList(searchText, title, ++page)
        }
        binding.tvSearch.setOnClickListener {
            if (binding.etSearch.text.toString().isNotEmpty()) {
                searchText = binding.etSearch.text.toString()
                page = Constants.INIT_PAGE
                // -1 matches no adapter position, so the rebind below clears the selected state of
                // every tab.
                selectTitle = -1
                titleAdapter.notifyDataSetChanged()
                mViewModel.getRentList(searchText, "", page)
            } else {
                // An empty box only clears searchText and makes no request, so the grid keeps its
                // items until the next refresh or tab click.
                searchText = ""
            }
        }
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this) {
            setDataState(it)
        }

        mViewModel.rentListTabLiveDta.observe(this) {
            onRentListTab(it)
        }

        mViewModel.rentListLiveDta.observe(this) {
            onRentList(it)
        }
    }

    private fun onRentList(rentListResp: RentListResp?) {
        // Both finish calls run on every emission, even a null one, so neither indicator is left
        // spinning.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()

        rentListResp?.let { resp ->
            resp.list?.let {
                // page is read when the response arrives. While it equals INIT_PAGE the new list
                // replaces the grid. After two load-mores it is INIT_PAGE + 2, and the new list is
                // added after a copy of the existing items.
                if (page == Constants.INIT_PAGE) {
                    contentAdapter.items = (it)
                } else {
                    val items = ArrayList<Any>()
                    items.addAll(contentAdapter.items)
                    items.addAll(it)
                    contentAdapter.items = (items)
                }
                contentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 分类
     */
    private fun onRentListTab(rentListTabResp: RentListTabResp?) {
        rentListTabResp?.let { resp ->
            resp.info?.let { list ->
                if (list.isEmpty()) return@onRentListTab
                titleAdapter.items = (list)
                titleAdapter.notifyDataSetChanged()

                // On first load selectTitle is 0 and page is INIT_PAGE, so this fetches the first
                // page of the first tab.
                mViewModel.getRentList("", "${list[selectTitle].id}", page)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getRentListTab()
    }

    inner class MyCollectionTitleHolder :
        ViewHolderInflater<RentListTabData, MViewHolder>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): MViewHolder {
            return MViewHolder(
                inflater.inflate(
                    R.layout.item_my_collect_title,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: MViewHolder,
            item: RentListTabData
        ) {
            holder.mBinding.tvTitle.text = item.name
            // Highlight is computed from position at bind time, so each notifyDataSetChanged moves
            // it to match selectTitle.
            holder.mBinding.tvTitle.isSelected = holder.absoluteAdapterPosition == selectTitle
            holder.mBinding.root.setOnClickListener {
                page = Constants.INIT_PAGE
                searchText = ""
                // A tab click drops the search text and resets paging, so later refreshes and
                // load-mores filter by this tab.
                selectTitle = holder.absoluteAdapterPosition
                mViewModel.getRentList("", "${item.id}", page)

                // adapter is the MultiTypeAdapter this inflater is registered with, titleAdapter;
                // rebinding every tab updates the highlight.
                adapter.notifyDataSetChanged()
            }

        }
    }

    inner class MViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemMyCollectTitleBinding = ItemMyCollectTitleBinding.bind(itemView)
    }
}
