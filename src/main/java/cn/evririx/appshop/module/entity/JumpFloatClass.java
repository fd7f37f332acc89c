/*
 * Bundles a key, a float value and a target class for one navigation jump. The fields are public
 * and also have getters and setters, so both routes read and change the same state.
 */
package cn.evririx.appshop.module.entity;

public class JumpFloatClass {

    public String key;
    /**
     * A primitive float, so an unset value is 0.0f rather than null.
     */
    public float value;
    public Class<?> jumpActivity;

    public JumpFloatClass(String key, float value, Class<?> jumpActivity) {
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

    public float getValue() {
        return value;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
