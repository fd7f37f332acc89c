package cn.evririx.appshop.module.entity;

/**
 * One axis of the spider (radar) chart: label, star rating and point colour.
 */
public class LuckInfo {
    private String name;
    private int star;
    private String color;

    public String getName() {
        return name;
    }

    public int getStar() {
        return star;
    }

    public String getColor() {
        return color;
    }
}
