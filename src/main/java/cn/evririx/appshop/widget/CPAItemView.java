/*
 * Shows a title with one of three indicators beside it: a default text, a finished label, or a
 * button that runs a caller-supplied click listener. Both constructors inflate the layout into
 * this view and read the title, default text and type from XML. setRightType switches the
 * indicator afterwards, and setOnToDoClickListener attaches the button's listener.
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

public class CPAItemView extends FrameLayout {
    private TextView tvTitle, tvHasFinish, tvDefault;
    private BorderTextView btvGotoFinish;
    /**
     * These values match the integers read from the type attribute and select the case in
     * setRightType.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FINISH = 1;
    public static final int TYPE_TODO = 2;
    private View.OnClickListener mToDoClickListener;

    /**
     * This constructor inflates the layout using the default attribute values.
     */
    public CPAItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public CPAItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Any exception during setup is caught and only its message is logged. Construction
        // therefore still completes, though fields not reached before the failure stay null.
        try {
            // Passing this as the root attaches the inflated views as children of this
            // FrameLayout.
            LayoutInflater.from(context).inflate(R.layout.layout_item_cpa, this);
            tvTitle = findViewById(R.id.tv_title);
            btvGotoFinish = findViewById(R.id.btv_goto_finish);
            tvHasFinish = findViewById(R.id.tv_has_finish);
            tvDefault = findViewById(R.id.tv_default);
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CPAItemView);
            // An absent type falls back to TYPE_DEFAULT.
            int type = typedArray.getInt(R.styleable.CPAItemView_type, TYPE_DEFAULT);
            String title = typedArray.getString(R.styleable.CPAItemView_cpaivTitle);
            String defaultText = typedArray.getString(R.styleable.CPAItemView_defaultText);
            typedArray.recycle();
            tvTitle.setText(title);
            tvDefault.setText(defaultText);
            setRightType(type);
            // The listener field is still null during construction, so this only clears the
            // button's listener until setOnToDoClickListener supplies one.
            btvGotoFinish.setOnClickListener(mToDoClickListener);
        } catch (Exception e) {
            MyLog.iModule(e.getMessage());
        }
    }

    public void setDefaultText(String defaultText) {
        tvDefault.setText(defaultText);
    }

    public void setOnToDoClickListener(OnClickListener onClickListener) {
        mToDoClickListener = onClickListener;
        // The null check covers a setup that failed before the button was found.
        if (btvGotoFinish != null) {
            btvGotoFinish.setOnClickListener(mToDoClickListener);
        }
    }

    /**
     * After any of the three known types exactly one indicator is visible, and any other value
     * leaves visibility unchanged.
     */
    public void setRightType(int type) {
        switch (type) {
            case TYPE_DEFAULT:
                tvDefault.setVisibility(View.VISIBLE);
                tvHasFinish.setVisibility(View.GONE);
                btvGotoFinish.setVisibility(View.GONE);
                break;
            case TYPE_FINISH:
                tvDefault.setVisibility(View.GONE);
                tvHasFinish.setVisibility(View.VISIBLE);
                btvGotoFinish.setVisibility(View.GONE);
                break;
            case TYPE_TODO:
                tvDefault.setVisibility(View.GONE);
                tvHasFinish.setVisibility(View.GONE);
                btvGotoFinish.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
