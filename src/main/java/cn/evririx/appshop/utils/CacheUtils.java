/*
 * Static wrappers over the app's private "evririx" preference file. Each write opens its own
 * Editor and calls commit, which writes to disk synchronously on the calling thread; the boolean
 * result is ignored. Reads return the given default when the key is absent. All calls go through
 * MyApplication.getInstants(), so the application instance must exist first.
 */
package cn.evririx.appshop.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import cn.evririx.appshop.module.base.MyApplication;

public class CacheUtils {

    public static void cacheStringData(String key, String value){
        SharedPreferences.Editor mEdit = getMySp().edit();
        mEdit.putString(key,value);
        mEdit.commit();
    }

    public static void cacheIntData(String key, int value){
        SharedPreferences.Editor mEdit = getMySp().edit();
        mEdit.putInt(key,value);
        mEdit.commit();
    }

    public static void cacheLongData(String key, long value){
        SharedPreferences.Editor mEdit = getMySp().edit();
        mEdit.putLong(key,value);
        mEdit.commit();
    }

    public static void cacheBooleanData(String key, boolean value){
        SharedPreferences.Editor mEdit = getMySp().edit();
        mEdit.putBoolean(key,value);
        mEdit.commit();
    }

    /**
     * Removing a key that is absent has no effect; after removal the getters return their default.
     */
    public static void removeData(String key){
        SharedPreferences.Editor mEdit = getMySp().edit();
        mEdit.remove(key);
        mEdit.commit();
    }

    /**
     * As with the other getters, a key stored under another type throws ClassCastException instead
     * of returning defValue.
     */
    public static String getStringData(String key, String defValue){
        return getMySp().getString(key,defValue);
    }

    public static int getIntData(String key, int defValue){
        return getMySp().getInt(key,defValue);
    }

    public static long getLongData(String key, long defValue){
        return getMySp().getLong(key,defValue);
    }

    public static boolean getBooleanData(String key, boolean defValue){
        return getMySp().getBoolean(key,defValue);
    }

    @SuppressLint("WrongConstant")
    public static SharedPreferences getOutsideSp(){
        // Stays null when the package context cannot be created, so callers must check the result.
        SharedPreferences mSharedPreferences = null;

        try {
            Context c = MyApplication.getInstants().createPackageContext("cn.evririx.appshop",Context.CONTEXT_IGNORE_SECURITY);
            try {
                mSharedPreferences = c.getSharedPreferences("jyh", Context.MODE_WORLD_READABLE);
            } catch (SecurityException e) {
                mSharedPreferences = c.getSharedPreferences("jyh", Context.MODE_PRIVATE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mSharedPreferences;
    }

    /**
     * Opened by name on every call; the framework caches the instance per name, so repeated calls
     * are cheap and share one in-memory map.
     */
    public static SharedPreferences getMySp(){
        return MyApplication.getInstants().getSharedPreferences("evririx",Context.MODE_PRIVATE);
    }
}
