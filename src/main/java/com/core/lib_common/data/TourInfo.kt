package com.core.lib_common.data

import java.io.Serializable

/**
 * description:游客信息
 */
data class TourInfo(
    //姓名	name
    val name:String?,
    //手机	phone
    val phone:String?,
    //身份证号	card
    val card:String?
):Serializable
