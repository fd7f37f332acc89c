/*
 * Immutable event that carries a single id string, set once when it is built.
 */
package cn.evririx.appshop.module.event;

public class AddRecordEvent {

    private final String id;

    public AddRecordEvent(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }


}
