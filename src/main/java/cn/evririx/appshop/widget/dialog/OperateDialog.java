/*
 * Shows operation entries as a carousel in a BaseDialog that back-press, outside touch and the
 * bottom close button can all close. initView binds the banner and passes the stored list to
 * setBanner, so setData must be called before that point. Tapping a page forwards the matching
 * entry and its position to the click listener.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;
import android.view.View;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.adapter.OperateBannerAdapter;
import cn.evririx.appshop.module.entity.OperateEntity;
import cn.evririx.appshop.module.operate.OperateClickListener;
import cn.evririx.appshop.utils.CollectionUtil;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 运营位弹窗
 */
public class OperateDialog extends BaseDialog {
    private OperateClickListener mClickListener;
    private Banner operateBanner;
    /**
     * Read once by initView; later changes do not reach a banner that has already been built.
     */
    private List<OperateEntity.OperateData> mOperateDataList; // 轮播数据源

    public OperateDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_operate;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isShowBottomCloseBtn() {
        return true;
    }

    /**
     * A null or empty list hides the banner. Otherwise a new adapter is built from the list and
     * the click handler is attached.
     */
    private void setBanner(List<OperateEntity.OperateData> bannerList) {
        if (CollectionUtil.isEmpty(bannerList)) {
            operateBanner.setVisibility(View.GONE);
        } else {
            operateBanner.setVisibility(View.VISIBLE);
            OperateBannerAdapter bannerAdapter = new OperateBannerAdapter(mContext, bannerList);
            operateBanner.setAdapter(bannerAdapter)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object o, int position) {
                            // The position indexes the same list the adapter was built from, so
                            // the entry matches the page that was tapped.
                            OperateEntity.OperateData operateData = bannerList.get(position);
                            mClickListener.onClick(operateData, position);
                        }
                    });
        }
    }

    @Override
    public void initView() {
        operateBanner = findViewById(R.id.operate_banner);
        setBanner(mOperateDataList);
    }

    /**
     * Must be set before any page can be tapped, because the banner handler calls it directly.
     */
    public void setBannerClickListener(OperateClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setData(List<OperateEntity.OperateData> operateDataList) {
        mOperateDataList = operateDataList;
    }
}
