/*
 * Feeds a list view with product rows, each drawn by a ProductItemNormalViewV3, and turns a row's
 * button click into opening a web page. If the clicked product's checkMobileStatus is 1, the host
 * activity's request helper checks the product first. On success the page opens with the link the
 * check returned; on failure its message is shown and the refresh listener is called. Other
 * products open their own linkUrl directly, and each launch first records the load through the
 * same helper. The context given to the constructor is cast to BaseActivity on click, so it must
 * be one.
 */
package cn.evririx.appshop.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.CheckProductEntity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.CheckMobileStatusCallback;
import cn.evririx.appshop.module.web.WebBuilder;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.ProductItemNormalViewV3;

import java.util.List;

public class LoanSelectProductAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Row data; stays null until setData or addData supplies a list, and getCount reports 0 while
     * it is null.
     */
    public List<HomeV2Entity.Product> items;
    private RefreshListener refreshListener;

    public LoanSelectProductAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Appends a page of products. An empty incoming list changes nothing and skips the redraw.
     * When the adapter holds no rows yet, the incoming list becomes the backing list itself;
     * otherwise its elements are appended.
     */
    public void addData(List<HomeV2Entity.Product> list) {
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        if (CollectionUtil.isEmpty(items)) {
            items = list;
        } else {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated without a parent, so layout attributes on the row's root view are not
            // resolved against the list.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_select_product, null);
            ViewHolder holder = new ViewHolder();
            holder.productView = view.findViewById(R.id.pnv_loan);
            view.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        HomeV2Entity.Product product = items.get(position);
        holder.productView.setData(product);
        // Set on every bind, not only on inflation, because a recycled row must act on the product
        // it now shows.
        holder.productView.setOnBtnClickListener(item -> {
            if (item.checkMobileStatus == 1) {
                ((BaseActivity) mContext).getViewModel().getCommHttpRequest().checkMobileStatus(item.productId, new CheckMobileStatusCallback() {
                    @Override
                    public void onFail(String message) {
                        MyToast.makeText(message);
                        // The list owner is asked to reload after a failed check, so
                        // setRefreshListener must have been called before any such click.
                        refreshListener.onRefresh();
                    }

                    @Override
                    public void onSuccess(CheckProductEntity.CheckProductData data) {
                        // An empty returned link falls back to the product's own linkUrl inside
                        // toH5Activity.
                        toH5Activity(item, data.getLinkUrl());
                    }
                });
            } else {
                toH5Activity(item);
            }
        });
        return view;
    }

    public void setData(List<HomeV2Entity.Product> list) {
        if (list != null) {
            items = list;
        }
        notifyDataSetChanged();
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Records the load, then builds the page. The given link wins when non-empty, otherwise
     * product.linkUrl is used; the title comes from productName and the product itself is passed
     * along as data.
     */
    private void toH5Activity(HomeV2Entity.Product product, String link) {
        ((BaseActivity) mContext).getViewModel().getCommHttpRequest().addLoadRecord(product.productId, 2);
        WebBuilder builder = new WebBuilder().setContext(mContext).setUrl(TextUtils.isEmpty(link) ? product.linkUrl : link)
                .setTitle(product.productName).setProductId(product.productId).setData(product);
        WebUtils.toH5Activity(builder.create());
    }

    /**
     * Direct-open path; passing null makes the product's own linkUrl the target.
     */
    private void toH5Activity(HomeV2Entity.Product product) {
        toH5Activity(product, null);
    }

    public static class ViewHolder {
        private ProductItemNormalViewV3 productView;
    }
}
