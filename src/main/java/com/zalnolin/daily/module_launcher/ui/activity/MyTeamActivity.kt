/*
 * Shows a two-tab list of team members at level 1 or level 2. A tab click sets selectPosition, and
 * onClickTab then switches which tab is selected, sets level and requests through
 * getDownLevelList. The observed response is turned into JSON and parsed back into
 * TeamDownLevelData items, which replace the adapter's whole list. The first request is sent from
 * initView with level 1.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import com.youth.banner.util.LogUtils
import com.core.lib_common.Constants
import com.core.lib_common.data.TeamDownLevelData
import com.core.lib_common.data.TeamDownListRespData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.utils.JsonUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityMyTeamBinding
import com.zalnolin.daily.module_launcher.ui.holder.MyTeamItemHolder
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class MyTeamActivity : BaseUIActivity<ActivityMyTeamBinding, MeViewModel>() {
    lateinit var adapter: MultiTypeAdapter
    var selectPosition = 0// 0我的直属 1：我的二级
    /**
     * Never changed in this class, so every request asks for the initial page.
     */
    private var pageIndex = Constants.INIT_PAGE
    /**
     * Sent as the "level" parameter; onClickTab sets 1 for tab 0 and 2 for tab 1.
     */
    private var level = 1

    override fun ActivityMyTeamBinding.initView() {
        tvMyHigherUp.isSelected = true
        adapter = MultiTypeAdapter()
        adapter.register(TeamDownLevelData::class.java, MyTeamItemHolder())
        rvList.adapter = adapter

        tvMyHigherUp.setOnClickListener {
            selectPosition = 0
            onClickTab()
        }
        tvMySecond.setOnClickListener {
            selectPosition = 1
            onClickTab()
        }
        // This first load matches the pre-selected tvMyHigherUp tab and the starting level of 1.
        getDownLevelList()
    }

    private fun getDownLevelList() {
        val params = hashMapOf<String, String>()
        // Both values are sent as strings; after the second tab is tapped, level is sent as "2".
        params["page"] = pageIndex.toString()
        params["level"] = level.toString()
        mViewModel.getDownList(params)
    }

    private fun onClickTab() {
        when (selectPosition) {
            0 -> {
                mBinding.tvMySecond.isSelected = false
                mBinding.tvMyHigherUp.isSelected = true
                level = 1
                getDownLevelList()
            }
            1 -> {
                mBinding.tvMySecond.isSelected = true
                mBinding.tvMyHigherUp.isSelected = false
                level = 2
                getDownLevelList()
            }
        }
    }

    override fun initObserve() {
        mViewModel.teamDownLevelResp.observe(this) {
            if (it != null) {
                parseTeamDownLevelResp(it)
            }
        }
    }

    private fun parseTeamDownLevelResp(teamDownListRespData: TeamDownListRespData?) {

        LogUtils.d("<><><><><><><><>" + JsonUtils.toJsonString(teamDownListRespData))
        // Turning the list into JSON and parsing it back makes its elements TeamDownLevelData, the
        // class registered with the adapter.
        var levelList = JsonUtils.parseArray(
            JsonUtils.toJsonString(teamDownListRespData?.list),
            TeamDownLevelData::class.java
        )

        LogUtils.d("<><><><><><>" + levelList)
        // The parsed list replaces the previous tab's rows rather than adding to them.
        adapter.items = levelList
        adapter.notifyDataSetChanged()
    }


    /**
     * Sends nothing; the first request comes from initView.
     */
    override fun initRequestData() {

    }
}
