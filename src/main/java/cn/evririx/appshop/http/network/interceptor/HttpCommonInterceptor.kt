/*
 * Rewrites every outgoing request and checks every response for the app's JSON envelope. Before
 * sending, intercept may move the request to another base host named by the url_name header and
 * sets the headers from RequestHeaderParam. getNewRequest then rebuilds a form body, merged with
 * the common body params, as JSON, RSA-encrypted JSON or a form, and rebuilds a multipart body as
 * a fresh form multipart. After the call the body is logged and read once. An empty body, invalid
 * JSON or a code other than 200 throws HttpOtherException, and a 401 also logs the user out;
 * otherwise the response is returned holding the same text.
 */
package cn.evririx.appshop.http.network.interceptor

import android.text.TextUtils

import cn.evririx.appshop.http.RSAUtilsNew
import cn.evririx.appshop.http.exception.HttpOtherException
import cn.evririx.appshop.http.network.NetworkManager
import cn.evririx.appshop.http.param.RequestCommonBodyParam
import cn.evririx.appshop.http.param.RequestHeaderParam
import cn.evririx.appshop.module.user.UserCenter
import cn.evririx.appshop.utils.CacheUtils
import cn.evririx.appshop.utils.GsonManager
import cn.evririx.appshop.utils.MyLog

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import com.google.gson.JsonParser

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer
import okio.BufferedSource

import org.json.JSONException
import org.json.JSONObject

class HttpCommonInterceptor : Interceptor {
  /** 公共Header参数 */
  private val mHeaderParamsMap: MutableMap<String, String> = HashMap<String, String>()

  /**
   * Copies the form fields with non-empty names into map, which starts as the common body params,
   * so a form field overwrites a common key of the same name. The map is then encoded by the
   * myHttpRequestType field: 1 (the default) gives plain JSON, 2 gives RSA-encrypted JSON and 0
   * gives a new form body; any other number returns null.
   */
  private fun getModuleParamas(body: RequestBody, map: MutableMap<String, Any?>): RequestBody? {
    var requestBody: RequestBody? = null
    var myHttpRequestType = 1
    if (body is FormBody) {
      val formBody: FormBody = body
      val size = formBody.size
      for (i in 0 until size) {
        val name = formBody.name(i)
        var value = formBody.value(i)
        if (TextUtils.isEmpty(name)) {
          continue
        } else {
          //类型请求方式
          if ("myHttpRequestType" == name) {
            // toInt throws NumberFormatException for a non-numeric value; the field itself is
            // never put into map, so it is not sent.
            myHttpRequestType = value.toInt()
            continue
          }
          if (TextUtils.isEmpty(value)) {
            value = ""
          }
          //数组形式的参数按JSON数组放入
          if (value.startsWith("[") && value.endsWith("]")) {
            // A value wrapped in brackets, such as "[1,2]", is parsed by JsonParser and stored as an
            // array instead of a string.
            map[name] = JsonParser.parseString(value).asJsonArray
          } else {
            map[name] = value
          }
        }
      }
    }
    // Example: fields a=1 and ids=[1,2] with no type field give JSON holding the common entries
    // plus "a":"1" and "ids":[1,2].
    if (myHttpRequestType == 1) {
      val request = GsonManager.getInstance().toJson(map)
      MyLog.iHttp("请求参数：$request")
      requestBody = request.toRequestBody("application/json; charset=utf-8".toMediaType())
    } else if (myHttpRequestType == 2) {
      var request = GsonManager.getInstance().toJson(map)
      MyLog.iHttp("请求rsa参数：$request")
      try {
        // An encryption failure surfaces as IOException, so the call fails through OkHttp's normal
        // error path.
        request = RSAUtilsNew.encryptByPublicKey(request, RSAUtilsNew.PUBLIC_KEY)
        requestBody = request.toRequestBody("application/json; charset=utf-8".toMediaType())
      } catch (e: Exception) {
        e.printStackTrace()
        throw IOException("请求参数加密失败", e)
      }
    } else if (myHttpRequestType == 0) {
      val builder = FormBody.Builder()
      for (key in map.keys) {
        // Values that are not strings, such as the arrays added above or non-string entries from
        // the common body, go as their text.
        val next: String? = map[key]?.toString()
        if (next != null) {
          builder.add(key, next)
        }
      }
      requestBody = builder.build()
    }
    return requestBody
  }

  /**
   * Copies every part into a new FORM-typed multipart body; the only caller passes a
   * MultipartBody, so the !! below holds.
   */
  private fun getMultipartParamas(body: RequestBody): RequestBody {
    var requestBody: MultipartBody.Builder? = null
    if (body is MultipartBody) {
      requestBody = MultipartBody.Builder()
      requestBody.setType(MultipartBody.FORM)
      for (i in 0 until body.size) {
        requestBody.addPart(body.part(i))
      }
    }
    return requestBody!!.build()
  }

  @Synchronized
  private fun getNewRequest(request: Request): Request {
    val body = request.body
    var newBody: RequestBody? = null
    if (body is FormBody) {
      val commonBody = RequestCommonBodyParam.getCommonBody()
      newBody = getModuleParamas(body, commonBody)
    } else if (body is MultipartBody) { //多类型参数
      newBody = getMultipartParamas(body)
    }
    // GET requests, and requests with no form or multipart body (a raw body or none), keep their
    // original body and URL params. Every other request is rebuilt as POST with the new body.
    if ("GET" == request.method || newBody == null) { //GET请求不替换请求体
      return request.newBuilder()
        .build()
    } else {
      // post() also sets the method, so a PUT or DELETE with a form or multipart body is sent as
      // POST.
      return request.newBuilder().post(newBody!!).build()
    }
  }

  /**
   * 解析请求表单中的参数
   */
  private fun moduleParams(request: Request): Map<String, String?> {
    val body = request.body
    val params: MutableMap<String, String?> = LinkedHashMap<String, String?>()
    if (body is FormBody) {
      val formBody: FormBody = body
      val size = formBody.size
      for (i in 0 until size) {
        val name = formBody.name(i)
        var value = formBody.value(i)
        if (TextUtils.isEmpty(name)) {
          continue
        } else {
          if (TextUtils.isEmpty(value)) {
            value = ""
          }
          params[name] = value
        }
      }
    }
    return params
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    //RequestBody字段(RequestBody是一次性的)存在，只能读取一次，再次读取就会抛出异常(okio closed)
    // 设置共用请求头、请求参数处理
    val oldRequest = chain.request()
    val requestBuilder = oldRequest.newBuilder().apply {
      method(oldRequest.method, oldRequest.body)
    }
    var httpUrl = oldRequest.url
    // 返回指定名称的所有请求头值(removeHeader)
    val urlNames = oldRequest.headers("url_name")
    if (urlNames.isNotEmpty()) {
      requestBuilder.removeHeader("url_name")
        // 按请求头切换请求域名
        when(urlNames[0]) {
          "user" -> NetworkManager.BASE_URL.toHttpUrlOrNull()
          "common" -> NetworkManager.BASE_URL_COMMON.toHttpUrlOrNull()
          else -> httpUrl
        }?.let { url ->
          httpUrl = httpUrl.newBuilder().apply {
            scheme(url.scheme)
            host(url.host)
            port(url.port)
          }.build()
        }
    }
    // 公共header
    val headerParamsMap: Map<String, String?> = RequestHeaderParam.getHeaders()
    // header() replaces any earlier value with the same name; the !! throws if a null key or value
    // comes back.
    if (headerParamsMap.isNotEmpty()) {
      for ((key, value) in RequestHeaderParam.getHeaders().entries) {
        requestBuilder.header(key!!, value!!)
      }
    }
    // 处理公共请求体
    val newRequest = getNewRequest(
      requestBuilder.url(httpUrl).build()
    )

    /** 输出日志 */
    val requestPath = newRequest.url.toString()
    MyLog.iHttp("""
请求地址：${newRequest.url}
请求参数：${GsonManager.getInstance().toJson(moduleParams(newRequest))}
请求头：${newRequest.headers}
        """.trimIndent())

    val response = chain.proceed(newRequest)
    // logResponse buffers the whole body and logs a clone of the buffer, so the body can still be
    // read by string() below.
    logResponse(response, requestPath)
    /** 判断是否成功 */
    val contentType = response.body!!.contentType()
    // string() consumes and closes the body, which is why a new body is built from this text at
    // the end.
    val responseBodyString = response.body!!.string()

    if (TextUtils.isEmpty(responseBodyString)) {
      throw HttpOtherException("500", "服务错误")
    }
    try {
      val jsonObject = JSONObject(responseBodyString)
      // optString returns an empty string when code is missing, and an empty code skips the check,
      // so such a response counts as success.
      val code = jsonObject.optString("code") // 状态码
      val msg = jsonObject.optString("msg") // 描述信息
      if (!TextUtils.isEmpty(code)) {
        if (code != "200") {
          // On 401, is_trigger_logout is first cached as false if the user is logged in, then
          // UserCenter logs out; the call still fails with the HttpOtherException below.
          if (code == "401") {
            if (UserCenter.getInstance().isLogin()) {
              CacheUtils.cacheBooleanData(
                  "is_trigger_logout", false)
            }
            MyLog.iModule("当前token已失效，跳转login页面")
            // 执行全局退出登录，并跳转登录页面
            UserCenter.getInstance().logout()
          }
          val exception = HttpOtherException(code, msg)
          exception.setTag(responseBodyString);
          throw exception
        }
      }
      return response.newBuilder()
        .body(responseBodyString.toResponseBody(contentType)).build()
    } catch (e: JSONException) {
      e.printStackTrace()
      throw HttpOtherException("500", e.message)
    }
  }

  /**
   * The builder fills and returns one instance; the numeric overloads pass the value's toString
   * text, so 1.5f becomes "1.5".
   */
  class Builder {
    var mHttpCommonInterceptor: HttpCommonInterceptor = HttpCommonInterceptor()
    /**
     * 添加参数
     *
     * @param key   键
     * @param value 值
     * @return 建造器
     */
    fun addHeaderParams(key: String, value: String): Builder {
      mHttpCommonInterceptor.mHeaderParamsMap[key] = value
      return this
    }

    /**
     * 构建
     *
     * @return 请求构造器
     */
    fun build(): HttpCommonInterceptor {
      return mHttpCommonInterceptor
    }

    /**
     * 添加参数
     *
     * @param key   键
     * @param value 值
     * @return 建造器
     */
    fun addHeaderParams(key: String, value: Int): Builder {
      return addHeaderParams(key, value.toString() + "")
    }

    /**
     * 添加参数
     *
     * @param key   键
     * @param value 值
     * @return 建造器
     */
    fun addHeaderParams(key: String, value: Float): Builder {
      return addHeaderParams(key, value.toString() + "")
    }

    /**
     * 添加参数
     *
     * @param key   键
     * @param value 值
     * @return 建造器
     */
    fun addHeaderParams(key: String, value: Long): Builder {
      return addHeaderParams(key, value.toString() + "")
    }

    /**
     * 添加参数
     *
     * @param key   键
     * @param value 值
     * @return 建造器
     */
    fun addHeaderParams(key: String, value: Double): Builder {
      return addHeaderParams(key, value.toString() + "")
    }
  }

  /**
   * request(Long.MAX_VALUE) pulls the full body into the source buffer, and reading a clone leaves
   * those bytes in place for later readers. The charset comes from the Content-Type and falls back
   * to UTF-8 when it is missing or unsupported.
   */
  @Throws(IOException::class)
  private fun logResponse(response: Response, requestPath: String) {
    val startNs = System.nanoTime()
    val tookMs: Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
    val responseBody: ResponseBody = response.body!!
    val source: BufferedSource = responseBody.source()
    source.request(Long.MAX_VALUE)
    val buffer: Buffer = source.buffer()
    var charset: Charset? = Charset.forName("UTF-8")
    val contentType: MediaType? = responseBody.contentType()
    if (contentType != null) {
      try {
        charset = contentType.charset(Charset.forName("UTF-8"))
      } catch (e: UnsupportedCharsetException) {
        e.printStackTrace()
      }
    }
    var newBuffer = buffer.clone()
    MyLog.iHttp(
"""
    响应地址：$requestPath
    响应内容：${newBuffer.readString(charset!!)}
    """.trimIndent())
  }
}
