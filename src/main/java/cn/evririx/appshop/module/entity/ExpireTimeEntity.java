/*
 * Holds a countdown split into day, hour, minute and second, and returns each part as text padded
 * to at least two digits.
 */
package cn.evririx.appshop.module.entity;

/**
 * 描述：倒计时
 */
public class ExpireTimeEntity {

    private int day, hour, minute, second;

    /**
     * The arguments come in the order minute, hour, day, second, which is not the field order;
     * since all four are ints, swapping them still compiles.
     */
    public ExpireTimeEntity( int minute, int hour , int day, int second) {
        this.minute = minute;
        this.hour = hour;
        this.day = day;
        this.second = second;
    }

    public String getDay() {
        // Values under 10 get a leading zero, so 5 gives "05" while 12 stays "12" and 100 stays
        // "100".
        return day < 10 ? "0" + day : day + "";
    }

    public String getHour() {
        return hour < 10 ? "0" + hour : hour + "";
    }

    public String getMinute() {
        return minute < 10 ? "0" + minute : minute + "";
    }

    public String getSecond() {
        return second < 10 ? "0" + second : second + "";
    }
}
