/*
 * Base ViewModel holding a page-state LiveData and a repository that each subclass supplies
 * through getRepo.
 */
package com.core.lib_common.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.core.net.BaseDataRepository
import com.core.utils.StateLayoutEnum

/**
 * desc   : ViewModel基类
 */
abstract class BaseViewModel<T : BaseDataRepository> : ViewModel() {
    /**
     * 页面状态
     */
    val stateViewLD = MutableLiveData<StateLayoutEnum>()

    @JvmName("stateViewLiveData")
    fun getStateViewLD() = stateViewLD

    /**
     * Assigned during base construction, so getRepo runs before subclass fields exist and must not
     * read them.
     */
    var mRepo: T = getRepo()
        protected set


    abstract fun getRepo(): T
}
