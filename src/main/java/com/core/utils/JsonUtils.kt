/*
 * Thin wrappers over FastJson's JSON class; parseArray turns a null result into an empty list.
 */
package com.core.utils

import com.alibaba.fastjson.JSON

object JsonUtils {
    @JvmStatic
    fun toJsonString(any: Any?): String = JSON.toJSONString(any)

    @JvmStatic
    fun <T> parseArray(json: String, clazz: Class<T>): List<T> = JSON.parseArray(json, clazz) ?: emptyList()

    @JvmStatic
    fun <T> parseObject(json: String, clazz: Class<T>): T = JSON.parseObject(json, clazz)
}
