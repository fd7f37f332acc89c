/*
 * Supplies pages to a banner carousel from a list of OperateEntity.OperateData. Each page is a
 * plain ImageView built in code that fills the banner. Binding loads the item's imgUrl with Glide,
 * using the app's request options plus a GlideRoundTransform. The list goes to the BannerAdapter
 * superclass, and only the context is kept here, for the transform.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.module.entity.OperateEntity;
import cn.evririx.appshop.utils.GlideRoundTransform;
import cn.evririx.appshop.utils.RequestOptionsStrategy;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class OperateBannerAdapter extends BannerAdapter<OperateEntity.OperateData, OperateBannerAdapter.BannerViewHolder> {
    private final Context mContext;

    public OperateBannerAdapter(Context mContext,List<OperateEntity.OperateData> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Match-parent in both directions so the image fills the banner page; padding is cleared
        // explicitly.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setPadding(0, 0, 0, 0);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, OperateEntity.OperateData data, int position, int size) {
        // Glide is bound to the image view itself, so the request follows that view; the round
        // transform is built from the stored context and the value 12.
        Glide.with(holder.imageView)
                .load(data.imgUrl)
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 12)))
                .into(holder.imageView);
    }

    //具体的ViewHolder
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            // The item view is the image itself, so no child lookup is needed.
            this.imageView = view;
        }
    }
}
