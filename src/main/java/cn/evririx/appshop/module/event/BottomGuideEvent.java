/*
 * Event wrapper around one HomeV2Entity.BottomGuideVO. The value is set in the constructor and
 * exposed read-only through its getter.
 */
package cn.evririx.appshop.module.event;

import cn.evririx.appshop.module.entity.HomeV2Entity;

public class BottomGuideEvent {
    private HomeV2Entity.BottomGuideVO guideVO;

    public BottomGuideEvent(HomeV2Entity.BottomGuideVO guideVO) {
        this.guideVO = guideVO;
    }

    public HomeV2Entity.BottomGuideVO getGuideVO() {
        return guideVO;
    }
}
