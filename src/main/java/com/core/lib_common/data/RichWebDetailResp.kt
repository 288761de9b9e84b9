/*
 * Response model whose single text field is never null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class RichWebDetailResp(
    val text: String
) : BaseData()
