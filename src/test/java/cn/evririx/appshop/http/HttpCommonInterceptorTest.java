/*
 * Puts HttpCommonInterceptor in front of a recording interceptor on one OkHttpClient, so the
 * recorder sees each request just as the common interceptor rewrote it. It keeps that request and
 * its body text, then passes it on unchanged. A Retrofit NetService built on this client sends
 * calls with PostType.FORM, JSON or BODY_RSA. Each test then checks the server's answer, or its
 * error, and the last recorded request. The RSA-only endpoints reject the plain encodings with
 * code 400, but the body has already been recorded by then, so its encoding can still be checked.
 */
package cn.evririx.appshop.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.BuildConfig;
import cn.evririx.appshop.http.exception.HttpOtherException;
import cn.evririx.appshop.http.net.NetService;
import cn.evririx.appshop.http.network.NetworkManager;
import cn.evririx.appshop.http.network.interceptor.HttpCommonInterceptor;
import cn.evririx.appshop.module.entity.ContentEntity;
import cn.evririx.appshop.module.entity.UpdateImgEntity;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What HttpCommonInterceptor puts on the wire (body encoding by myHttpRequestType, common headers,
 * url_name host switch), seen by a recorder placed after it on the way to the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCommonInterceptorTest {
    /**
     * Filled in step with bodies: entry i of each list belongs to the same call.
     */
    private final List<Request> sent = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    private NetService service;
    private OkHttpClient client;

    @Before
    public void setUp() {
        AppHost.server();
        // Interceptors run in the order they are added, so the recorder comes after the common
        // interceptor and sees the headers, body and host it set.
        client = new OkHttpClient.Builder()
                .addInterceptor(new HttpCommonInterceptor.Builder().build())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Buffer buffer = new Buffer();
                    if (request.body() != null) {
                        // The body is copied into a buffer so its text can be kept; a GET has no
                        // body and is recorded as "".
                        request.body().writeTo(buffer);
                    }
                    sent.add(request);
                    bodies.add(buffer.readUtf8());
                    // The recorded request itself is sent on, so what the server receives matches
                    // what is recorded.
                    return chain.proceed(request);
                })
                .build();
        // Retrofit calls go through both interceptors on this client; the RxJava2 adapter lets
        // tests wait on a result with blockingFirst().
        service = new Retrofit.Builder().client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NetworkManager.getBASE_URL())
                .build().create(NetService.class);
    }

    /**
     * Newest recorded request; fails with an index error if nothing has been sent yet.
     */
    private Request last() {
        return sent.get(sent.size() - 1);
    }

    private String lastBody() {
        return bodies.get(bodies.size() - 1);
    }

    /**
     * A JSON array given as one string field, used to see how each body type carries a field that
     * holds an array.
     */
    private static String contacts() {
        return "[{\"name\":\"张三\",\"phone\":\"13000000241\",\"relation\":\"父母\"},"
                + "{\"name\":\"李四\",\"phone\":\"13000000242\",\"relation\":\"朋友\"}]";
    }

    /** Type 1 (the default): JSON of the form fields, all strings, the type field dropped; arrays stay arrays. */
    @Test
    public void jsonBodyByDefault() {
        // The int 6 arrives as the string "6" in the JSON body, showing that every field is sent
        // as text.
        ContentEntity content = service.getContent(6).blockingFirst();
        assertEquals("200", content.code);
        assertEquals("隐私保护指引", content.getData().getName());
        assertEquals(MediaType.get("application/json; charset=utf-8"), last().body().contentType());
        assertEquals("{\"pageType\":\"6\"}", lastBody());

        AppHost.login("13000000240");
        try {
            // The endpoint refuses plain JSON, but the recorder has already kept the body, which
            // is parsed below.
            service.authContactsV3(contacts(), PostType.JSON).blockingFirst();
            fail("an RSA-only endpoint took a plain JSON body");
        } catch (HttpOtherException e) {
            assertEquals("400", e.getErrorCode());
            assertEquals("请求参数未加密", e.getErrorMessage());
        }
        // The contacts string is sent as a real JSON array, not a quoted string, and the field
        // naming the body type is not in the output.
        JsonObject json = JsonParser.parseString(lastBody()).getAsJsonObject();
        assertFalse(json.has("myHttpRequestType"));
        assertTrue(json.get("contacts").isJsonArray());
        assertEquals("张三", json.getAsJsonArray("contacts").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Type 2: bare Base64 of 128-byte RSA blocks (117-byte chunks), which the server decrypts and accepts. */
    @Test
    public void rsaBodyIsEncryptedAndAccepted() {
        AppHost.login("13000000243");
        // Logged in first, so the endpoint is reached with a token.
        BaseResponseEntity ok = service.authContactsV3(contacts(), PostType.BODY_RSA).blockingFirst();
        assertEquals("200", ok.code);
        String body = lastBody();
        // Cipher text cannot begin with "{" and must not hold any phone number from the contacts
        // in clear text.
        assertFalse(body, body.trim().startsWith("{"));
        assertFalse(body.contains("13000000241"));
        // The MIME decoder also accepts Base64 text that has been split into lines.
        byte[] cipher = java.util.Base64.getMimeDecoder().decode(body.trim());
        assertEquals(0, cipher.length % 128);
        // Each chunk of 117 bytes or less becomes one 128-byte block; the two-entry contacts JSON
        // is longer than 117 bytes, so it needs at least two blocks, 256 bytes.
        assertTrue("a body over 117 bytes takes several blocks", cipher.length >= 256);
        // The content type stays JSON even though the body is Base64 text.
        assertEquals(MediaType.get("application/json; charset=utf-8"), last().body().contentType());

        // The SMS-code request the login screen sends: the server read the mobile out of the cipher.
        service.sendCodeRsa("13000000244", PostType.BODY_RSA).blockingFirst();
        // A code stored for this number means the server decrypted the body and found the mobile
        // in it.
        assertNotNull(AppHost.server().lastSmsCode("13000000244"));
    }

    /** Type 0: a url-encoded form without the type field. */
    @Test
    public void formBody() {
        try {
            // Sent as a form, the request is refused, and no code is stored for the number.
            service.sendCodeRsa("13000000245", PostType.FORM).blockingFirst();
            fail("an RSA-only endpoint took a form");
        } catch (HttpOtherException e) {
            assertEquals("400", e.getErrorCode());
        }
        // The form type has no charset parameter, unlike the JSON bodies.
        assertEquals(MediaType.get("application/x-www-form-urlencoded"), last().body().contentType());
        assertEquals("mobile=13000000245", lastBody());
        assertNull(AppHost.server().lastSmsCode("13000000245"));

        // A field that holds a JSON array goes as its text.
        AppHost.login("13000000247");
        try {
            service.authContactsV3(contacts(), PostType.FORM).blockingFirst();
            fail("an RSA-only endpoint took a form");
        } catch (HttpOtherException e) {
            assertEquals("400", e.getErrorCode());
        }
        // The cast works only if type 0 builds a FormBody; the array field's value is the exact
        // text that was passed in.
        FormBody form = (FormBody) last().body();
        assertEquals("contacts", form.name(0));
        assertEquals(contacts(), form.value(0));
    }

    /** A raw body, neither form nor multipart, goes as it is. */
    @Test
    public void rawBodyAsItIs() throws Exception {
        // Built by hand and sent on the client without Retrofit, so it has no field naming a body
        // type, and the interceptor passes the JSON through as sent.
        Request raw = new Request.Builder().url(NetworkManager.getBASE_URL() + "content/get")
                .post(RequestBody.create("{\"pageType\":\"6\"}", MediaType.get("application/json"))).build();
        try (Response response = client.newCall(raw).execute()) {
            assertTrue(response.body().string().contains("隐私保护指引"));
        }
        assertEquals("{\"pageType\":\"6\"}", lastBody());
    }

    /** Every request carries the common headers; GET keeps its body-less form; url_name picks the host and is removed. */
    @Test
    public void commonHeadersAndUrlName() {
        // A GET sent before any login, so the headers below show their values for a user who is
        // not logged in.
        assertEquals("200", service.getContactRelationDict().blockingFirst().code);
        Request get = last();
        assertEquals("GET", get.method());
        assertNull(get.body());
        assertEquals(BuildConfig.VERSION_NAME, get.header("appVersion"));
        // Not logged in: Authorization is present and empty rather than missing; oaId is empty
        // too.
        assertEquals("", get.header("Authorization"));
        assertFalse(get.header("channel").isEmpty());
        assertEquals(Build.MANUFACTURER, get.header("deviceBrand"));
        assertEquals(Build.MODEL, get.header("deviceModel"));
        assertEquals("Robolectric", get.header("ua"));
        assertEquals("", get.header("oaId"));
        assertNotNull(get.header("osVersion"));
        assertNotNull(get.header("deviceId"));

        // The token from this login is expected on every later request.
        String token = AppHost.login("13000000246").getData().getToken();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0};
        // A multipart upload goes through the interceptor without being re-encoded, which the
        // content-type check below shows.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(png, MediaType.get("image/png")));
        UpdateImgEntity uploaded = service.uploadFile(part).blockingFirst();
        assertTrue(uploaded.getData().getUrl().endsWith(".png"));
        Request upload = last();
        // The recorded upload carries the token, has no url_name header and goes to the host of
        // NetworkManager.getBASE_URL_COMMON() instead of the default base URL.
        assertEquals(token, upload.header("Authorization"));
        assertNull(upload.header("url_name"));
        assertEquals(okhttp3.HttpUrl.get(NetworkManager.getBASE_URL_COMMON()).host(), upload.url().host());
        // Checked by prefix because the multipart content type ends with a boundary parameter.
        assertTrue(upload.body().contentType().toString().startsWith("multipart/form-data"));
    }
}
