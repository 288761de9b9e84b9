/*
 * Turns UI calls into MarketRepo requests, each started as its own coroutine in viewModelScope,
 * with results going to the public MutableLiveData fields below and load state to the shared
 * stateViewLD. Most methods pair a repository flow with an error handler and a collector object,
 * both given this ViewModel so they can reach its fields. A few methods post straight to a field
 * instead, and some drop the result entirely. Nothing orders one call against another: two quick
 * calls of the same method run side by side, and whichever response posts last is what observers
 * keep. The only built-in sequence is in doPay, where one request waits on another.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.CreditOrderPerDetResp
import com.core.lib_common.data.CreditOrderPerResp
import com.core.lib_common.data.CreditPayResp
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.MarketAddShoppingCartData
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.data.MarknetNewItemData
import com.core.lib_common.data.OrderDetailAftResp
import com.core.lib_common.data.OrderDetailInfoResp
import com.core.lib_common.data.PayNewOrderResp
import com.core.lib_common.data.PayOrderResp
import com.core.lib_common.data.PayOrderSubmitResp
import com.core.lib_common.data.ShopDetailResp
import com.core.lib_common.data.ShoppingCartResp
import com.core.lib_common.data.StoreDetailListResp
import com.core.lib_common.data.StoreDetailResp
import com.core.lib_common.data.SubmitOrderResp
import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import com.zalnolin.daily.module_launcher.ui.repo.MarketRepo

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat

import unnamed.OrderDetailPreResp

/**
 * Each loader posts LOADING, then either COMPLETE and the response to its LiveData, or ERROR.
 * catch only covers the upstream flow. postValue may be called from any thread,
 * and when posts come faster than the main thread runs, only the latest value is delivered. Work
 * runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
class MarketViewModel : BaseViewModel<MarketRepo>() {
    /**
     * These fields are public MutableLiveData rather than read-only LiveData, so any holder of
     * this ViewModel can write them as well as observe them. Four of them are posted directly in
     * this class: marketOrderCreateLiveData by cartConfirm, marketOrderStatusLiveData by
     * getOrderStatus, creditOrderPerLivedata by getPointOrderDetail and marketCancelOrderLiveData
     * by cancelOrder.
     */
    val goodsDetailLiveData = MutableLiveData<GoodsDetailResp>()
    val createOrderLiveData = MutableLiveData<OrderDetailPreResp>()
    val createCreditOrderLiveData = MutableLiveData<CreditOrderPerResp>()
    val submitOrderLiveData = MutableLiveData<SubmitOrderResp>()
    val payOrderLiveData = MutableLiveData<PayOrderResp>()
    val payOrderSubmitLiveData = MutableLiveData<PayOrderSubmitResp>()
    val getOrderDetailLiveData = MutableLiveData<OrderDetailInfoResp>()
    //首页
    val marketMainListLiveData = MutableLiveData<MarknetNewItemData>()
    val getShopDetailLiveData = MutableLiveData<ShopDetailResp>()
    val getShopPickrtLiveData = MutableLiveData<MarketGoodsSpecificateData>()
    val marketOrderCreateLiveData = MutableLiveData<MarketOrderCreateData>()
    val marketAddShoppingCartData = MutableLiveData<MarketAddShoppingCartData>()
    //购物车数据
    val marketShoppingCartRespData = MutableLiveData<ShoppingCartResp>()
    val marketOrderStatusLiveData = MutableLiveData<OrderDetailAftResp>()
    val marketCancelOrderLiveData = MutableLiveData<Any>()
    val collectionLiveData = MutableLiveData<CollectionRespData>()

    val payCreditOrderLivedata = MutableLiveData<CreditPayResp>()

    val creditOrderPerLivedata = MutableLiveData<CreditOrderPerDetResp>()

    //生活预约
    val appointLiveDta = MutableLiveData<AppointResp>()
    //异业联盟 场策
    val storeDetailListData = MutableLiveData<StoreDetailListResp>()

    val storeDetailData = MutableLiveData<StoreDetailResp>()
    val payNewOrderLiveData = MutableLiveData<PayNewOrderResp>()

    val checkAgentData = MutableLiveData<BaseData>()



    /**
     * Builds a new MarketRepo on each call. Every method below reaches the repository through
     * mRepo, which comes from the base class; nothing in this class assigns it.
     */
    override fun getRepo(): MarketRepo = MarketRepo()

    fun getGoodsDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // A new collector is built for each request, and a new error handler only when the
            // flow fails. Both are bound to this ViewModel so they can reach its fields.
            mRepo.getGoodsDetail(id)
                .catch { GetGoodsDetailErrorHandler(this@MarketViewModel)(it) }
                .collect(GetGoodsDetailCollector(this@MarketViewModel))
        }
    }



    /**
     * 收藏与取消收藏
     * id  数据id
     * type  类别
     */
    fun memberFavoriteToggle(id: String, type: String, isfavorite: Int = 1) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // Inside a catch block, a bare this is the FlowCollector that catch supplies as its
            // receiver, not the ViewModel. So memberFavoriteToggleError receives that collector
            // plus the throwable, and the same holds for every catch below that passes a bare
            // this.
            mRepo.memberFavoriteToggle(id, type, isfavorite)
                .catch { memberFavoriteToggleError(this, it) }
                .collect(MemberFavoriteToggleCollector(this@MarketViewModel))
        }
    }

    /**
     * 添加到购物车
     */
    fun memberCartAdd(id: String, optionid: String, total: Int) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.memberCartAdd(id, optionid, total)
                .catch { memberCartAddError(this, it) }
                .collect(MemberCartAddCollector(this@MarketViewModel))
        }
    }

    /**
     * 提交订单
     */
    fun shoporderCreate(id: String, optionid: String, total: Int) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.shoporderCreate(id, optionid, total)
                .catch { ShoporderCreateErrorHandler(this@MarketViewModel)(this, it) }
                .collect(ShoporderCreateCollector(this@MarketViewModel))
        }
    }

    /**
     * 选择规格
     */
    fun getGoodsGetPicKer(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getGoodsGetPicKer(id)
                .catch { GetGoodsPickerErrorHandler(this@MarketViewModel)(it) }
                .collect(GetGoodsPickerCollector(this@MarketViewModel))
        }
    }

    /**
     * 创建订单
     */
    fun createOrder(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // Calls the same repository method as createNewOrder, but always with a total of 0 and
            // an empty openId, whereas createNewOrder passes the caller's values.
            mRepo.createOrder(id, 0, "")
                .catch { CreateOrderErrorHandler(this@MarketViewModel).handle(it) }
                .collect(CreateOrderCollector(this@MarketViewModel))
        }
    }

    //生成订单
    fun createNewOrder(id: String, total: Int, openId: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.createOrder(id, total, openId)
                .catch { CreateNewOrderErrorHandler(this@MarketViewModel).handle(it) }
                .collect(CreateNewOrderCollector(this@MarketViewModel))
        }
    }


    /**
     * 创建商城订单
     */
    fun createOrderMall(id: String, total: Int, optionid: String, addressid: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.createOrderMall(id, total, optionid, addressid)
                .catch { CreateOrderMallErrorHandler(this@MarketViewModel).handle(it) }
                .collect(CreateOrderMallCollector(this@MarketViewModel))
        }
    }

    /**
     * 提交订单
     */
    fun submitOrder(id: String, goods: String, addressid: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // With no openid the coroutine posts ERROR and returns before any request.
            with(SettingManager.getInstance().userData?.openid) {
                // return@launch is allowed inside with because with is inline, and it ends the
                // whole coroutine. Observers therefore see the LOADING posted two lines up
                // replaced directly by ERROR, and no field receives a response.
                if (this == null) { stateViewLD.postValue(StateLayoutEnum.ERROR); return@launch }
                // Here a bare this is the non-null openid String. Inside the catch lambda it
                // becomes the FlowCollector instead, so SubmitOrderErrorHandler receives that
                // collector, not the openid.
                mRepo.submitOrder(id, goods, addressid, this)
                    .catch { SubmitOrderErrorHandler(this@MarketViewModel)(this, it) }
                    .collect(SubmitOrderCollector(this@MarketViewModel))
            }
        }
    }

    /**
     * 支付信息
     */
    fun payOrder(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.payOrder(id)
                .catch { PayOrderErrorHandler(this@MarketViewModel)(this, it) }
                .collect(PayOrderCollector(this@MarketViewModel))
        }
    }

    /**
     * 订单详情
     */
    fun getOrderDetail(id: String, type: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getOrderDetail(id, type)
                .catch { GetOrderDetailErrorHandler(this@MarketViewModel)(it) }
                .collect(GetOrderDetailCollector(this@MarketViewModel))
        }
    }

    /**
     * 支付订单
     */
    fun doPay(id: String, type: String) {
        // Both requests go through one chain: payOrderFin starts only after payCheckOrder
        // emits, and the check's own result is dropped. If the check fails, submit never runs.
        // This path posts no LOADING or ERROR state; a failure shows only as a toast.
        viewModelScope.launch {
            // For each value payCheckOrder emits, flatMapConcat starts payOrderFin and passes on
            // all of its values before taking the next check value, so two check emissions would
            // send two pay requests. Because catch sits after flatMapConcat, it covers failures of
            // both requests. DoPayErrorHandler is built without this ViewModel.
            mRepo.payCheckOrder(id)
                .flatMapConcat { mRepo.payOrderFin(id, type) }
                .catch { DoPayErrorHandler()(it) }
                .collect(DoPayCollector(this@MarketViewModel))
        }
    }

    /*************************首页数据**************************************/

    fun goodsDiypageGetList(page: Int = Constants.INIT_PAGE) {
        // page defaults to Constants.INIT_PAGE, so a call with no argument and a call passing that
        // constant fetch the same page; any other page must be passed by the caller.
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.goodsDiypageGetList(page)
                .catch { goodsDiypageGetListError(this, it) }
                .collect(GoodsDiypageGetListCollector(this@MarketViewModel))
        }
    }

    /**
     * 商铺详情
     */
    fun getShopDetail(code: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getShopDetail(code)
                .catch { getShopDetailError(this, it) }
                .collect(GetShopDetailCollector(this@MarketViewModel))
        }
    }

    /**
     * 获取购物车
     */
    fun getMemberCart(page: Int) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.memberGetCart(page)
                .catch { GetMemberCartErrorHandler(this@MarketViewModel)(it) }
                .collect(GetMemberCartCollector(this@MarketViewModel))
        }

    }

    /**
     * 购物车选择
     */
    fun cartSelect(select: Int, id: String) {
        viewModelScope.launch {
            // Fire-and-forget: no LOADING or ERROR is posted and collect discards every value. A
            // failed selection is only printed as a stack trace, and nothing here reports the
            // outcome to observers.
            mRepo.cartSelect(select, id)
                .catch { it.printStackTrace() }
                .collect { }
        }
    }

    /**
     * 更新购物车信息
     */
    fun memberCartupdate(optionid: String, total: String, id: String) {
        viewModelScope.launch {
            // total is a String here, although memberCartAdd takes an Int; it is passed through
            // unchanged. As with cartSelect, the result is discarded and a failure is only
            // printed.
            mRepo.memberCartupdate(optionid, total, id)
                .catch { it.printStackTrace() }
                .collect { }
        }
    }

    /**
     * 购物车支付
     */
    fun cartConfirm() {
        viewModelScope.launch {
            // No LOADING is posted first, and no collector object is used. Each emitted value goes
            // straight to marketOrderCreateLiveData, and a failure posts ERROR.
            mRepo.cartConfirm()
                .catch { it.printStackTrace(); stateViewLD.postValue(StateLayoutEnum.ERROR) }
                .collect { marketOrderCreateLiveData.postValue(it) }
        }
    }

    /**
     * 订单状态
     */
    fun getOrderStatus(id: String) {
        // Unlike the loaders above, this and the calls below up to cancelOrder post no LOADING
        // state, only ERROR on failure.
        viewModelScope.launch {
            // Because ERROR is posted with no LOADING before it, observers of stateViewLD may see
            // ERROR replace whatever state an earlier, unrelated loader left there.
            mRepo.getOrderStatus(id)
                .catch { it.printStackTrace(); stateViewLD.postValue(StateLayoutEnum.ERROR) }
                .collect { marketOrderStatusLiveData.postValue(it) }
        }
    }

    /**
     * 积分订单详情
     */
    fun getPointOrderDetail(id: String) {
        viewModelScope.launch {
            mRepo.getPointOrderDetail(id)
                .catch { it.printStackTrace(); stateViewLD.postValue(StateLayoutEnum.ERROR) }
                .collect { creditOrderPerLivedata.postValue(it) }
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrder(id: String) {
        viewModelScope.launch {
            // marketCancelOrderLiveData is typed Any, so whatever cancelOrder's flow emits is
            // posted as is, and observers must cast it to use it.
            mRepo.cancelOrder(id)
                .catch { it.printStackTrace(); stateViewLD.postValue(StateLayoutEnum.ERROR) }
                .collect { marketCancelOrderLiveData.postValue(it) }
        }
    }

    //智能积分购创建订单1
    fun createPointOrder(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.createPointOrder(id)
                .catch { CreatePointOrderErrorHandler(this@MarketViewModel)(it) }
                .collect(CreatePointOrderCollector(this@MarketViewModel))
        }
    }

    //智能积分购创建订单2
    fun payCreditOrder(id: String, addressid: String, paytype: String = "credit", num: Int) {
        // paytype has a default, but num after it does not. A positional call must therefore give
        // paytype, and the default "credit" applies only when num is named, as in
        // payCreditOrder("a", "b", num = 1).
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.payCreditOrder(id, addressid, paytype, num)
                .catch { payCreditOrderError(this, it) }
                .collect(PayCreditOrderCollector(this@MarketViewModel))
        }
    }

    //生活预约
    fun payCreditOrder(code: String, price: String) {
        // This overload shares the name payCreditOrder but calls doAppoint and uses its own error
        // function and collector. A two-String call such as payCreditOrder("a", "b") resolves
        // here, because the other overload needs num.
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.doAppoint(code, price)
                .catch { payCreditOrderAppointError(this, it) }
                .collect(PayCreditOrderAppointCollector(this@MarketViewModel))
        }
    }

    //获取跨境商城商户列表
    fun changceMerchGoodsList(id: String, page: Int) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // page is passed through unchanged and, unlike goodsDiypageGetList, has no default, so
            // every caller picks the page.
            mRepo.changceMerchGoodsList(id, page)
                .catch { MerchGoodsListErrorHandler(this@MarketViewModel).handle(it) }
                .collect(MerchGoodsListCollector(this@MarketViewModel))
        }
    }

    //获取跨境商城详情
    fun changceMerchGetGetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.changceMerchGetGetail(id)
                .catch { MerchDetailErrorHandler(this@MarketViewModel).handle(it) }
                .collect(MerchDetailCollector(this@MarketViewModel))
        }
    }



    //新支付
    fun payNewOrder(id:String,openId:String){
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // openId comes from the caller here. Unlike submitOrder, which reads it from
            // SettingManager and stops when it is null, no check runs before this request.
            mRepo.payNewOrder(id,openId)
                .catch { payNewOrderError(this, it) }
                .collect(PayNewOrderCollector(this@MarketViewModel))
        }
    }

    //检测代理
    fun checkAgent(account:String,openId:String){
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // As in payNewOrder, account and openId go to the repository exactly as given, with no
            // null or empty check here.
            mRepo.checkAgent(account,openId)
                .catch { CheckAgentErrorHandler(this@MarketViewModel).handle(it) }
                .collect(CheckAgentCollector(this@MarketViewModel))
        }
    }
}
