/*
 * A home page section that supplies its own view and receives HomeData to display.
 */
package cn.evririx.appshop.module.inte;

import android.view.View;

import cn.evririx.appshop.module.entity.HomeV2Entity;

public interface HomePageV2 {

    View getView();

    void setData(HomeV2Entity.HomeData homeData);

}
