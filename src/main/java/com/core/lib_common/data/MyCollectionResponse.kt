/*
 * Carries a nullable list of date-grouped collection items inside a BaseData response.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class MyCollectionResponse(var list: List<MyCollectionListData>?) : BaseData()
