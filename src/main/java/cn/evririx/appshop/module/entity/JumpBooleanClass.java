/*
 * Bundles a key, a boolean value and a target class for one navigation jump. The fields are public
 * and also have getters and setters, so both routes read and change the same state.
 */
package cn.evririx.appshop.module.entity;

public class JumpBooleanClass {

    public String key;
    public boolean value;
    /**
     * Class<?> accepts any class, and nothing here checks that it can be opened as a screen.
     */
    public Class<?> jumpActivity;

    public JumpBooleanClass(String key, boolean value, Class<?> jumpActivity) {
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

    public boolean isValue() {
        return value;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

}
