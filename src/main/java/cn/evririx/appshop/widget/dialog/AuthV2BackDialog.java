/*
 * Centered popup that shows reward text and a progress bar from an AuthBackPopupData, with
 * continue and back buttons. The data and the listener arrive through chained setters and are read
 * once in onCreate, so they must be set before the first show. The progress value is treated as a
 * percent: it sizes the filled bar and places the percentage label over a track 239dp wide.
 * Continue only dismisses; back dismisses and then tells the listener.
 */
package cn.evririx.appshop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AuthBackPopupEntity;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.widget.BorderRelativeLayout;
import cn.evririx.appshop.widget.BorderTextView;

public class AuthV2BackDialog extends Dialog implements View.OnClickListener{

    private final Context mContext;

    private TextView tvTitle,tvMid,tvFoot;
    private BorderTextView tvContinue,tvBack,btvProgress;

    private BorderRelativeLayout brlProgress;
    private FrameLayout flProgress;

    private OnBtnClickListener mBtnClicklistener;

    private AuthBackPopupEntity.AuthBackPopupData mData;

    public interface OnBtnClickListener{

        void onBack();

    }

    public AuthV2BackDialog(@NonNull Context context) {
        super(context, R.style.CenterDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_v2_back);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.CenterDialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        tvTitle = findViewById(R.id.tv_title);
        tvMid = findViewById(R.id.tv_mid);
        tvFoot = findViewById(R.id.tv_foot);
        tvContinue = findViewById(R.id.tv_continue);
        tvBack = findViewById(R.id.tv_back);
        btvProgress = findViewById(R.id.btv_progress);
        brlProgress = findViewById(R.id.brl_progress);
        flProgress = findViewById(R.id.flProgress);

        // Listeners are attached before the null check, so both buttons work even without data,
        // and the texts then stay as the layout defines them.
        tvContinue.setOnClickListener(this);
        tvBack.setOnClickListener(this);

        if(mData == null){
            return;
        }

        tvTitle.setText(mData.getPopupsHead() + mData.getReward());
        tvMid.setText(mData.getPopupsContent());
        tvFoot.setText(mData.getPopupsBottom());
        btvProgress.setText("已完成" + mData.getProgressBar() + "%");

        // The track width is converted from dp to pixels; at density 2 it is 478px.
        int w = DimensUtil.dp2px(mContext,239);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flProgress.getLayoutParams();
        // Above 90 the label is pinned to the end of the track. Otherwise its left margin is the
        // progress beyond 50 percent taken as a share of the width, with integer division:
        // progress 70 and w 478 give 478*20/100 = 95px. Progress under 50 gives a negative margin,
        // which moves the label left.
        if (mData.getProgressBar() > 90){
            //进度超过90时靠右对齐
            layoutParams.gravity = Gravity.END;
        }else {
            layoutParams.leftMargin = (w * (mData.getProgressBar() - 50)) / 100;
        }
        flProgress.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) brlProgress.getLayoutParams();
        // The filled bar takes the same percent of the track: progress 70 and w 478 give 33460/100
        // = 334px.
        relativeParams.width = (w * mData.getProgressBar()) / 100;
        brlProgress.setLayoutParams(relativeParams);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_continue:
                dismiss();
                break;
            // onBack runs after the dismiss call and only if a listener was set.
            case R.id.tv_back:
                dismiss();
                if(mBtnClicklistener != null){
                    mBtnClicklistener.onBack();
                }
                break;
        }
    }

    public AuthV2BackDialog setContent(AuthBackPopupEntity.AuthBackPopupData data){
        this.mData = data;
        return this;
    }

    public AuthV2BackDialog setOnBtnClick(OnBtnClickListener listener){
        this.mBtnClicklistener = listener;
        return this;
    }

}
