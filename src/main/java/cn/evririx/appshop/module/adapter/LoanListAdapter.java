/*
 * Shows each HomeV2Entity.Product in item_loan_select_product by handing it to the
 * ProductItemNormalViewV3 in the row. That view's button clicks are forwarded to the adapter-level
 * OnBtnClickListener set through setOnItemBtnClickListener.
 */
package cn.evririx.appshop.module.adapter;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import android.content.Context;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

public class LoanListAdapter extends BaseRecyclerAdapter<HomeV2Entity.Product> {


    private final Context mContext;

    public LoanListAdapter(Context context) {
        super(R.layout.item_loan_select_product);
        this.mContext = context;
    }

    private OnBtnClickListener mListener;

    public void setOnItemBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void bindView(BaseByViewHolder<HomeV2Entity.Product> holder, HomeV2Entity.Product product, int i) {
        ProductItemNormalViewV3 pnv_loan = (ProductItemNormalViewV3) holder.getView(R.id.pnv_loan);
        pnv_loan.setData(product);
        // A new forwarding listener is installed on every bind, replacing the one from the
        // holder's previous item. It checks mListener at click time, so clicks before a listener
        // is set are dropped.
        pnv_loan.setOnBtnClickListener(new ProductItemNormalViewV3.OnBtnClickListener() {
            @Override
            public void onClick(HomeV2Entity.Product product) {
                if (mListener != null) {
                    mListener.onClick(product);
                }
            }
        });
    }

    public interface OnBtnClickListener {
        void onClick(HomeV2Entity.Product product);
    }
}
