/*
 * Renders a paged list of LargeLoanItemEntity rows on top of XRecyclerView.xAdapter, which calls
 * the x-prefixed count, create and bind hooks plus a custom load-more footer. Each row shows a
 * logo, name, count text, amount, period and rate with units, and a tag strip rebuilt on every
 * bind. It also has an apply button whose look, label and clickability follow getStatus(). Clicks
 * on the row or on the button go to the single OnItemClickListener, which must be set through
 * setOnItemClickListener before the user taps.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.base.MyApplication;
import cn.evririx.appshop.module.entity.LargeLoanItemEntity;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.UIUtils;
import cn.evririx.appshop.widget.CircleImageView;
import cn.evririx.appshop.widget.XRecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class LargeLoanListAdapter extends XRecyclerView.xAdapter<LargeLoanListAdapter.MyViewHolder> {
    private final List<LargeLoanItemEntity> mListData;
    private final Context mContext;
    private OnItemClickListener mItemListener;

    public LargeLoanListAdapter(Context context, List<LargeLoanItemEntity> data) {
        this.mContext = context;
        // The caller's list reference is stored as is, so getxItemCount and binding read whatever
        // that list holds at the time they run.
        this.mListData = data;
    }

    @Override
    public XRecyclerView.LoadMoreViewHolder createLoadMoreViewHolder(ViewGroup viewGroup) {
        // The footer holder inflates custome_load_more_item on demand. Its state callback then
        // toggles the view with id loading inside mLoadMoreView, a field that comes from the
        // XRecyclerView.LoadMoreViewHolder base.
        return new XRecyclerView.LoadMoreViewHolder() {
            @Override
            public View createLoadMoreView() {
                View view = View.inflate(viewGroup.getContext(), R.layout.custome_load_more_item, null);
                return view;
            }

            @Override
            public void changeLoadMoreViewState(boolean loadingEnd) {
                // loadingEnd true makes the loading view VISIBLE; false sets it to GONE so it
                // takes no space.
                mLoadMoreView.findViewById(R.id.loading).setVisibility(loadingEnd ? View.VISIBLE : View.GONE);
            }
        };
    }

    @Override
    public int getxItemCount() {
        return mListData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }

    @Override
    public void onBindxViewHolder(MyViewHolder myViewHolder, final int position) {
        final LargeLoanItemEntity entity = mListData.get(position);
        // The image and text setters are wrapped in a catch that ignores any exception. If one
        // call throws, the calls after it in this block are skipped for this row, but tag and
        // button setup below still runs.
        try {
            Glide.with(mContext).load(entity.getLogo()).into(myViewHolder.ivIcon);
            myViewHolder.tvName.setText(entity.getProductName());
            myViewHolder.tvServicePersonNum.setText(entity.getLoanCountTxt());
            UIUtils.getDiffSizeText(myViewHolder.tvMaxAmount, entity.getLoanAmount(), "元", 20, 12);
            UIUtils.getDiffSizeText(myViewHolder.tvTime, entity.getLoanPeriod(), "月", 20, 12);
            // The rate first goes through AppUtils.removeZone, then gets a "%" suffix. The amount
            // and period get 元 and 月. All three use the same size pair, 20 and 12.
            UIUtils.getDiffSizeText(myViewHolder.tvRate, AppUtils.removeZone(entity.getLoanRate()), "%", 20, 12);
        } catch (Exception e) {
        }

        // Rows are recycled, so the tag container is cleared first. Without this, tags from the
        // item previously bound to this holder would pile up. A null tag list leaves the strip
        // empty.
        myViewHolder.llTag.removeAllViews();
        if (entity.getProductTagList() != null) {
            for (int i = 0; i < entity.getProductTagList().size(); i++) {
                String string = entity.getProductTagList().get(i);
                // Each tag is inflated from item_chara_tag with llTag as parent but not attached,
                // so it gets llTag's layout params before the explicit addView.
                TextView textView = (TextView) LayoutInflater.from(MyApplication.getInstants()).inflate(R.layout.item_chara_tag, myViewHolder.llTag, false);
                textView.setText(string);
                myViewHolder.llTag.addView(textView);
            }
        }
        // Status 1 shows the enabled background and the text 去申请 ("go apply"). Any other value
        // shows the disabled background and 已申请 ("applied").
        myViewHolder.btnApply.setBackgroundResource(entity.getStatus() == 1 ? R.drawable.bg_btn_recommend_apply : R.drawable.bg_btn_recommend_apply_unable);
        myViewHolder.btnApply.setText(entity.getStatus() == 1 ? "去申请" : "已申请");
        // Both listeners capture the entity and position from this bind, so a click reports those
        // values rather than re-reading the adapter.
        myViewHolder.btnApply.setOnClickListener(v -> mItemListener.onItemClick(entity, position));
        myViewHolder.itemView.setOnClickListener(v -> mItemListener.onItemClick(entity, position));
        // This must stay after setOnClickListener, because setting a click listener on an Android
        // View makes it clickable. Only status 1 leaves the button clickable. The row itself stays
        // clickable for every status.
        myViewHolder.btnApply.setClickable(entity.getStatus() == 1);
    }

    @Override
    public MyViewHolder onCreatexViewHolder(ViewGroup parent, int i) {
        View view = View.inflate(parent.getContext().getApplicationContext(), R.layout.item_recommend, null);
        return new MyViewHolder(view);
    }


    /**
     * Caches the row's child views once per holder so onBindxViewHolder can set them without
     * repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivIcon;
        private TextView tvName;
        private TextView tvServicePersonNum;
        private TextView tvMaxAmount;
        private TextView tvTime;
        private TextView tvRate;
        private LinearLayout llTag;
        private Button btnApply;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvServicePersonNum = itemView.findViewById(R.id.tv_service_person_num);
            tvMaxAmount = itemView.findViewById(R.id.tv_max_amount);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvRate = itemView.findViewById(R.id.tv_rate);
            llTag = itemView.findViewById(R.id.ll_tag);
            btnApply = itemView.findViewById(R.id.btn_apply);
        }
    }

    /**
     * Callback that receives the bound entity and its adapter position from both the row and the
     * apply button.
     */
    public interface OnItemClickListener {
        void onItemClick(LargeLoanItemEntity entity, int position);
    }
}
