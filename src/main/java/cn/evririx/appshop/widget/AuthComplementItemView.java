/*
 * Shows one checklist item: a title, a description and an action button whose text and enabled
 * state follow a finished flag. Starting values come from XML styled attributes read once in
 * initView. Each content setter stores its value and then calls updateData, so the title, the
 * description and the button are redrawn together from the stored fields. Button taps go to
 * whichever listener was last passed to setOnToDoClickListener, if there is one.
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

import com.hjq.shape.view.ShapeTextView;

public class AuthComplementItemView extends FrameLayout {

    private final Context mContext;
    private TextView tvTitle;
    private TextView tvDesc;
    private ShapeTextView tvGoto;
    private String titleName;
    private String finishText;
    private String unFinishText;
    private boolean isFinished;
    private OnClickListener mToDoClickListener;

    /**
     * This constructor inflates the layout using the default attribute values.
     */
    public AuthComplementItemView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public AuthComplementItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Inflation, view lookup and attribute reading share one try block, and any exception is only
     * logged. When attrs is null, as it is from the one-argument constructor,
     * obtainStyledAttributes gives defaults: isFinished is false and all three strings are null.
     */
    private void initView(Context context, AttributeSet attrs) {
        try {
           LayoutInflater.from(context).inflate(R.layout.layout_item_auth_complement, this);
           tvTitle = findViewById(R.id.tv_title);
           tvDesc = findViewById(R.id.tv_desc);
           tvGoto = findViewById(R.id.tv_goto);
           TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthComplementItemView);
           isFinished = typedArray.getBoolean(R.styleable.AuthComplementItemView_isFinished, false);
           titleName = typedArray.getString(R.styleable.AuthComplementItemView_titleName);
           finishText = typedArray.getString(R.styleable.AuthComplementItemView_finishText);
           unFinishText = typedArray.getString(R.styleable.AuthComplementItemView_unFinishText);
           // The TypedArray is recycled after its last read, so any new attribute read has to be
           // placed above this line.
           typedArray.recycle();
           updateData();

            // The listener field is read at click time, so setOnToDoClickListener may be called
            // before or after construction and the latest value wins.
            tvGoto.setOnClickListener(view -> {
                if (null != mToDoClickListener) {
                    mToDoClickListener.onClick(view);
                }
            });
        } catch (Exception e) {
            MyLog.iModule(e.getMessage());
        }
    }

    /**
     * With isFinished true the description shows finishText and the button reads "已完成" and is
     * disabled. With isFinished false it shows unFinishText and an enabled "去完善" button.
     */
    private void updateData() {
        tvTitle.setText(titleName);
        tvDesc.setText(isFinished ? finishText : unFinishText);
        tvGoto.setText(isFinished ? "已完成" : "去完善");
        tvGoto.setEnabled(!isFinished);
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
        updateData();
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
        updateData();
    }

    public void setOnToDoClickListener(OnClickListener clickListener) {
        this.mToDoClickListener = clickListener;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
        updateData();
    }

    public void setUnFinishText(String unFinishText) {
        this.unFinishText = unFinishText;
        updateData();
    }
}
