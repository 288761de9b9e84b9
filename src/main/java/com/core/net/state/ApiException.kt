package com.core.net.state

/**
 * A failed request: an HTTP status, a reply's error code, or one of ErrorMapper's codes.
 */
class ApiException(val code: Int, override val message: String) : Exception(message)
