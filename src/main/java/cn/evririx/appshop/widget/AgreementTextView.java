/*
 * Text view with coloured, clickable ranges. Construction shows a default text from the
 * agreement_title string with two fixed ranges that show a toast when tapped. setContent replaces
 * it with caller-described ranges, which getClickableSpan then returns in place of the default.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AgreeClickEntity;

import java.util.List;

public class AgreementTextView extends AppCompatTextView {


    /**
     * Kept for the default text's string, colour and toasts.
     */
    private Context mContext;
    private SpannableString mSpannableString;

    public AgreementTextView(Context context) {
        super(context);
        this.mContext = context;
        initData();
    }

    public AgreementTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initData();
    }

    public AgreementTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initData();
    }

    /**
     * Each entity's positionsAndColor holds start, exclusive end and colour. Example: content
     * "Read the Terms" with an entity of 9, 14 and a colour colours "Terms"; when the entity has a
     * listener, the range is also made tappable, with no underline.
     */
    public void setContent(String content, List<AgreeClickEntity> list) {
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < list.size(); i++) {
            AgreeClickEntity entity = list.get(i);
            int[] positionsAndColor = entity.positionsAndColor;
            if (entity.clickListeners != null) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (entity.clickListeners != null) {
                            entity.clickListeners.onClick();
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, positionsAndColor[0], positionsAndColor[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(positionsAndColor[2])
                    , positionsAndColor[0], positionsAndColor[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mSpannableString = spannableString;
        setText(getClickableSpan());
        // LinkMovementMethod routes taps to ClickableSpans; without it the ranges are coloured but
        // do not respond.
        setMovementMethod(LinkMovementMethod.getInstance()); //这句代码块很重要
    }

    private void initData() {
        setText(getClickableSpan());
        setMovementMethod(LinkMovementMethod.getInstance()); //这句代码块很重要
    }

    private SpannableString getClickableSpan() {

        // Once setContent has stored a string, it is used instead of the default.
        if (mSpannableString != null) {
            return mSpannableString;
        }

        SpannableString spannableString = new SpannableString(mContext.getString(R.string.agreement_title));
        // The default string must be at least 15 characters long, since the fixed ranges 5 to 10
        // and 11 to 15 each get an underline, a toast on click and the color_AD883D colour.
        spannableString.setSpan(new UnderlineSpan(), 5, 10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Toast.makeText(mContext, "隐私权政策", Toast.LENGTH_SHORT).show();
            }

        }, 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_AD883D)),
                5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 11, 15,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Toast.makeText(mContext, "服务条款", Toast.LENGTH_SHORT).show();
            }
        }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_AD883D)),
                11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Called from the clickable span of an entity that has a listener; entities without one get
     * colour only.
     */
    public interface OnTextClickListener {
        void onClick();
    }

}
