/*
 * Shows HomeV2Entity.Product items, each through a ProductItemSimpleViewV3 in
 * item_loan_vip_product rows. setData replaces the list and redraws. getView hands each product to
 * the view's setData and relays the view's button callback. Unlike the position-based adapters,
 * the listener receives the Product object that the view reports, not an index.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.widget.ProductItemSimpleViewV3;

import java.util.List;

/**
 * 会员订阅专享适配器
 */
public class SubscribeVipProductAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Null until setData supplies a list, so getCount returns 0 before then.
     */
    public List<HomeV2Entity.Product> items;
    private OnBtnClickListener mListener;

    public SubscribeVipProductAdapter(Context context) {
        mContext = context;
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_vip_product, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.productView = convertView.findViewById(R.id.psv_vip);
            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        HomeV2Entity.Product item = items.get(position);

        holder.productView.setData(item);
        // A new listener is attached on every bind. It replaces the one from the item this
        // recycled view showed before. It passes on whatever product the view reports, and reads
        // mListener at click time.
        holder.productView.setOnBtnClickListener(new ProductItemSimpleViewV3.OnBtnClickListener() {
            @Override
            public void onClick(HomeV2Entity.Product product) {
                if (mListener != null) {
                    mListener.onClick(product);
                }
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        private ProductItemSimpleViewV3 productView;
    }

    /**
     * The list is kept by reference. Null keeps the current items but still redraws.
     */
    public void setData(List<HomeV2Entity.Product> dataList) {
        if (dataList != null) {
            this.items = dataList;
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the product tied to the tapped button rather than its position.
     */
    public interface OnBtnClickListener {
        void onClick(HomeV2Entity.Product product);
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.mListener = listener;
    }
}
