package com.callador.csnet.convert

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Type

/**
 * Net's converter: JSON bodies become the requested type through the app's Gson (GsonUtils);
 * a String is the body as it came, and files and raw responses are left to Net's own converter.
 */
class GsonConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
        String::class.java -> response.body?.string() as R?
        File::class.java, Response::class.java, ByteArray::class.java -> NetConverter.DEFAULT.onConvert<R>(succeed, response)
        else -> {
            if (!response.isSuccessful) throw ConvertException(response, "HTTP ${response.code}")
            response.body?.string()?.let { GsonUtils.getGson().fromJson<R>(it, succeed) }
        }
    }
}

/**
 * Retrofit's converter on the same Gson: answers are read as JSON; a String part goes as plain
 * text and any other body as JSON.
 */
class GsonConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        Converter<ResponseBody, Any?> { body -> body.use { GsonUtils.getGson().fromJson(it.charStream(), type) } }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        if (value is String) value.toRequestBody("text/plain; charset=utf-8".toMediaType())
        else GsonUtils.getGson().toJson(value).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
