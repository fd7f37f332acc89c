/*
 * A redesigned under-review card that shows the pending amount, a rate tip, a button and an
 * optional lender row, all taken from data.indexProcessV2VO. setData fills in the texts, attaches
 * the button listener and sets the lender row's visibility by the same rules as RepaymentViewV3.
 * The row needs a non-empty loanInstitution, and the icon inside it needs a non-empty icon URL. A
 * tap on the button runs the same waitForPush(1) request and SubscribeResultActivity launch with
 * 11 as ReviewingViewV2.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.evririx.appshop.R;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.activity.SubscribeResultActivity;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.entity.SubscribeResultEntity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyToast;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReviewingViewV3 extends RelativeLayout implements HomePageV2 {

    private TextView tvReviewingTopTitle;
    private TextView tvReviewingAmount;
    private TextView tvReviewingDesc;
    private TextView btnReviewing;

    private TextView tvProvider;
    private AppCompatImageView imgProvider;
    private LinearLayoutCompat llProvider;

    /**
     * Kept for the BaseActivity casts in notifyLater and as the context for loading the lender
     * icon.
     */
    private Context mContext;

    public ReviewingViewV3(Context context) {
        super(context);
        initView(context);
    }

    public ReviewingViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewingViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated views become children of this layout. The button
        // gets its listener only later, in setData.
        LayoutInflater.from(context).inflate(R.layout.layout_reviewing_v3, this, true);
        tvReviewingTopTitle = findViewById(R.id.tv_reviewing_top_title);
        tvReviewingAmount = findViewById(R.id.tv_reviewing_amount);
        tvReviewingDesc = findViewById(R.id.tv_reviewing_desc);
        btnReviewing = findViewById(R.id.btn_reviewing);
        tvProvider = findViewById(R.id.tvProvider);
        imgProvider = findViewById(R.id.imgProvider);
        llProvider = findViewById(R.id.llProvider);
    }

    /**
     * Runs only after setData has installed the button listener; until then, taps on the button do
     * nothing.
     */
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
                        // Opens the result screen with the reply's data and 11, the same value
                        // ReviewingViewV2 uses.
                        SubscribeResultActivity.startActivity(mContext, 11, entity.getData());
                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // Read without a null check, so callers must pass HomeData that carries indexProcessV2VO.
        HomeV2Entity.IndexProcessV2VO indexProcessV2VO = data.indexProcessV2VO;
        tvReviewingTopTitle.setText(indexProcessV2VO.topTitle);
        tvReviewingAmount.setText(indexProcessV2VO.amount);
        tvReviewingDesc.setText(indexProcessV2VO.rateTip);
        btnReviewing.setText(indexProcessV2VO.btnTip);
        // Re-set on every call, replacing the previous listener; the request itself does not
        // depend on the data shown.
        btnReviewing.setOnClickListener(view -> notifyLater());

        String loanInstitution = indexProcessV2VO.loanInstitution;
        // A null or empty loanInstitution hides the whole provider row. Otherwise the row shows
        // the name and then decides about the icon separately.
        if (loanInstitution == null || loanInstitution.equals("")) {
            llProvider.setVisibility(GONE);
        } else {
            llProvider.setVisibility(VISIBLE);
            tvProvider.setText(indexProcessV2VO.loanInstitution);

            String icon = indexProcessV2VO.icon;
            // For example, a name with a null icon shows only the text. A name with an icon URL
            // loads it through GlideUtils into the visible image.
            if (icon == null || icon.equals("")) {
                imgProvider.setVisibility(GONE);
            } else {
                imgProvider.setVisibility(VISIBLE);
                GlideUtils.load(mContext, imgProvider, indexProcessV2VO.icon, 4);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
