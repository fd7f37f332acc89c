/*
 * One no-argument method; callers invoke onNext without passing any data.
 */
package cn.evririx.appshop.module.inte;

/**
 * 认证流程
 * 用户完成一个认证之后，下一步进行什么操作的接口
 */
public interface OnAuthNextClickListener {
    void onNext();
}
