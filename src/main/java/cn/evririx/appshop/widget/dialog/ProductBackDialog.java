/*
 * Shows a list of recommended items in a dialog that cannot be cancelled. Tapping a child view
 * inside an item reports that item through onApply and closes the dialog, while the close icon
 * reports onExit and closes it. setContent must be called before the first show, because onCreate
 * builds the adapter from mList.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import me.jingbin.library.decoration.SpacesItemDecoration;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.adapter.RecommendRecyclerAdapter;
import cn.evririx.appshop.module.entity.RecommendItemEntity;
import cn.evririx.appshop.utils.DimensUtil;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class ProductBackDialog extends Dialog {

    public final Context mContext;
    /**
     * Kept as an ArrayList because setContent casts its argument to one.
     */
    private ArrayList<RecommendItemEntity> mList;
    private RecommendRecyclerAdapter mAdapter;
    private OnProductBackListener mListener;

    public ProductBackDialog(Context context) {
        super(context, R.style.CommonDialog);
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_back);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ByRecyclerView recyclerView = findViewById(R.id.rv);
        View closeView = findViewById(R.id.iv_close);
        // The vertical list spaces its items with a transparent 12dp gap added by the decoration
        // below.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RecommendRecyclerAdapter(mList, true, false);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(mContext, 1)
                .setNoShowDivider(0, 0)
                .setParam(R.color.transparent, DimensUtil.dp2px(mContext, 12), 0, 0));

        // The item is looked up by the adapter position. dismiss sits inside the null check, so
        // with no listener a tap leaves the dialog open.
        recyclerView.setOnItemChildClickListener((view, position) -> {
            RecommendItemEntity item = mAdapter.getItemData(position);
            if (mListener != null) {
                mListener.onApply(item);
                dismiss();
            }
        });

        // Unlike item taps, the close icon dismisses even when no listener is set.
        closeView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onExit();
            }
            dismiss();
        });
    }

    // 设置弹窗显示内容
    public ProductBackDialog setContent(List<RecommendItemEntity> list) {
        // The cast requires an ArrayList; any other List implementation throws ClassCastException.
        mList = (ArrayList<RecommendItemEntity>) list;
        return this;
    }

    /**
     * Chainable. It must be set before the first item tap for onApply to fire and the dialog to
     * close.
     */
    public ProductBackDialog setProductBackListener(OnProductBackListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        super.show();
    }


    // 回调
    public interface OnProductBackListener {
        void onApply(RecommendItemEntity item);

        void onExit();
    }
}
