/*
 * Binds RecommendItemEntity rows into the item_recommend layout for a RecyclerView, on top of the
 * library BaseRecyclerAdapter, which calls bindView for each row it shows. bindView fills the
 * logo, name, served count and three figures, then rebuilds the tag row. It forces a fixed row
 * width when one was set through setItemWidth. Finally it registers the apply button and the row
 * container as click targets. The width in widthDp is shared by every row, so each row bound after
 * setItemWidth gets it.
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
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.FormatNumberUtil;
import cn.evririx.appshop.utils.UIUtils;
import cn.evririx.appshop.widget.CircleImageView;

import java.util.ArrayList;

public class RecommendRecyclerAdapter extends BaseRecyclerAdapter<RecommendItemEntity> {

    private boolean isScale;
    private boolean isHideLine;
    /**
     * Fixed row width in dp. The default 0 leaves the layout's own width untouched, because
     * bindView only resizes when the value is above 0.
     */
    private int widthDp;

    public RecommendRecyclerAdapter() {
        super(R.layout.item_recommend);
    }

    public void setItemWidth(int widthDp) {
        this.widthDp = widthDp;
    }

    public RecommendRecyclerAdapter(ArrayList<RecommendItemEntity> dataList, boolean isScale, boolean isHideLine) {
        super(R.layout.item_recommend, dataList);
        this.isScale = isScale;
        this.isHideLine = isHideLine;
    }

    @Override
    public void bindView(BaseByViewHolder<RecommendItemEntity> holder, RecommendItemEntity entity, int position) {
        // The image load and text setting share one try block. If any step throws, the steps after
        // it in the block are skipped for that row, but the tag rebuild and click registration
        // below still run.
        try {
            com.bumptech.glide.Glide.with(getRecyclerView()).load(entity.getLogo()).into((CircleImageView) holder.getView(R.id.iv_icon));
            holder.setText(R.id.tv_name, entity.getProductName());
            holder.setText(R.id.tv_service_person_num, "已服务" + entity.getLoanCount() + "人");
            // The amount goes through FormatNumberUtil.addComma and then AppUtils.removeZone, with
            // an empty suffix and 18 for both size arguments. Period and rate pass 18 and 15
            // instead.
            UIUtils.getDiffSizeText((TextView) holder.getView(R.id.tv_max_amount),
                    AppUtils.removeZone(FormatNumberUtil.addComma(entity.getLoanAmount())),
                    "", 18, 18);
            UIUtils.getDiffSizeText((TextView) holder.getView(R.id.tv_time),
                    entity.getLoanPeriod(), "月", 18, 15);
            UIUtils.getDiffSizeText((TextView) holder.getView(R.id.tv_rate),
                    AppUtils.removeZone(entity.getLoanRate()), "%", 18, 15);
        } catch (Exception ignored) {
        }
        LinearLayout tagView = (LinearLayout) holder.getView(R.id.ll_tag);
        // Rows are recycled, so the container is cleared first. Without this, tags from the entity
        // previously bound to this row would stay alongside the new ones. A null tag list leaves
        // the row empty.
        tagView.removeAllViews();
        if (entity.getProductTagList() != null) {
            for (int i = 0; i < entity.getProductTagList().size(); i++) {
                String tag = entity.getProductTagList().get(i);
                // The tag is inflated against tagView with attachToRoot false, so it gets layout
                // params from tagView but is attached only by the addView below.
                TextView tv_chara = (TextView) LayoutInflater.from(MyApplication.getInstants()).inflate(R.layout.item_chara_tag, tagView, false);
                tv_chara.setText(tag);
                tagView.addView(tv_chara);
            }
        }
        // For example, setItemWidth(160) makes every bound row 160dp wide, converted through
        // DimensUtil.dp2px and written back into itemView's layout params.
        if (widthDp > 0) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = (int) DimensUtil.dp2px(widthDp);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // Clicks on btn_apply and ll_item are only registered with the holder here. They are
        // handled by whoever listens on the adapter.
        holder.addOnClickListener(R.id.btn_apply);
        holder.addOnClickListener(R.id.ll_item);
    }
}
