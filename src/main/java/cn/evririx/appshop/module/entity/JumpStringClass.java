/*
 * Bundles a key, a String value and a target class for one navigation jump. The fields are public
 * and also have getters and setters, so both routes read and change the same state.
 */
package cn.evririx.appshop.module.entity;

public class JumpStringClass {

    public String key;
    /**
     * Unlike the primitive holders, this value can be null.
     */
    public String value;
    public Class<?> jumpActivity;

    public JumpStringClass(String key, String value, Class<?> jumpActivity) {
        this.key = key;
        this.value = value;
        this.jumpActivity = jumpActivity;
    }

    public Class<?> getJumpActivity() {
        return jumpActivity;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
