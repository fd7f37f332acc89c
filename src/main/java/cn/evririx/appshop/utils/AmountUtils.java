/*
 * Parses a comma-grouped amount into an int, so "1,234" becomes 1234.
 */
package cn.evririx.appshop.utils;

import android.text.TextUtils;

public class AmountUtils {

    /**
     * @description: 格式化金额，去除掉逗号分隔符
     */
    public static int getAmountFormat(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return 0;
        }
        if(amount.contains(",")){
            amount = amount.replace(",", "");
        }
        int num = 0;
        try {
            // Any input that cannot be parsed, such as "12.50" or a value above Integer.MAX_VALUE,
            // yields 0, the same as empty input.
            num = Integer.parseInt(amount);
        }catch (Exception e){
            e.printStackTrace();
        }
        return num;
    }


}
