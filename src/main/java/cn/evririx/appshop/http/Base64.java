/*
 * Puts java.util.Base64 behind two static calls. encode uses the basic encoder and decode uses the
 * MIME decoder, so anything encode produces always decodes back to the same bytes.
 */
package cn.evririx.appshop.http;

/**
 * Base64 codec used by RSAUtilsNew and DecodeUtil (standard alphabet, padded, no line breaks).
 * Decoding is lenient: line breaks and other characters outside the alphabet are skipped.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
