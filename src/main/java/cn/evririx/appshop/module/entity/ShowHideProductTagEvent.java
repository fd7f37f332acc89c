/*
 * Same immutable single-flag shape as the large-loan tag event, here for the product tag.
 */
package cn.evririx.appshop.module.entity;

public class ShowHideProductTagEvent {
    private boolean isShow;

    public ShowHideProductTagEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
