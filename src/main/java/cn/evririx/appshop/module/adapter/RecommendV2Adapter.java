/*
 * Renders HomeV2Entity.Product items into layout_home_product_item rows for an AdapterView.
 * setData replaces the list and addData extends it, and both call notifyDataSetChanged so the list
 * redraws. getView inflates a row only when no recycled view is passed in, keeps its child views
 * in a ViewHolder stored as the view's tag, then fills image, texts, highlighted sentences and tag
 * chips from the product. Row clicks are passed on by position to an optional OnItemClickListener.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.utils.UIUtils;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品推荐适配器
 */
public class RecommendV2Adapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Public, and null until setData or addData supplies a list. getCount reports 0 in that case,
     * so getView is not asked for rows.
     */
    public List<HomeV2Entity.Product> items;
    private OnItemClickListener mOnItemClickListener;

    public RecommendV2Adapter(Context context) {
        mContext = context;
    }

    /**
     * Appends rather than replaces. A null or empty list returns early without a redraw. The first
     * call on a null list creates the backing list. After setData, the caller's own list object is
     * the one appended to.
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

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns null when the list is null or empty, or when position is past the end. For example,
     * with size 3, position 3 fails 3 > 2 and returns null.
     */
    public HomeV2Entity.Product getItemData(int position) {
        if (CollectionUtil.isEmpty(items)) {
            return null;
        }

        if (position > items.size() - 1) return null;

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever setData or addData changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The view is inflated and its children looked up only once per row view. Recycled views
        // reuse the holder found in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_product_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.ivImg = convertView.findViewById(R.id.iv_img);
            viewHolder.tvName = convertView.findViewById(R.id.tv_name);
            viewHolder.llTag = convertView.findViewById(R.id.ll_tag);
            viewHolder.tvProductDesc = convertView.findViewById(R.id.tv_product_desc);
            viewHolder.llOldRate = convertView.findViewById(R.id.ll_old_rate);
            viewHolder.tvOldRate = convertView.findViewById(R.id.tv_old_rate);
            viewHolder.tvCountdown = convertView.findViewById(R.id.tv_countdown);
            viewHolder.tvRate = convertView.findViewById(R.id.tv_rate);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            viewHolder.tvMaxAmount = convertView.findViewById(R.id.tv_max_amount);
            viewHolder.tvBottomTips = convertView.findViewById(R.id.tv_bottom_tips);
            viewHolder.tvIncreaseTip = convertView.findViewById(R.id.tv_increase_tip);
            viewHolder.rlBottomProgress = convertView.findViewById(R.id.rl_bottom_progress);
            viewHolder.rlLoanAmountProgress = convertView.findViewById(R.id.rl_loan_amount_progress);
            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // items is non-null here whenever getCount returned a positive count.
        HomeV2Entity.Product item = items.get(position);
        Glide.with(mContext)
                .load(item.imgUrl)
                .apply(UIUtils.getOptions())
                .into(holder.ivImg);
        holder.tvName.setText(item.productName);
        // Visibility is set explicitly on every bind because row views are recycled. The old-rate
        // views, the increase tip and the bottom progress are set GONE for every product.
        holder.llTag.setVisibility(View.VISIBLE);
        // creditAmount is both embedded in the sentence and passed separately, with color_F03D23,
        // to StringColorUtil.fillColor. getResult supplies the text shown. The bottom tip uses the
        // same pattern with loanNumber.
        holder.tvProductDesc.setText(new StringColorUtil(mContext).fillColor("为您授信" + item.creditAmount + "额度", item.creditAmount, R.color.color_F03D23).getResult());
        holder.llOldRate.setVisibility(View.GONE);
        holder.tvOldRate.setVisibility(View.GONE);
        holder.tvRate.setText(item.timeLimitLoanRate + "%");
        holder.tvTime.setText(item.loanPeriod + "月");
        holder.tvMaxAmount.setText(item.maxAmount + "元");
        holder.tvBottomTips.setText(new StringColorUtil(mContext).fillColor("已向" + item.loanNumber + "人发放贷款", item.loanNumber, R.color.color_F03D23).getResult());
        holder.tvIncreaseTip.setVisibility(View.GONE);
        holder.tvIncreaseTip.setText("本次放款资金剩余" + item.loadAmountSurplus + "%");
        holder.rlBottomProgress.setVisibility(View.GONE);

        // Cleared before adding chips so that a recycled row does not keep the previous product's
        // tags. A null tagList leaves the row empty.
        holder.llTag.removeAllViews();
        if (item.tagList != null) {
            for (int i = 0; i < item.tagList.length; i++) {
                BorderTextView tvTag = new BorderTextView(mContext);
                // Each chip is built in code: a 5dp left margin, 5dp horizontal and 1dp vertical
                // padding, 11sp text in color_3563FA, a 2dp corner radius and color_3563FA_88 as
                // the content color.
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins((int) DimensUtil.dp2px(5), 0, 0, 0);
                tvTag.setPadding(DimensUtil.dp2px(mContext, 5), DimensUtil.dp2px(mContext, 1), DimensUtil.dp2px(mContext, 5), DimensUtil.dp2px(mContext, 1));
                tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tvTag.setTextColor(mContext.getResources().getColor(R.color.color_3563FA));
                tvTag.setCornerRadius(DimensUtil.dp2px(mContext, 2));
                tvTag.setContentColor(mContext.getResources().getColor(R.color.color_3563FA_88));
                tvTag.setLayoutParams(layoutParams);
                tvTag.setText(item.tagList[i]);
                holder.llTag.addView(tvTag);
            }
        }
        // A new listener is set on every bind so that the lambda captures this row's current
        // position. mOnItemClickListener is read at click time, so a listener set after binding
        // still receives clicks.
        convertView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
            }
        });

        return convertView;
    }

    /**
     * Holds the child views found once per inflated row, so later binds skip findViewById.
     */
    public static class ViewHolder {
        /*header*/
        private ImageView ivImg;
        private TextView tvName;
        private LinearLayout llTag;
        private TextView tvProductDesc;
        private LinearLayout llOldRate;
        private TextView tvOldRate;
        private BorderTextView tvCountdown;

        /*middle*/
        private TextView tvRate;
        private TextView tvTime;
        private TextView tvMaxAmount;

        /*bottom*/
        private TextView tvBottomTips;
        private BorderTextView tvIncreaseTip;
        private BorderRelativeLayout rlLoanAmountProgress;
        private BorderRelativeLayout rlBottomProgress;
    }

    /**
     * The given list is stored by reference. A null list keeps the current items but still
     * triggers a redraw.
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

    /**
     * Passing null stops click forwarding, because getView checks for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
