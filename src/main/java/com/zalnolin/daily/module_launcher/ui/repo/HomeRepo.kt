/*
 * Repository for the home module that turns each method's arguments into a HashMap of request
 * parameters and passes a lambda calling the matching Api method to dealDataFlow, returning its
 * Flow. The Api instance is created with retrofitManager.create inside each lambda, so no request
 * object is kept between calls. Optional filters are added to the map only when they are
 * non-empty. Most numeric arguments are converted to strings before sending; getScenicList keeps
 * page as an Int.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AntiepidemicResponse
import com.core.lib_common.data.AppointNumResp
import com.core.lib_common.data.AppointQrResp
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CityResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.EventResponse
import com.core.lib_common.data.LevelListResponse
import com.core.lib_common.data.RentDetailResp
import com.core.lib_common.data.RentListResp
import com.core.lib_common.data.RentListTabResp
import com.core.lib_common.data.RichWebDetailResp
import com.core.lib_common.data.ScenicDetailResp
import com.core.lib_common.data.ScenicListResponse
import com.core.lib_common.data.UserBiz
import com.core.lib_common.network.Api
import com.core.lib_location.LocationHelper
import com.core.net.BaseDataRepository
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no fields of its own; every method builds a fresh parameter map per call.
 */
class HomeRepo : BaseDataRepository() {

     /**
      * Default arguments are evaluated on each call, so city is read from LocationHelper at that
      * moment and page starts at Constants.INIT_PAGE.
      */
     suspend fun getScenicList(
        city: String  = LocationHelper.getInstance().getCurrentCity(),
        page: Int = Constants.INIT_PAGE,
        keyword: String  = "",
        lat: String  = "",
        lng: String  = "",
        mid: String  = ""
    ): Flow<ScenicListResponse> {
         // The Any value type lets page go in as an Int while the other values stay strings.
         val params = HashMap<String, Any>()
         params["city"] = city
         params["page"] = page
         // Each optional filter is sent only when non-empty. For example, keyword "" and lat
         // "30.1" produce a map with only city, page and lat.
         if (keyword.isNotEmpty()){
             params["keyword"] = keyword
         }
         if (lat.isNotEmpty()){
             params["lat"] = lat
         }
         if (lng.isNotEmpty()){
             params["lng"] = lng
         }
         if (mid.isNotEmpty()){
             params["mid"] = mid
         }
        // The Api call sits in the lambda, so it runs only when dealDataFlow invokes that lambda.
        return dealDataFlow { retrofitManager.create(Api::class.java).getScenicList(params) }
    }

    suspend fun getCityList(): Flow<CityResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getCity() }
    }

    suspend fun getLevelList(): Flow<LevelListResponse> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getLevelList() }
    }

    suspend fun getScenicDetail(id:String): Flow<ScenicDetailResp> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).getScenicDetail(params) }
    }

    suspend fun getAntiepidemic(): Flow<AntiepidemicResponse> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getAntiepidemic() }
    }

    /**
     * Unlike getScenicList, page arrives here as a String and is sent unchanged.
     */
    suspend fun getScenicEvents(id:String, page:String): Flow<EventResponse> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["page"] = page
        return dealDataFlow { retrofitManager.create(Api::class.java).getScenicEvents(params) }
    }

    /**
     * The two doAppoint overloads are told apart by their parameter types. A call such as
     * doAppoint("s", "d", 3, "info", "q") matches this one and sends num "3" and type "1".
     */
    suspend fun doAppoint(
        sid: String,
        date: String,
        num: Int,
        information: String,
        questionnaire: String,
        type: Int = 1
    ): Flow<AppointResp> {
        val params = HashMap<String, Any>()
        params["sid"] = sid
        params["date"] = date
        params["num"] = num.toString()
        params["information"] = information
        params["questionnaire"] = questionnaire
        params["type"] = type.toString()

        return dealDataFlow { retrofitManager.create(Api::class.java).doAppoint(params) }
    }

    /**
     * Shares the endpoint with the overload above but sends lid, name and phone instead of
     * information and questionnaire. Its type defaults to 2.
     */
    suspend fun doAppoint(
        sid: String,
        date: String,
        lid: String,
        name: String,
        phone: String,
        num: Int,
        type: Int = 2
    ): Flow<AppointResp> {
        val params = HashMap<String, Any>()
        params["sid"] = sid
        params["date"] = date
        // num and type are stringified here as well, so both overloads send the same value types
        // for shared keys.
        params["num"] = num.toString()
        params["lid"] = lid
        params["name"] = name
        params["phone"] = phone
        params["type"] = type.toString()

        return dealDataFlow { retrofitManager.create(Api::class.java).doAppoint(params) }
    }

    suspend fun getAppointQr(id:String, type:String): Flow<AppointQrResp> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["type"] = type
        return dealDataFlow { retrofitManager.create(Api::class.java).getAppointQr(params) }
    }

    suspend fun getAppointNum(id:String, date:String): Flow<AppointNumResp> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["date"] = date
        return dealDataFlow { retrofitManager.create(Api::class.java).getAppointNum(params) }
    }

    suspend fun getRentListTab(): Flow<RentListTabResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getRentListTab() }
    }

    /**
     * keyword is nullable. Both null and "" leave the keyword key out of the request.
     */
    suspend fun getRentList(
        keyword: String?,
        type: String,
        page: Int = Constants.INIT_PAGE
    ): Flow<RentListResp> {
        val params = HashMap<String, Any>()
        if (keyword?.isNotEmpty() == true) {
            params["keyword"] = keyword ?: ""
        }
        params["type"] = type
        // page is sent as a string here, unlike getScenicList, which sends it as an Int.
        params["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getRentList(params) }
    }

    suspend fun getRentDetail(id:String): Flow<RentDetailResp> {
        val params = HashMap<String, Any>()
        params["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).getRentDetail(params) }
    }

    /**
     * isfavorite defaults to 1 and is sent as the string "1". Callers pass another value to send a
     * different state.
     */
    suspend fun memberFavoriteToggle(
        id: String,
        type: String,
        isfavorite: Int = 1
    ): Flow<CollectionRespData> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["type"] = type
        params["isfavorite"] = isfavorite.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).memberFavoriteToggle(params) }
    }
    /**
     * 获取富文本
     */
    suspend fun getRichWebScenicDetail(id:String,type:String): Flow<RichWebDetailResp> {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["type"] = type
        return dealDataFlow { retrofitManager.create(Api::class.java).getRichScenicTextDetail(params) }
    }

    suspend fun getUserBiz(): Flow<UserBiz> {
        // openId is null when there is no stored user data or it has no openid. That null is
        // passed to getUserBiz as is.
        val openId = SettingManager.getInstance().getUserData()?.openid
        return dealDataFlow { retrofitManager.create(Api::class.java).getUserBiz(openId) }
    }
}
