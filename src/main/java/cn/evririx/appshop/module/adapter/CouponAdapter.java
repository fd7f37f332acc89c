/*
 * Shows coupon entries in item_coupon rows in either the available or the unavailable palette.
 * mType is fixed at construction, so one adapter renders every row in the same state. For each
 * row, only the status icon depends on the data, through couponType, while the name, end time and
 * remark are copied in as text.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.CouponEntity;
import cn.evririx.appshop.widget.BorderRelativeLayout;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    /**
     * Values for the constructor's type argument; any value other than AVAILABLE gets the grey
     * unavailable palette.
     */
    public static final int AVAILABLE = 1; //可用
    public static final int UN_AVAILABLE = 2; //不可用


    private final Context mContext;
    private final int mType;

    public List<CouponEntity.CouponData> items; //数据

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public CouponAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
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

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, null);
            holder.ivStatus = convertView.findViewById(R.id.iv_status);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            holder.leftBg = convertView.findViewById(R.id.left_bg);
            holder.rightBg = convertView.findViewById(R.id.right_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponEntity.CouponData data = items.get(position);

        // couponType 1 selects icon_coupon_2; every other value selects icon_coupon_1.
        holder.ivStatus.setImageResource(data.getCouponType() == 1 ? R.drawable.icon_coupon_2 : R.drawable.icon_coupon_1);
        holder.tvName.setText(data.getName());
        // The end time is shown exactly as getEndTime returns it, after a fixed prefix.
        holder.tvTime.setText("有效期至:" + data.getEndTime());
        holder.tvDesc.setText(data.getRemark());

        // When available, both halves get the same pink background; when unavailable, the left
        // half gets color_D8D8D8 and the right half color_F2F2F2.
        holder.leftBg.setContentColor(mContext.getResources().getColor(mType == AVAILABLE ? R.color.color_FDF3F3 : R.color.color_D8D8D8));
        holder.rightBg.setContentColor(mContext.getResources().getColor(mType == AVAILABLE ? R.color.color_FDF3F3 : R.color.color_F2F2F2));

        holder.tvName.setTextColor(mContext.getResources().getColor(mType == AVAILABLE ? R.color.color_EB2D06 : R.color.color_111C31_50));
        holder.tvTime.setTextColor(mContext.getResources().getColor(mType == AVAILABLE ? R.color.color_8E8E8E : R.color.color_8D94A3));
        // The description colour is the same in both states; only the name and time colours follow
        // mType.
        holder.tvDesc.setTextColor(mContext.getResources().getColor(R.color.color_8E8E8E));

        return convertView;
    }

    public void setData(List<CouponEntity.CouponData> list) {
        // A null list keeps the previous rows, but the view still refreshes.
        if (list != null) {
            this.items = list;
        }
        notifyDataSetChanged(); //更新数据源
    }

    public static class ViewHolder {
        private ImageView ivStatus;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvDesc;
        private BorderRelativeLayout leftBg;
        private BorderRelativeLayout rightBg;
    }

    /**
     * Callback that receives a row position.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
