/*
 * Row of equally wide icon-and-title entries built in code from a list of H5ShowPageItem, where
 * each tap opens either an H5 page or a native page. setData clears the row and rebuilds one
 * vertical cell per item, loading its icon with Glide and attaching a click handler that may
 * demand login first. The handler passes the item's link to routingPage, which picks the
 * destination by link type.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.H5ShowPageEntity;
import cn.evririx.appshop.module.user.AutoLoginManager;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.web.WebUtils;
import cn.evririx.appshop.utils.AppUtils;
import cn.evririx.appshop.utils.CollectionUtil;
import cn.evririx.appshop.utils.DimensUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class H5LinearLayout extends LinearLayout {

    private Context mContext;

    public H5LinearLayout(Context context) {
        // The one- and two-argument constructors chain down to the three-argument one, so mContext
        // is already set there; the repeated assignments store the same context.
        this(context, null);
        this.mContext = context;
    }

    public H5LinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public H5LinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public void setData(List<H5ShowPageEntity.H5ShowPageItem> data) {
        // Clearing first makes repeated calls replace the row rather than append to it, and leaves
        // the row empty when the new list is empty.
        H5LinearLayout.this.removeAllViews();

        if (CollectionUtil.isEmpty(data)) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            H5ShowPageEntity.H5ShowPageItem item = data.get(i);

            LinearLayout layout = new LinearLayout(mContext);
            // Zero width with weight 1 splits the row evenly: with four items, each cell gets a
            // quarter of the width.
            LinearLayout.LayoutParams layoutParams =
                new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;

            layout.setOrientation(VERTICAL);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView iv = new ImageView(mContext);
            iv.setLayoutParams(new LayoutParams(DimensUtil.dp2px(mContext, 32),
                DimensUtil.dp2px(mContext, 32)));

            Glide.with(mContext)
                .load(item.getIcon())
                .into(iv);

            TextView tv = new TextView(mContext);

            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DimensUtil.dp2px(mContext, 5), 0, 0);

            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setText(item.getTitle());
            tv.setTextColor(getResources().getColor(R.color.color_111C31));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            layout.addView(iv);
            layout.addView(tv);

            H5LinearLayout.this.addView(layout);

            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads hasLogin, link and type from the captured item at tap time. Only a
                    // non-null hasLogin other than 2 requires login: hasLogin 1 with no logged-in
                    // user opens the login flow and stops, while null or 2 goes straight to
                    // routingPage.
                    Integer hasLogin = item.getHasLogin();
                    String linkUrl = item.getLinkUrl();
                    int linkType = item.getLinkType();
                    // 2 表示无需登录即可跳转
                    if (hasLogin != null && 2 != (hasLogin.intValue())) {
                        if (!UserCenter.getInstance().isLogin()) {
                            AutoLoginManager.getInstance().gotoLogin(mContext);
                            return;
                        }
                        routingPage(linkUrl, linkType);
                    }else{
                        routingPage(linkUrl, linkType);
                    }
                }
            });
        }
    }

    // 1：H5 页面，2：按类名跳转原生页面
    private void routingPage(String linkUrl, int linkType) {
        // Values other than 1 and 2, such as 0, fall through both branches, so the tap has no
        // effect.
        if (1 == (linkType)) {
            WebUtils.toH5Activity(mContext, linkUrl);
        } else if (2 == (linkType)) {
            AppUtils.gotoNativePageByClassName(mContext, linkUrl);
        }
    }
}
