/*
 * Runs the login screen's network requests. Each request method starts a coroutine in
 * viewModelScope, collects a Flow from the LoginRepo made by getRepo, and posts each emitted value
 * to a LiveData for the UI to observe. All of them share the base class's stateViewLD: most post
 * LOADING first, every one posts ERROR from catch, and COMPLETE for each emitted value. Both login
 * paths set the SettingManager login flag before publishing the response, so loginLiveData
 * observers already see the flag set.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AppNavSettingResp
import com.core.lib_common.data.LoginResponse
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.mvvm.viewmodel.BaseViewModel
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.ui.repo.LoginRepo
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class LoginViewModel :BaseViewModel<LoginRepo>() {

    val loginLiveData =MutableLiveData<LoginResponse>()
    val verifycodeLiveData =MutableLiveData<String>()
    val settingBaseResp =MutableLiveData<SettingMangerRespData>()
    val getAppNavSetting =MutableLiveData<AppNavSettingResp>()
    /**
     * Set by getLoginVerify before its request starts, so it keeps the number even when that
     * request fails.
     */
    public var loginPhone: String? = null

    val checkmobileData =MutableLiveData<Any>()
    /**
     * Creates a new LoginRepo on each call.
     */
    override fun getRepo(): LoginRepo {
        return LoginRepo()
    }

    fun doLogin(mobile: String?, verifycode: String?,pwd:String?){
        viewModelScope.launch (){
            // postValue can be called from any thread; if several posts land before the main
            // thread delivers them, observers see only the last one.
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.doLogin(mobile, verifycode, pwd)
                .catch {
                    // When the exception has no message, toString on the null gives the text
                    // "null", and that is shown.
                    ToastUtils.showToast(it.message.toString())
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                    // Set before the response is posted so that observers reacting to
                    // loginLiveData already see the user as logged in.
                    SettingManager.getInstance().isuserLogin = true
                    loginLiveData.postValue(it)
                }
        }
    }
    fun getLoginVerify(mobile: String?){
        loginPhone = mobile
        viewModelScope.launch {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getLoginVerify(mobile)
                .catch {
                    ToastUtils.showToast(it.message.toString())
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                    verifycodeLiveData.postValue(it)
                }

        }
    }

    fun agreementDiypage(id:String){
        viewModelScope.launch{
            // Unlike the other requests, posts no LOADING state and shows no toast on failure; an
            // error only changes stateViewLD.
            mRepo.agreementDiypage(id)
                .catch {
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                    settingBaseResp.postValue(it)
                }
        }
    }

    fun pushMassageInfo(cid: String?,openId:String?) {
        viewModelScope.launch() {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.pushMassageInfo(cid,openId)
                .catch {
                    ToastUtils.showToast(it.message.toString())
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    // The emitted value is discarded; callers learn the outcome only through
                    // stateViewLD.
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                }

        }
    }


    fun getAppNavSetting(cid: String?,openId:String?) {
        viewModelScope.launch() {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.getAppNavSetting(cid, openId)
                .catch {
                    ToastUtils.showToast(it.message.toString())
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                    getAppNavSetting.postValue(it)
                }

        }
    }


    /**
     * The params map is passed to the repo unchanged, and whatever it emits is posted to
     * checkmobileData as Any.
     */
    fun checkmobile(params :  HashMap<String, String>) {
        viewModelScope.launch() {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.checkmobile(params)
                .catch {
                    ToastUtils.showToast(it.message.toString())
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                    checkmobileData.postValue(it)
                }

        }
    }


    /**
     * Same success handling as doLogin: marks the user logged in and publishes to the shared
     * loginLiveData.
     */
    fun accountLogin(params :  HashMap<String, String>) {
        viewModelScope.launch() {
            stateViewLD.postValue(StateLayoutEnum.LOADING)
            mRepo.accountLogin(params)
                .catch {
                    ToastUtils.showToast(it.message.toString())
                    stateViewLD.postValue(StateLayoutEnum.ERROR)
                }
                .collect {
                    stateViewLD.postValue(StateLayoutEnum.COMPLETE)
                    SettingManager.getInstance().isuserLogin = true
                    loginLiveData.postValue(it)
                }

        }
    }

}
