/*
 * Mutable holder for one city choice: province and city ids plus their display names.
 * LocationDialogUtils builds it from the positions tapped in the dialog. LocationManager stores it
 * as JSON and parses it back. The ids are Integer objects, so either one can be null when its list
 * was empty at selection time.
 */
package cn.evririx.appshop.module.location;

public class CityChooseResult {
    private Integer selectIdProvince;
    /**
     * Null when the city list was empty; cacheChooseCity then removes the stored city id instead
     * of writing one.
     */
    private Integer selectIdCity;
    private String selectNameProvince;
    private String selectNameCity;

    public CityChooseResult(Integer selectIdProvince, Integer selectIdCity, String
            selectNameProvince, String selectNameCity) {
        this.selectIdProvince = selectIdProvince;
        this.selectIdCity = selectIdCity;
        this.selectNameProvince = selectNameProvince;
        this.selectNameCity = selectNameCity;
    }

    public Integer getSelectIdCity() {
        return selectIdCity;
    }

    public Integer getSelectIdProvince() {
        return selectIdProvince;
    }

    public String getSelectNameCity() {
        return selectNameCity;
    }

    public String getSelectNameProvince() {
        return selectNameProvince;
    }

    public void setSelectIdCity(Integer selectIdCity) {
        this.selectIdCity = selectIdCity;
    }

    public void setSelectIdProvince(Integer selectIdProvince) {
        this.selectIdProvince = selectIdProvince;
    }

    public void setSelectNameCity(String selectNameCity) {
        this.selectNameCity = selectNameCity;
    }

    public void setSelectNameProvince(String selectNameProvince) {
        this.selectNameProvince = selectNameProvince;
    }
}
