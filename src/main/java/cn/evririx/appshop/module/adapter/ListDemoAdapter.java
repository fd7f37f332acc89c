/*
 * Binds HomeV2Entity.Product items into layout_loan_fragment_product_item through the jingbin
 * BaseRecyclerAdapter, which passes in the layout id and calls bindView for each row. bindView
 * fetches the row's views from the holder, loads the image and fills the name, credit line, rate,
 * period, amount and loan-count tip. It hides the old-rate, increase-tip and progress sections,
 * then rebuilds the tag strip in code. The row container is registered for the base adapter's
 * child-click handling.
 */
package cn.evririx.appshop.module.adapter;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.GlideRoundTransform;
import cn.evririx.appshop.utils.RequestOptionsStrategy;
import cn.evririx.appshop.utils.StringColorUtil;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

public class ListDemoAdapter extends BaseRecyclerAdapter<HomeV2Entity.Product> {
    private final Context mContext;

    public ListDemoAdapter(Context context) {
        super(R.layout.layout_loan_fragment_product_item);
        this.mContext = context;
    }

    @Override
    public void bindView(BaseByViewHolder<HomeV2Entity.Product> holder, HomeV2Entity.Product product, int i) {
        holder.getView(R.id.ll_first_product);
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        LinearLayout ll_tag = (LinearLayout) holder.getView(R.id.ll_tag);
        TextView tv_product_desc = (TextView) holder.getView(R.id.tv_product_desc);
        LinearLayout ll_old_rate = (LinearLayout) holder.getView(R.id.ll_old_rate);
        TextView tv_old_rate = (TextView) holder.getView(R.id.tv_old_rate);
        BorderTextView tv_countdown = (BorderTextView) holder.getView(R.id.tv_countdown);
        TextView tv_rate = (TextView) holder.getView(R.id.tv_rate);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_max_amount = (TextView) holder.getView(R.id.tv_max_amount);
        TextView tv_bottom_tips = (TextView) holder.getView(R.id.tv_bottom_tips);
        BorderTextView tv_increase_tip = (BorderTextView) holder.getView(R.id.tv_increase_tip);
        BorderRelativeLayout rl_bottom_progress = (BorderRelativeLayout) holder.getView(R.id.rl_bottom_progress);
        BorderRelativeLayout rl_loan_amount_progress = (BorderRelativeLayout) holder.getView(R.id.rl_loan_amount_progress);

        // Glide is scoped to the adapter's RecyclerView. The image is rounded by a
        // GlideRoundTransform built with 12, applied on top of RequestOptionsStrategy.
        com.bumptech.glide.Glide.with(getRecyclerView()).load(product.imgUrl).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 12))).into(iv_img);
        tv_name.setText(product.productName);

        ll_tag.setVisibility(View.VISIBLE);
        String prefix = "为您授信";
        String suffix = "额度";
        // The full sentence and the creditAmount substring go to StringColorUtil with
        // color_F03D23, and its result is shown. For creditAmount "5000" the text is 为您授信5000额度,
        // with 5000 as the colored part.
        tv_product_desc.setText(new StringColorUtil(mContext).fillColor(prefix + product.creditAmount + suffix, product.creditAmount, R.color.color_F03D23).getResult());
        ll_old_rate.setVisibility(View.GONE);
        tv_old_rate.setVisibility(View.GONE);

        // Units are appended by plain concatenation, so a rate of 9.5, a period of 12 and an
        // amount of 20000 show as 9.5%, 12月 and 20000元.
        tv_rate.setText(product.timeLimitLoanRate + "%");
        tv_time.setText(product.loanPeriod + "月");
        tv_max_amount.setText(product.maxAmount + "元");

        // Builds 已向N人发放贷款 with N from loanNumber and passes loanNumber as the part to color with
        // color_F03D23.
        tv_bottom_tips.setText(new StringColorUtil(mContext).fillColor("已向" + product.loanNumber + "人发放贷款", product.loanNumber, R.color.color_F03D23).getResult());
        tv_increase_tip.setVisibility(View.GONE);
        // The remaining-funds text is still filled in, but the view was set to GONE just above, so
        // it is not shown.
        tv_increase_tip.setText("本次放款资金剩余" + product.loadAmountSurplus + "%");
        rl_bottom_progress.setVisibility(View.GONE);

        // Holders are reused, so old tags are removed before adding this product's tags. When
        // tagList is null the strip stays empty but visible.
        ll_tag.removeAllViews();
        if (product.tagList != null) {
            for (int j = 0; j < product.tagList.length; j++) {
                BorderTextView tv_tag = new BorderTextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each tag after the container's start gets a 5dp left margin. The padding below
                // is 5dp horizontally and 1dp vertically, with an 11sp font.
                params.setMargins((int) DimensUtil.dp2px(5), 0, 0, 0);

                tv_tag.setPadding(DimensUtil.dp2px(mContext, 5), DimensUtil.dp2px(mContext, 1), DimensUtil.dp2px(mContext, 5), DimensUtil.dp2px(mContext, 1));
                tv_tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.color_3563FA));
                tv_tag.setCornerRadius(DimensUtil.dp2px(mContext, 2));
                tv_tag.setContentColor(mContext.getResources().getColor(R.color.color_3563FA_88));
                tv_tag.setLayoutParams(params);
                tv_tag.setText(product.tagList[j]);
                ll_tag.addView(tv_tag);
            }
        }
        // Registers ll_first_product with the base adapter's child-click mechanism, so taps on it
        // go through the adapter's item-child click listener.
        holder.addOnClickListener(R.id.ll_first_product);

    }

}
