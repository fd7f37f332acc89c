package cn.evririx.appshop.utils;

import m5.e_2;

public class GsonManager {

    private static e_2 gsonInstance;

    public static synchronized e_2 getInstance() {

        if (null == gsonInstance) {
            gsonInstance = new e_2();
        }
        return gsonInstance;
    }
}
