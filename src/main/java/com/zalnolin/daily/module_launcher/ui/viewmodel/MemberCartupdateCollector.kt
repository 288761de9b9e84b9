/*
 * Collects cart update results and discards every emitted value without updating any state.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MemberCartupdateCollector : FlowCollector<Any?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: Any?) {
    }
}
