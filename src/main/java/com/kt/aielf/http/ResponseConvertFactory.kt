/*
 * Retrofit asks this factory for both directions, and neither method returns null, so factories
 * registered after it are not consulted for bodies.
 */
package com.kt.aielf.http

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Responses go through GsonResponseBodyConverte (token expiry becomes ApiException);
 * request bodies are converted by the wrapped Gson factory.
 */
class ResponseConvertFactory(private val gsonFactory: GsonConverterFactory) : Converter.Factory() {
    /**
     * A Gson with default settings, independent of the wrapped factory's configuration.
     */
    private val gson = Gson()

    /**
     * Annotations and retrofit are ignored; the target type alone drives decoding.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        GsonResponseBodyConverte<Any>(gson, type)

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>,
                                      methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
