/*
 * A RelativeLayout that inflates view_shadowbtn and styles its text and background image from XML
 * attributes. Only the two-argument constructor inflates the layout. The other constructors leave
 * tvContent null, which is why setText checks it before use.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.DimensUtil;

/**
 * 带阴影背景的按钮 默认宽度为210dp
 */

public class ShadowButton extends RelativeLayout {
    private TextView tvContent;
    private ImageView ivBg;

    public void setText(String text) {
        if(tvContent != null)
            tvContent.setText(text);
    }

    public ShadowButton(Context context) {
        super(context);
    }
    public ShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 自定义属性声明及引用
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ShadowButton);
        // 读取属性
        int width = t.getDimensionPixelOffset(R.styleable.ShadowButton_width, DimensUtil.dp2px(context, 210));    // 宽  支持 dp
        String text = t.getString(R.styleable.ShadowButton_sbText);                // 文本
        int textColor = t.getColor(R.styleable.ShadowButton_sbTextColor,0xFFFFFFFF);               // 文本颜色
        // The size is read as a plain integer and applied below in sp units, so the default of 14
        // means 14sp text.
        int textSize = t.getInteger(R.styleable.ShadowButton_sbTextSize, 14);              // 文本大小  支持 sp
        Drawable bg = t.getDrawable(R.styleable.ShadowButton_bg);                  // 背景
        boolean fakeBold = t.getBoolean(R.styleable.ShadowButton_fakeBold, false);          // 是否加粗

        // 加载视图  关联视图
        LayoutInflater.from(context).inflate(R.layout.view_shadowbtn, this, true);              // 视图加载
        RelativeLayout rlLayout = this.findViewById(R.id.rl_shadow_layout);                     // 关联背景区域
        tvContent = this.findViewById(R.id.tv_shadow_content);                                  // 关联文本
        ivBg = this.findViewById(R.id.iv_shadow_bg);                                            // 背景图片

        // 文本设置
        ViewGroup.LayoutParams params = rlLayout.getLayoutParams();
        // Only the inner rl_shadow_layout gets the width, which defaults to 210dp converted to
        // pixels by DimensUtil. The outer view keeps whatever layout params its parent gave it.
        params.width  = width;
        rlLayout.setLayoutParams(params);
        // An empty or missing sbText keeps whatever text the inflated layout already defines.
        if(!TextUtils.isEmpty(text))                // 文本
            tvContent.setText(text);
        tvContent.setTextColor(textColor);          // 颜色
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);// 大小
        if(fakeBold) tvContent.getPaint().setFakeBoldText(fakeBold);                 // 加粗
        // Without a bg attribute the image view keeps the drawable set in the layout.
        if(bg != null) ivBg.setImageDrawable(bg);                // 背景

        // Recycling comes after every attribute value has been read, because the TypedArray must
        // not be used once it is recycled.
        t.recycle(); // 回收
    }
}
