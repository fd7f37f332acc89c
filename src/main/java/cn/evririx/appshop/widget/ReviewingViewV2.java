/*
 * A home-page card for the under-review state. setData loads data.indexProcessVO's icon with Glide
 * and fills in the title and description, and getView returns the card itself. The bordered
 * button, wired at construction, calls waitForPush(1) on an IO thread and shows the hosting
 * BaseActivity's loading dialog. On success it opens SubscribeResultActivity with 11 and the
 * reply's data, and on failure it toasts the server's message. The host context must be a
 * BaseActivity, because each step casts to it.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.SubscribeResultActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.utils.MyToast;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReviewingViewV2 extends RelativeLayout implements HomePageV2 {

    /**
     * Used both as the Glide context and, cast to BaseActivity, for the loading dialog and
     * lifecycle binding.
     */
    private Context mContext;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private BorderTextView tvNotifyLater;

    public ReviewingViewV2(Context context) {
        super(context);
        initView(context);
    }

    public ReviewingViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewingViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // attachToRoot is true, so the icon and text views found below are this card's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_reviewing_v2, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvNotifyLater = findViewById(R.id.tv_notify_later);
        // Bound once at construction, so the button is active even before any data is shown.
        tvNotifyLater.setOnClickListener(view -> notifyLater());
    }

    private void notifyLater() {
        ((BaseActivity) mContext).showLoading();
        NetManager.getNetService().waitForPush(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SubscribeResultEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object reserved) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(SubscribeResultEntity entity) {
                        // Passes 11 here, where the failed-review cards pass 12, together with the
                        // reply's data.
                        SubscribeResultActivity.startActivity(mContext, 11, entity.getData());
                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // indexProcessVO is dereferenced directly, so it must be present in the HomeData passed
        // in.
        HomeV2Entity.IndexProcessVO indexProcessVO = data.indexProcessVO;
        // When the icon URL fails to load, Glide shows the bundled reviewing drawable given to
        // error() instead.
        Glide.with(mContext).load(indexProcessVO.icon)
                .error(R.drawable.icon_home_reviewing_v2).into(ivIcon);
        tvTitle.setText(indexProcessVO.title);
        tvSubTitle.setText(indexProcessVO.description);
    }

    @Override
    public View getView() {
        return this;
    }


}
