/*
 * Shows the user's collected items for one of seven categories, picked from a horizontal title
 * strip above a vertical result list. Choosing a title, pulling to refresh or loading more all
 * call getMyCollections with the screen title text, the page and selectTitle + 1 as the category.
 * The collectionliveData observer turns each returned day group into a date header string followed
 * by the group, which TitleHolder and MyCollectionDaysHolder then render. The shared page value
 * decides whether a response replaces or extends the list. The selectTitle value decides which
 * detail route a tapped item opens.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.base.Router
import com.core.lib_common.Constants
import com.core.lib_common.callback.ItemMultilayerClick
import com.core.lib_common.data.MyCollectionListData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ActivityMyCollectionBinding
import com.zalnolin.daily.module_launcher.databinding.ItemMyCollectTitleBinding
import com.zalnolin.daily.module_launcher.ui.holder.MyCollectionDaysHolder
import com.zalnolin.daily.module_launcher.ui.holder.TitleHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewHolderInflater

class MyCollectionActivity :
    BaseUIActivity<ActivityMyCollectionBinding, MeViewModel>() {
    lateinit var titleAdapter: MultiTypeAdapter
    lateinit var contentAdapter: MultiTypeAdapter
    /**
     * Index of the chosen title in the strip; requests send it as selectTitle + 1, and item clicks
     * branch on it to pick a detail route.
     */
    var selectTitle = 0
    /**
     * Tab changes and refreshes reset this to Constants.INIT_PAGE, and load-more advances it; the
     * observer compares it with INIT_PAGE to choose between replacing and appending.
     */
    var page = Constants.INIT_PAGE
    override fun ActivityMyCollectionBinding.initView() { val binding = this
        // Every later request reads this title back through titleText, so it has to be set before
        // any getMyCollections call.
        setTitle(intent.getStringExtra("intent_type"))

        titleAdapter = MultiTypeAdapter()
        titleAdapter.register(String::class.java, MyCollectionTitleHolder())

        // A title's index here becomes selectTitle, so the order fixes both the category number
        // and the route; for example, the fourth entry gives selectTitle 3, requests category 4
        // and opens the cinema detail.
        val titles = mutableListOf<String>()
        titles.add("宝贝")
        titles.add("游园")
        titles.add("酒店")
        titles.add("电影院")
        titles.add("KTV")
        titles.add("康养")
        titles.add("设备")
        var linearLayoutManager = LinearLayoutManager(this@MyCollectionActivity)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.rvTitle.layoutManager = linearLayoutManager
        binding.rvTitle.adapter = titleAdapter
        titleAdapter.items = titles


        contentAdapter = MultiTypeAdapter()
        // String items are the date headers the observer puts in front of each
        // MyCollectionListData day group.
        contentAdapter.register(String::class.java, TitleHolder())
        contentAdapter.register(
            MyCollectionListData::class.java, MyCollectionDaysHolder(
                object : ItemMultilayerClick {
                    override fun onItemClick(
                        item: View,
                        position: Int,
                        multilayerItem: View,
                        multilayerPosition: Int
                    ) {
                        // multilayerPosition indexes the group within contentAdapter.items, and
                        // position indexes the entry inside that group's list; because headers and
                        // groups alternate, the second group sits at index 3.
                        val data =
                            (contentAdapter.items[multilayerPosition] as MyCollectionListData).list?.get(
                                position
                            )
                        var bundle = Bundle()
                        // Each branch builds its own extras for its route; the KTV branch passes
                        // data?.id, while the others pass data?.goodsid.
                        if (selectTitle == 0) {
                            bundle.putString("goods_id", data?.goodsid)
                            Router.with(this@MyCollectionActivity)
                                .setExtras(bundle)
                                .toPath("/market/goods/detail")
                        } else if (selectTitle == 1) {

                        } else if (selectTitle == 2) {
                            bundle.putString("intent_scenic_id", data?.goodsid)
                            bundle.putString("intent_scenic_name", data?.title)
                            Router.with(this@MyCollectionActivity)
                                .setExtras(bundle)
                                .toPath("/consume/hotel/detail")
                        } else if (selectTitle == 3) {
                            bundle.putInt("intent_type", 7)
                            bundle.putString("intent_scenic_id", data?.goodsid)
                            bundle.putString("intent_scenic_name", data?.title)
                            Router.with(this@MyCollectionActivity)
                                .setExtras(bundle)
                                .toPath("/consume/cinema/detail")
                        } else if (selectTitle == 4) {
                            bundle.putInt("intent_type", 6)
                            bundle.putString("intent_scenic_id", data?.id)
                            bundle.putString("intent_scenic_name", data?.title)
                            Router.with(this@MyCollectionActivity)
                                .setExtras(bundle)
                                .toPath("/consume/ktv/detail")
                        } else if (selectTitle == 5) {
                            bundle.putInt("intent_type", 8)
                            bundle.putString("intent_scenic_id", data?.goodsid)
                            bundle.putString("intent_scenic_name", data?.title)
                            Router.with(this@MyCollectionActivity)
                                .setExtras(bundle)
                                .toPath("/consume/healthy/detail")
                        } else if (selectTitle == 6) {
                            bundle.putString("rent_id", data?.goodsid)
                            Router.with(this@MyCollectionActivity)
                                .setExtras(bundle)
                                .toPath("/scenic/rent_detail")
                        }
                        System.out.print(position)
                    }

                }
            )
        )
        binding.rvList.adapter = contentAdapter

        binding.refreshLayout.setOnRefreshListener {
            // Resetting the page makes the observer replace the list rather than append to it.
            page = Constants.INIT_PAGE
            getMViewModel().getMyCollections(titleText!!.text.toString(), page, selectTitle + 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The prefix increment stores the next page before the request, so the observer sees a
            // page other than INIT_PAGE and appends.
            getMViewModel().getMyCollections(titleText!!.text.toString(), ++page, selectTitle + 1)
        }
    }

    override fun initObserve() {
        getMViewModel().collectionliveData.observe(this,
            {
                // Both finish calls run on every emission, including a null one, so the indicator
                // stops whichever gesture started the load.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                it?.let {
                    it?.list?.let { list ->
                        if (page == Constants.INIT_PAGE) {
                            val datas = mutableListOf<Any>()
                            list.forEach {
                                // Each group goes in after its date header, so groups A and B
                                // become [A.date, A, B.date, B]; date must be non-null here.
                                datas.add(it.date!!)
                                datas.add(it)
                            }
                            contentAdapter.items = datas
                        } else {
                            val datas = mutableListOf<Any>()
                            datas.addAll(contentAdapter.items)
                            list.forEach {
                                datas.add(it.date!!)
                                datas.add(it)
                            }
                            contentAdapter.items = datas
                        }
                        // The refresh is posted to the main looper, so it runs after this observer
                        // callback has returned.
                        Handler().post { contentAdapter.notifyDataSetChanged() }
                    }
                }
            })
    }

    override fun initRequestData() {
        page = Constants.INIT_PAGE
        // The first load asks for category 1, which matches selectTitle's starting value of 0.
        getMViewModel()
            .getMyCollections(titleText!!.text.toString(), page, 1)
    }


    inner class MyCollectionTitleHolder :
        ViewHolderInflater<String, MViewHolder>() {

        override fun onCreateViewHolder(layoutInflater: LayoutInflater, root: ViewGroup): MViewHolder {
            return MViewHolder(
                layoutInflater.inflate(
                    R.layout.item_my_collect_title,
                    root,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: MViewHolder, item: String) {
            holder.mBinding.tvTitle.text = item
            // Only the row whose adapter position equals selectTitle is shown as selected.
            holder.mBinding.tvTitle.isSelected =
                holder.absoluteAdapterPosition == selectTitle //标注选中的位置
            holder.mBinding.root.setOnClickListener {
                page = Constants.INIT_PAGE
                // Clearing the list right away keeps the old category's entries off screen while
                // the new one loads.
                contentAdapter.items = ArrayList()
                contentAdapter.notifyDataSetChanged()
                selectTitle = holder.absoluteAdapterPosition
                getMViewModel().getMyCollections(
                    titleText!!.text.toString(),
                    page,
                    selectTitle + 1
                )
                // adapter here is the title strip's adapter; rebinding every row moves the
                // selected highlight to the new title.
                adapter.notifyDataSetChanged()
            }
        }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemMyCollectTitleBinding = ItemMyCollectTitleBinding.bind(itemView)

    }

}
