/*
 * Loads points-market data for the UI: each public method starts a coroutine in viewModelScope,
 * posts LOADING to the shared stateViewLD, then collects one flow from the repository. A failure
 * in that flow posts ERROR, and every emitted value posts COMPLETE followed by the payload into
 * that method's own LiveData. All five loaders share one state LiveData, so overlapping requests
 * overwrite each other's state.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.core.lib_common.Constants
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.IntelgralExchangeListResp
import com.core.lib_common.data.IntelgralMarketListResp
import com.core.lib_common.data.PointMarketListResp
import com.core.lib_common.data.PointMarketMainResp
import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.utils.StateLayoutEnum
import com.zalnolin.daily.module_launcher.ui.repo.PointRepo
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PointViewModel : BaseViewModel<PointRepo>() {
    /**
     * Each of these LiveData receives only successful results, and errors reach only stateViewLD,
     * so observers keep the last good value after a failure.
     */
    val getPointMarketLivedata = MutableLiveData<PointMarketMainResp>()
    val goodsDetailLiveData = MutableLiveData<GoodsDetailResp>()
    val goodsListLiveData = MutableLiveData<PointMarketListResp>()
    val intergralListLiveData = MutableLiveData<IntelgralMarketListResp>()
    val exchangeListLiveData = MutableLiveData<IntelgralExchangeListResp>()
    /**
     * Builds a new PointRepo on every call; nothing here caches it.
     */
    override fun getRepo(): PointRepo {
        return PointRepo()
    }
    fun getPointMarket() {
        viewModelScope.launch {
            stateViewLD.postValue(
                StateLayoutEnum.LOADING
            )
            // catch handles only exceptions thrown upstream by the repository flow, not ones
            // thrown inside the collect block. If the flow completes without emitting anything,
            // the state stays at LOADING.
            mRepo.getPointMarket().catch {
                Log.d("xxxxxxxx", it.toString())

                stateViewLD.postValue(
                    StateLayoutEnum.ERROR
                )
            }.collect {
                // COMPLETE is posted before the data. With postValue, if several values reach one
                // LiveData before the main thread runs, only the latest is delivered.
                stateViewLD.postValue(
                    StateLayoutEnum.COMPLETE
                )
                getPointMarketLivedata.postValue(it)

            }

        }

    }

    fun getGoodsDetail(id: String) {
        viewModelScope.launch {
            stateViewLD.postValue(
                StateLayoutEnum.LOADING
            )
            // Unlike the other loaders that log, failures here and in creditshopLogList are only
            // reported as ERROR.
            mRepo.getPointGoodsDetail(id).catch {
                stateViewLD.postValue(
                    StateLayoutEnum.ERROR
                )
            }.collect {
                stateViewLD.postValue(
                    StateLayoutEnum.COMPLETE
                )
                goodsDetailLiveData.postValue(it)
            }
        }
    }

    /**
     * keywords has no default but follows page, so a caller that wants the default page must pass
     * keywords by name. A null keywords value is forwarded unchanged.
     */
    fun pointmarketSearch(page:Int = Constants.INIT_PAGE, keywords:String?) {
        viewModelScope.launch {
            stateViewLD.postValue(
                StateLayoutEnum.LOADING
            )
            mRepo.pointmarketSearch(page, keywords).catch {
                Log.d("xxxxxxxx", it.toString())
                stateViewLD.postValue(
                    StateLayoutEnum.ERROR
                )
            }.collect {
                stateViewLD.postValue(
                    StateLayoutEnum.COMPLETE
                )
                goodsListLiveData.postValue(it)
            }
        }
    }

    fun creditshopCreditlogList(page:Int = Constants.INIT_PAGE) {
        viewModelScope.launch {
            stateViewLD.postValue(
                StateLayoutEnum.LOADING
            )
            mRepo.creditshopCreditlogList(page).catch {
                Log.d("xxxxxxxx", it.toString())
                stateViewLD.postValue(
                    StateLayoutEnum.ERROR
                )
            }.collect {
                stateViewLD.postValue(
                    StateLayoutEnum.COMPLETE
                )
                intergralListLiveData.postValue(it)
            }
        }
    }

    /**
     * Calling with no arguments loads the first page with the all-status filter from Constants.
     */
    fun creditshopLogList(page:Int = Constants.INIT_PAGE, status:Int = Constants.ORDER_INTERGRAL_STATUS_ALL) {
        viewModelScope.launch {
            stateViewLD.postValue(
                StateLayoutEnum.LOADING
            )
            mRepo.creditshopLogList(page,status).catch {
                stateViewLD.postValue(
                    StateLayoutEnum.ERROR
                )
            }.collect {
                stateViewLD.postValue(
                    StateLayoutEnum.COMPLETE
                )
                exchangeListLiveData.postValue(it)
            }
        }
    }
}
