/*
 * Connection types reported by NetworkCallbackImpl; NONE marks a lost connection.
 */
package com.core.utils.network

enum class NetworkTypeEnum {
    NONE, WIFI, CELLULAR, ETHERNET, OTHER
}
