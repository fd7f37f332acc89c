/*
 * Feeds a youth banner carousel with LargeLoanEntity.DataDTO.BannerListDTO items, one image per
 * page. onCreateHolder creates a match-parent ImageView in code and wraps it in a holder, and
 * onBindView then loads the item's getImgUrl() into that view. The Context passed in is kept only
 * for dp conversion and for the rounding transform.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.evririx.appshop.module.entity.LargeLoanEntity;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.GlideRoundTransform;
import cn.evririx.appshop.utils.RequestOptionsStrategy;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LargeLoanBannerAdapter extends BannerAdapter<LargeLoanEntity.DataDTO.BannerListDTO, LargeLoanBannerAdapter.BannerViewHolder> {

    private final Context mContext;

    public LargeLoanBannerAdapter(Context context, List<LargeLoanEntity.DataDTO.BannerListDTO> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, LargeLoanEntity.DataDTO.BannerListDTO data, int position, int size) {
        // The request is tied to the holder's ImageView. It applies a new RequestOptionsStrategy
        // plus a GlideRoundTransform built with mContext and 33, so each banner image is drawn
        // through that transform.
        Glide.with(holder.imageView).load(data.getImgUrl()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 33)))
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Horizontal padding of 18dp per side, converted via DimensUtil, insets the picture from
        // the page edges. Top and bottom stay at zero, so the height is untouched.
        imageView.setPadding(DimensUtil.dp2px(mContext, 18), 0, DimensUtil.dp2px(mContext, 18), 0);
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
