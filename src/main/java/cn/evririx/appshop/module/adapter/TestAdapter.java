/*
 * Supplies MyBaseAdapter with a row layout, a holder that caches three text views, and a binding
 * that fills them from coupon data: the name, the end time after a validity prefix, and the
 * remark.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.CouponEntity;

public class TestAdapter extends MyBaseAdapter<CouponEntity.CouponData, TestAdapter.TestViewHolder> {
    public TestAdapter(Context context) {
        super(context);
    }

    @Override
    public TestViewHolder getViewHolder(View convertView) {
        TestViewHolder holder = new TestViewHolder();
        holder.tvSuggestContent = convertView.findViewById(R.id.tv_suggest_content);
        holder.tvSuggestDate = convertView.findViewById(R.id.tv_suggest_date);
        holder.tvSuggestState = convertView.findViewById(R.id.tv_suggest_state);
        return holder;
    }

    @Override
    public void onBindViewHolder(TestViewHolder viewHolder, CouponEntity.CouponData item) {
        viewHolder.tvSuggestContent.setText(item.getName());
        // The end time is joined to the prefix as is, so a null value shows up as the text null.
        viewHolder.tvSuggestDate.setText("有效期至:" + item.getEndTime());
        viewHolder.tvSuggestState.setText(item.getRemark());
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_suggest;
    }

    public static class TestViewHolder {
        private TextView tvSuggestContent;
        private TextView tvSuggestDate;
        private TextView tvSuggestState;
    }
}
