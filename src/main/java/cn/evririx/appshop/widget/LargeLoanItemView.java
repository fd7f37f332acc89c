/*
 * Two-sided row with a left title and, on the right, either a status button or a plain title,
 * controlled by rightShowType. initView seeds the fields from attributes, and updateData pushes
 * all fields to the views. Every setter except setOnToDoClickListener changes one field and calls
 * updateData again, so the views match the fields once it returns. Button taps reach the to-do
 * listener only while the type is 1.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.MyLog;

public class LargeLoanItemView extends FrameLayout {
    private TextView tvLeftTitle;
    private BorderTextView tvRightBtn;
    private TextView tvRightTitle;

    private View.OnClickListener mToDoClickListener;
    private final Context mContext;

    /**
     * 右侧展示类型：0 已完成，1 待完成，2 显示右侧标题
     */
    private int rightShowType;
    private String btnFinishText;
    private String btnUnFinishText;
    private String leftTitle;
    private String rightTitle;

    /**
     * This constructor inflates the layout using the default attribute values.
     */
    public LargeLoanItemView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public LargeLoanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        try {
            // Any exception in this block is caught below and only its message is logged, so
            // construction does not throw. Passing this as root attaches the inflated content to
            // this view.
            LayoutInflater.from(context).inflate(R.layout.layout_item_large_loan_view, this);

            tvLeftTitle = findViewById(R.id.tv_left_title);
            tvRightBtn = findViewById(R.id.tv_right_btn);
            tvRightTitle = findViewById(R.id.tv_right_title);


            // attrs is null when the one-argument constructor is used; the attribute defaults then
            // apply.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LargeLoanItemView);
            // Defaults to 1 (to-do) when the attribute is absent.
            rightShowType = array.getInt(R.styleable.LargeLoanItemView_rightShowType, 1);
            leftTitle = array.getString(R.styleable.LargeLoanItemView_leftTitle);
            rightTitle = array.getString(R.styleable.LargeLoanItemView_rightTitle);
            btnUnFinishText = array.getString(R.styleable.LargeLoanItemView_btnUnFinishText);
            btnFinishText = array.getString(R.styleable.LargeLoanItemView_btnFinishText);

            array.recycle();

            updateData();

            tvRightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking the type here keeps a finished (0) or title-only (2) row from
                    // firing the listener.
                    if (mToDoClickListener != null && rightShowType == 1) {
                        mToDoClickListener.onClick(v);
                    }
                }
            });
        } catch (Exception e) {
            MyLog.iModule(e.getMessage());
        }
    }

    private void updateData() {
        // Only type 0 counts as finished. Types 1 and 2 both take the unfinished text, colour and
        // clickable state, though type 2 hides the button.
        final boolean isFinish = (rightShowType == 0);

        tvLeftTitle.setText(leftTitle);
        tvRightTitle.setText(rightTitle);
        // Type 2 swaps which right-hand view is visible, hiding the button and showing the right
        // title; types 0 and 1 show the button and hide the title.
        tvRightBtn.setVisibility(rightShowType == 2 ? View.GONE : View.VISIBLE);
        tvRightTitle.setVisibility(rightShowType == 2 ? View.VISIBLE : View.GONE);
        tvRightBtn.setText(isFinish ? btnFinishText : btnUnFinishText);
        tvRightBtn.setContentColor(mContext.getResources().getColor(isFinish? R.color.color_BDC2CC : R.color.color_3563FA));
        tvRightBtn.setClickable(!isFinish);
    }

    public boolean isBtnFinish() {
        return rightShowType == 0;
    }

    public void setBtnFinish(boolean btnFinish) {
        // Maps true to 0 and false to 1, so a row showing its right title (2) switches back to the
        // button after setBtnFinish(false).
        this.rightShowType = btnFinish ? 0 : 1;
        updateData();
    }

    public void setBtnFinishText(String btnFinishText) {
        this.btnFinishText = btnFinishText;
        updateData();
    }

    public void setBtnUnFinishText(String btnUnFinishText) {
        this.btnUnFinishText = btnUnFinishText;
        updateData();
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
        updateData();
    }

    public void setOnToDoClickListener(OnClickListener mToDoClickListener) {
        this.mToDoClickListener = mToDoClickListener;
    }

    public void setRightShowType(int rightShowType) {
        this.rightShowType = rightShowType;
        updateData();
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        updateData();
    }
}
