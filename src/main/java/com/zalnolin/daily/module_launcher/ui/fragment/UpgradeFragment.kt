/*
 * Lists upgrade levels through a single registered item type. initObserve forwards page-state
 * updates to setDataState. For each level-list response, it joins every entry of list with
 * levelList by level to pick an image, building one UpgradeLevelBean per entry, and then replaces
 * the adapter's items. initRequestData starts the load through getLevelList.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import androidx.lifecycle.Observer
import com.core.lib_common.data.UpgradeLevelBean
import com.core.lib_common.mvvm.view.BaseUIFragment
import com.zalnolin.daily.module_launcher.databinding.MainFragmentUpdateBinding
import com.zalnolin.daily.module_launcher.ui.holder.UpdateHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class UpgradeFragment : BaseUIFragment<MainFragmentUpdateBinding, HomeViewModel>() {

    lateinit var adapter: MultiTypeAdapter;

    override fun MainFragmentUpdateBinding.initView() {
        adapter = MultiTypeAdapter().apply {
            register(
                UpgradeLevelBean::class.java,
                UpdateHolderInflater()
            )
        }
        rvList.adapter = adapter;
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this, Observer {
            it?.let { sle ->
                setDataState(sle)
            }
        })
        mViewModel.levelListLiveData.observe(this,Observer {
            it?.let { levelListResp->
                val list = ArrayList<UpgradeLevelBean>()
               levelListResp.list.forEach { listBean->
                    var levelimg:String=""
                   // Each row scans the whole levelList, so if several entries share a level, the
                   // last match wins; with no match the image stays empty. For example, with list
                   // levels 1 and 2 and only level 1 in levelList, row 1 gets that image and row 2
                   // gets none.
                   levelListResp.levelList.forEach { levelListBean ->
                       if (listBean.level == levelListBean.level){
                           levelimg= levelListBean.img.toString();
                       }
                   }
                   list.add(UpgradeLevelBean(
                       listBean.goodsid,listBean.id,listBean.level,listBean.levelname,levelimg
                   ))
                }
                // Rows are rebuilt from scratch on every response and the whole list is redrawn.
                adapter.items = list;
                adapter.notifyDataSetChanged()
            }
        })


    }

    override fun initRequestData() {
        mViewModel.getLevelList()
    }


}
