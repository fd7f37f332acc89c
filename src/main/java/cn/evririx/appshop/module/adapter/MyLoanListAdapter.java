/*
 * Shows a user's loan applications in an XRecyclerView, one card per
 * CPALoanListEntity.CPALoanListItem. Each card shows amount and period, a status text colored by
 * status code, and the application date. The items form one rounded block, so each row's corner
 * radii and bottom divider depend on whether it is the only, first or last item. The list passed
 * to the constructor is kept as is, so later changes the caller makes to it show after the next
 * notify. Taps go to an optional listener with the item and its position, and a custom footer
 * shows a loading view while more rows load.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.CPALoanListEntity;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.widget.XRecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.List;

import androidx.core.content.ContextCompat;

public class MyLoanListAdapter extends XRecyclerView.xAdapter<MyLoanListAdapter.MyViewHolder> {
    private final Context mContext;
    /**
     * Not null-checked; getxItemCount calls size on it, so the constructor needs a non-null list.
     */
    private final List<CPALoanListEntity.CPALoanListItem> mListData;
    private OnItemClickListener mItemListener;

    public MyLoanListAdapter(Context context, List<CPALoanListEntity.CPALoanListItem> dataList) {
        mContext = context;
        mListData = dataList;
    }

    @Override
    public int getxItemCount() {
        return mListData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mItemListener = onItemClickListener;
    }

    @Override
    public void onBindxViewHolder(MyViewHolder holder, int position) {
        CPALoanListEntity.CPALoanListItem item = mListData.get(position);
        holder.tvAmountPeriod.setText(item.getLoanAmount() + " | " + item.getPeriod());
        holder.tvStatus.setText(item.getStatusTxt());
        // The color comes from getStatusColor; an unlisted status falls back to its default grey.
        holder.tvStatus.setTextColor(getStatusColor(item.getStatus()));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_foward);
        // setCompoundDrawables needs explicit bounds. These give a box 5.7dp wide and 9.9dp high
        // (from 1dp to 10.9dp), shifted down by 1dp.
        drawable.setBounds(0, DimensUtil.dp2px(mContext, 1.0f), DimensUtil.dp2px(mContext, 5.7f), DimensUtil.dp2px(mContext, 10.9f));
        // The arrow appears to the right of the status only when status is 4; any other status
        // clears the right drawable, so a recycled row does not keep it.
        holder.tvStatus.setCompoundDrawables(null, null, item.getStatus() == 4 ? drawable : null, null);
        holder.tvTime.setText("申请日期：" + item.getApplyTime());
        // Reset to visible first because holders are recycled, and one last used for a final row
        // would still have its divider hidden.
        holder.view.setVisibility(View.VISIBLE);
        // A single item gets all four corners rounded by 4dp and no divider. With three items, row
        // 0 gets rounded top corners, row 2 gets rounded bottom corners and a hidden divider, and
        // row 1 matches neither branch.
        if (mListData.size() == 1) {
            holder.view.setVisibility(View.GONE);
            holder.llItemParent.getShapeDrawableBuilder().setRadius(DimensUtil.dp2px(4.0f)).intoBackground();
        } else {
            if (position == 0) {
                holder.llItemParent.getShapeDrawableBuilder().setTopLeftRadius(DimensUtil.dp2px(4.0f))
                        .setTopRightRadius(DimensUtil.dp2px(4.0f))
                        .setBottomLeftRadius(0)
                        .setBottomRightRadius(0)
                        .intoBackground();
            }
            if (position == mListData.size() - 1) {
                holder.llItemParent.getShapeDrawableBuilder().setTopLeftRadius(0)
                        .setTopRightRadius(0)
                        .setBottomLeftRadius(DimensUtil.dp2px(4.0f))
                        .setBottomRightRadius(DimensUtil.dp2px(4.0f))
                        .intoBackground();
                holder.view.setVisibility(View.GONE);
            }
        }
        // Captures this item and position; the next bind of the holder replaces the listener.
        holder.llItemParent.setOnClickListener(view -> {
            if (mItemListener != null) {
                mItemListener.onItemClick(item, position);
            }
        });
    }

    @Override
    public MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the application context and no parent, so the row root's layout attributes
        // are not resolved against the RecyclerView.
        Context context = parent.getContext().getApplicationContext();
        View view = View.inflate(context, R.layout.item_my_loan_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public XRecyclerView.LoadMoreViewHolder createLoadMoreViewHolder(final ViewGroup viewGroup) {
        return new XRecyclerView.LoadMoreViewHolder() {
            @Override
            public View createLoadMoreView() {
                return View.inflate(viewGroup.getContext(), R.layout.custome_load_more_item, null);
            }

            @Override
            public void changeLoadMoreViewState(boolean isLoading) {
                // Shows the footer's loading child while a load is under way and hides it
                // otherwise.
                mLoadMoreView.findViewById(R.id.loading).setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }

        };
    }

    /**
     * Maps a status code to a color resource in four groups: 2; 3 and 6; 1, 4 and 9; 5, 7 and 8.
     * For example, status 9 gives color_F99405, while status 0 matches no case and keeps
     * color_C3C2C6.
     */
    private int getStatusColor(int status) {
        int colorResId = R.color.color_C3C2C6;
        switch (status) {
            case 2:
                colorResId = R.color.color_00B169;
                break;
            case 3:
            case 6:
                colorResId = R.color.color_D81F17;
                break;
            case 1:
            case 4:
            case 9:
                colorResId = R.color.color_F99405;
                break;
            case 5:
            case 7:
            case 8:
                colorResId = R.color.color_BEC3C7;
                break;
        }
        return mContext.getResources().getColor(colorResId);
    }

    public interface OnItemClickListener {
        void onItemClick(CPALoanListEntity.CPALoanListItem item, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ShapeLinearLayout llItemParent;
        private final TextView tvAmountPeriod;
        private final TextView tvStatus;
        private final TextView tvTime;
        private final View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            llItemParent = itemView.findViewById(R.id.ll_item_parent);
            tvAmountPeriod = itemView.findViewById(R.id.tv_amount_period);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
            view = itemView.findViewById(R.id.view);
        }
    }
}
