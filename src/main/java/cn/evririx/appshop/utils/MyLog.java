/*
 * Logging helpers with fixed tags whose methods discard every message, so calls to them produce no
 * output.
 */
package cn.evririx.appshop.utils;

public class MyLog {

    public static final String TAG_MODULE = "tag_module";
    public static final String TAG_HTTP = "tag_http";

    // 日志输出已关闭
    public static void iModule(String msg) {
    }

    public static void iHttp(String msg) {
    }

    public static void iCustom(String tag, String msg) {
    }

}
