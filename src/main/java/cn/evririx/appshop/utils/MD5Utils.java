/*
 * Hashes strings and byte arrays to lowercase hex with MD5, and formats the app's first signing
 * certificate as a colon-separated uppercase SHA-1 fingerprint. It also checks whether any signing
 * certificate's MD5 equals a fixed hex digest. isSignature reads certificates through
 * PackageManager and reuses md5(byte[]); the other methods stand alone. Failures are swallowed, so
 * the methods return false, an empty string or null instead of throwing.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MD5Utils {

    /**
     * MD5签名验证
     */
    public static boolean isSignature(Context mContext) {
        // Any exception, such as a missing package or a null signature array, makes the check
        // return false.
        try {
            String pkName = mContext.getPackageName();
            PackageManager pm = mContext.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkName,
                    PackageManager.GET_SIGNATURES);
            Signature[] sigs = packageInfo.signatures;//获取签名信息
            for (Signature sig :
                    sigs) {
                byte[] sigBytes = sig.toByteArray();//注意事项：此处获取的是byte[] 类型的
                // The compare ignores case because md5(byte[]) yields lowercase hex while the
                // constant is uppercase. The first matching certificate ends the loop with true.
                String sigMd5 = md5(sigBytes);
                if (sigMd5
                        .equalsIgnoreCase("A6EC44BACE5930EB030C41FC109A1CCE")) {
                    MyLog.iModule("APK Signature:正确");
                    return true;
                } else {
                    MyLog.iModule("APK Signature:不匹配");
                }

            }
            // Reached when no certificate matches, including when the signature array is empty.
            return false;

        } catch (Exception e) {

            return false;
        }
    }

    /**
     * MD5转码
     *
     * @param str
     * @return
     */
    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // str.getBytes() uses the platform default charset, so non-ASCII input is hashed in that
        // encoding.
        try {
            // 创建具有指定算法名称的信息摘要
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // 使用指定的字节数组对摘要进行最后更新，然后完成摘要计算
            byte[] results = md5.digest(str.getBytes());
            // 将得到的字节数组变成字符串返回
            String resultString = "";
            for (byte b : results) {
                // Masking with 0xff turns a signed byte into 0..255. For example, byte -1 becomes
                // 255 and gives "ff", while byte 10 gives "a", which is padded to "0a" so each
                // byte takes two hex digits.
                int number = b & 0xff;
                String str2 = Integer.toHexString(number);
                if (str2.length() == 1) {
                    resultString += "0";
                }
                resultString += str2;
            }
            return resultString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if MD5 is unavailable; null or empty input already returned "" above.
        return "";
    }

    /**
     * 获取应用签名（sha1）
     *
     * @param context
     * @return
     */
    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first certificate is fingerprinted.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                // A colon follows every byte, so the trailing one is cut below. For example, bytes
                // 0x0A and 0xFF build "0A:FF:", which becomes "0A:FF".
                hexString.append(":");
            }
            String result = hexString.toString();
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5(byte[] bytes) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest.digest()) {
                // %02x pads each byte to two lowercase digits, the same format as md5(String).
                // Unlike md5(String), an empty array is hashed rather than returning an empty
                // string.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

}
