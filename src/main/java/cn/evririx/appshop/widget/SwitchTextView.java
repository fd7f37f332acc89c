/*
 * A TextSwitcher that cycles through a list of strings: each new line slides up into view while
 * the old one slides up and fades out. startPlay shows the first string and starts a Timer that
 * advances position every three seconds. The timer thread only counts; the text change itself is
 * posted to the UI thread. Detaching from the window cancels the timer, and attaching again
 * restarts it if data was set.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import cn.evririx.appshop.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SwitchTextView extends TextSwitcher {
    private List<String> mData;
    private int textColor;
    public int len;
    public int position = 0;
    private Timer timer;

    /**
     * This constructor has no attributes, so the default text color is used.
     */
    public SwitchTextView(Context context) {
        super(context);
        // init must run before setData, because the factory reads textColor when TextSwitcher
        // creates its two TextViews.
        init(context, null);
        setData(context);
    }

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        setData(context);
    }

    private void init(Context context, AttributeSet attrs) {
        // 自定义属性声明及引用
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SwitchTextView);

        // 具体属性设置
        int color = context.getResources().getColor(R.color.color_3563FA);//默认颜色
        textColor = t.getColor(R.styleable.SwitchTextView_textColor, color);

        t.recycle(); //回收
    }

    private void setData(final Context context) {//设置切换视图与动画
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView  = new TextView(context);  //ViewSwitcher 内部用于显示文字的 TextView
                textView.setTextColor(textColor);  //设置内容文字颜色
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                return textView;
            }
        });
        // Offsets are in pixels. The incoming view moves up from 50 px below while fading in, and
        // the outgoing view moves to 50 px above while fading out.
        TranslateAnimation animationUp1 = new TranslateAnimation(0.0F, 0.0F, 50.0F, 0.0F);
        TranslateAnimation animationUp2 = new TranslateAnimation(0.0F, 0.0F, 0.0F, -50.0F);
        final AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        AlphaAnimation animation2 = new AlphaAnimation(1.0F, 0.0F);

        //加入显示动画
        AnimationSet set1 = new AnimationSet(true);
        set1.addAnimation(animationUp1);
        set1.addAnimation(animation);
        // Each animation lasts 2000 ms, shorter than the 3000 ms timer period, so one switch
        // finishes before the next begins.
        set1.setDuration(2000);
        //加入隐藏动画
        AnimationSet set2 = new AnimationSet(true);
        set2.addAnimation(animationUp2);
        set2.addAnimation(animation2);
        set2.setDuration(2000);

        setInAnimation(set1);  //为SwitchTextView设置进入动画
        setOutAnimation(set2); //为SwitchTextView设置退出动画
    }

    /**
     * 开始播放
     * @param mList mList
     */
    public void startPlay(List<String> mList) {
        if(mList == null || mList.size() == 0) {
            return;
        }

        // A non-zero len means play has already started, so only the data is replaced and the
        // timer moves on to the new list. len is never set back to 0, so a second timer is
        // never started.
        if(this.len != 0){
            this.mData = mList;
            this.len = mList.size();
            return;
        }

        this.mData = mList;
        this.len = mList.size();
        // This is only reached on the first play, when position is still 0. The first item shows
        // at once, and the timer shows the second one after three seconds.
        setText(mData.get(position));//初始文字

        startTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null here after a detach, and len is non-zero only once startPlay has supplied
        // data.
        if (timer == null && len != 0) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets onAttachedToWindow tell that a new Timer is needed; a
            // cancelled Timer cannot be scheduled again.
            timer = null;
        }
    }

    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                position++;
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The modulo wraps the ever-growing position onto the list. With three
                        // items, position 4 shows index 1.
                        setText(mData.get(position % len));
                    }
                });
            }
        }, 3000, 3000);//每3秒调用一次
    }
}
