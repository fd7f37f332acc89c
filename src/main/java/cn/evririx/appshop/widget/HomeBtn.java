/*
 * Fixed-size button with a text and an optional right arrow, configured from XML attributes. The
 * constructor reads the text, the arrow flag, the width and the height from the HomeBtn styleable
 * and inflates the layout. initView then sizes the inner container and applies the text and the
 * arrow; setText and showHideArrow can change those later. Only the attribute-set constructor
 * exists, so the view is built from layout XML or with explicit attributes.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.DimensUtil;

public class HomeBtn extends FrameLayout {

    private final Context mContext;

    private final boolean mIsShowArrow;
    private final int btnWidth;
    private final int btnHeight;
    private BorderRelativeLayout btnHomeParent;
    private TextView tvHomeCardText;
    private final String homeBtnText;

    public HomeBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HomeBtn);

        mIsShowArrow = array.getBoolean(R.styleable.HomeBtn_isShowArrow, false);
        homeBtnText = array.getString(R.styleable.HomeBtn_homeBtnText);
        // Size falls back to 210dp by 45dp when the width and height attributes are absent.
        btnWidth = array.getDimensionPixelOffset(R.styleable.HomeBtn_btnWidth,
            DimensUtil.dp2px(context, 210));
        btnHeight = array.getDimensionPixelOffset(R.styleable.HomeBtn_btnHeight,
            DimensUtil.dp2px(context, 45));

        LayoutInflater.from(context).inflate(R.layout.layout_home_btn, this, true);

        initView();
        array.recycle();
    }

    private void initView() {
        btnHomeParent = findViewById(R.id.btn_home_parent);
        tvHomeCardText = findViewById(R.id.tv_home_card_text);


        // 设置宽高
        ViewGroup.LayoutParams layoutParams = btnHomeParent.getLayoutParams();
        // Relies on the inflated layout giving btn_home_parent its layout params. Changing the
        // width and height and setting the params back resizes the container.
        layoutParams.width = btnWidth;
        layoutParams.height = btnHeight;

        btnHomeParent.setLayoutParams(layoutParams);

        setText(homeBtnText);
        showHideArrow(mIsShowArrow);
    }

    public void setText(String text) {
        tvHomeCardText.setText(text);
    }

    public void showHideArrow(boolean isShow) {
        Drawable icon = mContext.getResources().getDrawable(R.drawable.icon_learn_arrow);
        // setCompoundDrawables draws using the drawable's own bounds, so without this step the
        // arrow would have zero size and not appear.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        tvHomeCardText.setCompoundDrawables(null, null, isShow ? icon : null, null);
    }
}
