/*
 * Hands out a single static insertion-ordered map for request body parameters. Each call empties
 * it first, so a map returned earlier is wiped as well.
 */
package cn.evririx.appshop.http.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestCommonBodyParam {
    public static Map<String, Object> commonBody;

    public static Map<String, Object> getCommonBody() {
        if (commonBody == null) {
            commonBody = new LinkedHashMap<>();
        } else {
            commonBody.clear();
        }
        return commonBody;
    }

}
