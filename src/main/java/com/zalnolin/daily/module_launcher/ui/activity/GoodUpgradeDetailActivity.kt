/*
 * Shows the goods detail page for a membership upgrade level. The level passed in the intent sets
 * the title and decides whether the buy button is visible, and its goods id drives a detail
 * request whose result fills the banner, title, description and price. Buying is gated by two
 * string flags, written both by the goods detail and by the agent-check response. Until they clear
 * the gate, tapping buy opens an agent-code dialog instead of routing to order creation. The
 * detail request needs levelListData, which only initView sets, so nothing is requested without
 * that extra.
 */
package com.zalnolin.daily.module_launcher.ui.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.LogUtils
import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.adapter.UpgradeDetailBannerAdapter
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.UpgradeLevelBean
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.mvvm.view.BaseUIActivity
import com.core.net.BaseData
import com.core.utils.JsonUtils
import com.core.utils.StringUtils
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.databinding.ActivityGoodUpgradeDetailBinding
import com.zalnolin.daily.module_launcher.ui.dialog.UpgradeAgentDialog
import com.zalnolin.daily.module_launcher.ui.dialog.UpgradeBindAgentAccountDialog
import com.zalnolin.daily.module_launcher.ui.viewmodel.MarketViewModel

class GoodUpgradeDetailActivity : BaseUIActivity<ActivityGoodUpgradeDetailBinding, MarketViewModel>() {

    /**
     * Created in initView; setGoodsData writes to it, so it must exist before goods data arrives.
     */
    lateinit var bannerAdapter: UpgradeDetailBannerAdapter

    /**升级等级**/
    var levelListData: UpgradeLevelBean? = null
    var upgradeDimen = ""
    /**
     * isAgent holds the goods' isAgent value as text and becomes "0" after a passed agent check;
     * isAgentFlag becomes "true" after a passed check or an empty code.
     */
    var isAgent: String = "false"
    var isAgentFlag: String = "false"

    override fun ActivityGoodUpgradeDetailBinding.initView() { val binding = this
        // The cast expects an UpgradeLevelBean; a serializable extra of any other type throws
        // ClassCastException.
        val serializableExtra = intent.getSerializableExtra(UPGRADE_TYPE)
        if (serializableExtra != null) {
            levelListData = serializableExtra as UpgradeLevelBean
            val levelStr: String? = levelListData!!.level
            if (levelStr != null) {
                // Each named level sets both the toolbar title and the in-page title to the level
                // name. USER_Other uses a fixed goods-detail title, and a level matching no branch
                // leaves both titles untouched.
                when (levelStr) {
                    Constants.USER_COPPER -> {
                        val levelname = levelListData!!.levelname
                        titleText?.text = levelname
                        binding.tvTitle.text = levelname
                    }

                    Constants.USER_SILVER -> {
                        val levelname = levelListData!!.levelname
                        titleText?.text = levelname
                        binding.tvTitle.text = levelname
                    }

                    Constants.USER_GOLD -> {
                        val levelname: String? = levelListData!!.levelname
                        titleText?.text = levelname
                        binding.tvTitle.text = levelname
                    }

                    Constants.USER_BLACK -> {
                        val levelname: String? = levelListData!!.levelname
                        titleText?.text = levelname
                        binding.tvTitle.text = levelname
                    }

                    Constants.USER_MOST -> {
                        val levelname: String? = levelListData!!.levelname
                        titleText?.text = levelname
                        binding.tvTitle.text = levelname
                    }

                    Constants.USER_Other -> {
                        titleText?.text = "商品详情"
                        binding.tvTitle.text = "商品详情"
                    }
                }
            }
        }

        // 初始化banner
        bannerAdapter = UpgradeDetailBannerAdapter(ArrayList())
        // The banner starts with an empty list; setGoodsData fills it once the detail arrives.
        binding.banner.setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(this@GoodUpgradeDetailActivity))

        binding.tvBuy.setOnClickListener {
            // Routes to the order page only when isAgentFlag is "true" or isAgent is "0". For
            // example, goods with isAgent "1" and the flag still "false" open the dialog; after a
            // passed check, the next tap routes.
            if (isAgentFlag != "true" && isAgent != "0") {
                // 需要验证代理号码

                // 默认验证代理号码
                val inputDialog = UpgradeAgentDialog(this@GoodUpgradeDetailActivity)

                inputDialog.setOnOkListener { dialog, code ->
                    if (code.isEmpty()) {
                        isAgentFlag = "true"
                    } else {
                        SettingManager.getInstance().getUserData()?.openid?.let {
                            mViewModel.checkAgent(code, it)
                        }
                    }
                }
                inputDialog.show()
            } else {
                val bundle = Bundle()
                // The order page receives TYPE 10 and the goods id taken from the passed level,
                // not from the loaded detail.
                bundle.putInt("TYPE", 10)
                bundle.putString("id", levelListData?.goodsid)
                Router.with(this@GoodUpgradeDetailActivity)
                    .setExtras(bundle)
                    .toPath("/market/create/order")
            }
        }

        val serializableExtra1 = intent.getSerializableExtra(UPGRADE_DIMEN)
        if (serializableExtra1 != null) {
            upgradeDimen = serializableExtra1.toString()
        }

        if (StringUtils.isEmpty(upgradeDimen)) {
            // 默认升级
        }

        // 视图的显示隐藏
        val userBiz: UserBizInfo? = SettingManager.getInstance().getUserBiz()
        // 用户等级
        val userLevel = userBiz?.level
        // 目标等级
        val levelId: String? = levelListData?.level

        // Both levels are compared as integers: user level "3" against target "2" hides the buy
        // button, and "2" against "3" shows it. Non-numeric text makes toInt throw
        // NumberFormatException. If either level is missing or empty, visibility stays as it was.
        if (userLevel != null && levelId != null && userLevel.isNotEmpty() && levelId.isNotEmpty()) {
            // 目标等级小于等于用户等级的时候要隐藏掉购买按钮
            if (userLevel.toInt() >= levelId.toInt()) {
                binding.tvBuy.visibility = View.GONE
            } else {
                binding.tvBuy.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs the same agent check as the buy click, but through the bind-account dialog and without
     * the empty-code shortcut.
     */
    private fun showInputDialog() {
        // 绑定代理弹窗
        val inputDialog = UpgradeBindAgentAccountDialog(this)

        inputDialog.setOnOkListener { dialog, code ->
            SettingManager.getInstance().getUserData()?.openid?.let {
                mViewModel.checkAgent(code, it)
            }
        }
        inputDialog.show()
    }

    override fun initObserve() {
        // Every observer drops null values; the three LiveData carry the page state, the goods
        // detail and the agent-check result.
        mViewModel.stateViewLD.observe(this, Observer {
            it?.let {
                setDataState(it)
            }
        })

        mViewModel.goodsDetailLiveData.observe(this, Observer {
            it?.let {
                setGoodsData(it)
            }
        })

        mViewModel.checkAgentData.observe(this, Observer {
            it?.let {
                parseCheckAgentData(it)
            }
        })
    }

    private fun parseCheckAgentData(checkAgentData: BaseData?) {
        LogUtils.d("<><><><><><><><><>" + JsonUtils.toJsonString(checkAgentData))
        // Only a response with error 0 counts as passed, and it sets both flags so the buy gate
        // opens; any other response shows its message as a toast.
        var checkResult: Boolean = false
        checkAgentData?.let {
            if (it.error == 0) {
                checkResult = true
            }
        }

        if (checkResult) {
            isAgent = "0"
            isAgentFlag = "true"
        }

        if (!checkResult) {
            ToastUtils.showToast(checkAgentData?.message.toString())
        }
    }

    private fun setGoodsData(goodsDetailResp: GoodsDetailResp?) {
        LogUtils.d("<><><><><><><><><>" + JsonUtils.toJsonString(goodsDetailResp))

        goodsDetailResp?.let {

            // All content comes from the nested goods object: the HTML content is rendered to
            // styled text, and a marketprice of 99.00 shows as "￥99.00". isAgent is overwritten
            // here, which feeds the buy gate.
            bannerAdapter.setDatas(it.goods?.thumbs)

            mBinding.tvTitle.text = it.goods?.title
            titleText?.text = it.goods?.title
            isAgent = it.goods?.isAgent.toString()
            mBinding.tvDescContent.text = Html.fromHtml(it.goods?.content)
            mBinding.tvPrice.text = "￥${it.goods?.marketprice}"

            bannerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hides the title, price, buy button and detail section together.
     */
    private fun extracted() {
        // 设置商品相关信息
        // 图片 价格 标题 描述显示
        mBinding.tvTitle.visibility = View.GONE
        mBinding.tvPrice.visibility = View.GONE
        mBinding.tvBuy.visibility = View.GONE
        // 详情信息
        mBinding.tvGoodsDetail.visibility = View.GONE
    }

    override fun initRequestData() {
        // Nothing is requested when no level was passed or when the level has no goods id.
        levelListData?.goodsid?.let {
            mViewModel.getGoodsDetail(it)
        }
    }

    companion object {
        const val UPGRADE_TYPE: String = "upgrade_type"
        const val UPGRADE_DIMEN: String = "upgrade_dimen"
    }
}
