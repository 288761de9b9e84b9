package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
 * Every request below runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
 * Each result and error is handed to a collector or catch helper that receives this ViewModel.
 */
class MeViewModel : BaseViewModel<MeRepo>() {

    /**
     * This callback is nullable and is never set in this class, so callers must assign it.
     */
    var uploadIMageCallback: UploadImageCallback? = null

    /**
     * Each call builds a new MeRepo.
     */
    override fun getRepo(): MeRepo {
        return MeRepo()
    }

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
    val uploadFilesLiveData = MutableLiveData<Map<String, UploadFileData>>()
    val logoutAccountResp = MutableLiveData<LogoutAccountRespData>()
    val teamDownLevelResp = MutableLiveData<TeamDownListRespData>()
    val searchUserResp = MutableLiveData<SearchUserRespData>()
    /**
     * The payload is typed Any, so observers must check its type before use.
     */
    val transferUserResp = MutableLiveData<Any>()
    fun getUserBiz(){
        // A new coroutine is launched on every call and earlier ones are never cancelled. If two
        // calls overlap, their results arrive in completion order, not request order.
        viewModelScope.launch {
            mRepo.getUserBiz().catch(userBizCatch(this@MeViewModel)).collect(userBizCollector(this@MeViewModel))
        }
    }

    fun getMyCollections(typeString:String, page:Int, type:Int){
        // Only the exact literal selects getCollection. Any other value, including an empty
        // string, falls through to getFavorite with the same page and type.
        if (typeString == "收藏"){
            viewModelScope.launch {
                // LOADING is posted before the request starts. postValue lets this run from any
                // thread.
                stateViewLD.postValue(StateLayoutEnum.LOADING)
                mRepo.getCollection(page,type).catch(collectionCatch(this@MeViewModel)).collect(collectionCollector(this@MeViewModel))
            }
    }else{

        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getFavorite(page,type).catch(favoriteCatch(this@MeViewModel)).collect(favoriteCollector(this@MeViewModel))
        }
    }
    }

    fun getMyCoupons(cate:String, page:Int){
        viewModelScope.launch {
            mRepo.getMyCoupon(cate,page).catch(couponCatch(this@MeViewModel)).collect(couponCollector(this@MeViewModel))

        }

    }
    fun getMyEvent() {
        viewModelScope.launch {
            mRepo.getMyEvents().catch(eventCatch(this@MeViewModel)).collect(eventCollector(this@MeViewModel))

        }

    }
    fun getMyQrCode() {
        viewModelScope.launch {
            mRepo.getMyQrCode().catch(qrCodeCatch(this@MeViewModel)).collect(qrCodeCollector(this@MeViewModel))
        }
    }
    /**
     * Any of the four values may be null and is forwarded unchanged. LOADING is posted first.
     */
    fun uploadUserVerify(front:String?,back:String?
                         ,card:String?, name:String?){
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.uploadUserVerify(front,back,card,name).catch(userVerifyCatch(this@MeViewModel)).collect(userVerifyCollector(this@MeViewModel))

        }
    }
    /**
     * page defaults to 1. The three filters are nullable and are passed through unchanged.
     */
    fun getOrderList(mtype:Int?,type:Int?,status:Int?,page:Int = 1){
        viewModelScope.launch {
            mRepo.getOrderList(mtype,type,status,page).catch(orderListCatch(this@MeViewModel)).collect(orderListCollector(this@MeViewModel))

        }
    }

    /**
     * The parameters match getOrderList, but the results go through the hotel-order helpers.
     */
    fun getHotelOrderList(mtype:Int?,type:Int?,status:Int?,page:Int = 1){
        viewModelScope.launch {
            mRepo.getHotelOrderList(mtype,type,status,page).catch(hotelOrderListCatch(this@MeViewModel)).collect(hotelOrderListCollector(this@MeViewModel))

        }
    }

    /**
     * price is kept as a String and forwarded without parsing. The sell and exchange methods below
     * all follow this pattern.
     */
    fun sellTicket(price:String){
        viewModelScope.launch {
            mRepo.sellTicket(price).catch(sellTicketCatch(this@MeViewModel)).collect(sellTicketCollector(this@MeViewModel))

        }
    }
    fun sellHLD(price:String){
        viewModelScope.launch {
            mRepo.sellHLD(price).catch(sellHLDCatch(this@MeViewModel)).collect(sellHLDCollector(this@MeViewModel))

        }
    }

    fun exchangeTicket(price:String){
        viewModelScope.launch {
            mRepo.exchangeTicket(price).catch(exchangeTicketCatch(this@MeViewModel)).collect(exchangeTicketCollector(this@MeViewModel))

        }
    }
    fun exchangeHLD(price:String){
        viewModelScope.launch {
            mRepo.exchangeHLD(price).catch(exchangeHLDCatch(this@MeViewModel)).collect(exchangeHLDCollector(this@MeViewModel))

        }
    }
    /**
     * date is forwarded as given. page defaults to 1.
     */
    fun getAccountRunningDetail(date:String,type:Int,page:Int = 1){
        viewModelScope.launch {
            mRepo.getAccountRunningDetail(date,type,page).catch(accountRunningDetailCatch(this@MeViewModel)).collect(accountRunningDetailCollector(this@MeViewModel))

        }
    }
    fun getAddressList(page:Int = 1){
        viewModelScope.launch {
            mRepo.getAddressList(page).catch(addressListCatch(this@MeViewModel)).collect(addressListCollector(this@MeViewModel))

        }
    }
    /**
     * isdefault is false unless the caller asks for it. All other fields are passed to the repo as
     * given.
     */
    fun addAddress(realname:String, mobile:String, province:String, city:String, area:String, address:String, isdefault:Boolean = false){
        viewModelScope.launch {
            mRepo.addAddress(realname,mobile,province,city,area,address,isdefault).catch(addAddressCatch(this@MeViewModel)).collect(addAddressCollector(this@MeViewModel))

        }
    }
    /**
     * page has a default but comes before required parameters. Callers must pass cate and keywords
     * by name to use that default. keywords may be null.
     */
    fun replacementCenter(page:Int = 1, cate:String, keywords:String?){
        viewModelScope.launch {
            mRepo.replacementCenter(page,cate,keywords).catch(replacementCenterCatch(this@MeViewModel)).collect(replacementCenterCollector(this@MeViewModel))

        }
    }
    fun uploadFile(path: String){
        viewModelScope.launch {
            // The same path goes to both the catch and collect helpers so a success or a failure
            // can be matched to its file.
            mRepo.uploadFile(path).catch(uploadFileCatch(this@MeViewModel,path)).collect(uploadFileCollector(this@MeViewModel,path))

        }
    }

    fun uploadFiles(paths: List<String>) {
        // A fresh map is made on each call, so overlapping uploadFiles calls never write into the
        // same result map.
        var result = mutableMapOf<String, UploadFileData>()

        // Uploads every path in a coroutine, gathering the results into the map
        viewModelScope.launch {
            uploadFilesBody(paths,this@MeViewModel, result)
        }
    }

    fun orderRefundSubmit(id:String,rtype:Int,reason:String,price:String,content:String,images:List<String>){
        viewModelScope.launch {
            mRepo.orderRefundSubmit(id,rtype,reason,price,content,images).catch(orderRefundSubmitCatch(this@MeViewModel)).collect(orderRefundSubmitCollector(this@MeViewModel))

        }
    }

    fun orderRefund(id:String){
        viewModelScope.launch {
            mRepo.orderRefund(id).catch(orderRefundCatch(this@MeViewModel)).collect(orderRefundCollector(this@MeViewModel))

        }
    }

    fun orderExpress(id: String){
        viewModelScope.launch {
            mRepo.orderExpress(id).catch(orderExpressCatch(this@MeViewModel)).collect(orderExpressCollector(this@MeViewModel))

        }
    }

    fun agreementDiypage(id: String){
        viewModelScope.launch {
            mRepo.agreementDiypage(id).catch(agreementDiypageCatch(this@MeViewModel)).collect(
                agreementDiypageCollector(this@MeViewModel))
        }
    }

    fun logoutAccount(id:String){
        viewModelScope.launch {
            mRepo.logoutAccount(id).catch(logoutAccountCatch(this@MeViewModel)).collect(
                logoutAccountCollector(this@MeViewModel)
            )
        }
    }

    /**
     * The caller's map is passed as-is, so changing it after this call may affect the request.
     */
    fun getDownList(params:HashMap<String,String>){
        viewModelScope.launch {
            mRepo.getDownList(params).catch(downListCatch(this@MeViewModel)).collect(downListCollector(this@MeViewModel))
        }
    }

    fun searchUser(id:String,openId:String){
        viewModelScope.launch {
            mRepo.searchUser(id,openId).catch(searchUserCatch(this@MeViewModel)).collect(
                searchUserCollector(
                    this@MeViewModel
                )
            )
        }
    }

    fun transferUser(id:String,openId:String,price:String){
        viewModelScope.launch {
            mRepo.transferUser(id,openId,price).catch(transferUserCatch(this@MeViewModel)).collect(transferUserCollector(this@MeViewModel))
        }
    }

}
