/*
 * An event object that carries one int position, fixed once in the constructor.
 */
package cn.evririx.appshop.module.entity;

/**
 * @describe 跳转Event
 */
public class JumpEvent {

    private int mPosition;

    public JumpEvent(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }
}
