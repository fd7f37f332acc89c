/*
 * Colors parts of a string by resource color and hands back the styled text. Each fill method
 * builds a fresh SpannableStringBuilder from the full text, adds ForegroundColorSpans whose colors
 * come from the stored Context's resources, saves the builder in the shared field and returns
 * this, so the usual order is a fill call followed by getResult. A fill call that rejects its
 * input returns null instead of this, so callers must check before chaining. Spans never carry
 * over between fill calls, because each accepted call replaces the builder.
 */
package cn.evririx.appshop.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;

import java.util.HashMap;
import java.util.List;

/**
 * 用于偶然碰到的字符串填色，一般静态字符串都是用SpannableStringBuilder处理完后，直接设置给TextView
 */
public class StringColorUtil {

    /**
     * Null until a fill method accepts its input. A rejected call leaves the previous builder
     * here, so getResult can still return an earlier result.
     */
    private SpannableStringBuilder spBuilder;
    private Context mContext;

    public StringColorUtil(Context context){
        this.mContext = context;
    }

    /**
     * 获取处理结果
     * @return 设置了颜色的SpannableStringBuilder
     */
    public SpannableStringBuilder getResult() {
        if (spBuilder!=null){
            return spBuilder;
        }
        return null;
    }


    /**
     * 填色
     * @param aimFullStr 正文
     * @param key 需要填色的字符
     * @param color 填色的颜色
     * @return 范围颜色填充StringColorUtil
     */
    public StringColorUtil fillColor(String aimFullStr, String key, @ColorRes int color){
        // Only the first occurrence of key is colored. For example, "价格99元" with key "99" gives
        // start 2 and end 4.
        if (!TextUtils.isEmpty(aimFullStr) && !TextUtils.isEmpty(key) && aimFullStr.contains(key)) {
            int start = aimFullStr.indexOf(key);
            int count = key.length();
            int end = start + count;

            spBuilder = new SpannableStringBuilder(aimFullStr);
            // color is a resource id resolved through Resources, not an ARGB value.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color));
            // With INCLUSIVE_INCLUSIVE, text later inserted at either edge of the range also takes
            // the color.
            spBuilder.setSpan(colorSpan, start,  end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return this;
        }
        return null;
    }

    /**
     * 根据索引范围填色
     * @param aimFullStr 正文
     * @param keyStringList  KeyStringInfo list
     * @return 范围颜色填充StringColorUtil
     */
    public StringColorUtil fillColorByIndex(String aimFullStr, List<KeyStringInfo> keyStringList) {
        // keyStringList must be non-null even though only aimFullStr is checked. Ranges are
        // half-open: start is included and end is excluded.
        if (!TextUtils.isEmpty(aimFullStr)) {
            // 开始处理
            spBuilder = new SpannableStringBuilder(aimFullStr);
            for (KeyStringInfo info : keyStringList) {
                int start = info.getStart();
                int end = info.getEnd();

                // The end may equal the length, so a range can reach the last character. start
                // equal to end is accepted and gives an empty span.
                if (start < 0 || end > aimFullStr.length() || start > end) {
                    continue;
                }

                // Each entry resolves its own color resource, so ranges in one call can use
                // different colors.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(info.getColor()));
                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }
        return null;
    }

    /**
     * 根据字串填色
     * @param aimFullStr 正文
     * @param keyMap  {"字符串":R.color.common_color}
     * @return 范围颜色填充StringColorUtil
     */
    public StringColorUtil fillColorByStr(String aimFullStr, HashMap keyMap) {
        // The raw map is read with casts: keys must be Strings and values Integer color resource
        // ids, or a ClassCastException is thrown.
        if (!TextUtils.isEmpty(aimFullStr)) {
            spBuilder = new SpannableStringBuilder(aimFullStr);
            for (Object key : keyMap.keySet()) {
                // Empty keys are skipped. A key that is absent from the text is ignored silently.
                if (!TextUtils.isEmpty((String) key)) {
                    if (aimFullStr.contains((String) key)) {
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor((Integer) keyMap.get(key)));
                        // As in fillColor, only the first occurrence of each key is colored.
                        int start = aimFullStr.indexOf(key.toString());
                        int end = start + (key.toString().length());
                        spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
            return this;
        }
        return null;
    }

    /**
     * 字符串索引需要的bean
     */
    public static class KeyStringInfo{
        public int start;
        public int end;
        public int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
