/*
 * A home-page card that inflates its own layout, keeps references to its text and provider views,
 * and fills them from the loaning value object inside a HomeData. Hosts get the card through
 * getView and bind it with setData. Each constructor runs initView first, so the view references
 * are set before setData can use them. The provider row is shown only when an institution name is
 * present, and its icon only when an icon URL is also present.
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
import cn.evririx.appshop.module.entity.HomeV2Entity;
import cn.evririx.appshop.module.inte.HomePageV2;
import cn.evririx.appshop.utils.GlideUtils;

public class LoaningViewV3 extends RelativeLayout implements HomePageV2 {

    private Context mContext;

    private TextView tvLoadingTopTitle;

    private TextView tvLoadingAmount;

    private TextView tvLoadingDesc;

    private TextView btnLoading;

    private TextView tvProvider;
    private AppCompatImageView imgProvider;
    private LinearLayoutCompat llProvider;



    public LoaningViewV3(Context context) {
        super(context);
        initView(context);
    }

    public LoaningViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoaningViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true makes this RelativeLayout the parent of the layout, so
        // the findViewById calls below search this card's own children.
        inflater.inflate(R.layout.layout_loaning_v3, this, true);

        tvLoadingTopTitle = findViewById(R.id.tv_loading_top_title);
        tvLoadingAmount = findViewById(R.id.tv_loading_amount);
        tvLoadingDesc = findViewById(R.id.tv_loading_desc);
        btnLoading = findViewById(R.id.btn_loading);

        tvProvider=findViewById(R.id.tvProvider);
        imgProvider=findViewById(R.id.imgProvider);
        llProvider=findViewById(R.id.llProvider);


    }

    @Override
    public View getView() {
        // The card is already the root of its inflated layout, so it returns itself.
        return LoaningViewV3.this;
    }

    @Override
    public void setData(HomeV2Entity.HomeData data) {
        // Neither data nor its loaningV2VO is checked, so a null in either throws a
        // NullPointerException on the lines below.
        HomeV2Entity.LoaningV2VO loaningV2VO = data.loaningV2VO;


        tvLoadingTopTitle.setText(loaningV2VO.topTitle);
        tvLoadingAmount.setText(loaningV2VO.amount);
        tvLoadingDesc.setText(loaningV2VO.expireTimeTip);
        btnLoading.setText(loaningV2VO.btnTip);

        //only not null
        if(loaningV2VO.loanInstitution !=null&&!loaningV2VO.loanInstitution.equals("")){
            llProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(loaningV2VO.loanInstitution);

            // The icon is only checked inside the provider branch; when the row is hidden,
            // imgProvider keeps whatever visibility it last had.
            if(loaningV2VO.icon!=null &&!loaningV2VO.icon.equals("")){
                imgProvider.setVisibility(View.VISIBLE);
                // Loads with the context saved in initView.
                GlideUtils.load(mContext,imgProvider,loaningV2VO.icon,4);
            }else{
                imgProvider.setVisibility(View.GONE);
            }
        }else{
            llProvider.setVisibility(View.GONE);
        }


    }
}
