package com.core.net.config

const val contentType = "Content-Type"
const val contentTypeValue = "application/json"

const val Encoding = "UTF-8"

/**
 * The trailing slash makes relative paths resolve beneath app/ rather than replacing it. The
 * system property cshop.baseUrl points the app at another server (e.g. the local stand-in).
 */
val URL_BASE = System.getProperty("cshop.baseUrl") ?: "https://www.shop.example/app/"
