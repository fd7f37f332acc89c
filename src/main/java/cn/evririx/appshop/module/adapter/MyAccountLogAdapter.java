/*
 * Shows account log entries in a list view, one row per UserAccountLogEntity.AccountLog with its
 * remark, creation time and amount. A row is inflated once and its three text views are cached in
 * a ViewHolder kept in the view's tag. Those views are then refilled on every getView call, and
 * setData swaps the backing list.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.UserAccountLogEntity;

import java.util.List;

public class MyAccountLogAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Null until setData receives a list; getCount treats null as no rows.
     */
    public List<UserAccountLogEntity.AccountLog> items;
    private OnItemClickListener mOnItemClickListener;

    public MyAccountLogAdapter(Context context) {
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
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_account_log, null);
            ViewHolder holder = new ViewHolder();
            holder.tvAccountLogTitle = view.findViewById(R.id.tv_account_log_title);
            holder.tvAccountLogTime = view.findViewById(R.id.tv_account_log_time);
            holder.tvAccountLogAmount = view.findViewById(R.id.tv_account_log_amount);
            view.setTag(holder);
        }
        // Recycled views arrive with the holder already in their tag, so the findViewById lookups
        // above run once per inflated row.
        ViewHolder holder = (ViewHolder) view.getTag();
        UserAccountLogEntity.AccountLog account = items.get(position);
        holder.tvAccountLogTitle.setText(account.remark);
        // The amount always gets a leading plus sign, so an amount of 10 appears as "+10".
        holder.tvAccountLogAmount.setText("+" + account.amount);
        holder.tvAccountLogTime.setText(account.createTime);
        return view;
    }

    /**
     * A null argument leaves the old rows in place, yet notifyDataSetChanged still runs.
     */
    public void setData(List<UserAccountLogEntity.AccountLog> list) {
        if (list != null) {
            items = list;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder {
        private TextView tvAccountLogTitle;
        private TextView tvAccountLogTime;
        private TextView tvAccountLogAmount;
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }
}
