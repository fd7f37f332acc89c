/*
 * String keys for asset categories, where each constant's value is exactly its own field name, so
 * renaming a field alone breaks that match.
 */
package cn.evririx.appshop.module.entity;

public class AuthAssetsUploadConstant {
    // 信用卡
    public static final String credit = "credit";
    // 社保
    public static final String socialSecurityType = "socialSecurityType";
    // 汽车
    public static final String carType = "carType";
    // 公积金
    public static final String providentFundType = "providentFundType";
    // 是否是营业人
    public static final String isBusinessOwners = "isBusinessOwners";
    public static final String businessInsurance = "businessInsurance";
    // 房产
    public static final String houseType = "houseType";
}
