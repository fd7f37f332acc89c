/*
 * A GridView that always measures to its full content height and shows a list of AuthV2EnumItem
 * choices. The two-argument constructor reads chooseType, button style and text size from XML.
 * setData then builds an AuthChooseAdapter from those values on its first call and only refreshes
 * the data after that. A tap first updates the adapter's selection, then reports position, item
 * and new selected state to the OnMyItemClickListener. That listener is read at click time, so it
 * may be set before or after setData.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.adapter.AuthChooseAdapter;
import cn.evririx.appshop.module.entity.AuthV2EnumItem;

import java.util.List;

/**
 * 高度随内容完全展开的选择网格
 */
public class ScrollSelectGridView extends GridView {
    private AuthChooseAdapter authChooseAdapter;
    private Context mContext;
    private OnMyItemClickListener myItemClickListener;
    private int chooseType;
    private int buttonStyle;
    private int gridItemTextSize;

    public ScrollSelectGridView(Context context) {
        super(context);
        this.mContext = context;
    }

    public ScrollSelectGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // A transparent selector hides the default press highlight. Only this constructor sets it,
        // and only this one reads the styled attributes, so the other two constructors leave
        // chooseType, buttonStyle and gridItemTextSize at 0.
        setSelector(new ColorDrawable(0));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollSelectGridView);
        chooseType = typedArray.getInt(R.styleable.ScrollSelectGridView_chooseType, 0);
        buttonStyle = typedArray.getInt(R.styleable.ScrollSelectGridView_ssgvButtonStyle, 0);
        gridItemTextSize = typedArray.getInteger(R.styleable.ScrollSelectGridView_gridItemTextSize, 14);
        typedArray.recycle();
    }

    public ScrollSelectGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public AuthChooseAdapter getAuthChooseAdapter() {
        return authChooseAdapter;
    }

    public int getChooseType() {
        return chooseType;
    }

    // 高度不受限，展开全部条目（便于嵌套在滚动容器中）
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the largest usable size is the
        // maximum shifted right by two. With AT_MOST the grid lays out every row instead of a
        // scrollable window, which is what lets it sit inside a scroll container.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setData(List<AuthV2EnumItem> list) {
        // The adapter and click listener are created once, on the first call; later calls only
        // swap the data. The lambda reads the item from the adapter, so it matches the list shown.
        if (authChooseAdapter == null) {
            authChooseAdapter = new AuthChooseAdapter(mContext, chooseType, buttonStyle, gridItemTextSize);
            setAdapter(authChooseAdapter);
            setOnItemClickListener((parent, view1, position, id) -> {
                // Selection is updated before the callback so that isPositionSelect reports the
                // state after this tap.
                authChooseAdapter.setSelectPosition(position);

                if(myItemClickListener != null) {
                    myItemClickListener.onClick(position, (AuthV2EnumItem) authChooseAdapter.getItem(position), authChooseAdapter.isPositionSelect(position));
                }
            });
        }
        authChooseAdapter.setData(list);
    }

    public void setOnMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    public interface OnMyItemClickListener {
        void onClick(int position, AuthV2EnumItem authV2EnumItem, boolean isSelect);
    }
}
