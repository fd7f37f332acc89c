/*
 * Date and countdown helpers: they format today's date, name the part of the day from the hour,
 * and split a duration into days, hours, minutes and seconds. The one-argument getExpireTime
 * treats its input as an absolute epoch-millisecond deadline and delegates to the three-argument
 * form.
 */
package cn.evririx.appshop.utils;

import cn.evririx.appshop.module.entity.ExpireTimeEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyTimeUtils {
    /**
     * Units per second, passed as unit: 1 for durations in seconds, 1000 for milliseconds.
     */
    public static final int UNIT_SECOND = 1;
    public static final int UNIT_MILLISECOND = 1000;

    /**
     * 距离指定毫秒时间戳的倒计时
     */
    public static ExpireTimeEntity getExpireTime(long expire) {
        return getExpireTime(expire, UNIT_MILLISECOND, true);
    }

    /**
     * 获取当前日期并转化为String类型
     *
     * @return
     */
    public static String getTodayStr() {
        //获取当前日期并转化为String类型, 日期格式为 "yyyy-MM-dd"
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();//获取当前日期
        return simpleDateFormat.format(date);
    }

    /**
     * 获取当前时间段
     *
     * @return
     */
    public static String getTodayTimeQuantum() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        Date date = new Date();//获取当前日期
        String timeQuantum;
        int hour = Integer.valueOf(simpleDateFormat.format(date));
        // Hours 5–11 map to morning and 12–18 to afternoon. Hours 19 through 4, wrapping past
        // midnight, map to evening.
        if (hour >= 5 && hour < 12) {
            timeQuantum = "上午";
        } else if (hour >= 12 && hour < 19) {
            timeQuantum = "下午";
        } else {
            timeQuantum = "晚上";
        }
        return timeQuantum;
    }

    /**
     * 计算时间
     *
     * @param expire  时间
     * @param unit    每秒对应的单位数
     * @param fromNow 是否先减去当前时间
     * @return expireTime
     */
    public static ExpireTimeEntity getExpireTime(long expire, int unit, boolean fromNow) {
        //math ceil向上取整...floor向下取整
        long second = unit;
        long minute = 60 * second;
        long hours = 60 * minute;
        long day = 24 * hours;
        if (fromNow) {
            long free = System.currentTimeMillis();
            expire = expire - free;
        }
        // A deadline that is now or already past yields all zeros rather than negative parts.
        if (expire <= 0) {
            return new ExpireTimeEntity(0, 0, 0, 0);
        }
        // Long division already floors positive values. With unit 1000 and expire 90061000, this
        // gives 1 day with 3661000 left, then 1 hour with 61000 left, then 1 minute, then 1
        // second.
        int days = (int) Math.floor(expire / day);//天数
        long dayt = expire - days * day;//天数外的剩余时间
        int hour = (int) Math.floor(dayt / hours);//小时
        long hourt = dayt - hour * hours;//小时外的剩余时间
        int minutes = (int) Math.floor(hourt / minute);//分钟
        long minutet = hourt - minutes * minute;//分钟外的剩余时间
        int seconds = (int) Math.floor(minutet / second);//秒钟
        // The constructor takes minutes, hours, days, seconds in that order, not largest-first.
        return new ExpireTimeEntity(minutes, hour, days, seconds);
    }
}
