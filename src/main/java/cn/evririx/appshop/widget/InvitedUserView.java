/*
 * Card that shows a special product zone entry: an icon, a title, two subtitles and a button. All
 * three constructors go through initView, so the view inflates the same layout whether it is
 * created in code or from XML. setData copies the entity's fields into the widgets and sets the
 * button's click. The click opens LoanListActivity with 1 only when jumpPage is 1.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.activity.LoanListActivity;
import cn.evririx.appshop.module.entity.LoanV2Entity;
import cn.evririx.appshop.utils.GlideUtils;

public class InvitedUserView extends RelativeLayout {
    private Context mContext;

    private ImageView ivInvitedUserIcon;

    private TextView tvInvitedUserTitle;

    private TextView tvInvitedUserSubTitle;

    private TextView tvInvitedUserSubTitle2;

    private BorderTextView tvInvitedUserSubButton;

    public InvitedUserView(Context context) {
        super(context);
        initView(context);
    }

    public InvitedUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InvitedUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Keeps the context for the Glide load and for starting LoanListActivity later.
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_loan_invited_user, this, true);
        ivInvitedUserIcon = findViewById(R.id.iv_invited_user_icon);
        tvInvitedUserTitle = findViewById(R.id.tv_invited_user_title);
        tvInvitedUserSubTitle = findViewById(R.id.tv_invited_user_sub_title);
        tvInvitedUserSubTitle2 = findViewById(R.id.tv_invited_user_sub_title_2);
        tvInvitedUserSubButton = findViewById(R.id.tv_invited_user_sub_button);
    }

    public void setData(LoanV2Entity.SpecialProductZoneVO specialProductZoneVO) {
        // The icon field is passed straight to GlideUtils for loading into the image view.
        GlideUtils.load(mContext, ivInvitedUserIcon, specialProductZoneVO.icon);
        tvInvitedUserTitle.setText(specialProductZoneVO.title);
        tvInvitedUserSubTitle.setText(specialProductZoneVO.subTitle);
        tvInvitedUserSubTitle2.setText(specialProductZoneVO.amountTip);
        tvInvitedUserSubButton.setText(specialProductZoneVO.btnTip);
        // Each setData call replaces the listener. The lambda reads jumpPage from the passed
        // object at click time, and any value other than 1 makes the click do nothing.
        tvInvitedUserSubButton.setOnClickListener(view -> {
            if (specialProductZoneVO.jumpPage == 1) {
                LoanListActivity.startActivity(mContext, 1);
            }
        });
    }
}
