/*
 * Fills a list view with recommendation rows, each shown by a ProductItemSimpleViewV3 from four
 * text fields of a LoanV2Entity.RecommendList. Whichever row's button is tapped, the same
 * getDefaultUrl(2, 2) request goes out through the host activity's request helper, so the context
 * passed in must be a BaseActivity. setData replaces the rows and redraws.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.LoanV2Entity;
import cn.evririx.appshop.widget.ProductItemSimpleViewV3;

import java.util.List;

public class LoanVipProductAdapter extends BaseAdapter {
    private final Context mContext;
    public List<LoanV2Entity.RecommendList> items;

    public LoanVipProductAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_vip_product, null);
            ViewHolder holder = new ViewHolder();
            holder.productView = view.findViewById(R.id.psv_vip);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        LoanV2Entity.RecommendList data = items.get(position);
        // Only title, amount, rateTip and btnTip reach the view.
        holder.productView.setData(data.title, data.amount, data.rateTip, data.btnTip);
        // Re-set on each bind because rows are recycled; the product handed to the callback is
        // ignored, so every row's click sends the same request.
        holder.productView.setOnBtnClickListener(new ProductItemSimpleViewV3.OnBtnClickListener() {
            @Override
            public void onClick(HomeV2Entity.Product product) {
                ((BaseActivity) mContext).getViewModel().getCommHttpRequest().getDefaultUrl(2, 2);
            }
        });
        return view;
    }

    /**
     * A null list keeps the current rows but still triggers a redraw.
     */
    public void setData(List<LoanV2Entity.RecommendList> list) {
        if (list != null) {
            items = list;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private ProductItemSimpleViewV3 productView;
    }
}
