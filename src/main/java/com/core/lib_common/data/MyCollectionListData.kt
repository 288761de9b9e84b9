/*
 * Groups collection items under one date string; either value may be null.
 */
package com.core.lib_common.data

data class MyCollectionListData(
    val date: String?,
    val list: List<MyCollectionData>?
)
