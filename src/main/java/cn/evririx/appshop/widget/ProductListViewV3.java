/*
 * A paged list of recommended products under a title, with a VIP section kept hidden. Callers
 * request page getPageNum with getPageSize rows and hand each result to setData; the first
 * non-empty page creates the adapter and later pages are appended. pageNum advances only after a
 * non-empty page is shown, and isLoadingAll turns true once a page is empty or shorter than
 * pageSize, telling the caller to stop loading. Item taps in either list are forwarded to the
 * OnEachItemClickListener.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.adapter.SubscribeSelectedAdapter;
import cn.evririx.appshop.module.adapter.SubscribeVipProductAdapter;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.utils.CollectionUtil;

import java.util.List;

public class ProductListViewV3 extends FrameLayout {

    private TextView tvVipProductTitle;

    private ScrollListView slvVipProduct;

    private TextView tvSelectProductTitle;

    private ScrollListView slvOtherProduct;

    private final Context mContext;

    private SubscribeVipProductAdapter vipAdapter;//vip

    private SubscribeSelectedAdapter recommendAdapter;//精选

    /**
     * One-based number of the next page to request.
     */
    private int pageNum = 1;

    /**
     * A page with fewer than 10 rows is treated as the last one.
     */
    private final int pageSize = 10;

    /**
     * Never reset in this class once it is true.
     */
    private boolean isLoadingAll = false;

    private OnEachItemClickListener eachItemClickListener;

    public interface OnEachItemClickListener {
        void onSelectItemClick(HomeV2Entity.Product product);

        void onVipItemClick(HomeV2Entity.Product product);
    }

    public ProductListViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_product_list_v3, this, true);

        initView();
    }

    private void initView() {
        tvVipProductTitle = findViewById(R.id.tv_vip_product_title);
        slvVipProduct = findViewById(R.id.slv_vip_product);
        tvSelectProductTitle = findViewById(R.id.tv_select_product_title);
        slvOtherProduct = findViewById(R.id.slv_other_product);

        // Both titles stay hidden until a page with rows arrives.
        tvVipProductTitle.setVisibility(GONE);
        tvSelectProductTitle.setVisibility(GONE);
    }

    public void setData(List<HomeV2Entity.Product> recommendList) {
        // Only the first page is checked here: an empty one returns before setRecommendData, so
        // pageNum stays 1; with 7 rows isLoadingAll becomes true and the rows are still shown.
        if (pageNum == 1) {
            if (CollectionUtil.isEmpty(recommendList)) {
                tvVipProductTitle.setVisibility(GONE);
                tvSelectProductTitle.setVisibility(GONE);
                isLoadingAll = true;
                return;
            } else {
                if (recommendList.size() < pageSize) {
                    isLoadingAll = true;
                }
            }
        }
        setRecommendData(recommendList);
    }

    private void setRecommendData(List<HomeV2Entity.Product> recommendList) {
        // The VIP section is hidden again on every page.
        tvVipProductTitle.setVisibility(GONE);
        slvVipProduct.setVisibility(GONE);
        if (CollectionUtil.isEmpty(recommendList) && pageNum == 1) {
            isLoadingAll = true;
            tvSelectProductTitle.setVisibility(GONE);
            slvOtherProduct.setVisibility(GONE);
            return;
        } else {
            // Flags empty later pages and stops there, leaving the rows already shown as they are.
            if (CollectionUtil.isEmpty(recommendList)) {
                isLoadingAll = true;
                return;
            }
            // For example, page 3 with 4 rows is appended, sets isLoadingAll, and leaves pageNum
            // at 4.
            if (recommendList.size() < pageSize) {
                isLoadingAll = true;
            }
        }

        slvOtherProduct.setVisibility(VISIBLE);
        tvSelectProductTitle.setVisibility(VISIBLE);
        // The adapter is created once; later pages go through addData so earlier rows stay.
        if (recommendAdapter == null) {
            recommendAdapter = new SubscribeSelectedAdapter(mContext);
            recommendAdapter.setData(recommendList);
            slvOtherProduct.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener(position -> {
                // Positions are looked up in the adapter, which holds the rows of every appended
                // page.
                HomeV2Entity.Product product = recommendAdapter.getItemData(position);
                if (eachItemClickListener != null) {
                    eachItemClickListener.onSelectItemClick(product);
                }
            });
        } else {
            recommendAdapter.addData(recommendList);
        }
        pageNum++;
    }

    private void setVipList(List<HomeV2Entity.Product> vipList) {
        // An empty list hides only the VIP title; the list view keeps its visibility.
        if (CollectionUtil.isEmpty(vipList)) {
            tvVipProductTitle.setVisibility(GONE);
            return;
        }
        tvVipProductTitle.setVisibility(VISIBLE);
        if (vipAdapter == null) {
            vipAdapter = new SubscribeVipProductAdapter(mContext);
            slvVipProduct.setAdapter(vipAdapter);
            vipAdapter.setOnBtnClickListener(product -> {
                if (eachItemClickListener != null) {
                    eachItemClickListener.onVipItemClick(product);
                }
            });
        }
        // VIP data replaces the previous list rather than being appended.
        vipAdapter.setData(vipList);
    }

    public void setOnEachItemClickListener(OnEachItemClickListener listener) {
        eachItemClickListener = listener;
    }

    public boolean isLoadingAll() {
        return isLoadingAll;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Exposes the recommended-products list.
     */
    public ScrollListView getListView() {
        return slvOtherProduct;
    }

    public void hideSelectProductTitleView() {
        tvSelectProductTitle.setVisibility(GONE);
    }

}
