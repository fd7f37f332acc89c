/*
 * Shows HomeV2Entity.Product items, each through a ProductItemNormalViewV3 inside
 * item_loan_select_product rows. Data arrives through setData, which replaces the list, or
 * addData, which appends to it, and each is followed by a redraw. getView hands all field binding
 * to the product view's setData. It turns that view's button callback into a position callback on
 * OnItemClickListener.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选订阅适配器
 */
public class SubscribeSelectedAdapter extends BaseAdapter {
    private final Context mContext;
    public List<HomeV2Entity.Product> items;
    private OnItemClickListener mOnItemClickListener;

    public SubscribeSelectedAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty list returns without change or redraw. Otherwise the list is created if
     * missing, appended to, and the adapter redraws.
     */
    public void addData(List<HomeV2Entity.Product> dataList) {
        if (CollectionUtil.isEmpty(dataList)) {
            return;
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Bounds-checked lookup. It returns null for a null or empty list, or for a position at or
     * past size, for example position 5 with 5 items.
     */
    public HomeV2Entity.Product getItemData(int position) {
        if (CollectionUtil.isEmpty(items)) {
            return null;
        }

        if (position > items.size() - 1) return null;

        return items.get(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_select_product, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.productView = convertView.findViewById(R.id.pnv_loan);
            convertView.setTag(viewHolder);
        }
        // The ViewHolder comes from the tag set at inflation, so recycled rows skip findViewById.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        HomeV2Entity.Product item = items.get(position);

        holder.productView.setData(item);
        // The Product passed to the lambda is not used. The row position captured at this bind is
        // reported instead. The listener is replaced on every bind, so a recycled view reports its
        // newest position.
        holder.productView.setOnBtnClickListener(item1 -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        private ProductItemNormalViewV3 productView;
    }

    /**
     * Stores the caller's list by reference. Null leaves items unchanged but still calls
     * notifyDataSetChanged.
     */
    public void setData(List<HomeV2Entity.Product> dataList) {
        if (dataList != null) {
            this.items = dataList;
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
