/*
 * Sends the consume module's list, detail, favorite and order requests and exposes the results to
 * the UI as LiveData. Each public method starts a coroutine in viewModelScope, posts LOADING to
 * stateViewLD, then collects the Flow returned by the matching ConsumeRepo method. Upstream
 * failures go to a per-request error handler built on this ViewModel. Emitted values go to a
 * per-request collector that also receives this ViewModel. Nothing cancels or deduplicates an
 * earlier request, so two overlapping calls of one method can finish in either order.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CinemaDetailResp
import com.core.lib_common.data.CinemaListResp
import com.core.lib_common.data.CinemaMoviesResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.HealthyDetailResp
import com.core.lib_common.data.HealthyListResp
import com.core.lib_common.data.HotelDetailResp
import com.core.lib_common.data.HotelListResp
import com.core.lib_common.data.HotelRoomDetailResp
import com.core.lib_common.data.HotelRoomListResp
import com.core.lib_common.data.KTVDetailResp
import com.core.lib_common.data.KtvListResp
import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.utils.StateLayoutEnum
import com.zalnolin.daily.module_launcher.ui.repo.ConsumeRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Because every request runs in viewModelScope, any request still in flight is cancelled when this
 * ViewModel is cleared.
 */
class ConsumeViewModel : BaseViewModel<ConsumeRepo>() {

    /**
     * There is one LiveData per request type. The fields are public and mutable, so the collectors
     * handed this ViewModel and outside code can both write them. Nothing in this class sets them,
     * and each has no value until something writes it.
     */
    val hotelListLiveData: MutableLiveData<HotelListResp> = MutableLiveData()
    val ktvListLiveData: MutableLiveData<KtvListResp> = MutableLiveData()
    val cinemaListLiveData: MutableLiveData<CinemaListResp> = MutableLiveData()
    val healthyLiveData: MutableLiveData<HealthyListResp> = MutableLiveData()
    val hotelDetailLiveData: MutableLiveData<HotelDetailResp> = MutableLiveData()
    val hotelRoomListLiveData: MutableLiveData<HotelRoomListResp> = MutableLiveData()
    val hotelRoomDetailLiveData: MutableLiveData<HotelRoomDetailResp> = MutableLiveData()
    val consumeCreateOrderLiveData: MutableLiveData<AppointResp> = MutableLiveData()
    val ktvDetailLiveData: MutableLiveData<KTVDetailResp> = MutableLiveData()
    val healthyDetailLiveData: MutableLiveData<HealthyDetailResp> = MutableLiveData()
    val cinemaDetailLiveData: MutableLiveData<CinemaDetailResp> = MutableLiveData()
    val cinemaMovieListLiveData: MutableLiveData<CinemaMoviesResp> = MutableLiveData()
    val collectionLiveData: MutableLiveData<CollectionRespData> = MutableLiveData()

    /**
     * Builds a new ConsumeRepo each time it is called.
     */
    override fun getRepo(): ConsumeRepo {
        return ConsumeRepo()
    }

    /**
     * keyword may be null while sid is required, and both go unchanged to the repo. Every method
     * below repeats the same launch, LOADING, catch, collect sequence.
     */
    fun getHotelList(keyword: String?, sid: String) {
        viewModelScope.launch {
            // postValue hands the value to the main thread, so this is safe inside the coroutine.
            // If several posts happen before it runs, observers get only the last one. On success
            // the collector posts COMPLETE before the list.
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            // catch only sees exceptions thrown upstream in the repo Flow. An exception thrown
            // inside the collector bypasses it and reaches the coroutine instead. The error
            // handler is created only when an exception arrives. It is invoked with the
            // FlowCollector receiver and the throwable, so it is able to emit a value downstream.
            mRepo.getHotelList(keyword = keyword, sid = sid)
                .catch { HotelListErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(HotelListCollector(this@ConsumeViewModel))
        }
    }
    /**
     * LOADING is posted before the request starts, so the state shows loading even if the Flow
     * fails immediately.
     */
    fun getKTVList(keyword: String?, sid: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getKTVList(keyword = keyword, sid = sid)
                .catch { KtvListErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(KtvListCollector(this@ConsumeViewModel))
        }
    }
    fun getCinemaList(keyword: String?, sid: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getCinemaList(keyword = keyword, sid = sid)
                .catch { CinemaListErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(CinemaListCollector(this@ConsumeViewModel))
        }
    }
    fun getHealthyList(keyword: String?, sid: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getHealthyList(keyword = keyword, sid = sid)
                .catch { HealthyListErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(HealthyListCollector(this@ConsumeViewModel))
        }
    }
    /**
     * Detail requests take only an id, passed straight through. An empty or unknown id is not
     * checked here and is left to the repo and the error path.
     */
    fun getHotelDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getHotelDetail(id = id)
                .catch { HotelDetailErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(HotelDetailCollector(this@ConsumeViewModel))
        }
    }
    /**
     * isfavorite defaults to 1 when omitted and is passed unchanged together with id and type.
     * This call posts LOADING like the fetches do, so it drives the same state layout as page
     * loads.
     */
    fun memberFavoriteToggle(id: String, type: String, isfavorite: Int = 1) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.memberFavoriteToggle(id = id, type = type, isfavorite = isfavorite)
                .catch { MemberFavoriteToggleErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(MemberFavoriteToggleCollector(this@ConsumeViewModel))
        }
    }
    /**
     * size defaults to 5 and page is forwarded as given, so the caller must track page numbers.
     * For example, getHotelRoomList(id, sdate, edate, 2) requests page 2 with size 5.
     */
    fun getHotelRoomList(id: String, sdate: String, edate: String, page: Int, size: Int = 5) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getHotelRoomList(id = id, sdate = sdate, edate = edate, page = page, size = size)
                .catch { HotelRoomListErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(HotelRoomListCollector(this@ConsumeViewModel))
        }
    }
    fun getHotelRoomDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getHotelRoomDetail(id = id)
                .catch { HotelRoomDetailErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(HotelRoomDetailCollector(this@ConsumeViewModel))
        }
    }
    fun getKTVDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getKTVDetail(id = id)
                .catch { KtvDetailErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(KtvDetailCollector(this@ConsumeViewModel))
        }
    }
    fun getHealthyDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getHealthyDetail(id = id)
                .catch { HealthyDetailErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(HealthyDetailCollector(this@ConsumeViewModel))
        }
    }
    fun getCinemaDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getCinemaDetail(id = id)
                .catch { CinemaDetailErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(CinemaDetailCollector(this@ConsumeViewModel))
        }
    }
    fun getCinemaMoviesList(cmid: String, date: String) {
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getCinemaMoviesList(cmid = cmid, date = date)
                .catch { CinemaMoviesErrorHandler(this@ConsumeViewModel)(this, it) }
                .collect(CinemaMoviesCollector(this@ConsumeViewModel))
        }
    }
    /**
     * A null argument makes the call do nothing: no LOADING is posted, no request is made, and
     * consumeCreateOrderLiveData keeps its previous value.
     */
    fun consumeCreateOrder(consumeOrderCreateData: ConsumeOrderCreateData?) {
        // createData is the non-null value captured by let, so the coroutine still has it when it
        // runs later.
        consumeOrderCreateData?.let { createData ->
            viewModelScope.launch {
                stateViewLD.postValue(StateLayoutEnum.LOADING)
                // As in the other methods, this ViewModel is the only argument that
                // ConsumeCreateOrderErrorHandler and ConsumeCreateOrderCollector receive.
                mRepo.consumeCreateOrder(consumeOrderCreateData = createData)
                    .catch { ConsumeCreateOrderErrorHandler(this@ConsumeViewModel)(this, it) }
                    .collect(ConsumeCreateOrderCollector(this@ConsumeViewModel))
            }
        }
    }

}
