/*
 * Binds recommended products into rows of item_main_product_list. Each row shows a logo, name,
 * maximum amount, loan period and rate, followed by a strip of tag chips. Amount, period and rate
 * are written through UIUtils.getDiffSizeText, which takes a text, a unit and two sizes. Clicks on
 * the apply button and the whole row are registered with the base adapter rather than handled
 * here, so the adapter's owner reacts to them.
 */
package cn.evririx.appshop.module.adapter;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.entity.RecommendItemEntity;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.FormatNumberUtil;
import cn.evririx.appshop.utils.UIUtils;
import cn.evririx.appshop.widget.CircleImageView;

public class ProductMainRecyclerAdapter extends BaseRecyclerAdapter<RecommendItemEntity> {
    private int widthDp;
    private boolean isScale;

    public ProductMainRecyclerAdapter() {
        super(R.layout.item_main_product_list);
    }

    @Override
    public void bindView(BaseByViewHolder<RecommendItemEntity> viewHolder, RecommendItemEntity item, int position) {
        // Any exception while loading the logo or filling the texts is swallowed. The fields after
        // the failing step keep their old values, while the tags and click registrations below
        // still run.
        try {
            com.bumptech.glide.Glide.with(getRecyclerView()).load(item.getLogo()).into((CircleImageView) viewHolder.getView(R.id.iv_icon));
            viewHolder.setText(R.id.tv_name, item.getProductName());
            // The amount gets thousands separators first, then goes through AppUtils.removeZone,
            // and the result passes through removeZone again on the next call.
            String loanAmount = FormatNumberUtil.addComma(item.getLoanAmount());
            String amount = AppUtils.removeZone(loanAmount);
            // Empty unit, so the amount shows alone at size 18.
            String amountUnit = "";
            TextView tvAmount = (TextView) viewHolder.getView(R.id.tv_max_amount);
            UIUtils.getDiffSizeText(tvAmount, AppUtils.removeZone(amount), amountUnit, 18, 18);//申请额度
            TextView tvPeriod = (TextView) viewHolder.getView(R.id.tv_time);
            // The period is followed by the "月" (month) unit, with the number at size 18 and the
            // unit at 15; the rate below does the same with "%".
            UIUtils.getDiffSizeText(tvPeriod, item.getLoanPeriod(), "月", 18, 15);

            TextView tvRate = (TextView) viewHolder.getView(R.id.tv_rate);
            UIUtils.getDiffSizeText(tvRate, AppUtils.removeZone(item.getLoanRate()), "%", 18, 15);
        } catch (Exception e) {
        }

        LinearLayout llTag = (LinearLayout) viewHolder.getView(R.id.ll_tag);
        // Clears chips left from the holder's previous item, since holders are recycled.
        llTag.removeAllViews();
        if (item.getProductTagList() != null) {
            for (int i = 0; i < item.getProductTagList().size(); i++) {
                // Each tag is cast to String. The chip is inflated from the application object
                // with llTag as parent for its layout params, but not attached, and is then added
                // explicitly.
                String tag = (String) item.getProductTagList().get(i);
                TextView tagItem = (TextView) LayoutInflater.from(MyApplication.getInstants()).inflate(R.layout.item_chara_tag, llTag, false);
                tagItem.setText(tag);
                llTag.addView(tagItem);
            }
        }
        viewHolder.addOnClickListener(R.id.btn_apply);
        viewHolder.addOnClickListener(R.id.ll_product_item);
    }
}
