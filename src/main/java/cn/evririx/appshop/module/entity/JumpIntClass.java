/*
 * Bundles a key, an int value and a target class for one navigation jump. The fields are public
 * and also have getters and setters, so both routes read and change the same state.
 */
package cn.evririx.appshop.module.entity;

public class JumpIntClass {

    public String key;
    /**
     * A primitive int, so an unset value is 0 rather than null.
     */
    public int value;
    public Class<?> jumpActivity;

    public JumpIntClass(String key, int value, Class<?> jumpActivity) {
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

    public int getValue() {
        return value;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
