/*
 * Wraps the server calls for hotel, KTV, cinema and healthy venues: searching lists, loading
 * details and room or movie lists, toggling favorites and creating orders. Each method follows the
 * same path. It collects request parameters, mostly into a HashMap of strings, and passes a lambda
 * that calls the Retrofit Api service to dealDataFlow, returning the resulting Flow. The class
 * keeps no state of its own beyond what BaseDataRepository supplies, and no method depends on
 * another being called first.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CinemaDetailResp
import com.core.lib_common.data.CinemaListResp
import com.core.lib_common.data.CinemaMoviesResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.ConsumeOrderCreateData
import com.core.lib_common.data.HealthyDetailResp
import com.core.lib_common.data.HealthyListResp
import com.core.lib_common.data.HotelDetailResp
import com.core.lib_common.data.HotelListResp
import com.core.lib_common.data.HotelRoomDetailResp
import com.core.lib_common.data.HotelRoomListResp
import com.core.lib_common.data.KTVDetailResp
import com.core.lib_common.data.KtvListResp
import com.core.lib_common.network.Api
import com.core.net.BaseDataRepository
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class ConsumeRepo: BaseDataRepository() {
    /**
     * sid is always sent. keyword is added only when it is neither null nor empty, so null and ""
     * both leave the key out and request the unfiltered list. The three list methods below follow
     * the same rule.
     */
    suspend fun getHotelList(keyword:String?,sid:String): Flow<HotelListResp> {
        val options = HashMap<String, Any>()
        options["sid"]=sid
        if(keyword.isNullOrEmpty()){

        }else{
            options["keyword"]=keyword
        }
        return dealDataFlow { retrofitManager.create(Api::class.java).getHotelList(options) }
    }

    suspend fun getKTVList(keyword:String?,sid:String): Flow<KtvListResp> {
        val options = HashMap<String, Any>()
        options["sid"]=sid
        if(keyword.isNullOrEmpty()){

        }else{
            options["keyword"]=keyword
        }
        return dealDataFlow { retrofitManager.create(Api::class.java).getKtvList(options) }
    }

    suspend fun getCinemaList(keyword:String?,sid:String): Flow<CinemaListResp> {
        val options = HashMap<String, Any>()
        options["sid"]=sid
        if(keyword.isNullOrEmpty()){

        }else{
            options["keyword"]=keyword
        }
        return dealDataFlow { retrofitManager.create(Api::class.java).getCinemaList(options) }
    }

    suspend fun getHealthyList(keyword:String?,sid:String): Flow<HealthyListResp> {
        val options = HashMap<String, Any>()
        options["sid"]=sid
        if(keyword.isNullOrEmpty()){

        }else{
            options["keyword"]=keyword
        }
        return dealDataFlow { retrofitManager.create(Api::class.java).getHealthyList(options) }
    }

    suspend fun getHotelDetail(id:String): Flow<HotelDetailResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getHotelDetail(id) }
    }

    /**
     * Every value is sent as a string, with size defaulting to 5. For example, page 2 with the
     * default size sends page="2" and size="5" together with the three ids and dates.
     */
    suspend fun getHotelRoomList(id:String,sdate:String,edate:String,page: Int,size:Int = 5): Flow<HotelRoomListResp> {
        val options = HashMap<String, Any>()
        options["id"]= id
        options["sdate"]= sdate
        options["edate"]= edate
        options["page"]=page.toString()
        options["size"]=size.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getHotelRoomList(options) }
    }

    /**
     * isfavorite defaults to 1 and is sent as the string "1". Callers pass another value to send a
     * different flag.
     */
    suspend fun memberFavoriteToggle(id:String,type:String,isfavorite:Int = 1): Flow<CollectionRespData> {
        val options = HashMap<String, Any>()
        options["id"]= id
        options["type"]= type
        options["isfavorite"]=isfavorite.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).memberFavoriteToggle(options) }
    }

    suspend fun getHotelRoomDetail(id:String): Flow<HotelRoomDetailResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getHotelRoomDetail(id) }
    }

    suspend fun getKTVDetail(id:String): Flow<KTVDetailResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getKTVDetail(id) }
    }

    suspend fun getHealthyDetail(id:String): Flow<HealthyDetailResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getHealthyDetail(id) }
    }

    suspend fun getCinemaDetail(id:String): Flow<CinemaDetailResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getCinemaDetail(id) }
    }

    /**
     * The cinema id and date go to the Api as two separate arguments, not as a map.
     */
    suspend fun getCinemaMoviesList(cmid:String,date:String): Flow<CinemaMoviesResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getCinemaMoviesList(cmid, date) }
    }

    /**
     * Builds one parameter map whose keys depend on type. type and date are always present. A type
     * outside 5 to 8 matches no branch and sends only those two keys.
     */
    suspend fun consumeCreateOrder(consumeOrderCreateData:ConsumeOrderCreateData): Flow<AppointResp> {
        val options = HashMap<String, Any>()
        options["type"]= consumeOrderCreateData.type.toString()
        // The !! throws a NullPointerException when consumerDate is null, before any request is
        // built or sent. Every !! below behaves the same way for its own type.
        options["date"]= consumeOrderCreateData.consumerDate!!
        when (consumeOrderCreateData.type) {
            5 -> {
                //酒店
                options["rid"]= consumeOrderCreateData.rid!!
                options["name"]= consumeOrderCreateData.consumerName!!
                options["phone"]= consumeOrderCreateData.consumerPhone!!
                options["card"]= consumeOrderCreateData.consumerCard!!
                options["sdate"]= consumeOrderCreateData.sdate!!
                options["edate"]= consumeOrderCreateData.edate!!
            }
            6 -> {
                //KTV
                options["kgid"]= consumeOrderCreateData.kgid!!
                options["name"]= consumeOrderCreateData.consumerName!!
                options["phone"]= consumeOrderCreateData.consumerPhone!!
            }
            7 -> {
                //影院
                options["cmhid"]= consumeOrderCreateData.cmhid!!
                // The seat selection object is serialized by Gson into a single JSON text value,
                // because each map entry carries one value.
                options["seatSelection"]= Gson().toJson(consumeOrderCreateData.seatSelection!!)
            }
            8 -> {
                //养生
                options["wgid"]= consumeOrderCreateData.wgid!!
                options["name"]= consumeOrderCreateData.consumerName!!
                options["phone"]= consumeOrderCreateData.consumerPhone!!
            }
        }
        // Every order type goes to the same doAppoint endpoint and is told apart only by the type
        // key.
        return dealDataFlow { retrofitManager.create(Api::class.java).doAppoint(options) }
    }

}
