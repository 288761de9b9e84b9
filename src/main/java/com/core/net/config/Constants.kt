package com.core.net.config

const val contentType = "Content-Type"
const val contentTypeValue = "application/json"

const val Encoding = "UTF-8"

/**
 * The trailing slash makes relative paths resolve beneath app/ rather than replacing it.
 */
val URL_BASE = "https://www.shop.example/app/"
