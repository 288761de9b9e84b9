/*
 * Holds a user-transfer response whose info is untyped Any and must be cast.
 */
package com.core.lib_common.data

data class TransferUserRespData(
    val info: Any
)
