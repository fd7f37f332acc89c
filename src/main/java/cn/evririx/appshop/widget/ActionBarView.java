/*
 * Reusable top bar that inflates base_bar into itself, applies the optional barTitle attribute,
 * and exposes setters for the title, background, back icon and a right-hand text or image area. A
 * tap on the back area first asks an optional OnBackClickListener and finishes the host Activity
 * unless the listener returns true. A separate tt area has its own visibility call and click
 * listener.
 */
package cn.evririx.appshop.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import cn.evririx.appshop.R;

/**
 * 功能描述：公共bar
 */
public class ActionBarView extends RelativeLayout {

    private LinearLayout barLayout;
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlParentRight;
    private ImageView rightIv;
    private TextView rightTv;
    private View rlTt;

    private OnBackClickListener mBackClickListener;

    public ActionBarView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout; the one-argument constructor goes through it.
     */
    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read before inflating, and the TypedArray is recycled only at the end of
        // the constructor, after the click listener is set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionBarView);
        String barTitle = typedArray.getString(R.styleable.ActionBarView_barTitle);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.base_bar, this, true);
        barLayout = findViewById(R.id.ll_bar_layout);
        View rlBack = findViewById(R.id.rl_bar_back);
        ivBack = findViewById(R.id.iv_bar_back);
        tvTitle = findViewById(R.id.tv_bar_title);
        rlParentRight = findViewById(R.id.rl_bar_parent);
        rightTv = findViewById(R.id.right_tv);
        rightIv = findViewById(R.id.right_iv);
        rlTt = findViewById(R.id.rl_tt);

        // A missing or empty attribute leaves whatever title the layout defines.
        if (!TextUtils.isEmpty(barTitle)) {
            tvTitle.setText(barTitle);
        }

        // Finishing depends on the context being an Activity itself: inside a wrapped context
        // nothing finishes, even when the listener returns false or is absent.
        rlBack.setOnClickListener(view -> {
            boolean result = false;
            if (mBackClickListener != null) {
                result = mBackClickListener.onClick();
            }
            if (context instanceof Activity) {
                if (!result) {
                    ((Activity) context).finish();
                }
            }
        });

        typedArray.recycle();
    }

    /**
     * Does not inflate base_bar, so the child view fields stay null when the bar is built through
     * this constructor.
     */
    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public void hideRightLayout() {
        rlParentRight.setVisibility(GONE);
    }

    public void setBackImg(@DrawableRes int drawableRes) {
        ivBack.setImageResource(drawableRes);
    }

    public void setBgColor(@ColorInt int color) {
        barLayout.setBackgroundColor(color);
    }

    /**
     * 设置返回键监听
     */
    public void setOnBackClickListener(OnBackClickListener listener) {
        mBackClickListener = listener;
    }

    /**
     * The image and text are made non-clickable so their taps reach the parent area and one
     * listener covers the whole right side. Calling setRightImage or setRightText afterwards sets
     * a listener on the child, which makes it clickable again so it takes the taps in its own
     * area.
     */
    public void setRightClickListener(View.OnClickListener listener) {
        rightIv.setClickable(false);
        rightTv.setClickable(false);
        rlParentRight.setClickable(true);
        rlParentRight.setOnClickListener(listener);
    }

    public void setRightImage(int imageResource, View.OnClickListener onClickListener) {
        rightIv.setVisibility(VISIBLE);
        rightIv.setImageResource(imageResource);
        rightIv.setOnClickListener(onClickListener);
    }

    public void setRightText(String text, View.OnClickListener onClickListener) {
        rightTv.setVisibility(VISIBLE);
        rightTv.setText(text);
        rightTv.setOnClickListener(onClickListener);
    }

    public void setRightTextColor(@ColorInt int color) {
        rightTv.setTextColor(color);
    }

    public void setTTClickListener(View.OnClickListener listener) {
        rlTt.setOnClickListener(listener);
    }

    /**
     * The null check covers a bar built without inflating its layout.
     */
    public void setTitle(String text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void setTitleColor(@ColorInt int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    public void showTT() {
        rlTt.setVisibility(VISIBLE);
    }

    /*
     * 界面返回按钮点击回调
     * */
    public interface OnBackClickListener {
        /*
         * 界面返回按钮点击
         * @return true 拦截点击事件(不会finish界面)
         * */
        boolean onClick();
    }

}
