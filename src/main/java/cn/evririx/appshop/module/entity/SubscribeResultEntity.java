/*
 * Holds a response whose data is three strings (title, subtitle and description) and makes that
 * data Parcelable, so Android can pass it through a Parcel, for example in a Bundle. Writing and
 * both reading paths use the same order, title then subTitle then description, and they must stay
 * in step.
 */
package cn.evririx.appshop.module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.evririx.appshop.http.BaseResponseEntity;

public class SubscribeResultEntity extends BaseResponseEntity {
    private SubscribeResultData data;

    public SubscribeResultData getData() {
        return data;
    }

    public static class SubscribeResultData implements Parcelable {

        private String title;
        private String subTitle;
        private String description;

        public String getDescription() {
            return description;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Repeats the Parcel constructor's reads so an existing instance can be refilled; change
         * it together with writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            this.title = in.readString();
            this.subTitle = in.readString();
            this.description = in.readString();
        }

        @Override
        public int describeContents() {
            // Returning 0 states that the written content holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.subTitle);
            dest.writeString(this.description);
        }

        /**
         * Android requires this public static CREATOR to rebuild instances from a Parcel; it hands
         * off to the Parcel constructor.
         */
        public static final Creator<SubscribeResultData> CREATOR = new Creator<SubscribeResultData>() {
            @Override
            public SubscribeResultData createFromParcel(Parcel source) {
                return new SubscribeResultData(source);
            }

            @Override
            public SubscribeResultData[] newArray(int size) {
                return new SubscribeResultData[size];
            }
        };

        public SubscribeResultData() {
        }

        public SubscribeResultData(Parcel in) {
            this.title = in.readString();
            this.subTitle = in.readString();
            this.description = in.readString();
        }
    }
}
