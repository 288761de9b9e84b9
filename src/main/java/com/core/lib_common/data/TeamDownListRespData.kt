/*
 * Carries a paginated team list, untyped as Any, so readers must cast it themselves.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class TeamDownListRespData(
    val list: Any // {"next_page_url":null,"prev_page_url":null,"current_page":1,"last_page":1,"data":[],"total":0,"per_page":12}
) : BaseData()
