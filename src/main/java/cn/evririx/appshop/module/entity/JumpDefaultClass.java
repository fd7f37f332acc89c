/*
 * Holds only a target class for a jump, without the key and value that the other Jump*Class
 * holders carry.
 */
package cn.evririx.appshop.module.entity;

public class JumpDefaultClass {

    public Class<?> jumpActivity;

    public JumpDefaultClass(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }

    public Class<?> getJumpActivity() {
        return jumpActivity;
    }

    public void setJumpActivity(Class<?> jumpActivity) {
        this.jumpActivity = jumpActivity;
    }
}
