/*
 * Extends BaseData with one nullable favorite flag, so readers must handle null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class CollectionRespData(
    val isfavorite: Boolean?
) : BaseData()
