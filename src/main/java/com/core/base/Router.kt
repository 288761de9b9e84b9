/*
 * Turns an app path string into an activity class and starts it from an activity, a fragment or a
 * plain context. A caller builds a Router with one of the with factories, may attach extras, and
 * then calls toPath. The path is looked up in routes, the stored simple name is prefixed with the
 * UI package and loaded by reflection, and the launch call is chosen from what the Router holds
 * and whether a request code was given. Unknown paths and classes that cannot be loaded end in a
 * warning log and no launch.
 */
package com.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * Opens a screen by its path. The table maps each path the app uses to its activity; the
 * activity is looked up by name when it is opened.
 */
class Router private constructor(private val context: Context?, private val fragment: Fragment?) {
    /**
     * Set by setExtras and added to the intent of each later toPath call on this same instance.
     */
    private var extras: Bundle? = null

    fun setExtras(bundle: Bundle?): Router = apply { extras = bundle }

    /**
     * Passes -1, so the launch never asks for a result.
     */
    fun toPath(path: String) = toPath(path, -1)

    /**
     * With a request code ≥ 0 the result goes back to the fragment or activity that asked.
     */
    fun toPath(path: String, requestCode: Int) {
        // A fragment takes precedence over the stored context, and requireContext throws if the
        // fragment is not attached. With neither a fragment nor a context, the call returns
        // without doing anything.
        val ctx = fragment?.requireContext() ?: context ?: return
        // Null here covers both a path missing from routes and a name whose class cannot be
        // loaded.
        val target = routeClass(path)
        if (target == null) {
            Log.w(TAG, "no screen for $path")
            return
        }
        val intent = Intent(ctx, target)
        extras?.let { intent.putExtras(it) }
        when {
            // Branch order decides who receives the result. A fragment with a code ≥ 0 gets it
            // itself, and an activity context with such a code gets it on the activity. Otherwise
            // the screen starts with no result. A non-activity context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity. For example, a Router made with an
            // application context and toPath("/login", 5) reaches the last branch, so the code 5
            // is dropped.
            fragment != null && requestCode >= 0 -> fragment.startActivityForResult(intent, requestCode)
            ctx is Activity && requestCode >= 0 -> ctx.startActivityForResult(intent, requestCode)
            ctx is Activity -> ctx.startActivity(intent)
            else -> ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    companion object {
        private const val TAG = "Router"
        /**
         * Joined to each simple name in routes, so "/login" loads UI + "LoginActivity".
         */
        private const val UI = "com.zalnolin.daily.module_launcher.ui.activity."

        /** path → activity */
        val routes: Map<String, String> = mapOf(
            "/launcher/main" to "MainActivity",
            "/login" to "LoginActivity",
            "/home/rich_text" to "RichTextDetailActivity",
            "/home/qr_scan" to "QrScanActivity",
            "/location/option" to "LocationOptionActivity",
            "/scenic/detail" to "ScenicDetailActivity",
            "/scenic/appoint" to "AppointActivity",
            "/scenic/event" to "ScenicEventActivity",
            "/scenic/rent_list" to "RentListActivity",
            "/scenic/rent_detail" to "RentDetailActivity",
            "/scenic/rent_form" to "RentFormActivity",
            "/scenic/show_qr" to "ShowQrActivity",
            "/consume/list" to "ConsumeListActivity",
            "/consume/hotel/detail" to "HotelDetailActivity",
            "/consume/date_select" to "DateSelectActivity",
            "/consume/room/detail" to "RoomDetailActivity",
            "/consume/ktv/detail" to "KtvDetailActivity",
            "/consume/cinema/detail" to "CinemaActivity",
            "/consume/cinema/select_seat" to "CinemaSelectSeatActivity",
            "/consume/healthy/detail" to "HealthyDetailActivity",
            "/consume/order_confirm" to "OrderConfirmActivity",
            "/market/goods/detail" to "GoodsDetailActivity",
            "/market/shop/detail" to "ShopDetailActivity",
            "/market/create/order" to "CreateOrderActivity",
            "/market/pay" to "PayOrderActivity",
            "/market/order/status" to "OrderStatusActivity",
            "/me/order_list" to "OrderListActivity",
            "/me/order_detail" to "OrderDetailActivity",
            "/me/logistics" to "OrderLogisticsActivity",
            "/me/drawback" to "ApplicationDrawbackActivity",
            "/me/drawback/detail" to "ApplicationDrawbackDtailActivity",
            "/me/running" to "AccountRunningActivity",
            "/me/replacement" to "MyReplacementActivity",
            "/me/integral" to "MeIntegralManagerActivity",
            "/me/order_intetgral_list" to "OrderIntergralListActivity",
            "/my/qr" to "MyQrCodeActivity",
            "/my/event" to "MyEventActivity",
            "/my/team" to "MyTeamActivity",
            "/my/coupon" to "MyCouponActivity",
            "/my/setting" to "SettingActivity",
            "/my/collection" to "MyCollectionActivity",
            "/my/address/manager" to "AddressManagerActivity",
            "/my/address/edit" to "AddressEditActivity",
            "/point/market/main" to "PointMarketActivity",
            "/point/market/goods/detail" to "PointGoodsDetailActivity",
            "/point/market/goods/search" to "SearchActivity",
            "/user/verify" to "UserVerifyActivity",
            "/user/upgrade" to "UpgradeDetailActivity",
            "/user/goodUpgrade" to "GoodUpgradeDetailActivity"
        )

        /**
         * Returns null for a path absent from routes or a name that Class.forName cannot find.
         * Other throwables raised while loading the class are not caught here.
         */
        fun routeClass(path: String): Class<*>? {
            val name = routes[path] ?: return null
            return try {
                Class.forName(UI + name)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        /**
         * Each factory fills only one of context and fragment. The Context? overload accepts null,
         * which turns every later toPath call into a no-op.
         */
        fun with(activity: Activity) = Router(activity, null)
        fun with(fragment: Fragment) = Router(null, fragment)
        fun with(context: Context?) = Router(context, null)
    }
}
