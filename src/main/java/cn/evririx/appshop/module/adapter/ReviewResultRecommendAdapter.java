/*
 * Renders ReviewResultEntity.Product items in item_recommend rows for an AdapterView. setData
 * swaps in the list and redraws. getView inflates or recycles a row, keeps its children in a
 * ViewHolder tag, and fills the logo, name, served count, amount, period, rate and a row of tag
 * labels. The apply button and the whole row both report the same position to an optional
 * OnItemClickListener.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.ReviewResultEntity;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.FormatNumberUtil;
import cn.evririx.appshop.utils.UIUtils;
import cn.evririx.appshop.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 审核结果推荐适配器
 */
public class ReviewResultRecommendAdapter extends BaseAdapter {

    /**
     * Null until setData supplies a list. getCount then returns 0.
     */
    public List<ReviewResultEntity.Product> items;

    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ReviewResultRecommendAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the typed Product. It throws if items is null or position is out of range.
     */
    @Override
    public ReviewResultEntity.Product getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Children are looked up once when the view is inflated. A recycled convertView reuses its
        // tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_recommend, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.ivIcon = convertView.findViewById(R.id.iv_icon);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.tvServicePersonNum = convertView.findViewById(R.id.tv_service_person_num);
            viewHolder.tvMaxAmount = convertView.findViewById(R.id.tv_max_amount);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            viewHolder.tvRate = convertView.findViewById(R.id.tv_rate);
            viewHolder.llTag = convertView.findViewById(R.id.ll_tag);
            viewHolder.btnApply = convertView.findViewById(R.id.btn_apply);
            convertView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        ReviewResultEntity.Product item = items.get(position);

        Glide.with(mContext).load(item.logo).into(holder.ivIcon);

        holder.tvName.setText(item.productName);
        holder.tvServicePersonNum.setText("已服务" + item.loanCount + "人");
        // The amount goes through addComma and then removeZone, with an empty suffix and 18 for
        // both size arguments. Period and rate add their suffixes with 18 and 15.
        UIUtils.getDiffSizeText(holder.tvMaxAmount, AppUtils.removeZone(FormatNumberUtil.addComma(item.loanAmount)), "", 18, 18);
        UIUtils.getDiffSizeText(holder.tvTime, item.loanPeriod, "月", 18, 15);
        UIUtils.getDiffSizeText(holder.tvRate, AppUtils.removeZone(item.loanRate), "%", 18, 15);

        // Cleared on every bind so that labels from the product previously shown in this recycled
        // row are removed before the new ones are added.
        holder.llTag.removeAllViews();

        if (item.productTagList != null) {
            for (int i = 0; i < item.productTagList.length; i++) {
                // Plain TextView labels: a 5dp left margin, 7dp horizontal padding, 1dp top and
                // 2dp bottom, 12sp text in color_B38E52 on a color_F9F7F2 background.
                TextView tvTag = new TextView(mContext);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) DimensUtil.dp2px(5), 0, 0, 0);
                tvTag.setPadding(DimensUtil.dp2px(mContext, 7), DimensUtil.dp2px(mContext, 1), DimensUtil.dp2px(mContext, 7), DimensUtil.dp2px(mContext, 2));
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvTag.setTextColor(mContext.getResources().getColor(R.color.color_B38E52));
                tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F7F2));
                tvTag.setLayoutParams(layoutParams);
                tvTag.setText(item.productTagList[i]);
                holder.llTag.addView(tvTag);
            }
        }
        // The button and row listeners make the same call, so the callback alone cannot tell which
        // one was tapped. Both capture the position current at this bind.
        holder.btnApply.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        public CircleImageView ivIcon;
        public TextView tvName;
        public TextView tvServicePersonNum;
        public TextView tvMaxAmount;
        public TextView tvTime;
        public TextView tvRate;
        public LinearLayout llTag;
        public Button btnApply;
    }

    /**
     * The given list is kept by reference. A null argument keeps the current items but still
     * redraws.
     */
    public void setData(List<ReviewResultEntity.Product> dataList) {
        if (dataList != null) {
            this.items = dataList;
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
