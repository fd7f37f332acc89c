/*
 * A home-page card for the failed-review state. setData copies the failure and retry messages from
 * data.indexFailVO into two text views, and getView hands the card itself to the host. Tapping the
 * bordered button calls waitForPush(3) on an IO thread and shows the hosting BaseActivity's
 * loading dialog. On success it opens SubscribeResultActivity with the value 12 and the reply's
 * data; on failure it toasts the server's message.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReviewFailViewV2 extends RelativeLayout implements HomePageV2 {
    /**
     * Must be a BaseActivity, because notifyLater casts it to reach showLoading, the loading
     * dialog and the lifecycle binding.
     */
    private Context mContext;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private BorderTextView tvNotifyLater;

    public ReviewFailViewV2(Context context) {
        super(context);
        initView(context);
    }

    public ReviewFailViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReviewFailViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated with attachToRoot true, so the lookups below search this card's own children.
        LayoutInflater.from(context).inflate(R.layout.layout_review_fail_v2, this, true);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvNotifyLater = findViewById(R.id.tv_notify_later);
        // Bound at construction, so the button works independently of whether setData has run.
        tvNotifyLater.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyLater();
            }
        });
    }

    private void notifyLater() {
        ((BaseActivity) mContext).showLoading();
        NetManager.getNetService().waitForPush(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SubscribeResultEntity>(((BaseActivity) mContext).getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object reserved) {
                        // Failures only show the server-supplied message; the card itself is left
                        // unchanged.
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(SubscribeResultEntity entity) {
                        // The reply's data is handed on unchanged, together with the value 12 that
                        // this card always passes.
                        SubscribeResultActivity.startActivity(mContext, 12, entity.getData());
                    }
                });
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // indexFailVO is read without a check, so callers must supply HomeData with that block
        // set.
        HomeV2Entity.IndexFailVO indexFailVO = data.indexFailVO;
        tvTitle.setText(indexFailVO.failMsg);
        tvSubTitle.setText(indexFailVO.retryMsg);
    }

    @Override
    public View getView() {
        return this;
    }


}
