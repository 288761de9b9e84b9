/*
 * Exposes the home module's remote requests to the UI as fire-and-forget calls. Each public method
 * launches a coroutine in viewModelScope, asks the HomeRepo in mRepo for a Flow, and hands emitted
 * values to a collector and failures to an error handler, each built from this view model. No
 * method returns a value or writes a data field itself; the collectors and handlers are given this
 * view model, so they can reach its public LiveData fields. Five methods first post LOADING to the
 * state LiveData from BaseViewModel before requesting.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.core.lib_common.Constants
import com.core.lib_common.data.AntiepidemicResponse
import com.core.lib_common.data.AppointNumResp
import com.core.lib_common.data.AppointQrResp
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CityResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.EventResponse
import com.core.lib_common.data.LevelListResponse
import com.core.lib_common.data.RentDetailResp
import com.core.lib_common.data.RentListResp
import com.core.lib_common.data.RentListTabResp
import com.core.lib_common.data.RichWebDetailResp
import com.core.lib_common.data.ScenicDetailResp
import com.core.lib_common.data.ScenicListResponse
import com.core.lib_common.data.UserBiz
import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.lib_location.LocationHelper
import com.core.utils.StateLayoutEnum
import com.zalnolin.daily.module_launcher.ui.repo.HomeRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * mRepo and getStateViewLD come from BaseViewModel, which is typed here on HomeRepo.
 */
class HomeViewModel : BaseViewModel<HomeRepo>() {
    /**
     * None of these fields starts with a value, so an observer attached before the first result
     * gets no callback. Every field is public and mutable, so any holder of the view model can
     * post to it as well.
     */
    val liveData: MutableLiveData<ScenicListResponse> = MutableLiveData()
    val cityLiveData = MutableLiveData<CityResp>()
    val levelListLiveData = MutableLiveData<LevelListResponse>()
    val scenicDetailLiveData = MutableLiveData<ScenicDetailResp>()
    val eventLiveDta = MutableLiveData<EventResponse>()
    val appointQrLiveDta = MutableLiveData<AppointQrResp>()
    val appointLiveDta = MutableLiveData<AppointResp>()
    val antiepidemicLiveData = MutableLiveData<AntiepidemicResponse>()
    val appointNumLiveDta = MutableLiveData<AppointNumResp>()
    val rentListTabLiveDta = MutableLiveData<RentListTabResp>()
    val rentListLiveDta = MutableLiveData<RentListResp>()
    val rentDetailLiveDta = MutableLiveData<RentDetailResp>()
    val collectionLiveData = MutableLiveData<CollectionRespData>()
    val richWebScenicDetailLiveData = MutableLiveData<RichWebDetailResp>()
    val userBizLiveData = MutableLiveData<UserBiz>()

    /**
     * Builds a fresh HomeRepo on every call; the request methods below go through mRepo instead of
     * calling this.
     */
    override fun getRepo() = HomeRepo()

    /**
     * Default arguments are read from LocationHelper at each call, not when the view model is
     * created, so omitting city, lat or lng uses the location current at that moment.
     */
    fun getScenicList(
        city: String = LocationHelper.getInstance().currentCity,
        page: Int = Constants.INIT_PAGE,
        keyword: String = "",
        lat: String = LocationHelper.getInstance().currentLocation?.latitude.toString(),
        lng: String = LocationHelper.getInstance().currentLocation?.longitude.toString(),
        mid: String = ""
    ) {
        // viewModelScope cancels this coroutine, and with it the flow collection, when the view
        // model is cleared. A second call starts a separate request, and its result may arrive
        // before or after the first one's.
        viewModelScope.launch {
            getStateViewLD().postValue(StateLayoutEnum.LOADING)  // 请求数据前,先将状态设置为loading状态
            // Inside catch, this is the downstream FlowCollector, so a handler given it could emit
            // a replacement value that still reaches the collector. catch only sees failures
            // thrown upstream by the repo flow, not ones thrown inside the collector.
            mRepo.getScenicList(city, page, keyword, lat, lng)
                .catch { ScenicListErrorHandler(this@HomeViewModel)(this, it) }
                .collect(ScenicListCollector(this@HomeViewModel))
        }
    }



    fun getLevelList() {
        viewModelScope.launch {
            // postValue delivers the state on the main thread later, so if several loading methods
            // run back to back, observers may see only the last posted state.
            getStateViewLD().postValue(StateLayoutEnum.LOADING)  // 请求数据前,先将状态设置为loading状态
            mRepo.getLevelList()
                .catch { getLevelListError(this, it) }
                .collect(HomeViewModelGetLevelListCollector(this@HomeViewModel))
        }
    }

    fun getCityList() {
        viewModelScope.launch {
            getStateViewLD().postValue(StateLayoutEnum.LOADING)  // 请求数据前,先将状态设置为loading状态
            mRepo.getCityList()
                .catch { getCityListError(this, it) }
                .collect(HomeViewModelGetCityListCollector(this@HomeViewModel))
        }
    }


    fun getScenicDetail(id: String) {
        viewModelScope.launch {
            getStateViewLD().postValue(StateLayoutEnum.LOADING)  // 请求数据前,先将状态设置为loading状态
            mRepo.getScenicDetail(id)
                .catch { ScenicDetailErrorHandler(this@HomeViewModel)(this, it) }
                .collect(ScenicDetailCollector(this@HomeViewModel))
        }
    }

    /**
     * No LOADING is posted here; the state layout changes when the result or a failure arrives.
     */
    fun getScenicEvents(id: String, page: String) {
        viewModelScope.launch {
            mRepo.getScenicEvents(id, page)
                .catch { ScenicEventsErrorHandler(this@HomeViewModel)(this, it) }
                .collect(ScenicEventsCollector(this@HomeViewModel))
        }
    }

    fun getAntiepidemic() {
        viewModelScope.launch {
            mRepo.getAntiepidemic()
                .catch { getAntiepidemicError(this, it) }
                .collect(HomeViewModelGetAntiepidemicCollector(this@HomeViewModel))
        }
    }

    /**
     * Kotlin picks between the two doAppoint overloads by argument types. This one matches when
     * the Int count comes third, and it sends information and questionnaire instead of lid, name
     * and phone.
     */
    fun doAppoint(sid: String, date: String, num: Int, information: String,questionnaire: String) {
        viewModelScope.launch {
            mRepo.doAppoint(sid, date, num, information,questionnaire)
                .catch { doAppointFirstError(this, it) }
                .collect(HomeViewModelDoAppointFirstCollector(this@HomeViewModel))
        }
    }

    /**
     * Matches when the Int count comes last. It reports through its own error handler and
     * collector, separate from the other overload's.
     */
    fun doAppoint(sid: String, date: String, lid: String, name: String, phone: String, num: Int,) {
        viewModelScope.launch {
            mRepo.doAppoint(sid, date, lid, name, phone, num)
                .catch { doAppointSecondError(this, it) }
                .collect(HomeViewModelDoAppointSecondCollector(this@HomeViewModel))
        }
    }

    fun getAppointQr(id: String, type: String) {
        viewModelScope.launch {
            mRepo.getAppointQr(id, type)
                .catch { getAppointQrError(this, it) }
                .collect(HomeViewModelGetAppointQrCollector(this@HomeViewModel))
        }
    }

    fun getAppointNum(id: String, date: String) {
        viewModelScope.launch {
            mRepo.getAppointNum(id, date)
                .catch { getAppointNumError(this, it) }
                .collect(HomeViewModelGetAppointNumCollector(this@HomeViewModel))
        }
    }

    fun getRentListTab() {
        viewModelScope.launch {
            mRepo.getRentListTab()
                .catch { RentListTabErrorHandler(this@HomeViewModel)(this, it) }
                .collect(RentListTabCollector(this@HomeViewModel))
        }
    }

    /**
     * keyword may be null and goes to the repo unchanged; page has no default here, unlike in
     * getScenicList.
     */
    fun getRentList(keyword: String?, type: String, page: Int) {
        viewModelScope.launch {
            mRepo.getRentList(keyword, type, page)
                .catch { getRentListError(this, it) }
                .collect(RentListCollector(this@HomeViewModel))
        }
    }

    fun getRentDetail(id: String) {
        viewModelScope.launch {
            mRepo.getRentDetail(id)
                .catch { getRentDetailError(this, it) }
                .collect(HomeViewModelGetRentDetailCollector(this@HomeViewModel))
        }
    }

    /**
     * isfavorite is 1 when omitted and is passed to the repo as given.
     */
    fun memberFavoriteToggle(id: String, type: String,isfavorite:Int=1) {
        viewModelScope.launch {
            mRepo.memberFavoriteToggle(id, type,isfavorite)
                .catch { MemberFavoriteToggleErrorHandler(this@HomeViewModel)(this, it) }
                .collect(MemberFavoriteToggleCollector(this@HomeViewModel))
        }
    }

    /**
     * Posts LOADING like getScenicDetail, but its request is keyed by both id and type and reports
     * to its own collector and handler.
     */
    fun getRichWebScenicDetail(id: String, type: String) {
        viewModelScope.launch {
            getStateViewLD().postValue(StateLayoutEnum.LOADING)  // 请求数据前,先将状态设置为loading状态
            mRepo.getRichWebScenicDetail(id, type)
                .catch { RichWebScenicDetailErrorHandler(this@HomeViewModel)(this, it) }
                .collect(RichWebScenicDetailCollector(this@HomeViewModel))
        }
    }

    /**
     * Takes no arguments and posts no LOADING, so nothing in this method changes the state layout
     * for the request.
     */
    fun getUserBiz() {
        viewModelScope.launch {
            mRepo.getUserBiz()
                .catch { UserBizErrorHandler(this@HomeViewModel)(this, it) }
                .collect(UserBizCollector(this@HomeViewModel))
        }
    }

}
