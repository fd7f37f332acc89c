/*
 * Response envelope whose data holds an authentication profile: an encrypted ID-card string, step
 * and ID-card Integer values, a base profile record and a contact record. All three payload
 * classes implement Parcelable, so the data can travel in Intents or Bundles. Each one writes its
 * fields in a fixed order and reads them back in that same order, both in its Parcel constructor
 * and in readFromParcel. Nested records go through writeParcelable and readParcelable, which
 * record the class and resolve it through the given class loader.
 */
package cn.evririx.appshop.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthInfoEntity extends BaseResponseEntity {
    private AuthInfoData data;

    public AuthInfoData getData() {
        return data;
    }

    /**
     * Parcelable form of the payload; its Integer fields are nullable and go through
     * writeValue/readValue, so null survives a round trip.
     */
    public static class AuthInfoData implements Parcelable {

        private String idCardEncrypt;

        public Integer getAuthStep() {
            return authStep;
        }

        public AuthBase getAuthBase() {
            return authBase;
        }

        public Contacts getContacts() {
            return contacts;
        }

        private Integer authStep;
        private AuthBase authBase;
        private Contacts contacts;
        private Integer hasAuthIdCard;

        public Integer getHasAuthIdCard() {
            return hasAuthIdCard;
        }

        public String getIdCardEncrypt() {
            return idCardEncrypt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is idCardEncrypt, authStep, authBase, contacts, hasAuthIdCard; both
            // readers must consume exactly this sequence, or every later field gets misread.
            dest.writeString(this.idCardEncrypt);
            // writeValue stores a type tag before the value, so a null authStep comes back as null
            // and 3 comes back as 3.
            dest.writeValue(this.authStep);
            // The incoming flags are passed on so nested records are written under the same
            // context.
            dest.writeParcelable(this.authBase, flags);
            dest.writeParcelable(this.contacts, flags);
            dest.writeValue(this.hasAuthIdCard);
        }

        /**
         * Repeats the Parcel constructor into an existing instance; when a field is added, both
         * must change together and match writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.idCardEncrypt = source.readString();
            this.authStep = (Integer) source.readValue(Integer.class.getClassLoader());
            this.authBase = source.readParcelable(AuthBase.class.getClassLoader());
            this.contacts = source.readParcelable(Contacts.class.getClassLoader());
            this.hasAuthIdCard = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        /**
         * Empty constructor for building instances without a Parcel.
         */
        public AuthInfoData() {
        }

        public AuthInfoData(Parcel in) {
            this.idCardEncrypt = in.readString();
            this.authStep = (Integer) in.readValue(Integer.class.getClassLoader());
            this.authBase = in.readParcelable(AuthBase.class.getClassLoader());
            this.contacts = in.readParcelable(Contacts.class.getClassLoader());
            this.hasAuthIdCard = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Required by the Parcelable contract; createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<AuthInfoData> CREATOR = new Parcelable.Creator<AuthInfoData>() {
            @Override
            public AuthInfoData createFromParcel(Parcel source) {
                return new AuthInfoData(source);
            }

            @Override
            public AuthInfoData[] newArray(int size) {
                return new AuthInfoData[size];
            }
        };
    }

    /**
     * Parcelable base profile record; its parcel order differs from the declared field order, so
     * edits must follow writeToParcel rather than the declarations.
     */
    public static class AuthBase implements Parcelable {

        private String credit;

        private String dwellAddress;

        private Integer dwellCityId;

        private String dwellCityName;

        private Integer dwellProvinceId;

        private String dwellProvinceName;

        private String education;

        private String job;

        private String marriage;

        private Integer monthIncome;

        private String profession;

        private String[] propertyItems;

        public String getCredit() {
            return credit;
        }

        public String getDwellAddress() {
            return dwellAddress;
        }

        public Integer getDwellCityId() {
            return dwellCityId;
        }

        public String getDwellCityName() {
            return dwellCityName;
        }

        public Integer getDwellProvinceId() {
            return dwellProvinceId;
        }

        public String getDwellProvinceName() {
            return dwellProvinceName;
        }

        public String getEducation() {
            return education;
        }

        public String getJob() {
            return job;
        }

        public String getMarriage() {
            return marriage;
        }

        public Integer getMonthIncome() {
            return monthIncome;
        }

        public String getProfession() {
            return profession;
        }

        public String[] getPropertyItems() {
            return propertyItems;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is job, profession, marriage, education, monthIncome, dwellProvinceId,
            // dwellProvinceName, dwellCityId, dwellCityName, dwellAddress, credit, propertyItems;
            // both readers repeat it.
            dest.writeString(this.job);
            dest.writeString(this.profession);
            dest.writeString(this.marriage);
            dest.writeString(this.education);
            // Boxed Integers use writeValue so null stays null, while the strings use writeString,
            // which also carries null.
            dest.writeValue(this.monthIncome);
            dest.writeValue(this.dwellProvinceId);
            dest.writeString(this.dwellProvinceName);
            dest.writeValue(this.dwellCityId);
            dest.writeString(this.dwellCityName);
            dest.writeString(this.dwellAddress);
            dest.writeString(this.credit);
            // writeStringArray writes a length first, -1 for null, then the items, e.g. {"a","b"}
            // becomes length 2 followed by two strings; createStringArray turns that back into
            // null or a new array.
            dest.writeStringArray(this.propertyItems);
        }

        /**
         * Mirrors the Parcel constructor field for field, so the two must stay identical.
         */
        public void readFromParcel(Parcel source) {
            this.job = source.readString();
            this.profession = source.readString();
            this.marriage = source.readString();
            this.education = source.readString();
            this.monthIncome = (Integer) source.readValue(Integer.class.getClassLoader());
            this.dwellProvinceId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.dwellProvinceName = source.readString();
            this.dwellCityId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.dwellCityName = source.readString();
            this.dwellAddress = source.readString();
            this.credit = source.readString();
            this.propertyItems = source.createStringArray();
        }

        public AuthBase() {
        }

        public AuthBase(Parcel in) {
            this.job = in.readString();
            this.profession = in.readString();
            this.marriage = in.readString();
            this.education = in.readString();
            this.monthIncome = (Integer) in.readValue(Integer.class.getClassLoader());
            this.dwellProvinceId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.dwellProvinceName = in.readString();
            this.dwellCityId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.dwellCityName = in.readString();
            this.dwellAddress = in.readString();
            this.credit = in.readString();
            this.propertyItems = in.createStringArray();
        }

        public static final Parcelable.Creator<AuthBase> CREATOR = new Parcelable.Creator<AuthBase>() {
            @Override
            public AuthBase createFromParcel(Parcel source) {
                return new AuthBase(source);
            }

            @Override
            public AuthBase[] newArray(int size) {
                return new AuthBase[size];
            }
        };
    }

    /**
     * Parcelable contact record of name, mobile and relation, read-only apart from parceling.
     */
    public static class Contacts implements Parcelable {

        private String mobile;

        private String name;

        private String relation;

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRelation() {
            return relation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel order is name, mobile, relation, unlike the declaration order; both readers
            // follow this order.
            dest.writeString(this.name);
            dest.writeString(this.mobile);
            dest.writeString(this.relation);
        }

        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.mobile = source.readString();
            this.relation = source.readString();
        }

        public Contacts() {
        }

        public Contacts(Parcel in) {
            this.name = in.readString();
            this.mobile = in.readString();
            this.relation = in.readString();
        }

        /**
         * Same CREATOR contract as the other records, delegating to the Parcel constructor.
         */
        public static final Parcelable.Creator<Contacts> CREATOR = new Parcelable.Creator<Contacts>() {
            @Override
            public Contacts createFromParcel(Parcel source) {
                return new Contacts(source);
            }

            @Override
            public Contacts[] newArray(int size) {
                return new Contacts[size];
            }
        };
    }

}
