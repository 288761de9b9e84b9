/*
 * Wraps the AMap location client in a lazily created singleton that serves one-shot callbacks.
 * getLocation queues a callback and starts a new client with the option built in init, destroying
 * any earlier client. The shared listener passes each result to every queued callback and then
 * empties the queue, so each callback hears at most one result. Successful fixes are stored in
 * currentLocation and saved through SpUtils, which also provides the starting value.
 * getCurrentCity reads that stored fix.
 */
package com.core.lib_location

import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.core.utils.SpUtils
import com.core.utils.UIUtils

open class LocationHelper {

    private val observers = ArrayList<LocationCallback>()

    companion object {
        // SYNCHRONIZED means the first access from any thread creates the single instance.
        val instance: LocationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocationHelper()
        }

        @JvmName("instanceOf")
        fun getInstance(): LocationHelper = instance

        const val AMAP_WEB_KEY = "YOUR_AMAP_WEB_KEY"

        // Puts the arguments in lat,lng order into both the location and marker parameters, and
        // asks for a 600*200 image at zoom 10.
        fun getStaticMapImage(lng: String, lat: String): String {
            val location = "$lat,$lng"
            return "https://restapi.amap.com/v3/staticmap?location=$location&zoom=10&size=600*200&markers=mid,,A:$location&key=$AMAP_WEB_KEY"
        }
    }

    private var mLocationOption: AMapLocationClientOption

    /**
     * Restored from SpUtils at construction and may be null.
     */
    open var currentLocation = SpUtils.getParcelableObject(AMapLocation::class.java)

    private fun clearObservers() {
        observers.clear()
    }

    lateinit var mLocationClient: AMapLocationClient
    var mLocationListener: AMapLocationListener

    /**
     * Updates are continuous, every 2000 ms, with address data. Because the listener clears its
     * callbacks after each result, later updates only refresh currentLocation and the saved copy.
     * The privacy calls run here, before getLocation creates any client.
     */
    init {
        mLocationOption = AMapLocationClientOption()
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isGpsFirst = false
        mLocationOption.httpTimeOut = 5000
        mLocationOption.interval = 2000
        mLocationOption.setNeedAddress(true)
        mLocationOption.isOnceLocation = false
        mLocationOption.setOnceLocationLatest(false)
        mLocationOption.isSensorEnable = false
        mLocationOption.isWifiScan = true
        mLocationOption.isLocationCacheEnable = true
        Log.d("AMAP", "getLocationFromSP:::$currentLocation")
        AMapLocationClient.updatePrivacyShow(UIUtils.getApp(), true, true)
        AMapLocationClient.updatePrivacyAgree(UIUtils.getApp(), true)
        // errorCode 0 counts as success. Any other code is passed on with its errorInfo, and a
        // null location becomes onError(null, null). The callback queue is emptied in all three
        // cases.
        mLocationListener = AMapLocationListener { location ->
            if (location != null) {
                if (location.errorCode == 0) {
                    currentLocation = location
                    Log.d("AMAP", "getLocationFromGPS:::$currentLocation")
                    SpUtils.putParcelableObject(currentLocation)
                    observers.forEach {
                        it.onGetGps(location)
                    }
                } else {
                    observers.forEach {
                        it.onError(location.errorCode, location.errorInfo)
                    }
                }
            } else {
                observers.forEach {
                    it.onError(null, null)
                }
            }
            clearObservers()
        }
    }

    open fun getLocation(locationCallback: LocationCallback) {
        observers.add(locationCallback)
        // An exception while creating or starting the client is swallowed, and the queued callback
        // then waits for a later result.
        try {
            if (this::mLocationClient.isInitialized) {
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
            }
            val client = AMapLocationClient(UIUtils.getContext())
            client.setLocationOption(mLocationOption)
            client.setLocationListener(mLocationListener)
            client.startLocation()
            mLocationClient = client
        } catch (e: Exception) {

        }
    }

    /**
     * Needs getLocation to have set mLocationClient first; otherwise the lateinit access throws.
     */
    open fun destroyLocation() {
        mLocationClient.onDestroy()
    }

    val currentCity: String @JvmName("currentCityValue") get() = getCurrentCity()

    /**
     * Falls back to a fixed city name when there is no stored fix or its city is null or empty.
     */
    open fun getCurrentCity(): String {
        if (currentLocation == null) {
            return "杭州市"
        } else {
            return if (currentLocation!!.city.isNullOrEmpty()) {
                "杭州市"
            } else { currentLocation!!.city }
        }
    }
}
