/*
 * Holds a response whose data carries display texts, an icon, an amount kept as a string and a tag
 * list that reuses HomeV2Entity.TagListItem; the fields are public and have no getters.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class PreCreditEntity extends BaseResponseEntity {
    private PreCreditData data;

    public PreCreditData getData() {
        return data;
    }

    public static class PreCreditData {
        public String amount;
        public String amountTile;
        public String bottomTitle;
        public String icon;
        public String increaseSubTitle;
        public String increaseTitle;
        public List<HomeV2Entity.TagListItem> tagList;
        public String topTitle;
    }
}
