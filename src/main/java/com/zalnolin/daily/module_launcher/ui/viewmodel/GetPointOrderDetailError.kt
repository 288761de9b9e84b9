/*
 * Handles a failed point order detail request by leaving all view model state unchanged.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CreditOrderPerDetResp
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.getPointOrderDetailError(collector: FlowCollector<CreditOrderPerDetResp?>, e: Throwable) {
}
