/*
 * Lets the user supply both sides of an identity card. Tapping either image opens the OCR capture
 * for that side through OCRUtils, passing the path of FileUtil.getSaveFile. The results come back
 * through setFrontPhoto and setBackPhoto. These store the URL, load it into the matching image
 * with GlideUtils and hide that side's placeholder layout. isValid then checks both stored URLs
 * before the form moves on.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.web.FileUtil;
import cn.evririx.appshop.utils.GlideUtils;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.utils.OCRUtils;
import cn.evririx.appshop.utils.UIUtils;

public class AuthIDCardViewV2 extends RelativeLayout implements View.OnClickListener {

    private final Context mContext;
    private final ImageView ivFront;
    private final ImageView ivBack;
    private LinearLayout llFront;
    private LinearLayout llBack;
    private String frontUrl;
    private String backUrl;

    public AuthIDCardViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_auth_id_card_v2, this, true);
        ivFront = findViewById(R.id.iv_photo_front);
        ivBack = findViewById(R.id.iv_photo_back);
        llFront = findViewById(R.id.llFront);
        llBack = findViewById(R.id.llBack);
        ivFront.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    public String getBackUrl() {
        return backUrl;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    /**
     * The front is checked before the back, so when both are missing only the front message shows
     * and the scroll view centres on the front image. It returns true only when both stored URLs
     * are non-empty.
     */
    public boolean isValid(ScrollView scrollView) {

        if (TextUtils.isEmpty(getFrontUrl())) {
            MyToast.makeText("人像页照片不能为空");
            UIUtils.scrollViewToMid(scrollView, ivFront);
            return false;
        }

        if (TextUtils.isEmpty(getBackUrl())) {
            MyToast.makeText("国徽页照片不能为空");
            UIUtils.scrollViewToMid(scrollView, ivBack);
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View view) {

        // Only the two image views register this view as their listener; any other id falls
        // through and does nothing.
        switch (view.getId()) {

            case R.id.iv_photo_back:
                OCRUtils.getInstance().openOcrBack(mContext, FileUtil.getSaveFile(mContext).getAbsolutePath(), false);
                break;

            case R.id.iv_photo_front:
                OCRUtils.getInstance().openOcrFront(mContext, FileUtil.getSaveFile(mContext).getAbsolutePath(), false);
                break;
        }
    }

    /**
     * isValid looks only at the stored string, so an empty or null photo passed here still hides
     * the placeholder but makes isValid fail for this side. setFrontPhoto below works the same way
     * for the front.
     */
    public void setBackPhoto(String photo) {
        backUrl = photo;
        GlideUtils.load(mContext, ivBack, photo, 8);
        llBack.setVisibility(View.GONE);
    }

    public void setFrontPhoto(String photo) {
        frontUrl = photo;
        GlideUtils.load(mContext, ivFront, photo, 8);
        llFront.setVisibility(View.GONE);
    }
}
