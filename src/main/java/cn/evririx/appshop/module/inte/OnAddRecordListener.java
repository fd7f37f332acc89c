/*
 * Single no-argument callback that its caller invokes as onAdd.
 */
package cn.evririx.appshop.module.inte;

public interface OnAddRecordListener {
    void onAdd();
}
