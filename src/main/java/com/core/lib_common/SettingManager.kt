/*
 * Keeps app settings and the logged-in user's cached state in SpUtils storage behind one lazily
 * created singleton. Each getter reads a key with a default, and each setter writes it back;
 * setHost, setLocation, saveCity and saveUserData ignore null, so the stored value stays until it
 * is overwritten. The read-only properties call the matching getters, so they read storage on each
 * access instead of caching. The login flags and the saved address live only in memory on the
 * instance, while loginOut clears the user, user biz and openid keys.
 */
package com.core.lib_common

import android.app.Activity
import com.amap.api.location.AMapLocation
import com.core.base.Router
import com.core.lib_common.data.AddressData
import com.core.lib_common.data.CityData
import com.core.lib_common.data.UserBizInfo
import com.core.lib_common.data.UserData
import com.core.utils.SpUtils
import com.core.utils.UIUtils

class SettingManager private constructor() {

    companion object {
        const val FIRST_START = "first_start"
        const val HTTPS = "https"
        const val HOST = "host"
        const val SAVE_CITY = "save_city"
        const val SAVE_USER = "save_user"
        const val SAVE_USER_BIZ = "save_user_biz"
        const val OPEN_ID = "openid"

        /**
         * SYNCHRONIZED mode builds the instance once even if several threads ask at the same time;
         * with the constructor private, this is the only way to get one.
         */
        val instance: SettingManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SettingManager() }

        /**
         * The JVM name keeps this method from clashing with getInstance, the getter generated for
         * instance.
         */
        @JvmName("instanceOf")
        fun getInstance(): SettingManager = instance
    }

    /*登录状态*/
    var isuserLogin = false

    /*实名认证*/
    var isUserVerified = false
    var savedAddressData: AddressData? = null

    /**
     * The JVM name keeps this from clashing with the setter generated for savedAddressData.
     */
    @JvmName("putSavedAddressData")
    fun setSavedAddressData(data: AddressData?) { savedAddressData = data }

    // The callers read these as properties.
    val userBiz: UserBizInfo? @JvmName("userBizValue") get() = getUserBiz()
    val userData: UserData? @JvmName("userDataValue") get() = getUserData()
    val currentLocation: AMapLocation? @JvmName("currentLocationValue") get() = getCurrentLocation()
    val saveCity: CityData? @JvmName("saveCityValue") get() = getSaveCity()
    val isFirstStart: Boolean @JvmName("isFirstStartValue") get() = isFirstStart()
    val isOpenHttps: Boolean @JvmName("isOpenHttpsValue") get() = isOpenHttps()

    fun isOpenHttps(): Boolean {
        // With nothing stored, HTTPS is on only when the env_scheme_default string equals "https".
        return SpUtils.getBoolean(HTTPS, HTTPS == UIUtils.getString(com.core.R.string.env_scheme_default))
    }

    fun setOpenHttps(https: Boolean) {
        SpUtils.putBoolean(HTTPS, https)
    }

    fun getHost(): String {
        val defaultHost: String = UIUtils.getString(com.core.R.string.default_host)
        return SpUtils.getString(
            HOST,
            defaultHost
        )
    }

    fun setHost(host: String?) {
        if (host == null) return
        SpUtils.putString(
            HOST,
            host
        )
    }

    fun isFirstStart(): Boolean {
        return SpUtils.getBoolean(
            FIRST_START,
            true
        )
    }

    fun setFirstStartState() {
        SpUtils.putBoolean(
            FIRST_START,
            false
        )
    }

    /*===================用户登录信息===================*/

    fun getCurrentLocation(): AMapLocation? {
        // Unlike the other entries, the location is looked up by its class, with no key constant.
        return SpUtils.getParcelableObject(AMapLocation::class.java)
    }

    fun setLocation(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) return
        SpUtils.putParcelableObject(aMapLocation)
    }

    fun getSaveCity(): CityData? {
        return SpUtils.getObject(
            SAVE_CITY
        ) as CityData?
    }

    fun saveCity(cityData: CityData?) {
        if (cityData == null) return
        SpUtils.put(
            SAVE_CITY,
            cityData
        )
    }


    fun getUserData(): UserData? {
        return SpUtils.getObject(
            SAVE_USER
        ) as UserData?
    }

    fun saveUserData(data: UserData?) {
        if (data == null) return
        SpUtils.put(
            SAVE_USER,
            data
        )
        // The openid is also written under its own key, which loginOut clears along with the user.
        SpUtils.put(
            OPEN_ID,
            data.openid
        )
    }

    fun getUserBiz(): UserBizInfo? {
        return SpUtils.getObject(
            SAVE_USER_BIZ
        ) as UserBizInfo?
    }

    /**
     * Unlike the other savers, there is no null check, so a null goes straight to SpUtils.put, the
     * same call loginOut makes.
     */
    fun saveUserBiz(data: UserBizInfo?) {
        SpUtils.put(
            SAVE_USER_BIZ,
            data
        )
    }

    fun loginOut() {
        SpUtils.put(
            SAVE_USER,
            null
        )
        SpUtils.put(SAVE_USER_BIZ, null)
        SpUtils.put(
            OPEN_ID,
            null
        )
    }

    fun jumpLogin(activity: Activity) {
        Router.with(activity)
            .toPath(
                "/login",
                289
            )
    }

}
