/*
 * Converter that parses each response body twice: first as a bare BaseBean to check the code, then
 * into the requested type.
 */
package com.kt.aielf.http

import com.google.gson.Gson
import com.kt.aielf.bean.BaseBean
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * 功 能：解析重写
 */
class GsonResponseBodyConverte<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T {
        // The body can be read only once, so the text is kept and reused for both parses.
        val strResponse = value.string()
        val baseBean: BaseBean<*> = gson.fromJson(strResponse, BaseBean::class.java)
        //token失效
        if (baseBean.code == 10010002) {
            throw ApiException(baseBean.code)
        }
        return gson.fromJson(strResponse, type)
    }
}
