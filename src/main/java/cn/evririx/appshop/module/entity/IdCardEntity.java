/*
 * Holds identity-card details as plain strings: the card number, the two side images (positive and
 * negative), the validity period, nation, native place and real name. Each field has a getter and
 * setter, starts null, and gets no check on format or length.
 */
package cn.evririx.appshop.module.entity;

public class IdCardEntity {
    private String idCard;
    private String idCardNegative;
    private String idCardPeriod;
    private String idCardPositive;
    private String nation;
    private String nativePlace;
    private String realName;

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardNegative() {
        return idCardNegative;
    }

    public String getIdCardPeriod() {
        return idCardPeriod;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public String getNation() {
        return nation;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Each setter stores the value as given, so a null or empty argument simply overwrites the
     * previous value.
     */
    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardNegative(String idCardNegative) {
        this.idCardNegative = idCardNegative;
    }

    public void setIdCardPeriod(String idCardPeriod) {
        this.idCardPeriod = idCardPeriod;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
