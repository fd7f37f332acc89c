/*
 * Lists ConsultEntity.ConsultData entries in item_suggest rows showing content, creation time and
 * status text. setData replaces the list and redraws. getView reuses a ViewHolder stored as the
 * row tag, sets the three texts and colors the status text from the numeric status.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.ConsultEntity;

import java.util.List;

/**
 * 问题投诉适配器
 */
public class SuggestAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Null until setData supplies a list. getCount then reports 0.
     */
    public List<ConsultEntity.ConsultData> items;

    public SuggestAdapter(Context context) {
        this.mContext = context;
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
        // A row is inflated, and its three text views found, only when no recycled view is passed
        // in.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_suggest, null);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tvSuggestContent = convertView.findViewById(R.id.tv_suggest_content);
            viewHolder.tvSuggestDate = convertView.findViewById(R.id.tv_suggest_date);
            viewHolder.tvSuggestState = convertView.findViewById(R.id.tv_suggest_state);
            convertView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        ConsultEntity.ConsultData entity = items.get(position);
        holder.tvSuggestContent.setText(entity.getContent());
        holder.tvSuggestDate.setText(entity.getCreateTime());
        holder.tvSuggestState.setText(entity.getStatusTxt());

        // Status 1 selects color_EB503B, and any other value, such as 0 or 2, selects
        // color_52C41A. The color is set on every bind because a recycled row keeps its previous
        // color otherwise.
        int status = entity.getStatus();
        holder.tvSuggestState.setTextColor(
                mContext.getResources().getColor(status == 1 ?
                        R.color.color_EB503B :
                        R.color.color_52C41A));
        return convertView;
    }

    public static class ViewHolder {
        private TextView tvSuggestContent;
        private TextView tvSuggestDate;
        private TextView tvSuggestState;
    }

    /**
     * Stores the given list by reference. A null argument leaves items as they were but still
     * calls notifyDataSetChanged.
     */
    public void setData(List<ConsultEntity.ConsultData> dataList) {
        if (dataList != null) {
            this.items = dataList;
        }
        notifyDataSetChanged();
    }
}
