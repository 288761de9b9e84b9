/*
 * Retrofit converter factory that hands String-typed replies back as the raw body text. Every
 * other reply type, and every request body, goes to FastJson's own Retrofit factory.
 */
package com.core.net.json

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Decodes replies with FastJson (a String reply is handed on as the raw text).
 */
class FastJsonConverterFactory private constructor() : Converter.Factory() {
    private val delegate = Retrofit2ConverterFactory.create()

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Only the exact String type takes this path; a String inside a generic type such as
        // List<String> still goes to FastJson.
        if (type == String::class.java) {
            // use closes the body once its text has been read.
            return Converter<ResponseBody, String> { it.use { body -> body.string() } }
        }
        return delegate.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        @JvmStatic
        fun create() = FastJsonConverterFactory()
    }
}
