/*
 * Casts each emitted value to CouponResponse, then posts COMPLETE to stateViewLD and the response
 * to couponlivedata. postValue lets this run off the main thread.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CouponResponse
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetMyCouponsCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as CouponResponse
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.couponlivedata.postValue(response)
    }
}
