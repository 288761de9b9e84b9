/*
 * Lists the items of one category in a two-column grid, with keyword search and paging. The
 * category and title come from the launching intent. Every request goes through
 * MeViewModel.replacementCenter with a page, cate and keyword, and onResp merges the observed
 * reply. The page field decides whether onResp replaces the list or appends to it, so refresh and
 * search reset page before requesting and load-more increments it first.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.core.lib_common.Constants
import com.core.lib_common.data.ReplacementCenterData
import com.core.lib_common.data.ReplacementCenterRespData
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.MainFragmentReplacementBinding
import com.zalnolin.daily.module_launcher.ui.holder.ReplacementCenterItemHolderInflater
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel
import com.drakeet.multitype.MultiTypeAdapter

class MyReplacementActivity : BaseUIActivity<MainFragmentReplacementBinding, MeViewModel>() {

    lateinit var adapter: MultiTypeAdapter
    /**
     * Kept across load-more and refresh requests once set, and null until the first non-empty
     * search.
     */
    private var keyword:String?=null
    var page = Constants.INIT_PAGE
    /**
     * initView overwrites this with the intent extra, which is null when the extra is absent.
     * cate.toString() then sends the text "null".
     */
    var cate:String?="4"
    override fun MainFragmentReplacementBinding.initView() {
        cate = intent.getStringExtra(INTENT_CATE)
        setTitle(intent.getStringExtra(INTENT_TITLE))
        refreshLayout.setOnRefreshListener {
            this@MyReplacementActivity.page = Constants.INIT_PAGE
            initRequestData()
        }

        refreshLayout.setOnLoadMoreListener {
            // The pre-increment moves page up before the request, for example from 1 to 2. onResp
            // then sees a page that is not the first and appends the results.
            mViewModel.replacementCenter(++page, cate.toString(),keyword)
        }
        adapter = MultiTypeAdapter()
        adapter.register(ReplacementCenterData::class.java, ReplacementCenterItemHolderInflater())
        val manager = GridLayoutManager(this@MyReplacementActivity, 2)
        rvList.layoutManager = manager
        rvList.adapter = adapter
        tvSearch.setOnClickListener {
            // An empty box does nothing, so the earlier keyword stays in force.
            if (etSearch.getText().toString().isEmpty()) return@setOnClickListener
            // 隐藏键盘
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0)
            keyword = etSearch.text.toString()
            // Resetting page makes onResp replace the list with the search results instead of
            // appending them.
            page = Constants.INIT_PAGE
            mViewModel.replacementCenter(page, cate.toString(),keyword)
        }
    }

    override fun initObserve() {
        mViewModel.replacementCenterResp.observe(this) { it ->
            if (it != null) {
                onResp(it)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    private fun onResp(accountRunningResp:
                       ReplacementCenterRespData?) {
        // Both finish calls run for every reply, because onResp cannot tell whether a refresh or a
        // load-more started the request.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (accountRunningResp != null) {
            // An empty later page leaves the current items untouched, while an empty first page
            // clears them.
            if (!accountRunningResp.list.isNullOrEmpty() || page == Constants.INIT_PAGE) {
                if (page == Constants.INIT_PAGE) {
                    adapter.items = accountRunningResp.list.orEmpty()
                } else {
                    val newDatas = arrayListOf<ReplacementCenterData>()
                    // The cast relies on ReplacementCenterData being the only class registered
                    // with the adapter.
                    newDatas.addAll(adapter.items as List<ReplacementCenterData>)
                    newDatas.addAll(accountRunningResp.list!!)
                    adapter.items = newDatas
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initRequestData() {
        // Sends the literal page 1 and leaves the page field unchanged. onResp decides whether to
        // replace or append from that field alone.
        mViewModel.replacementCenter(1, cate.toString(),keyword)
    }

    companion object {
        const val INTENT_TITLE = "intent_title"
        const val INTENT_CATE = "intent_cate"
    }
}
