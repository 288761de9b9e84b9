/*
 * Pairs an error code with its text from ErrorMapper into a NetError.
 */
package com.core.net.state.mapper

class ErrorManager(private val errorMapper: ErrorMapper) {
    fun getError(code: Int) = NetError(code, errorMapper.getErrorString(code))
}

data class NetError(val code: Int, val description: String)
