/*
 * Bundles bank-card binding inputs, a verification flag and four strings, so they can be passed
 * between Android components as a Parcelable. Instances are built either from five arguments or
 * empty, keeping the empty-string defaults. Both the Parcel constructor, which CREATOR calls, and
 * readFromParcel read a byte flag and then four strings, in the order writeToParcel writes them.
 */
package cn.evririx.appshop.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BindCardIntentEntity implements Parcelable {
    /**
     * The no-argument constructor leaves these defaults, so its getters return false and empty
     * strings rather than null.
     */
    private boolean isNeedVerCode = false;
    private String inputBankCardNo = "";
    private String bankName = "";
    private String payBankCode = "";
    private String cardReseRveMobile = "";

    /**
     * Values are stored exactly as passed, so a null argument replaces the empty-string default
     * with null.
     */
    public BindCardIntentEntity(boolean needVerCode, String bankCardNo, String bankName, String payBankCode, String reseRveMobile) {
        isNeedVerCode = needVerCode;
        inputBankCardNo = bankCardNo;
        this.bankName = bankName;
        this.payBankCode = payBankCode;
        cardReseRveMobile = reseRveMobile;
    }

    public BindCardIntentEntity() {
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardReseRveMobile() {
        return cardReseRveMobile;
    }

    public String getInputBankCardNo() {
        return inputBankCardNo;
    }

    public String getPayBankCode() {
        return payBankCode;
    }

    public boolean isNeedVerCode() {
        return isNeedVerCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance with the same reads as the Parcel constructor; changing one without
     * the other breaks the format.
     */
    public void readFromParcel(Parcel source) {
        isNeedVerCode = source.readByte() != 0;
        inputBankCardNo = source.readString();
        bankName = source.readString();
        payBankCode = source.readString();
        cardReseRveMobile = source.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel here stores the boolean as one byte, 1 for true and 0 for false; the readers
        // treat any non-zero byte as true.
        dest.writeByte(isNeedVerCode ? (byte) 1 : (byte) 0);
        dest.writeString(inputBankCardNo);
        dest.writeString(bankName);
        dest.writeString(payBankCode);
        dest.writeString(cardReseRveMobile);
    }

    /**
     * Reads the flag byte first and then the four strings, in the order writeToParcel wrote them.
     */
    public BindCardIntentEntity(Parcel source) {
        isNeedVerCode = source.readByte() != 0;
        inputBankCardNo = source.readString();
        bankName = source.readString();
        payBankCode = source.readString();
        cardReseRveMobile = source.readString();
    }

    public static final Creator<BindCardIntentEntity> CREATOR = new Creator<BindCardIntentEntity>() {
        @Override
        public BindCardIntentEntity createFromParcel(Parcel source) {
            return new BindCardIntentEntity(source);
        }

        @Override
        public BindCardIntentEntity[] newArray(int size) {
            return new BindCardIntentEntity[size];
        }
    };
}
