package com.zalnolin.daily.module_launcher.ui.activity

import com.core.lib_common.mvvm.view.BaseUIActivity
import com.zalnolin.daily.module_launcher.databinding.ActivityRichTextBinding
import com.zalnolin.daily.module_launcher.ui.viewmodel.HomeViewModel

/**
 * Shows a rich text (an agreement, a guide): the extra "rich_text" as HTML under the title
 * "rich_title"; without a text, the text of "rich_id"/"rich_type" is fetched.
 */
class RichTextDetailActivity : BaseUIActivity<ActivityRichTextBinding, HomeViewModel>() {

    override fun ActivityRichTextBinding.initView() {
        intent.getStringExtra("rich_title")?.let { setTitle(it) }
    }

    override fun initObserve() {
        mViewModel.richWebScenicDetailLiveData.observe(this) { show(it?.text) }
    }

    override fun initRequestData() {
        val text = intent.getStringExtra("rich_text")
        val id = intent.getStringExtra("rich_id")
        if (text.isNullOrEmpty() && !id.isNullOrEmpty()) {
            mViewModel.getRichWebScenicDetail(id, intent.getStringExtra("rich_type") ?: "")
        } else {
            show(text)
        }
    }

    private fun show(html: String?) {
        mBinding.agentWeb.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}
