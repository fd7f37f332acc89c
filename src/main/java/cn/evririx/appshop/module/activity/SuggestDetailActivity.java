/*
 * Shows one submitted suggestion and its reply. initData reads the record id from the intent and
 * calls querySuggestDetail. setData then fills the question block and, depending on the reply,
 * either the reply block or the no-reply notice.
 */
package cn.evririx.appshop.module.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivitySuggestDetailBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.SuggestDetailEntity;
import cn.evririx.appshop.module.user.UserCenter;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SuggestDetailActivity extends BaseActivity<ActivitySuggestDetailBinding, BaseViewModel> {

    private TextView tvChatTime;
    private CircleImageView ivPortrait;
    private TextView tvUsername;
    private TextView tvContent;
    private ImageView ivImg;
    private LinearLayout llAnswer;
    private TextView tvAnswerTime;
    private CircleImageView ivAnswerIcon;
    private TextView tvAnswerContent;
    private ImageView ivAnswerImg;
    private TextView tvNoAnswer;
    private BorderTextView tvStatus;

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("记录详情");

        tvChatTime = findViewById(R.id.tv_chat_time);
        ivPortrait = findViewById(R.id.iv_portrait);
        tvUsername = findViewById(R.id.tv_username);
        tvContent = findViewById(R.id.tv_content);
        ivImg = findViewById(R.id.iv_img);
        llAnswer = findViewById(R.id.ll_answer);
        tvAnswerTime = findViewById(R.id.tv_answer_time);
        ivAnswerIcon = findViewById(R.id.iv_answer_icon);
        tvAnswerContent = findViewById(R.id.tv_answer_content);
        ivAnswerImg = findViewById(R.id.iv_answer_img);
        tvNoAnswer = findViewById(R.id.tv_no_answer);
        tvStatus = findViewById(R.id.tv_status);
    }

    @Override
    public void initData() {
        // Without a "suggestDetailId" extra the id falls back to 0, and the query is still sent.
        long suggestDetailId = getIntent().getLongExtra("suggestDetailId", 0);
        NetManager.getNetService().querySuggestDetail(suggestDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<SuggestDetailEntity>(getLoadingDialog()) {
                    @Override
                    public void onSuccess(SuggestDetailEntity entity) {
                        setData(entity.getData());
                    }

                    @Override
                    public void onFail(String code, String msg, Object data) {
                        MyToast.makeText(msg);
                    }
                });
    }

    /**
     * Fills the user's own entry first, then the reply section, whose visibility depends on
     * whether reply content exists.
     */
    private void setData(SuggestDetailEntity.SuggestDetailDataVo data) {
        tvChatTime.setText(data.getCreateTime());
        // The default icon stands in both while the portrait loads and when its URL fails.
        Glide.with(this)
                .load(data.getUserImg())
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .into(ivPortrait);
        // Uses the logged-in user's name from UserCenter and falls back to the record's mobile
        // number when that name is null or empty.
        String userName = UserCenter.getInstance().getUserName();
        userName = TextUtils.isEmpty(userName) ? data.getMobile() : userName;
        tvUsername.setText(userName);
        tvContent.setText(data.getContent());
        GlideUtils.load(this, ivImg, data.getFilePath());

        // Status 1 draws the tag with color_BDC2CC and any other status uses color_3563FA. The tag
        // text is the server's status label.
        tvStatus.setContentColor(getResources().getColor(data.getStatus() == 1 ? R.color.color_BDC2CC : R.color.color_3563FA));
        tvStatus.setText(data.getStatusTxt());

        // A null or empty reply hides the answer block and shows the no-answer view. The early
        // return then leaves the answer fields unset.
        boolean noAnswer = TextUtils.isEmpty(data.getReplyContent());
        llAnswer.setVisibility(noAnswer ? View.GONE : View.VISIBLE);
        tvNoAnswer.setVisibility(noAnswer ? View.VISIBLE : View.GONE);
        if (noAnswer) {
            return;
        }
        tvAnswerTime.setText(data.getReplyTime());
        // The reply avatar is always the fixed launcher icon, not a server image.
        ivAnswerIcon.setImageResource(R.mipmap.ic_launcher_loan);
        tvAnswerContent.setText(data.getReplyContent());
        GlideUtils.load(this, ivAnswerImg, data.getReplyFilePath());
    }

    @Override
    public void onReConnectNetClick() {
    }

    @Override
    public int getLayoutResID() {
        return  R.layout.activity_suggest_detail;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }
}
