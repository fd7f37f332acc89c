/*
 * Static helpers for text and layout: comma grouping of numbers, text with a smaller last
 * character, scrolling a view's top to screen middle with an optional soft keyboard, a password
 * format check and Glide rounded-corner options. The class keeps no state of its own. The scroll
 * helpers read the screen height through DimensUtil and the application instance, and take the
 * current activity from the ContextBean singleton.
 */
package cn.evririx.appshop.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.evririx.appshop.module.base.ContextBean;
import cn.evririx.appshop.module.base.MyApplication;

import java.text.DecimalFormat;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class UIUtils {
    /**
     * 数字处理，每三位数添加一个 逗号"，"
     */
    public static String formatToSepara(String num){

        try {
            // Parsing goes through double, so very large or long-fraction values can lose
            // precision, and the fraction is rounded away. For example, "1234567" becomes
            // "1,234,567". Input that can't be parsed is returned unchanged.
            num=new DecimalFormat("#,###").format(Double.parseDouble(num));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * The size split falls on the last character of num + str, not on the boundary between the
     * two. For "99" + "元", indexes 0–2 get 24dp and index 2–3 gets 12dp. If str is empty, the last
     * digit of num is shown small. An empty num sets str with no spans.
     */
    public static void getDiffSizeText(TextView textView, String num, String str){
        if (TextUtils.isEmpty(num)){
            textView.setText(str);
            return;
        }
        // When str has more than one character, all but its last are shown at the large size.
        String word = num + str;
        //创建一个 SpannableString对象
        SpannableString sp = new SpannableString(word);
        //设置前部分字号
        sp.setSpan(new AbsoluteSizeSpan(24,true), 0, word.length()-1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置最后一个字符字号
        sp.setSpan(new AbsoluteSizeSpan(12,true), word.length()-1, word.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(sp);
    }

    /**
     * Same split as the fixed-size version, but size1 and size2 are given in dp because the span's
     * dip flag is true.
     */
    public static void getDiffSizeText(TextView textView, String num, String str,int size1,int size2){
        if (TextUtils.isEmpty(num)){
            textView.setText(str);
            return;
        }
        String word = num + str;
        //创建一个 SpannableString对象
        SpannableString sp = new SpannableString(word);
        //设置前部分字号
        sp.setSpan(new AbsoluteSizeSpan(size1,true), 0, word.length()-1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置最后一个字符字号
        sp.setSpan(new AbsoluteSizeSpan(size2,true), word.length()-1, word.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(sp);
    }

    /**
     * 将scrollView滑动到指定view居中位置
     *
     * @param scrollView 滑动控件
     * @param immediate  如果为true，则同时弹出软键盘（toMiddleView需为EditText）
     */
    public static void scrollViewToMid(ScrollView scrollView, View toMiddleView,
                                       boolean immediate) {

        if (scrollView == null || toMiddleView == null) {
            return;
        }

        int[] middleLocation = new int[2];
        // The on-screen y of the view's top is taken and half the screen height is subtracted to
        // give the scroll delta. A view at y=1500 on a 2000px screen scrolls by 500px. A negative
        // result scrolls up.
        toMiddleView.getLocationOnScreen(middleLocation);

        int featureBar = DimensUtil.getScreenHight(MyApplication.getInstants().getApplicationContext()) / 2;
        scrollView.smoothScrollBy(0, middleLocation[1] - featureBar);
        // When immediate is true, toMiddleView must be an EditText or the cast throws. The
        // keyboard is skipped if ContextBean holds no activity.
        if (immediate && ContextBean.getInstance().getActivity() != null) {
            AppUtils.showSoftInputFromWindow(ContextBean.getInstance().getActivity(), (EditText) toMiddleView);
        }
    }

    /**
     * 将scrollView滑动到指定view居中位置
     *
     * @param scrollView 滑动控件
     * @param immediate  如果为true，则同时弹出软键盘（toMiddleView需为EditText）
     */
    public static void scrollViewToMid(NestedScrollView scrollView, View toMiddleView,
                                       boolean immediate) {

        if (scrollView == null || toMiddleView == null) {
            return;
        }

        int[] middleLocation = new int[2];
        toMiddleView.getLocationOnScreen(middleLocation);

        // Uses the same delta as the ScrollView version: the view top minus half the screen
        // height.
        int featureBar = DimensUtil.getScreenHight(MyApplication.getInstants().getApplicationContext()) / 2;

        scrollView.smoothScrollBy(0, middleLocation[1] - featureBar);
        if (immediate && ContextBean.getInstance().getActivity() != null) {
            AppUtils.showSoftInputFromWindow(ContextBean.getInstance().getActivity(), (EditText) toMiddleView);
        }
    }

    /**
     * These overloads scroll without opening the keyboard.
     */
    public static void scrollViewToMid(ScrollView scrollView, View toMiddleView) {
        scrollViewToMid(scrollView, toMiddleView, false);
    }

    public static void scrollViewToMid(NestedScrollView scrollView, View toMiddleView) {
        scrollViewToMid(scrollView, toMiddleView, false);
    }

    /**
     * 用来检测所输密码长度和是否数字字母组合
     */
    public static boolean isPwdEnable(String str){
        //长度8-16之间
        if(TextUtils.isEmpty(str))
            return false;

        // The lookaheads reject strings made only of digits or only of letters. Only ASCII letters
        // and digits are allowed, 8 to 16 in all. "abc12345" passes, while "12345678" and
        // "abcd_123" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
        return str.matches(regex);
    }

    /**
     * Returns RequestOptions built by bitmapTransform with RoundedCorners(12).
     */
    public static RequestOptions getOptions(){
        // Builds a new options object on every call, so callers can change it without affecting
        // others.
        return RequestOptions.bitmapTransform(new RoundedCorners(12));
    }
}
