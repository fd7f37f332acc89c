/*
 * Shows one withdrawal task row with an icon, a title, a description and an action label that
 * switches between an unfinished and a finished look. Both constructors read the custom XML
 * attributes into fields and call updateData, which pushes every field into the views. Each public
 * setter changes one field and then calls updateData again. Taps on the action label are passed to
 * the listener set through setOnToDoClickListener, if one is set.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.utils.MyLog;

public class WithdrawTaskItemView extends FrameLayout {
    private final Context mContext;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvDesc;
    private BorderTextView tvGoto;

    private int iconId;
    private String titleName;
    private String descText;
    private boolean isFinished;

    private View.OnClickListener mToDoClickListener;

    /**
     * This constructor inflates the layout using the default attribute values.
     */
    public WithdrawTaskItemView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public WithdrawTaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        try {
            LayoutInflater.from(context).inflate(R.layout.layout_item_withdraw_task, this);
            ivIcon = findViewById(R.id.iv_icon);
            tvTitle = findViewById(R.id.tv_title);
            tvDesc = findViewById(R.id.tv_desc);
            tvGoto = findViewById(R.id.tv_goto);

            // Title and description are null when not set.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WithdrawTaskItemView);
            // When no icon attribute is given, bg_agreement_check_select is used, and the finished
            // flag defaults to false.
            iconId = typedArray.getResourceId(R.styleable.WithdrawTaskItemView_iconId, R.drawable.bg_agreement_check_select);
            isFinished = typedArray.getBoolean(R.styleable.WithdrawTaskItemView_wtivIsFinished, false);
            titleName = typedArray.getString(R.styleable.WithdrawTaskItemView_titleName);
            descText = typedArray.getString(R.styleable.WithdrawTaskItemView_descText);
            typedArray.recycle();

            updateData();

            tvGoto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mToDoClickListener != null ){
                        mToDoClickListener.onClick(v);
                    }
                }
            });
            // Setting a click listener makes the label clickable again after updateData turned it
            // off, so clickability is reapplied here from isFinished.
            tvGoto.setClickable(!isFinished);
        } catch (Exception e) {
            // A failure anywhere in setup is only logged, and the steps after it are skipped.
            MyLog.iModule(e.getMessage());
        }
    }

    private void updateData() {
        ivIcon.setImageResource(iconId);
        tvTitle.setText(titleName);
        tvDesc.setText(descText);
        // The label text and the color resource both follow isFinished: the label uses
        // color_384ED0_88 when finished and color_384ED0 otherwise.
        tvGoto.setText(isFinished?"已完成":"去完成");
        tvGoto.setContentColor(mContext.getResources().getColor(isFinished?R.color.color_384ED0_88:R.color.color_384ED0));
        tvGoto.setClickable(!isFinished);
    }

    public void setDescText(String descText) {
        this.descText = descText;
        updateData();
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
        updateData();
    }

    public void setOnToDoClickListener(OnClickListener listener){
        mToDoClickListener = listener;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
        updateData();
    }
}
