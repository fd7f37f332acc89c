/*
 * A BaseDialog subclass that shows an authorization prompt from the dialog_home_auth_tips layout.
 * Its only action is the next button, which forwards the tap to the listener inherited from
 * BaseDialog and leaves closing the dialog to that listener. It also holds a helper that paints a
 * TextView's text with a vertical colour gradient.
 */
package cn.evririx.appshop.widget.dialog;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import cn.evririx.appshop.R;

public class HomeAuthTipsDialog extends BaseDialog{

    private TextView tvHomeAuthTipsTitle;
    private View btnAuthNext;

    public HomeAuthTipsDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_home_auth_tips;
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
     * The gradient runs straight down from y=0 to y=text size, with CLAMP holding the end colour
     * beyond that. Example: at a text size of 48px the blend finishes 48px down, so text in a
     * single line shows the whole blend, and any lines below it get only the end colour.
     */
    private void setTextViewStyles(TextView v) {
        v.getPaint().measureText(v.getText().toString());// 测量TextView中文字长度
        float tvTextSize = v.getPaint().getTextSize();// 获取TextView中文字大小
        LinearGradient mShader = new LinearGradient(
                0,// 渐变开始点x坐标
                0,// 渐变开始点y坐标
                0,// 渐变结束点x坐标
                tvTextSize,// 渐变结束点y坐标
                0xFFFF8322,// 渐变开始点颜色
                0xFFFF4A0D,// 渐变结束点颜色
                Shader.TileMode.CLAMP// 平铺模式
        );
        v.getPaint().setShader(mShader);// 设置渐变
        v.invalidate();// 重绘TextView
    }

    @Override
    public void initView() {
        tvHomeAuthTipsTitle = findViewById(R.id.tv_home_auth_tips_title);
        btnAuthNext = findViewById(R.id.btn_auth_next);
        // Does nothing when no listener has been set. The dialog is not dismissed here.
        btnAuthNext.setOnClickListener(view -> {
            if (mOnChildDialogClickListener != null) {
                mOnChildDialogClickListener.onClick();
            }
        });
    }
}
