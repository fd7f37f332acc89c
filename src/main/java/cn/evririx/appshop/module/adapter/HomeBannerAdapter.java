/*
 * Supplies the pages of a youth banner carousel from a list of HomeV2Entity.Banner items. The
 * library calls onCreateHolder to build one full-size ImageView per page, then onBindView to load
 * that page's imgUrl into it. The holder keeps the ImageView so binding needs no view lookups, and
 * the constructor's Context is used for dp conversion and the rounding transform.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.GlideRoundTransform;
import cn.evririx.appshop.utils.RequestOptionsStrategy;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<HomeV2Entity.Banner, HomeBannerAdapter.BannerViewHolder> {

    private final Context mContext;

    public HomeBannerAdapter(Context context, List<HomeV2Entity.Banner> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeV2Entity.Banner data, int position, int size) {
        // Glide is scoped to the page's own ImageView. The shared RequestOptionsStrategy is
        // extended with a GlideRoundTransform built from mContext and 8 before the image is loaded
        // into that same view.
        Glide.with(holder.imageView).load(data.imgUrl).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 8)))
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the left and right edges are padded, 20dp each through DimensUtil, so the image is
        // inset sideways but keeps its full height.
        imageView.setPadding(DimensUtil.dp2px(mContext, 20), 0, DimensUtil.dp2px(mContext, 20), 0);
        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
