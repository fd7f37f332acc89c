/*
 * Builds agreement text piece by piece: each addText records a segment with its character range in
 * the combined text, its colour and an optional click listener. show concatenates the segments and
 * hands the text and ranges to the inner AgreementTextView. A checkbox beside it reports whether
 * the user agreed.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AgreeClickEntity;
import cn.evririx.appshop.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AgreementView extends RelativeLayout {

    private final AgreementTextView atv;
    private final CheckBox cb;
    /**
     * Colour for segments added without one.
     */
    private final int defaultTextColor = getResources().getColor(R.color.color_868E9E);
    public List<AgreeClickEntity> agreeClickEntityList = new ArrayList<>();
    public StringBuffer sb = new StringBuffer();
    private final Context mContext;

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_agreement, this, true);

        cb = findViewById(R.id.cb_agreement);
        atv = findViewById(R.id.atv);

    }

    /**
     * Rebuilds the buffer from the list, so range offsets follow the segments already added; an
     * empty list returns early and leaves the buffer as it was.
     */
    private void fillStringBuffer() {
        if (CollectionUtil.isEmpty(agreeClickEntityList)) return;
        sb.delete(0, sb.length());
        for (int i = 0; i < agreeClickEntityList.size(); i++) {
            AgreeClickEntity entity = agreeClickEntityList.get(i);
            sb.append(entity.text);
        }
    }

    public AgreementView addText(String text) {
        return addText(text, defaultTextColor);
    }

    /**
     * Empties both the buffer and the list, so the next addText starts again at offset 0.
     */
    public AgreementView clear() {
        if (sb != null) sb.delete(0, sb.length());
        if (!CollectionUtil.isEmpty(agreeClickEntityList)) agreeClickEntityList.clear();
        return this;
    }

    public boolean isChecked() {
        return cb.isChecked();
    }

    public void setContent(String content, List<AgreeClickEntity> list) {
        atv.setContent(content, list);
    }

    public void show() {
        fillStringBuffer();
        setContent(sb.toString(), agreeClickEntityList);
    }


    public AgreementView addText(String text, int color) {
        return addText(text, color, null);
    }

    public AgreementView addText(String text, int color, AgreementTextView.OnTextClickListener clickListeners) {
        fillStringBuffer();
        AgreeClickEntity agreeClickEntity = new AgreeClickEntity();
        agreeClickEntity.text = text;
        agreeClickEntity.positionsAndColor[0] = sb.length();
        agreeClickEntity.positionsAndColor[1] = sb.length() + text.length();
        agreeClickEntity.positionsAndColor[2] = color;
        agreeClickEntity.clickListeners = clickListeners;
        agreeClickEntityList.add(agreeClickEntity);
        return this;
    }
}
