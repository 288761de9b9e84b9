/*
 * Builds the payment request flow by passing the order id and type, fixed when the object is made,
 * to the repository's payOrderFin and returning its flow.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.PayOrderSubmitResp
import com.core.net.BaseData
import com.zalnolin.daily.module_launcher.ui.repo.MarketRepo
import kotlinx.coroutines.flow.Flow

internal class DoPayRequest (private val repo: MarketRepo, private val id: String, private val type: String) {
  suspend operator fun invoke(data:BaseData): Flow<PayOrderSubmitResp> {
      return repo.payOrderFin(id,type)
  }
}
