/*
 * Backs the user's personal-area screens with one request method per MeRepo call. Every method
 * follows the same path: launch a coroutine in viewModelScope, take the Flow the repository
 * returns, route any upstream exception to a catch handler, and collect emitted values with a
 * collector object built from this view model. The public MutableLiveData fields are what
 * observers watch, but no method here assigns them; they are reachable by the collector and
 * handler objects that receive this@MeViewModel. Only the collection and identity-upload requests
 * post LOADING to the inherited stateViewLD before starting.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.core.lib_common.Constants
import com.core.lib_common.data.AccountRunningResp
import com.core.lib_common.data.AddressAddResp
import com.core.lib_common.data.AddressResp
import com.core.lib_common.data.ApplicationDrawbackRespData
import com.core.lib_common.data.CouponResponse
import com.core.lib_common.data.EventResponse
import com.core.lib_common.data.LogoutAccountRespData
import com.core.lib_common.data.MyCollectionResponse
import com.core.lib_common.data.MyQrCodeResponse
import com.core.lib_common.data.OrderHotelListData
import com.core.lib_common.data.OrderListResp
import com.core.lib_common.data.OrderLogisticsRespData
import com.core.lib_common.data.ReplacementCenterRespData
import com.core.lib_common.data.SearchUserRespData
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.data.TeamDownListRespData
import com.core.lib_common.data.UploadFileData
import com.core.lib_common.data.UserBiz
import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import com.zalnolin.daily.module_launcher.ui.repo.MeRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The type argument binds the inherited mRepo to MeRepo, and every coroutine launched below is
 * cancelled when viewModelScope is cleared along with the view model.
 */
class MeViewModel : BaseViewModel<MeRepo>() {

    var uploadIMageCallback: UploadImageCallback? = null

    /**
     * Builds a fresh MeRepo on each call; the request methods below never call it and use the
     * inherited mRepo instead.
     */
    override fun getRepo(): MeRepo {
        return MeRepo()
    }

    /**
     * None of the methods in this class assigns these fields; they stay public so observers, and
     * the objects handed this@MeViewModel, can reach them.
     */
    val userBizLiveData: MutableLiveData<UserBiz> = MutableLiveData()
    val collectionliveData: MutableLiveData<MyCollectionResponse> = MutableLiveData()
    val couponlivedata: MutableLiveData<CouponResponse> = MutableLiveData()
    val eventLiveDta:MutableLiveData<EventResponse> = MutableLiveData()
     val uploadVerifyLiveData: MutableLiveData<BaseData> = MutableLiveData()
     val qrLiveData: MutableLiveData<MyQrCodeResponse> = MutableLiveData()
    val fundLivedata: MutableLiveData<BaseData> = MutableLiveData()
    val accountRunningLiveData:MutableLiveData<AccountRunningResp> = MutableLiveData()
    val orderListLiveData:MutableLiveData<OrderListResp> = MutableLiveData()
    val orderHotelListLiveData:MutableLiveData<OrderHotelListData> = MutableLiveData()
    val addressData = MutableLiveData<AddressResp>()
    val addAddressData = MutableLiveData<AddressAddResp>()
    val replacementCenterResp = MutableLiveData<ReplacementCenterRespData>()
    val refundBaseResp = MutableLiveData<BaseData>()
    val refundDetailBaseResp = MutableLiveData<ApplicationDrawbackRespData>()
    val refundLogisticsBaseResp = MutableLiveData<OrderLogisticsRespData>()
    val settingBaseResp = MutableLiveData<SettingMangerRespData>()
    /**
     * Same String-to-UploadFileData shape as the result map that uploadFiles builds.
     */
    val uploadFilesLiveData = MutableLiveData<Map<String, UploadFileData>>()
    val logoutAccountResp = MutableLiveData<LogoutAccountRespData>()
    val teamDownLevelResp = MutableLiveData<TeamDownListRespData>()
    val searchUserResp = MutableLiveData<SearchUserRespData>()
    /**
     * Typed Any, so observers get no compile-time shape for the transfer result.
     */
    val transferUserResp = MutableLiveData<Any>()
    fun getUserBiz(){
        viewModelScope.launch {
            // The throwable is passed on to handleGetUserBizError, unlike most handlers below that
            // take no argument; catch only sees exceptions from upstream of it, so a failure
            // inside the collector is not routed there.
            mRepo.getUserBiz().catch { handleGetUserBizError(it) }.collect(GetUserBizCollector(this@MeViewModel))
        }
    }

    fun getMyCollections(typeString:String, page:Int, type:Int){
        // Picks the repository call by exact string equality on typeString: the literal selects
        // getCollection, and any other text selects getFavorite, each with its own handler and
        // collector pair.
        if (typeString == "收藏"){
            viewModelScope.launch {
                // LOADING is posted before the flow starts, so the state layout switches even if
                // the request fails at once; postValue delivers it on the main thread.
                stateViewLD.postValue(StateLayoutEnum.LOADING)
                mRepo.getCollection(page,type).catch { handleGetMyCollectionsError() }.collect(GetMyCollectionsCollector(this@MeViewModel))
            }
    }else{

        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getFavorite(page,type).catch { handleGetMyCollectionsSecondError() }.collect(GetMyCollectionsSecondCollector(this@MeViewModel))
        }
    }
    }

    fun getMyCoupons(cate:String, page:Int){
        viewModelScope.launch {
            mRepo.getMyCoupon(cate,page).catch { handleGetMyCouponsError() }.collect(GetMyCouponsCollector(this@MeViewModel))

        }

    }
    fun getMyEvent() {
        viewModelScope.launch {
            mRepo.getMyEvents().catch { handleGetMyEventError() }.collect(GetMyEventCollector(this@MeViewModel))

        }

    }
    fun getMyQrCode() {
        viewModelScope.launch {
            mRepo.getMyQrCode().catch { handleGetMyQrCodeError() }.collect(GetMyQrCodeCollector(this@MeViewModel))
        }
    }
    /**
     * All four values may be null and are passed to the repository unchanged.
     */
    fun uploadUserVerify(front:String?,back:String?
                         ,card:String?, name:String?){
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // As with getUserBiz, the throwable itself reaches uploadUserVerifyError.
            mRepo.uploadUserVerify(front,back,card,name).catch { uploadUserVerifyError(it) }.collect(UploadUserVerifyCollector(this@MeViewModel))

        }
    }
    /**
     * page defaults to Constants.INIT_PAGE, so a call without it requests that page; paging
     * callers must pass later values explicitly.
     */
    fun getOrderList(mtype:Int?,type:Int?,status:Int?,page:Int = Constants.INIT_PAGE){
        viewModelScope.launch {
            mRepo.getOrderList(mtype,type,status,page).catch { handleGetOrderListError() }.collect(GetOrderListCollector(this@MeViewModel))

        }
    }

    fun getHotelOrderList(mtype:Int?,type:Int?,status:Int?,page:Int = Constants.INIT_PAGE){
        viewModelScope.launch {
            // The handler object is passed straight to catch, so it must itself be a suspend
            // FlowCollector.(Throwable) -> Unit, whereas sellTicket wraps its handler in a lambda
            // instead.
            mRepo.getHotelOrderList(mtype,type,status,page).catch(HotelOrderListErrorHandler(this@MeViewModel)).collect(HotelOrderListCollector(this@MeViewModel))

        }
    }

    fun sellTicket(price:String){
        viewModelScope.launch {
            // Invoking the handler with (this, it) hands it the downstream FlowCollector and the
            // throwable, the same pair catch would supply directly.
            mRepo.sellTicket(price).catch { SellTicketErrorHandler(this@MeViewModel)(this, it) }.collect(SellTicketCollector(this@MeViewModel))

        }
    }
    fun sellHLD(price:String){
        viewModelScope.launch {
            mRepo.sellHLD(price).catch { SellHldErrorHandler(this@MeViewModel)(this, it) }.collect(SellHldCollector(this@MeViewModel))

        }
    }

    fun exchangeTicket(price:String){
        viewModelScope.launch {
            mRepo.exchangeTicket(price).catch(ExchangeTicketErrorHandler(this@MeViewModel)).collect(ExchangeTicketCollector(this@MeViewModel))

        }
    }
    fun exchangeHLD(price:String){
        viewModelScope.launch {
            mRepo.exchangeHLD(price).catch(ExchangeHldErrorHandler(this@MeViewModel)).collect(ExchangeHldCollector(this@MeViewModel))

        }
    }
    fun getAccountRunningDetail(date:String,type:Int,page:Int = Constants.INIT_PAGE){
        viewModelScope.launch {
            mRepo.getAccountRunningDetail(date,type,page).catch(AccountRunningDetailErrorHandler(this@MeViewModel)).collect(AccountRunningDetailCollector(this@MeViewModel))

        }
    }
    fun getAddressList(page:Int = Constants.INIT_PAGE){
        viewModelScope.launch {
            mRepo.getAddressList(page).catch(AddressListErrorHandler(this@MeViewModel)).collect(AddressListCollector(this@MeViewModel))

        }
    }
    /**
     * id defaults to null and isdefault to false; both go to the repository unchanged, in the same
     * order as the parameters.
     */
    fun addAddress(realname:String, mobile:String, province:String, city:String, area:String, address:String, isdefault:Boolean = false, id:String? = null){
        viewModelScope.launch {
            mRepo.addAddress(realname,mobile,province,city,area,address,isdefault,id).catch(AddAddressErrorHandler(this@MeViewModel)).collect(AddAddressCollector(this@MeViewModel))

        }
    }
    fun replacementCenter(page:Int = Constants.INIT_PAGE, cate:String, keywords:String?){
        viewModelScope.launch {
            mRepo.replacementCenter(page,cate,keywords).catch { ReplacementCenterErrorHandler(this@MeViewModel)(this, it) }.collect(ReplacementCenterCollector(this@MeViewModel))

        }
    }
    fun uploadFile(path: String){
        viewModelScope.launch {
            // path is given to both the error handler and the collector, so each outcome can be
            // tied back to the file it came from.
            mRepo.uploadFile(path).catch { UploadFileErrorHandler(this@MeViewModel, path)(this, it) }.collect(UploadFileCollector(this@MeViewModel, path))

        }
    }

    fun uploadFiles(paths: List<String>) {
        // A new map per call, so results from separate uploadFiles calls never share one map.
        var result = mutableMapOf<String, UploadFileData>()

        // Uploads every path in a coroutine, gathering the results into the map
        viewModelScope.launch {
            // The job gets its own mutable copy of paths, so any change it makes to the list
            // leaves the caller's list untouched.
            uploadFilesJob(paths.toMutableList(), result)
        }
    }

    fun orderRefundSubmit(id:String,rtype:Int,reason:String,price:String,content:String,images:List<String>){
        viewModelScope.launch {
            mRepo.orderRefundSubmit(id,rtype,reason,price,content,images).catch { OrderRefundSubmitErrorHandler(this@MeViewModel)(this, it) }.collect(OrderRefundSubmitCollector(this@MeViewModel))

        }
    }

    fun orderRefund(id:String){
        viewModelScope.launch {
            mRepo.orderRefund(id).catch { OrderRefundErrorHandler(this@MeViewModel)(this, it) }.collect(OrderRefundCollector(this@MeViewModel))

        }
    }

    fun orderExpress(id: String){
        viewModelScope.launch {
            mRepo.orderExpress(id).catch { OrderExpressErrorHandler(this@MeViewModel)(this, it) }.collect(OrderExpressCollector(this@MeViewModel))

        }
    }

    fun agreementDiypage(id: String){
        viewModelScope.launch {
            mRepo.agreementDiypage(id).catch(AgreementDiypageErrorHandler(this@MeViewModel)).collect(
                AgreementDiypageCollector(this@MeViewModel))
        }
    }

    fun logoutAccount(id:String){
        viewModelScope.launch {
            // handleLogoutAccountError takes no argument, so the throwable is dropped here.
            mRepo.logoutAccount(id).catch { handleLogoutAccountError() }.collect(
                LogoutAccountCollector(this@MeViewModel)
            )
        }
    }

    /**
     * The params map goes to the repository as given; this method adds no keys.
     */
    fun getDownList(params:HashMap<String,String>){
        viewModelScope.launch {
            mRepo.getDownList(params).catch(DownListErrorHandler(this@MeViewModel)).collect(DownListCollector(this@MeViewModel))
        }
    }

    fun searchUser(id:String,openId:String){
        viewModelScope.launch {
            mRepo.searchUser(id,openId).catch { SearchUserErrorHandler(this@MeViewModel)(this, it) }.collect(
                SearchUserCollector(
                    this@MeViewModel
                )
            )
        }
    }

    /**
     * Each call launches an independent coroutine; nothing here cancels an earlier transfer or
     * search still in flight, so repeated calls start repeated flows.
     */
    fun transferUser(id:String,openId:String,price:String){
        viewModelScope.launch {
            mRepo.transferUser(id,openId,price).catch { TransferUserErrorHandler(this@MeViewModel)(this, it) }.collect(TransferUserCollector(this@MeViewModel))
        }
    }

}
