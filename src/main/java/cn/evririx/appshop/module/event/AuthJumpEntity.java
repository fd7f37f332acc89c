/*
 * Immutable holder for one authorization step number, fixed at construction. The constants list
 * the known step values, but the constructor accepts any int without checking it.
 */
package cn.evririx.appshop.module.event;

public class AuthJumpEntity {
    public static final int STEP_UNAUTH = 1;
    public static final int STEP_CARD_FINISH = 2;
    public static final int STEP_BASEINFO_FINISH = 3;
    public static final int STEP_CONTACTS_FNISH = 4; //联系人提交
    public static final int STEP_FACE_FINISH = 6;

    private final int mAuthStep;

    public AuthJumpEntity(int authStep) {
        this.mAuthStep = authStep;
    }

    public int getmAuthStep() {
        return mAuthStep;
    }
}
