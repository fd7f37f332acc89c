/*
 * A compound input field with an optional label and icon on each side of an EditText, plus an
 * error area. The two-argument constructor reads the XML attributes once, inflates the layout, and
 * applies those values to the child views. Fields keep a copy of each value; every setter updates
 * the field and the matching view together, so getters return the last value set. Taps on the left
 * and right containers are forwarded to listeners that can be set at any time after construction.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;

public class MultiFunctionEditText extends RelativeLayout {
    private LinearLayout                mLeft;
    private TextView                    leftTv;
    private EditText                    edit;
    private ImageView                     rightIv;
    private RelativeLayout mError;
    private LinearLayout                mRight;
    private TextView                    rightTv;
    private ImageView                   leftIv;
    private boolean                     leftSrcShow;
    private String                      leftText;
    private Drawable                    leftSrc;
    private boolean                     rightTextShow;
    private boolean                     rightSrcShow;
    private String                      rightText;
    private Drawable                    rightSrc;
    private boolean                     leftTextShow;
    private int                         leftTextColor;
    private int                         leftTextSize;
    private int                         rightTextColor;
    private int                         rightTextSize;
    private String                      editHint;
    private boolean editFocusable;
    /**
     * Stays null until setLeftClickListener is called; a tap on the left container is ignored
     * while it is null.
     */
    private OnLeftClickListener mLeftClickListener;
    private OnRightClickListener mRightClickListener;

    /**
     * Every constructor inflates the layout through the two-argument one.
     */
    public MultiFunctionEditText(Context context) {
        this(context, null);
    }

    public MultiFunctionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When attrs is null (one-argument constructor), every read below falls back to its
        // default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiFunctionEditText);
        leftTextShow = typedArray.getBoolean(R.styleable.MultiFunctionEditText_leftTextShow, false);
        leftSrcShow = typedArray.getBoolean(R.styleable.MultiFunctionEditText_leftSrcShow, false);
        leftText = typedArray.getString(R.styleable.MultiFunctionEditText_leftText);
        leftSrc = typedArray.getDrawable(R.styleable.MultiFunctionEditText_leftSrc);
        leftTextColor = typedArray.getColor(R.styleable.MultiFunctionEditText_leftTextColor, context.getResources().getColor(R.color.color_555555));
        // The size is read as a plain integer and later applied as sp, so an attribute value of 16
        // gives 16sp and an absent one gives 14sp.
        leftTextSize = typedArray.getInteger(R.styleable.MultiFunctionEditText_leftTextSize, 14);

        rightTextShow = typedArray.getBoolean(R.styleable.MultiFunctionEditText_rightTextShow, false);
        rightSrcShow = typedArray.getBoolean(R.styleable.MultiFunctionEditText_rightSrcShow, false);
        rightText = typedArray.getString(R.styleable.MultiFunctionEditText_rightText);
        rightSrc = typedArray.getDrawable(R.styleable.MultiFunctionEditText_rightSrc);
        rightTextColor = typedArray.getColor(R.styleable.MultiFunctionEditText_rightTextColor, context.getResources().getColor(R.color.color_555555));
        rightTextSize = typedArray.getInteger(R.styleable.MultiFunctionEditText_rightTextSize, 14);

        editHint = typedArray.getString(R.styleable.MultiFunctionEditText_editHint);
        editFocusable = typedArray.getBoolean(R.styleable.MultiFunctionEditText_editFocusable, true);
        // Read in pixels and used as the EditText's left margin, with a default of 0.
        int leftMargin = typedArray.getDimensionPixelOffset(R.styleable.MultiFunctionEditText_leftMargin, 0);

        //加载布局文件
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_multi_function_edittext, this,true);
        //找布局控件
        mError = findViewById(R.id.rl_error);
        mLeft = findViewById(R.id.layout_left);
        leftTv = findViewById(R.id.tv_left);
        leftIv = findViewById(R.id.iv_left);
        edit = findViewById(R.id.edit);
        mRight = findViewById(R.id.layout_right);
        rightTv = findViewById(R.id.tv_right);
        rightIv = findViewById(R.id.iv_right);
        //加载属性值
        leftTv.setVisibility(leftTextShow?VISIBLE:GONE);
        leftIv.setVisibility(leftSrcShow?VISIBLE:GONE);
        leftTv.setText(leftText);
        leftTv.setTextColor(leftTextColor);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTextSize);
        leftIv.setImageDrawable(leftSrc);

        rightTv.setVisibility(rightTextShow?VISIBLE:GONE);
        rightIv.setVisibility(rightSrcShow?VISIBLE:GONE);
        rightTv.setText(rightText);
        rightTv.setTextColor(rightTextColor);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
        rightIv.setImageDrawable(rightSrc);

        edit.setHint(editHint);
        // With editFocusable false the field cannot take focus from keys or touch and shows no
        // cursor, so it works as display-only text.
        edit.setFocusable(editFocusable);
        edit.setFocusableInTouchMode(editFocusable);
        edit.setCursorVisible(editFocusable);
        ((LinearLayout.LayoutParams) edit.getLayoutParams()).setMargins(leftMargin,0,0,0);

        mLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after construction still receives
                // taps.
                if (mLeftClickListener!=null) {
                    mLeftClickListener.onClick();
                }
            }
        });

        mRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRightClickListener!=null) {
                    mRightClickListener.onClick();
                }
            }
        });
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // after this.
        typedArray.recycle();
    }

    /**
     * defStyleAttr is not passed on, so a default style given here is not applied.
     */
    public MultiFunctionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public String getEditHint() {
        return editHint;
    }

    /**
     * Updates both the stored hint and the one shown.
     */
    public void setEditHint(String editHint) {
        this.editHint = editHint;
        this.edit.setHint(editHint);
    }

    public void addTextChangedListener(TextWatcher watcher){
        edit.addTextChangedListener(watcher);
    }

    /**
     * 返回边框区域的EditText对象
     */
    public EditText getEditView(){
        return edit;
    }

    public String getEditText(){
        // Reads the live contents of the field each time; no typed text is stored in this class.
        return edit.getText().toString();
    }

    /**
     * GONE also frees the error area's space in the layout, unlike INVISIBLE.
     */
    public void setError(boolean show){
        if (show) {
            mError.setVisibility(VISIBLE);
        } else {
            mError.setVisibility(GONE);
        }
    }

    public void setLeftClickListener(OnLeftClickListener listener){
        this.mLeftClickListener=listener;
    }

    public void setRightClickListener(OnRightClickListener listener){
        this.mRightClickListener=listener;
    }

    public Drawable getLeftSrc() {
        return leftSrc;
    }

    public void setLeftSrc(Drawable leftSrc) {
        this.leftSrc = leftSrc;
        this.leftIv.setImageDrawable(leftSrc);
    }

    public boolean isLeftSrcShow() {
        return leftSrcShow;
    }

    public void setLeftSrcShow(boolean leftSrcShow) {
        this.leftSrcShow = leftSrcShow;
        this.leftIv.setVisibility(leftSrcShow?VISIBLE:GONE);
    }

    /**
     * Returns the value read from XML; no method in this class changes it after construction.
     */
    public String getLeftText() {
        return leftText;
    }

    public boolean isRightTextShow() {
        return rightTextShow;
    }

    public void setRightTextShow(boolean rightTextShow) {
        this.rightTextShow = rightTextShow;
        this.rightTv.setVisibility(rightTextShow?VISIBLE:GONE);
    }

    public boolean isRightSrcShow() {
        return rightSrcShow;
    }

    public void setRightSrcShow(boolean rightSrcShow) {
        this.rightSrcShow = rightSrcShow;
        this.rightIv.setVisibility(rightSrcShow?VISIBLE:GONE);
    }

    public String getRightText() {
        return rightText;
    }

    public Drawable getRightSrc() {
        return rightSrc;
    }

    public void setRightSrc(Drawable rightSrc) {
        this.rightSrc = rightSrc;
        this.rightIv.setImageDrawable(rightSrc);
    }

    public boolean isLeftTextShow() {
        return leftTextShow;
    }

    public void setLeftTextShow(boolean leftTextShow) {
        this.leftTextShow = leftTextShow;
        this.leftTv.setVisibility(leftTextShow?VISIBLE:GONE);
    }

    public int getLeftTextColor() {
        return leftTextColor;
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        this.leftTv.setTextColor(leftTextColor);
    }

    public int getLeftTextSize() {
        return leftTextSize;
    }

    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        // The one-argument setTextSize takes sp, the same unit the constructor uses, so
        // setLeftTextSize(14) matches the default size.
        this.leftTv.setTextSize(leftTextSize);
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        this.rightTv.setTextColor(rightTextColor);
    }

    public int getRightTextSize() {
        return rightTextSize;
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        this.rightTv.setTextSize(rightTextSize);
    }

    /**
     * Both listener types receive no view or text; callers read the field through getEditText if
     * they need it.
     */
    public interface OnLeftClickListener{
        void onClick();
    }
    public interface OnRightClickListener{
        void onClick();
    }
}
