/*
 * Carries no data, so a receiver learns nothing from it except its type.
 */
package cn.evririx.appshop.module.event;

public class RefreshHomeEvent {


    public RefreshHomeEvent() {
    }


}
