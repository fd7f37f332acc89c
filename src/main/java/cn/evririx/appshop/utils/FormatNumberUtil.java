/*
 * Adds thousands grouping to a numeric string and keeps any decimal part as typed.
 */
package cn.evririx.appshop.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 数字格式化显示工具类
 */
public class FormatNumberUtil {


    //数字添加千位分隔符
    public static String addComma(String num) {
        if (TextUtils.isEmpty(num)) {
            return "";
        }
        if (TextUtils.equals(",", ".")) {
            return num.replaceAll("(?<=\\d)(?=(?:\\d{3})+$)", ".");
        } else {
            // Only the integer part is reformatted, so "1234567.89" becomes "1,234,567" plus
            // ".89". The grouping character comes from the default locale, and an integer part
            // that is not numeric throws NumberFormatException.
            DecimalFormat df = new DecimalFormat("###,###");
            if (num.contains(".")) {
                String key[] = num.split("\\.");

                return df.format(Double.parseDouble(key[0])).concat(".").concat(key[1]);
            } else {
                return df.format(Double.parseDouble(num));
            }
        }
    }

}
