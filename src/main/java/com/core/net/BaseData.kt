package com.core.net

import java.io.Serializable

/**
 * Envelope of every reply: error 0 means success, message is shown otherwise. The payload is
 * declared by each subclass as its own fields, so the JSON is flat.
 */
open class BaseData : Serializable {
    var error: Int? = null
    var message: String? = null
}
