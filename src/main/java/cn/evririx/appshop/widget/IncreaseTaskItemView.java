/*
 * Task row with an icon, a title, a text and a status button whose look and click meaning switch
 * between done and not done. The constructor inflates the layout, init caches the child views and
 * reads the attributes, and initView paints everything from the stored fields. setStatus updates
 * the flag and repaints, and clicks are reported through onStatusClickListener according to the
 * status at click time.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;

public class IncreaseTaskItemView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvText;
    private BorderTextView btvStatus;

    private String title;
    private String text;
    private boolean status;

    private int iconResource;
    private onStatusClickListener statusClickListener;

    public IncreaseTaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before init, because init looks up the children this call adds.
        LayoutInflater.from(context).inflate(R.layout.item_increase_task, this, true);
        init(context,attrs);
        initView();
    }

    private void init(Context context, AttributeSet attrs) {
        ivIcon = findViewById(R.id.iv_increase_task_icon);
        tvTitle = findViewById(R.id.tv_increase_task_title);
        tvText = findViewById(R.id.tv_increase_task_text);
        btvStatus = findViewById(R.id.btv_increase_task_status);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IncreaseTaskItemView);
        // The icon falls back to the information drawable.
        iconResource = array.getResourceId(R.styleable.IncreaseTaskItemView_iconResource, R.drawable.icon_increase_task_information);
        title = array.getString(R.styleable.IncreaseTaskItemView_itivTitle);
        text = array.getString(R.styleable.IncreaseTaskItemView_itivText);
        status = array.getBoolean(R.styleable.IncreaseTaskItemView_status, false);
        array.recycle();
    }

    private void initView() {
        ivIcon.setImageResource(iconResource);
        tvTitle.setText(title);
        tvText.setText(text);
        // true shows 已完成 and false shows 去完成 with white text, each with its own pair of text and
        // fill colours.
        if (status) {
            //已完成/未完成
            btvStatus.setTextColor(Color.parseColor("#384ED0"));
            btvStatus.setContentColor(Color.parseColor("#CCD0EF"));
            btvStatus.setText("已完成");
        } else {
            btvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            btvStatus.setContentColor(Color.parseColor("#384ED0"));
            btvStatus.setText("去完成");
        }

        // Each call to initView replaces this listener. The listener reads the status field when
        // clicked, so after setStatus(true) a tap calls onTrueStatusClick; without a listener the
        // tap is ignored.
        btvStatus.setOnClickListener(view -> {
            // 点击事件
            if (statusClickListener == null) return;
            if (status) {
                statusClickListener.onTrueStatusClick();
            } else {
                statusClickListener.onFalseStatusClick();
            }
        });
    }

    public void setOnStatusClickListener(onStatusClickListener listener) {
        this.statusClickListener = listener;
    }

    /**
     * Repaints the whole row, re-applying the icon, title and text from the attribute values as
     * well as the status button.
     */
    public void setStatus(boolean status) {
        this.status = status;
        initView();
    }

    public interface onStatusClickListener {
        void onTrueStatusClick();

        void onFalseStatusClick();
    }

}
