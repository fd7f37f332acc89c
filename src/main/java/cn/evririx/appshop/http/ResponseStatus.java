package cn.evririx.appshop.http;

/**
 * class describe: 请求返回状态码
 */

public class ResponseStatus {
    //请求成功
    public static final String SUCCESS = "200";
    //未登录
    public static final String LOGIN_TIMEOUT = "401";
    //服务器异常
    public static final String SERVICE_ERROR = "500";
    //访问的数据返回为空
    public static final String NO_DATA = "524";
    //网络超时
    public static final String NET_OUT_TIME = "1001";
    //无网络
    public static final String NET_LOST = "1002";
}
