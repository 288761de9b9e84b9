/*
 * Response envelope extending BaseData; its nullable info holds an AppointQrData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class AppointQrResp (
    val info: AppointQrData?
) : BaseData()
