/*
 * Carries an authentication-step reply: the response wrapper holds one AuthStepData, which
 * combines a step number with three nested records for identity card, basic profile and contacts.
 * All four nested types implement Android's Parcelable, so they can be flattened into a Parcel and
 * rebuilt elsewhere. Each type writes its fields in a fixed order and reads them back in the same
 * order, either through the Parcel constructor that CREATOR calls or through readFromParcel on an
 * existing instance. AuthStepData writes its int first and then delegates to the three nested
 * types, so the whole tree is rebuilt in one pass.
 */
package cn.evririx.appshop.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthStepEntity extends BaseResponseEntity {
    /**
     * Nothing in this code assigns this field, so getData returns null unless something outside
     * sets the private field directly.
     */
    private AuthStepData data;

    public AuthStepData getData() {
        return data;
    }

    /**
     * Profile record whose eight string fields are public, so callers read and write them directly
     * rather than through accessors.
     */
    public static class BaseData implements Parcelable {
        public String job;
        public String profession;
        public String marriage;
        public String education;
        public String monthIncome;
        public String dwellCity;
        public String dwellAddress;
        public String propertyItems;

        public BaseData() {
        }

        /**
         * Reads the eight strings in exactly the order writeToParcel writes them; swapping two
         * reads would silently move each value into the neighbouring field rather than fail.
         */
        public BaseData(Parcel in) {
            job = in.readString();
            profession = in.readString();
            marriage = in.readString();
            education = in.readString();
            monthIncome = in.readString();
            dwellCity = in.readString();
            dwellAddress = in.readString();
            propertyItems = in.readString();
        }

        /**
         * Android's Parcelable machinery looks up this public static field by the name CREATOR;
         * createFromParcel just delegates to the Parcel constructor, and newArray returns an array
         * of nulls of the requested size.
         */
        public static final Creator<BaseData> CREATOR = new Creator<BaseData>() {
            @Override
            public BaseData createFromParcel(Parcel in) {
                return new BaseData(in);
            }

            @Override
            public BaseData[] newArray(int size) {
                return new BaseData[size];
            }
        };

        /**
         * Zero means the flattened form holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Repeats the constructor's read sequence so an existing instance can be refilled in
         * place; this method, the constructor and writeToParcel must all change together.
         */
        public void readFromParcel(Parcel source){
            job = source.readString();
            profession = source.readString();
            marriage = source.readString();
            education = source.readString();
            monthIncome = source.readString();
            dwellCity = source.readString();
            dwellAddress = source.readString();
            propertyItems = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it as null, so unset fields survive
            // a round trip as null rather than as empty strings.
            dest.writeString(job);
            dest.writeString(profession);
            dest.writeString(marriage);
            dest.writeString(education);
            dest.writeString(monthIncome);
            dest.writeString(dwellCity);
            dest.writeString(dwellAddress);
            dest.writeString(propertyItems);
        }
    }

    public static class ContactData implements Parcelable {
        public String name;
        public String mobile;
        public String relation;

        public ContactData() {
        }

        /**
         * Reads name, mobile and relation in the order writeToParcel writes them.
         */
        public ContactData(Parcel in) {
            name = in.readString();
            mobile = in.readString();
            relation = in.readString();
        }

        public static final Creator<ContactData> CREATOR = new Creator<ContactData>() {
            @Override
            public ContactData createFromParcel(Parcel in) {
                return new ContactData(in);
            }

            @Override
            public ContactData[] newArray(int size) {
                return new ContactData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same three reads as the constructor, refilling this instance; keep both in step with
         * writeToParcel.
         */
        public void readFromParcel(Parcel source){

            name = source.readString();
            mobile = source.readString();
            relation = source.readString();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(mobile);
            dest.writeString(relation);
        }
    }

    public static class IdCardData implements Parcelable {
        public String realName;
        public String idCard;
        public String idCardPositive;
        public String idCardNegative;
        public String idCardPeriod;
        public String nativePlace;

        public IdCardData() {
        }

        /**
         * Six string reads that mirror writeToParcel one for one; adding a field means adding it
         * at the same position in all three places.
         */
        public IdCardData(Parcel in) {
            realName = in.readString();
            idCard = in.readString();
            idCardPositive = in.readString();
            idCardNegative = in.readString();
            idCardPeriod = in.readString();
            nativePlace = in.readString();
        }

        public static final Creator<IdCardData> CREATOR = new Creator<IdCardData>() {
            @Override
            public IdCardData createFromParcel(Parcel in) {
                return new IdCardData(in);
            }

            @Override
            public IdCardData[] newArray(int size) {
                return new IdCardData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel source){
            realName = source.readString();
            idCard = source.readString();
            idCardPositive = source.readString();
            idCardNegative = source.readString();
            idCardPeriod = source.readString();
            nativePlace = source.readString();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(realName);
            dest.writeString(idCard);
            dest.writeString(idCardPositive);
            dest.writeString(idCardNegative);
            dest.writeString(idCardPeriod);
            dest.writeString(nativePlace);
        }
    }

    /**
     * Top-level payload: an int step plus three nested Parcelable records, any of which may be
     * null.
     */
    public static class AuthStepData implements Parcelable {
        public int authStep;

        public IdCardData idCard;

        public BaseData base;

        public ContactData contacts;

        public AuthStepData() {

        }

        public AuthStepData(Parcel in) {
            // The int comes first because writeToParcel writes it first; the nested records follow
            // in the order idCard, base, contacts.
            authStep = in.readInt();
            // readParcelable reads the class name that writeParcelable stored and uses the given
            // class loader to find that class's CREATOR; a record written as null comes back as
            // null.
            idCard = in.readParcelable(IdCardData.class.getClassLoader());
            base = in.readParcelable(BaseData.class.getClassLoader());
            contacts = in.readParcelable(ContactData.class.getClassLoader());
        }

        public static final Creator<AuthStepData> CREATOR = new Creator<AuthStepData>() {
            @Override
            public AuthStepData createFromParcel(Parcel in) {
                return new AuthStepData(in);
            }

            @Override
            public AuthStepData[] newArray(int size) {
                return new AuthStepData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same four reads as the constructor, in the same order, for refilling an existing
         * instance.
         */
        public void readFromParcel(Parcel source){
            authStep = source.readInt();
            idCard = source.readParcelable(IdCardData.class.getClassLoader());
            base = source.readParcelable(BaseData.class.getClassLoader());
            contacts = source.readParcelable(ContactData.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order authStep, idCard, base, contacts here must match both read paths exactly,
            // or each later value is read from the wrong position.
            dest.writeInt(authStep);
            // The caller's flags are passed on unchanged to each nested record's writeToParcel.
            dest.writeParcelable(idCard,flags);
            dest.writeParcelable(base,flags);
            dest.writeParcelable(contacts,flags);
        }
    }
}
