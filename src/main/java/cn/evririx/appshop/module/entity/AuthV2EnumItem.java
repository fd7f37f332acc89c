/*
 * Holds one selectable option as a value and a label, plus optional display data for selection, a
 * tip and a rate.
 */
package cn.evririx.appshop.module.entity;

public class AuthV2EnumItem {
    private String dictLabel;
    private String dictValue;
    private int hasSelected;
    private int hasShowTip;
    private String rateTip;
    private int rateValue;

    /**
     * The first argument becomes the value and the second the label: new AuthV2EnumItem("1",
     * "Single") gives getValue() "1" and getDesc() "Single".
     */
    public AuthV2EnumItem(String key, String desc) {
        this.dictValue = key;
        this.dictLabel = desc;
    }

    /**
     * Returns dictLabel, so desc and label are the same field under two names.
     */
    public String getDesc() {
        return dictLabel;
    }

    public int getHasSelected() {
        return hasSelected;
    }

    public int getHasShowTip() {
        return hasShowTip;
    }

    public String getRateTip() {
        return rateTip;
    }

    public int getRateValue() {
        return rateValue;
    }

    public String getValue() {
        return dictValue;
    }

    public void setDesc(String desc) {
        this.dictLabel = desc;
    }

    public void setValue(String value) {
        this.dictValue = value;
    }
}
