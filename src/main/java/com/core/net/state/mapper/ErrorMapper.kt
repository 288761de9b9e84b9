package com.core.net.state.mapper

/**
 * Texts for the client-side error codes.
 */
class ErrorMapper {
    private val errors = mapOf(
        1000 to "网络请求失败",
        1002 to "网络连接异常",
        1008 to "当前没有开启网络"
    )

    fun getErrorString(code: Int): String = errors[code] ?: "网络请求失败($code)"
}
