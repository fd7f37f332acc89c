/*
 * Lists the user's bank cards in a list view, showing each card's bank name, card number and card
 * type text from a UserCardListEntity.UserCardListItem. A row view is inflated once, its child
 * views are cached in a ViewHolder stored as the view's tag, and they are refreshed on every
 * getView call. setData replaces the list and redraws.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.UserCardListEntity;
import cn.evririx.appshop.widget.CircleImageView;

import java.util.List;

public class MyBankCardAdapter extends BaseAdapter {
    private final Context mContext;
    public List<UserCardListEntity.UserCardListItem> items;
    private OnItemClickListener mOnItemClickListener;

    public MyBankCardAdapter(Context context) {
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
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bank_card, null);
            ViewHolder holder = new ViewHolder();
            holder.ivIcon = view.findViewById(R.id.iv_bank_icon);
            holder.tvName = view.findViewById(R.id.tv_bank_name);
            holder.tvNum = view.findViewById(R.id.tv_bank_num);
            holder.tvType = view.findViewById(R.id.tv_bank_type);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        UserCardListEntity.UserCardListItem item = items.get(position);
        // The bank icon is hidden on every bind, so no card row shows an icon, whatever the
        // recycled row held before.
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvName.setText(item.getBankName());
        // Name, number and type are shown exactly as the getters return them; nothing is formatted
        // here.
        holder.tvNum.setText(item.getCardNo());
        holder.tvType.setText(item.getCardTypeTxt());
        return view;
    }

    /**
     * Null leaves the current cards in place while still triggering a redraw.
     */
    public void setData(List<UserCardListEntity.UserCardListItem> list) {
        if (list != null) {
            items = list;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Public fields, filled once per inflated row in getView.
     */
    public static class ViewHolder {
        public CircleImageView ivIcon;
        public TextView tvName;
        public TextView tvNum;
        public TextView tvType;
    }

    public interface OnItemClickListener {
        void onClick(int pos);
    }
}
