/*
 * Decoding helpers that turn checked encoding failures into unchecked ones; decodeAuthInfo chains
 * URL decoding and Base64 decoding to recover UTF-8 text.
 */
package cn.evririx.appshop.http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DecodeUtil {

    public static byte[] base64Decode(String data) {
        try {
            return Base64.decode(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 解码：先URL解码，再Base64解码为UTF-8字符串
     */

    public static String decodeAuthInfo(String str) {
        // URLDecoder turns '+' into a space, so a Base64 '+' must arrive percent-encoded as %2B to
        // survive this step.
        String s = urlDecode(str, "UTF-8");
        try {
            return new String(base64Decode(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String urlDecode(String str, String code) {
        try {
            return URLDecoder.decode(str, code);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
