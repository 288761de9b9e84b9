/*
 * Answers connectivity from the system ConnectivityManager's active network; having no active
 * network counts as not connected.
 */
package com.core.net.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper(private val context: Context) : NetworkConnectivity {
    override fun isConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
