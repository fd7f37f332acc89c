/*
 * Bundles a key, a Parcelable value and a target class for one navigation jump. The fields are
 * public and also have getters and setters, so both routes read and change the same state.
 */
package cn.evririx.appshop.module.entity;

import android.os.Parcelable;

public class JumpParcelableClass {

    public String key;
    public Parcelable value;
    public Class<?> jumpActivity;

    public JumpParcelableClass(String key, Parcelable value, Class<?> jumpActivity) {
        this.key = key;
        // Stores the reference that was passed in, not a copy, so later changes to that object
        // show here.
        this.value = value;
        this.jumpActivity = jumpActivity;
    }

    public Class<?> getJumpActivity() {
        return jumpActivity;
    }

    public String getKey() {
        return key;
    }

    public Parcelable getValue() {
        return value;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Parcelable value) {
        this.value = value;
    }
}
