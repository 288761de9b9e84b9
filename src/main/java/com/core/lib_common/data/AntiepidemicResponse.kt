/*
 * Extends BaseData and carries a nullable list of AntiepidemicData entries.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class AntiepidemicResponse(
    val list: List<AntiepidemicData>?
) : BaseData()
