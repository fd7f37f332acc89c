/*
 * Lazily creates one shared Gson; the synchronized getter stops concurrent first calls from
 * creating two.
 */
package cn.evririx.appshop.utils;

import com.google.gson.Gson;

public class GsonManager {

    private static Gson gsonInstance;

    public static synchronized Gson getInstance() {

        if (null == gsonInstance) {
            gsonInstance = new Gson();
        }
        return gsonInstance;
    }
}
