/*
 * Bundles a key, a long value and a target class for one navigation jump. The fields are public
 * and also have getters and setters, so both routes read and change the same state.
 */
package cn.evririx.appshop.module.entity;

public class JumpLongClass {

    public String key;
    /**
     * A primitive long, so an unset value is 0L rather than null.
     */
    public long value;
    public Class<?> jumpActivity;

    public JumpLongClass(String key, long value, Class<?> jumpActivity) {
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

    public long getValue() {
        return value;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
