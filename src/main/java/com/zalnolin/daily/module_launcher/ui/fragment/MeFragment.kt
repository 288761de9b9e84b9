/*
 * Builds the user's personal page. initView draws a placeholder avatar, sets up pull-to-refresh,
 * draws the order tab strip and registers every click handler. initObserve subscribes to the
 * MeViewModel LiveData streams. initRequestData asks the view model for user biz data only when a
 * stored openid exists. Replies come back through the observers: the user biz reply fills in the
 * name, avatar, balances and membership artwork; search and transfer replies update the transfer
 * dialog or show a toast; a successful fund reply starts another refresh. myOrderSelected is the
 * state shared by the tab listeners, updateIncludeOreder and the five status buttons. Many entries
 * check SettingManager's userBiz first and send guests to /login.
 */
package com.zalnolin.daily.module_launcher.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.core.base.Router
import com.core.base.bus.LiveDataBus
import com.youth.banner.util.LogUtils
import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.SearchUserRespData
import com.core.lib_common.data.UserBiz
import com.core.lib_common.mvvm.view.BaseUIFragment
import com.core.net.BaseData
import com.core.utils.JsonUtils
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils
import com.core.utils.ViewUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.MainFragmentMeBinding
import com.zalnolin.daily.module_launcher.ui.dialog.NewMemberRightDialog
import com.zalnolin.daily.module_launcher.ui.dialog.SellAssetDialog
import com.zalnolin.daily.module_launcher.ui.dialog.TransferAccountsDialog
import com.zalnolin.daily.module_launcher.ui.viewmodel.MeViewModel

/**
 * mBinding and mViewModel, used throughout, are inherited from BaseUIFragment. The overrides
 * initView, initObserve and initRequestData plug this page into that base.
 */
class MeFragment : BaseUIFragment<MainFragmentMeBinding, MeViewModel>() {

    /**
     * Code of the selected order tab. The tab listeners set it: tvMarketOrder 0, tvSubscribeOrder
     * 1, tvRentOrder 2, tvAssetOrder 3, tvPointOrder 5. No tab sets 4. updateIncludeOreder and the
     * tvL1–tvL5 handlers read it, and it is passed on unchanged as intent_type to the order list
     * screens.
     */
    private var myOrderSelected = 1 //默认我订阅的

    /**
     * The transfer dialog opened most recently, kept so parseSearchUserData can push a found user
     * into it. It stays null until the first tap on the transfer entry, so a search reply that
     * arrives earlier has nowhere to go and is dropped. Each later tap replaces it with a new
     * instance.
     */
    var transferAccountsDialog: TransferAccountsDialog? = null


    /**
     * myOrderSelected is reset to 1 before updateIncludeOreder runs, so every new view starts with
     * tvSubscribeOrder selected, whatever tab was chosen before. Refresh is on and load-more is
     * off. A pull-down calls initRequestData, which stops the refresh indicator in both of its
     * branches.
     */
    override fun MainFragmentMeBinding.initView() {
        // The launcher icon, circle-cropped, stands in as the avatar until onGetUserBiz loads the
        // user's own image or reloads this icon for a guest.
        Glide.with(ivHeader).load(R.mipmap.ic_launcher).centerCrop()
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(ivHeader)
        myOrderSelected = 1
        cartRefreshLayout.setEnableRefresh(true)
        cartRefreshLayout.setEnableLoadMore(false)
        // Must run after myOrderSelected is set, because updateIncludeOreder reads the field
        // rather than taking the tab code as an argument.
        updateIncludeOreder(this)
        onClick(this)
        cartRefreshLayout.setOnRefreshListener {
            initRequestData()
        }
    }

    /**
     * Registers each listener once per view. Every lambda reads SettingManager's userBiz at tap
     * time, not at registration, so a login or logout takes effect without registering again.
     */
    private fun onClick(binding: MainFragmentMeBinding) {
        binding.ivHeader.setOnClickListener {
            // Only guests are routed. For a logged-in user, tapping the avatar does nothing. This
            // is the only call here that passes the extra argument 100 to toPath.
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login",100)
            }
        }
        // The same guard pattern repeats through most entries below: a null userBiz goes to
        // /login, otherwise to the entry's own route.
        binding.ivGoRealVerify.setOnClickListener{
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                Router.with(requireContext()).toPath("/user/verify")
            }
        }

        //tab选择
        binding.includeMyOrder.tvSubscribeOrder.setOnClickListener {  //我订阅的
            // Each tab listener does the same two steps, storing its code and then redrawing.
            // Because the redraw reads the field, the two lines must stay in this order.
            myOrderSelected = 1
            updateIncludeOreder(binding)
        }
        binding.includeMyOrder.tvRentOrder.setOnClickListener {   //我使用的
            myOrderSelected = 2
            updateIncludeOreder(binding)
        }
        binding.includeMyOrder.tvMarketOrder.setOnClickListener {  //我的市场
            myOrderSelected = 0
            updateIncludeOreder(binding)
        }
        binding.includeMyOrder.tvAssetOrder.setOnClickListener { //我的资产
            myOrderSelected = 3
            updateIncludeOreder(binding)
        }

        binding.includeMyOrder.tvPointOrder.setOnClickListener { //积分订单
            // Code 5 does more than change labels: it also makes the tvL1–tvL5 handlers skip the
            // login check and open the separate point-order list.
            myOrderSelected = 5;
            updateIncludeOreder(binding)
        }
        binding.includeMarketing.includeMarketingInner.tvQr.setOnClickListener { //我二维码
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                Router.with(requireContext()).toPath("/my/qr")
            }
        }

        //工具栏 -------------------

        binding.includeTools.includeToolsInner.tvCollection.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                // Collection and footprint share the /my/collection route. Only the intent_type
                // string extra tells the two apart.
                val bundle = Bundle()
                bundle.putString("intent_type", "收藏")
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/my/collection")
            }
        }
        binding.includeTools.includeToolsInner.tvFootpoint.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                bundle.putString("intent_type", "足迹")
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/my/collection")
            }
        }
        binding.includeTools.includeToolsInner.tvMyActivity.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                // This tools-bar activity entry goes to /my/event. The marketing-bar tvMyActivity
                // further down goes to /me/replacement with an intent_cate extra instead.
                Router.with(requireContext()).toPath("/my/event")
            }
        }
        binding.includeTools.includeToolsInner.tvAddress.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                Router.with(requireContext()).toPath("/my/address/manager")
            }
        }

        //营销栏-------------------
        binding.includeMarketing.includeMarketingInner.tvMyTeam.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                Router.with(requireContext()).toPath("/my/team")
            }
        }
        binding.includeMarketing.includeMarketingInner.tvCoupon.setOnClickListener { //我的优惠券
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                Router.with(requireContext()).toPath("/my/coupon")
            }
        }

        binding.includeMarketing.includeMarketingInner.tvMyOrderDetail.setOnClickListener { //参与竞拍
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                // /me/running is shared by many entries in this class. Only the intent_type int
                // taken from Constants differs, so the target screen chooses its content from that
                // extra.
                bundle.putInt("intent_type", Constants.RUNNING_TYPE_CONSUME)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/running")
            }
        }


        // This entry and tvMyFunTicket below open /me/running with no userBiz check, so guests
        // reach them as well.
        binding.includeMarketing.includeMarketingInner.tvMyAsset.setOnClickListener { //认证资产
                val bundle = Bundle()
                bundle.putInt("intent_type", Constants.RUNNING_TYPE_ASSET)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/running")
        }


        binding.includeMarketing.includeMarketingInner.tvMyFunTicket.setOnClickListener {  //我的乐券
                val bundle = Bundle()
                bundle.putInt("intent_type", Constants.RUNNING_TYPE_HAPPY_TICKET)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/running")
        }

        binding.includeMarketing.includeMarketingInner.tvMyFunTransferAccounts.setOnClickListener {
          // A fresh TransferAccountsDialog is created on every tap, with no login check. Both of
          // its callbacks reach the view model only when a stored openid exists; without one, a
          // confirm or search does nothing and shows no message.
          val dialog =  TransferAccountsDialog(requireActivity()).apply {
                // Checks run in this order: phone, account, id. The first empty one shows a toast
                // and stops. The value called phone is what the first toast calls the user ID, and
                // it is phone, not id, that goes to transferUser; id only decides whether the call
                // is made. For example, phone "1001", account "5" and an empty id stop at the
                // third toast.
                setOnOkListener{ view, id, phone, account ->
                    if (phone.isEmpty()){
                        ToastUtils.showToast("用户ID不能为空！")
                        return@setOnOkListener
                    }
                    if (account.isEmpty()){
                        ToastUtils.showToast("转账金额不能为空！")
                        return@setOnOkListener
                    }

                    if (id.isEmpty()){
                        ToastUtils.showToast("查询用户不存在，请确认用户ID输入是否有误！")
                        return@setOnOkListener
                    }
                    SettingManager.getInstance().getUserData()?.openid?.let {
                        mViewModel.transferUser(phone,it,account)
                    }
                }
                // The reply comes back through searchUserResp. parseSearchUserData then writes the
                // found user into transferAccountsDialog, which is why that field is stored below.
                setOnSearchListener{ view, content->
                    SettingManager.getInstance().getUserData()?.openid?.let {
                        mViewModel.searchUser(content,it)
                    }
                }
            }
            // Stored before show so the searchUserResp observer reaches this instance. Any older
            // dialog loses its link to search results.
            transferAccountsDialog = dialog
            dialog.show()
        }

        binding.includeMarketing.includeMarketingInner.tvPointMarket.setOnClickListener {  //兑换中心
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                Router.with(requireContext())
                    .toPath("/point/market/main")
            }
        }

        binding.includeMarketing.includeMarketingInner.tvMyActivity.setOnClickListener { //我的活动
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                // intent_cate is put as the string "4", not an int, and is the only extra this
                // route receives here.
                bundle.putString("intent_cate", "4")
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/replacement")
            }
        }
        //我的订单  ------------------------->
        binding.includeMyOrder.includeMyOrderDetails.tvL1.setOnClickListener {

            //积分订单
            if (myOrderSelected == 5) {
                // Point orders open their own list with ORDER_INTERGRAL_STATUS_ALL, whichever
                // button was tapped, and skip the login check. The route takes its context from
                // it.rootView.context rather than requireContext().
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", Constants.ORDER_INTERGRAL_STATUS_ALL)
                Router.with(it.rootView.context).setExtras(bundle).toPath("/me/order_intetgral_list")
                return@setOnClickListener
            }

            // On the other tabs, the button position sets intent_status: tvL1 0, tvL2 1, tvL3 2,
            // tvL4 3, tvL5 4. intent_type carries the tab code. For example, tab 0 with tvL3 opens
            // /me/order_list with type 0 and status 2.
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                // Status 0 belongs to the first visible button. On every tab that reaches this
                // branch, that button is labelled as waiting for payment.
                bundle.putInt("intent_status", 0)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/order_list")
            }
        }
        binding.includeMyOrder.includeMyOrderDetails.tvL2.setOnClickListener {

            //积分订单
            if (myOrderSelected == 5) {
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", Constants.ORDER_INTERGRAL_STATUS_ALL)
                Router.with(it.rootView.context).setExtras(bundle).toPath("/me/order_intetgral_list")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                // Status 1 is the second button, whose label depends on the tab: waiting for use
                // on tabs 1 and 2, waiting for shipment on tab 0, already paid on tab 3.
                bundle.putInt("intent_status", 1)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/order_list")
            }
        }
        binding.includeMyOrder.includeMyOrderDetails.tvL3.setOnClickListener {

            //积分订单
            if (myOrderSelected == 5) {
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", Constants.ORDER_INTERGRAL_STATUS_ALL)
                Router.with(it.rootView.context).setExtras(bundle).toPath("/me/order_intetgral_list")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", 2)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/order_list")
            }
        }
        // tvL4 and tvL5 are visible only on tabs 0 and 5, and tab 5 returns early. Their
        // /me/order_list branch, with status 3 or 4, is therefore reached only from tab 0.
        binding.includeMyOrder.includeMyOrderDetails.tvL4.setOnClickListener {

            //积分订单
            if (myOrderSelected == 5) {
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", Constants.ORDER_INTERGRAL_STATUS_ALL)
                Router.with(it.rootView.context).setExtras(bundle).toPath("/me/order_intetgral_list")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", 3)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/order_list")
            }
        }
        binding.includeMyOrder.includeMyOrderDetails.tvL5.setOnClickListener {

            //积分订单
            if (myOrderSelected == 5) {
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", Constants.ORDER_INTERGRAL_STATUS_ALL)
                Router.with(it.rootView.context).setExtras(bundle).toPath("/me/order_intetgral_list")
                return@setOnClickListener
            }

            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
                val bundle = Bundle()
                bundle.putInt("intent_type", myOrderSelected)
                bundle.putInt("intent_status", 4)
                Router.with(requireContext())
                    .setExtras(bundle)
                    .toPath("/me/order_list")
            }
        }
        //我的资产  ------------------------->
        binding.includeMyAsset.sellHld.setOnClickListener {
            if (SettingManager.getInstance().userBiz == null){
                Router.with(requireContext()).toPath("/login")
            }else{
              // The dialog starts with the value currently shown on sellHld, which onGetUserBiz
              // sets from saleable_assets. It is tagged TITLE_HLD so that sellAsset sends its
              // result to exchangeTicket or sellHLD.
              val sellAssetDialog =  SellAssetDialog(requireContext(),binding.includeMyAsset.sellHld.getNamevalue()).apply {
                  setCurrentTitle(SellAssetDialog.TITLE_HLD)
                  setmOnClickListener{ assettitle, type, amount ->
                      sellAsset(assettitle, type, amount)
                  }
              }
                sellAssetDialog.show()
            }
        }


        binding.includeMyAsset.stableHld.setOnClickListener { //查看稳定HLD
            val bundle = Bundle()
            // stableHld, myEquity, myWallet and myPoints only navigate to /me/running with their
            // own intent_type. None of them checks for a login.
            bundle.putInt("intent_type", Constants.RUNNING_TYPE_HAPPY_fixed)
            Router.with(requireContext())
                .setExtras(bundle)
                .toPath("/me/running")
        }

        binding.includeMyAsset.myEquity.setOnClickListener { //查看我的权益
            val bundle = Bundle()
            bundle.putInt("intent_type", Constants.RUNNING_TYPE_HAPPY_equity)
            Router.with(requireContext())
                .setExtras(bundle)
                .toPath("/me/running")
        }

        binding.includeMyAsset.funTicket.setOnClickListener { //乐券
            // Same dialog as sellHld, but tagged TITLE_HAPPY and opened without a login check. Its
            // result goes to exchangeHLD or sellTicket, seeded with the coupon value that
            // onGetUserBiz wrote into funTicket.
            val sellAssetDialog =  SellAssetDialog(requireContext(), binding.includeMyAsset.funTicket.getNamevalue()).apply {
                setCurrentTitle(SellAssetDialog.TITLE_HAPPY)
                setmOnClickListener{ assettitle, type, amount ->
                    sellAsset(assettitle, type, amount)
                }
            }
            sellAssetDialog.show()
        }

        binding.includeMyAsset.myWallet.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("intent_type", Constants.RUNNING_TYPE_WALLET)
            Router.with(requireContext())
                .setExtras(bundle)
                .toPath("/me/running")
        }
        binding.includeMyAsset.myPoints.setOnClickListener { //查看我的积分
            val bundle = Bundle()
            bundle.putInt("intent_type", Constants.RUNNING_TYPE_POINT)
            Router.with(requireContext())
                .setExtras(bundle)
                .toPath("/me/running")
        }
        binding.ivSetting.setOnClickListener { //设置
            Router.with(requireContext()).toPath("/my/setting")
        }

        mBinding.tvEquityLeave.setOnClickListener { //查看会员权益
            // tvEquityLeave is made visible only in the guest/newbie and year-card branches of
            // onGetUserBiz, and only when level_day is not 0, so this dialog is reachable only
            // then.
            NewMemberRightDialog(this.requireContext()).show()
        }
    }

    /**
     * Routes a dialog result to one of four view model calls, chosen by the pair of title and type
     * matched against SellAssetDialog's constants. Any other pair is ignored. cash goes through a
     * string template unchanged. For example, TITLE_HAPPY with TYPE_EXCHANGE and "50" calls
     * exchangeHLD("50").
     */
    fun sellAsset(title: Int,type: Int,cash:String){
        //设置弹框点击回调：10=稳定HLD，20=乐券

           when(title){
               SellAssetDialog.TITLE_HLD -> {
                           when(type){
                               SellAssetDialog.TYPE_EXCHANGE ->{
                                   //兑换乐券
                                   mViewModel.exchangeTicket("$cash")
                               }
                               SellAssetDialog.TYPE_SELL ->{
                                   //出售
                                   mViewModel.sellHLD("$cash")
                               }
                           }

                       }
               SellAssetDialog.TITLE_HAPPY -> {
                           when(type){
                               SellAssetDialog.TYPE_EXCHANGE ->{
                                   //兑换Hld
                                   mViewModel.exchangeHLD("$cash")
                               }
                               SellAssetDialog.TYPE_SELL ->{
                                   //转让
                                   mViewModel.sellTicket("$cash")
                               }
                           }
                }
           }

    }

    /**
     * Always resets first, so exactly one tab is selected and buttons left from the last tab, such
     * as tvL4 and tvL5 after leaving tab 0, are hidden. Each branch then shows and labels three or
     * five buttons with their icons. Tabs 1 and 2 draw identical buttons, and so do tabs 0 and 5.
     * A code with no branch leaves every tab unselected and every button hidden.
     */
    private fun updateIncludeOreder(binding: MainFragmentMeBinding) {

        resetIncludeMyOrderSelect(binding)
        when (myOrderSelected) {
            1 -> {
                binding.includeMyOrder.tvSubscribeOrder.isSelected = true
                binding.includeMyOrder.includeMyOrderDetails.tvL1.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL1.text = "待付款"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL1, R.mipmap.ic_readey_pay)

                binding.includeMyOrder.includeMyOrderDetails.tvL2.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL2.text = "待使用"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL2, R.mipmap.ic_ready_use)

                binding.includeMyOrder.includeMyOrderDetails.tvL3.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL3.text = "已使用"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL3, R.mipmap.ic_used)
            }
            2 -> {
                binding.includeMyOrder.tvRentOrder.isSelected = true
                binding.includeMyOrder.includeMyOrderDetails.tvL1.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL1.text = "待付款"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL1, R.mipmap.ic_readey_pay)

                binding.includeMyOrder.includeMyOrderDetails.tvL2.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL2.text = "待使用"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL2, R.mipmap.ic_ready_use)

                binding.includeMyOrder.includeMyOrderDetails.tvL3.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL3.text = "已使用"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL3, R.mipmap.ic_used)
            }
            // The only branches showing five buttons. Together with 5 below, they are the only way
            // tvL4 and tvL5 become tappable.
            0 -> {
                binding.includeMyOrder.tvMarketOrder.isSelected = true
                binding.includeMyOrder.includeMyOrderDetails.tvL1.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL1.text = "待付款"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL1, R.mipmap.ic_readey_pay)

                binding.includeMyOrder.includeMyOrderDetails.tvL2.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL2.text = "待发货"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL2, R.mipmap.ic_ready_deliver)

                binding.includeMyOrder.includeMyOrderDetails.tvL3.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL3.text = "待收货"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL3, R.mipmap.ic_ready_receive)

                binding.includeMyOrder.includeMyOrderDetails.tvL4.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL4.text = "待评价"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL4, R.mipmap.ic_ready_comment)

                binding.includeMyOrder.includeMyOrderDetails.tvL5.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL5.text = "退款/售后"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL5, R.mipmap.ic_after_sale)
            }
            // Asset orders reuse the receive and comment icons for their paid and sold states.
            // Only the labels differ from the shop tabs.
            3 -> {
                binding.includeMyOrder.tvAssetOrder.isSelected = true
                binding.includeMyOrder.includeMyOrderDetails.tvL1.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL1.text = "待付款"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL1, R.mipmap.ic_readey_pay)

                binding.includeMyOrder.includeMyOrderDetails.tvL2.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL2.text = "已付款"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL2, R.mipmap.ic_ready_receive)

                binding.includeMyOrder.includeMyOrderDetails.tvL3.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL3.text = "已售出"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL3, R.mipmap.ic_ready_comment)
            }
            5 -> {
                binding.includeMyOrder.tvPointOrder.isSelected = true
                binding.includeMyOrder.includeMyOrderDetails.tvL1.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL1.text = "待付款"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL1, R.mipmap.ic_readey_pay)

                binding.includeMyOrder.includeMyOrderDetails.tvL2.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL2.text = "待发货"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL2, R.mipmap.ic_ready_deliver)

                binding.includeMyOrder.includeMyOrderDetails.tvL3.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL3.text = "待收货"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL3, R.mipmap.ic_ready_receive)

                binding.includeMyOrder.includeMyOrderDetails.tvL4.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL4.text = "待评价"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL4, R.mipmap.ic_ready_comment)

                binding.includeMyOrder.includeMyOrderDetails.tvL5.visibility = View.VISIBLE
                binding.includeMyOrder.includeMyOrderDetails.tvL5.text = "退款/售后"
                ViewUtils.setTextDrawable(binding.includeMyOrder.includeMyOrderDetails.tvL5,R.mipmap.ic_after_sale)
            }
        }

    }

    /**
     * Reloads the user data each time the page resumes, but only with a stored openid. A guest
     * page sends no request here.
     */
    override fun onResume() {
        super.onResume()
        if (SettingManager.getInstance().getUserData()?.openid.isNullOrEmpty().not()) initRequestData()
    }

    /**
     * Clears the selection on all five tabs and hides all five buttons, so each branch of
     * updateIncludeOreder only has to turn on what it needs.
     */
    private fun resetIncludeMyOrderSelect(binding: MainFragmentMeBinding) {
        binding.includeMyOrder.tvSubscribeOrder.isSelected = false
        binding.includeMyOrder.tvRentOrder.isSelected = false
        binding.includeMyOrder.tvMarketOrder.isSelected = false
        binding.includeMyOrder.tvAssetOrder.isSelected = false
        binding.includeMyOrder.tvPointOrder.isSelected = false
        binding.includeMyOrder.includeMyOrderDetails.tvL1.visibility = View.GONE
        binding.includeMyOrder.includeMyOrderDetails.tvL2.visibility = View.GONE
        binding.includeMyOrder.includeMyOrderDetails.tvL3.visibility = View.GONE
        binding.includeMyOrder.includeMyOrderDetails.tvL4.visibility = View.GONE
        binding.includeMyOrder.includeMyOrderDetails.tvL5.visibility = View.GONE
    }

    /**
     * All observers use the fragment as lifecycle owner and skip null values. A logout event on
     * the action_logout bus key does not clear the views directly. It requests user biz again, and
     * onGetUserBiz redraws from whatever that reply holds.
     */
    override fun initObserve() {


        LiveDataBus.with("action_logout").observe(this, Observer<Boolean> {
            mViewModel.getUserBiz()
        })

        // A fund reply with error 0 leads through onSelled to initRequestData, so balances change
        // on screen only after that reload.
        mViewModel.fundLivedata.observe(this, Observer {
            it?.let { onSelled(it) }
        })
        mViewModel.userBizLiveData.observe(this, Observer {
            it?.let { onGetUserBiz(it) }
        })
        mViewModel.stateViewLD.observe(this, Observer {
            it?.let {
                parseData(it)
            }
        })

        mViewModel.searchUserResp.observe(this, Observer {
            it?.let {
                parseSearchUserData(it)
            }
        })

        mViewModel.transferUserResp.observe(this, Observer {
            it?.let {
                parseTransferUserData(it)
            }
        })

    }

    /**
     * Only EMPTY is acted on: it clears the stored login with loginOut. Every other state is only
     * logged.
     */
    private fun parseData(stateLayoutEnum: StateLayoutEnum) {
        LogUtils.d("<><><><><><><" + stateLayoutEnum)
        if (stateLayoutEnum == StateLayoutEnum.EMPTY) {
            // 退出登录，清空信息
            SettingManager.getInstance().loginOut()
        }
    }
    /**
     * Each of nickname, mobile and id falls back to an empty string when null or empty, so the
     * dialog never receives null. If no transfer dialog has been opened yet, the result is
     * dropped.
     */
    private fun parseSearchUserData(resData: SearchUserRespData) {
        LogUtils.d("<><><><><><><" + resData)
       if (resData != null){
           transferAccountsDialog?.apply {
               val nickName = if(resData?.info?.nickname.isNullOrEmpty()) "" else  resData?.info?.nickname.toString()
               val mobile = if(resData?.info?.mobile.isNullOrEmpty()) "" else  resData?.info?.mobile.toString()
               val id = if(resData?.info?.id.isNullOrEmpty()) "" else  resData?.info?.id.toString()
               setShowTransUserInfo(nickName,mobile,id)
           }

       }
    }

    /**
     * The reply arrives as Any, so it is written to JSON and parsed back as BaseData to read error
     * and message. Error 0 shows a success toast; any other value shows the server's message as it
     * stands.
     */
    private fun parseTransferUserData(resData: Any) {
        LogUtils.d("<><><><><><><" + resData)
        val baseData = JsonUtils.parseObject(JsonUtils.toJsonString(resData), BaseData::class.java)
        if (baseData.error == 0){
            ToastUtils.showToast("转账成功！" )

        }else{
            ToastUtils.showToast("${baseData.message}" )
        }
    }

    /**
     * A null info returns at once and changes nothing on screen. If info.id is non-empty, the info
     * is saved through saveUserBiz and drawn: name, avatar, six balances, ID, prompts and
     * membership artwork. If the id is null or empty, the user is logged out and every field is
     * reset to guest defaults, with balances shown as 0.00.
     */
    private fun onGetUserBiz(userBiz: UserBiz) {
        if (userBiz == null || userBiz.info == null) return;
        if (!userBiz.info?.id.isNullOrEmpty()) {
            // 保存用户biz信息
            userBiz?.info?.let { SettingManager.getInstance().saveUserBiz(it) }
            mBinding.tvUser.text = userBiz?.info?.nickname
            //加载用户头像
            Glide.with(mBinding.ivHeader).load(userBiz.info?.avatar).error(R.mipmap.ic_launcher)
                .into(mBinding.ivHeader)
            //HLD冻结中的资产
            mBinding.includeMyAsset.stableHld.setNamevalue("${userBiz.info?.freeze_assets}")
            //可售出HLD
            mBinding.includeMyAsset.sellHld.setNamevalue("${userBiz.info?.saleable_assets}")
            //乐券
            mBinding.includeMyAsset.funTicket.setNamevalue("${userBiz.info?.coupon}")
            //我的钱包
            mBinding.includeMyAsset.myWallet.setNamevalue("${userBiz.info?.credit2}")
            //我的积分
            mBinding.includeMyAsset.myPoints.setNamevalue("${userBiz.info?.credit1}")
            //我的权益
            mBinding.includeMyAsset.myEquity.setNamevalue("${userBiz.info?.equity}")
            //ID号
            mBinding.tvUserId.text = "ID:" + userBiz.info!!.id

            // Hidden by default. Only the level_type 1, 2 branch and the year-card branch can show
            // it again.
            mBinding.tvEquityLeave.visibility = View.GONE
            //实名认证
            mBinding.ivGoRealVerify.visibility = if (userBiz.info?.is_cert == 0) View.VISIBLE else View.GONE
            // 是否显示绑定手机
            mBinding.ivGoMandate.visibility = if (userBiz.info?.mobile?.isEmpty() == true) View.VISIBLE else View.GONE
            // Chooses the header artwork by level_type. Regular users get only a level tag from
            // setCustLevel, and ivUserBg is left as it was. Guest and newbie users get the
            // year-card background, the newer tag and the progress block. Upper users get a
            // background and tag pair per level. Year-card users get the year artwork. Any other
            // type falls back to the tourist images.
            when (userBiz.info!!.level_type) {
                Constants.USER_TYPE_REGULAR -> {
                  userBiz.info?.level?.let {
                      setCustLevel(it)
                  }
              }
                Constants.USER_TYPE_GUEST, Constants.USER_TYPE_NEWBIE ->{
                              Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_member_year)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_newer)
                                .into(mBinding.ivUserLevel);
                    mBinding.llYearContent?.visibility = View.VISIBLE
                    // Remaining spend is consume_total minus consume, floored at 0.0. For example,
                    // consume 300 and total 1000 show 700.0 and a bar at 300 of 1000. consume 1200
                    // against total 1000 shows 0.0. The bar values are truncated by toInt, so
                    // 299.9 becomes 299.
                    val consume =  userBiz.info?.consume.toString()
                    val consume_total =   userBiz.info?.consume_total.toString()
                     val consumeNum =    consume.toDouble()
                    val consume_total_Num =    consume_total.toDouble()
                    val count = if(consumeNum > consume_total_Num  ) {0.0 } else  consume_total_Num - consumeNum
                    mBinding.tvYearCardCount?.setText("在消费${count}元可升级为年卡")
                    mBinding.horizontalProgressBar.setMax(consume_total_Num.toInt())
                    mBinding.horizontalProgressBar.setProgress(consumeNum.toInt())

                    //显示权益剩余
                    if (userBiz.info?.level_day != 0){
                        mBinding.tvEquityLeave.visibility = View.VISIBLE
                        mBinding.tvEquityLeave.text = "权益剩余：${userBiz.info?.level_day}天"
                    }else{
                        mBinding.tvEquityLeave.visibility = View.GONE
                    }

                }

                // Matches level against the same constants setCustLevel uses, but loads the _02
                // tags together with a background image. A level that matches none falls back to
                // the tourist pair.
                Constants.USER_TYPE_UPPER -> {
                    //会员等级   1=青铜会员;2=白银会员;3=黄金会员;4=黑金会员;5=至尊会员
             when (userBiz.info!!.level) {
                        Constants.USER_COPPER-> {
                            Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_member_silver)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_copper_02)
                                .into(mBinding.ivUserLevel);
                        }
                        Constants.USER_SILVER-> {
                            Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_member_gold)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_silver_02)
                                .into(mBinding.ivUserLevel);
                        }
                         Constants.USER_GOLD-> {
                            Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_member_diamond)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_gold_02)
                                .into(mBinding.ivUserLevel);
                        }
                        Constants.USER_BLACK-> {
                            Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_member_black)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_black_02)
                                .into(mBinding.ivUserLevel);
                        }
                        Constants.USER_MOST-> {
                            Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_member_mosst)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_most_02)
                                .into(mBinding.ivUserLevel);
                        }
                        else->{
                            Glide.with(mBinding.ivUserBg)
                                .load(R.mipmap.bg_user_top)
                                .into(mBinding.ivUserBg);
                            Glide.with(mBinding.ivUserLevel)
                                .load(R.mipmap.ic_tag_tourist)
                                .into(mBinding.ivUserLevel);
                        }
                    }
                }
                Constants.USER_TYPE_YEAR -> {
                    Glide.with(mBinding.ivUserBg)
                        .load(R.mipmap.bg_member_year)
                        .into(mBinding.ivUserBg);
                    Glide.with(mBinding.ivUserLevel)
                        .load(R.mipmap.ic_tag_year)
                        .into(mBinding.ivUserLevel);
                    // Sets the label visible first, then hides it again when level_day is 0. It
                    // ends in the same state as the guest branch above.
                    mBinding.tvEquityLeave.visibility = View.VISIBLE
                    if (userBiz.info?.level_day != 0){
                        mBinding.tvEquityLeave.text = "权益剩余：${userBiz.info?.level_day}天"
                    }else{
                        mBinding.tvEquityLeave.visibility = View.GONE
                    }
                }
                else -> {
                    Glide.with(mBinding.ivUserBg)
                        .load(R.mipmap.bg_user_top)
                        .into(mBinding.ivUserBg);
                    Glide.with(mBinding.ivUserLevel)
                        .load(R.mipmap.ic_tag_tourist)
                        .into(mBinding.ivUserLevel);
                }
            }
        } else {
            // 退出登录，清空信息
            SettingManager.getInstance().loginOut()
            // The guest reset overwrites everything the logged-in branch drew, so no values from
            // an earlier account stay on screen. Both the real-name and bind-phone prompts are
            // shown.
            mBinding.tvUser.text = ""
            //加载默认头像
            Glide.with(mBinding.ivHeader).load(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                .into(mBinding.ivHeader)
            //HLD冻结中的资产
            mBinding.includeMyAsset.stableHld.setNamevalue("0.00")
            //可售出HLD
            mBinding.includeMyAsset.sellHld.setNamevalue("0.00")
            //乐券
            mBinding.includeMyAsset.funTicket.setNamevalue("0.00")
            //我的钱包
            mBinding.includeMyAsset.myWallet.setNamevalue("0.00")
            //我的积分
            mBinding.includeMyAsset.myPoints.setNamevalue("0.00")
            //我的权益
            mBinding.includeMyAsset.myEquity.setNamevalue("0.00")
            mBinding.tvUserId.text = ""
            mBinding.llYearContent?.visibility = View.GONE
            mBinding.tvEquityLeave.visibility = View.GONE

            //实名认证
            mBinding.ivGoRealVerify.visibility = View.VISIBLE
            // 是否显示绑定手机
            mBinding.ivGoMandate.visibility = View.VISIBLE
            Glide.with(mBinding.ivUserBg)
                .load(R.mipmap.bg_user_top)
                .into(mBinding.ivUserBg);
            Glide.with(mBinding.ivUserLevel)
                .load(R.mipmap.ic_tag_tourist)
                .into(mBinding.ivUserLevel);
        }
    }

    /**
     * Only a reply with error 0 calls initRequestData to reload balances. A null reply or an error
     * does nothing.
     */
    private fun onSelled(baseData: BaseData) {
        if (baseData == null || baseData.error != 0){

        }else{
            initRequestData()
        }
    }


    /**
     * Without a stored openid it only stops the refresh indicator. When logged in it requests user biz, and onGetUserBiz
     * fills the page when the reply arrives.
     */
    override fun initRequestData() {
        //登录之后查询
        if (SettingManager.getInstance().getUserData()?.openid.isNullOrEmpty()) {
            // finishRefresh runs in both branches. In the logged-in branch it comes right after
            // getUserBiz is called, so the indicator stops before the reply arrives, not when it
            // does.
            mBinding.cartRefreshLayout.finishRefresh()
        } else   {
            mViewModel.getUserBiz()
            mBinding.cartRefreshLayout.finishRefresh()
            mBinding.cartRefreshLayout.finishLoadMore()
        }
    }

    // 按会员等级设置等级标签
    private fun setCustLevel(level: String) {
        // level is compared as a String with the Constants level values. A known level changes
        // only ivUserLevel. The else branch also resets ivUserBg to the default top background,
        // the only case where a regular user's background changes.
        when (level) {
            Constants.USER_COPPER -> {
                //青铜
                Glide.with(mBinding.ivUserLevel)
                    .load(R.mipmap.ic_tag_copper)
                    .into(mBinding.ivUserLevel);
            }
            Constants.USER_SILVER -> {
                //白银
                Glide.with(mBinding.ivUserLevel)
                    .load(R.mipmap.ic_tag_silver)
                    .into(mBinding.ivUserLevel);

            }
            Constants.USER_GOLD -> {
                //黄金
                Glide.with(mBinding.ivUserLevel)
                    .load(R.mipmap.ic_tag_gold)
                    .into(mBinding.ivUserLevel);

            }
            Constants.USER_BLACK -> {
                //黑金
                Glide.with(mBinding.ivUserLevel)
                    .load(R.mipmap.ic_tag_black)
                    .into(mBinding.ivUserLevel);

            }
            Constants.USER_MOST -> {
                //至尊
                Glide.with(mBinding.ivUserLevel)
                    .load(R.mipmap.ic_tag_most)
                    .into(mBinding.ivUserLevel);

            }
            else -> {
                Glide.with(mBinding.ivUserBg)
                    .load(R.mipmap.bg_user_top)
                    .into(mBinding.ivUserBg);
                Glide.with(mBinding.ivUserLevel)
                    .load(R.mipmap.ic_tag_tourist)
                    .into(mBinding.ivUserLevel);
            }

        }

    }




}
