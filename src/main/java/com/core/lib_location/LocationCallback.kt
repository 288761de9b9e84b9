/*
 * Receives one location result: a fix, or an error code and message.
 */
package com.core.lib_location

import com.amap.api.location.AMapLocation

interface LocationCallback {
    fun onGetGps(aMapLocation: AMapLocation)
    fun onError(code: Int?, error : String?)
}
