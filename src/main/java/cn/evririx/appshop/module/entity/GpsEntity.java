/*
 * Carries one resolved location as address parts in strings, plus longitude, latitude and a
 * coordinate type. The no-arg constructor leaves every string empty and both coordinates at 0.0.
 * The full constructor sets all ten fields at once. There are no setters, so the values are fixed
 * after construction, and toString lists every field for logging.
 */
package cn.evririx.appshop.module.entity;

public class GpsEntity {
    /**
     * Because of the empty-string defaults, a default instance returns "" rather than null from
     * its string getters, unless the full constructor is given nulls.
     */
    private String addressDetail = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String adcode = "";
    private String town = "";
    private double longitude = 0.0;
    private double latitude = 0.0;
    private String coorType = "";

    public GpsEntity() {
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getCity() {
        return city;
    }

    public String getCoorType() {
        return coorType;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getTown() {
        return town;
    }

    /**
     * The parameters are seven strings, then longitude before latitude, then the coordinate type;
     * swapping the two doubles still compiles and misplaces the point.
     */
    public GpsEntity(String addressDetail, String province, String city, String district, String street, String adcode, String town, double longitude, double latitude, String coorType) {
        this.addressDetail = addressDetail;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.adcode = adcode;
        this.town = town;
        this.longitude = longitude;
        this.latitude = latitude;
        this.coorType = coorType;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and the doubles print bare, so a default
        // instance shows addressDetail='' and longitude=0.0.
        return "GpsEntity{" +
                "addressDetail='" + addressDetail + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", adcode='" + adcode + '\'' +
                ", town='" + town + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", coorType='" + coorType + '\'' +
                '}';
    }
}
