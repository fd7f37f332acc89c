/*
 * Builds a 32-character string of random decimal digits, one Math.random digit per loop pass.
 */
package cn.evririx.appshop.http.param;

/**
 * 32位随机数字串
 */
public class RandomCode {
    public static String getCode(){
        String code = "";
        for (int i = 0; i < 32; i++) {
            code += String.valueOf((int) (Math.random() * 10));
        }
        return code;
    }
}
