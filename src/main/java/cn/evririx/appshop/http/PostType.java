package cn.evririx.appshop.http;

/**
 * class describe:POST请求类型
 */

public class PostType {
    //FormUrlEncoded 请求格式
    public static final int FORM = 0x000000;

    //Json 请求格式
    public static final int JSON = 0x000001;

    //body请求格式
    public static final int BODY_RSA = 0x000002;
}
