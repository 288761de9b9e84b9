/*
 * Wraps nullable ClientInfo in BaseData; as a plain class, equality compares references.
 */
package com.core.lib_common.data

import com.core.net.BaseData

class SettingClientInfoResp(
    val info: ClientInfo?
) : BaseData()
