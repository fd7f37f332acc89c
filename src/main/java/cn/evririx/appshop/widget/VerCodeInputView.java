/*
 * Pairs a code entry field with four single-character boxes, mirrors each typed character into its
 * own box, and reports the code once four characters are present. The constructor inflates the
 * layout. initView then collects the four boxes into tvs before it registers the text watcher, so
 * the array is filled before any text change can reach it.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;

public class VerCodeInputView extends FrameLayout {
    private final Context mContext;
    private VercodeEdittext etVercode;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView[] tvs;

    private OnInputFinishListener mListener;

    public VerCodeInputView(Context context,AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_ver_code_input,this,true);
        initView();
    }

    private void initEdit() {
        etVercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole field is re-read on every change and all four boxes are redrawn from
                // scratch; for "12", the first two boxes show "1" and "2" and the last two are
                // cleared.
                String str = etVercode.getText().toString();
                if(TextUtils.isEmpty(str)){
                    for (int i = 0;i<4;i++){
                        tvs[i].setText("");
                    }
                    return;
                }

                // Text longer than four characters shows only its first four.
                for (int i = 0;i<4;i++){
                    if(i<str.length()){
                        tvs[i].setText(String.valueOf(str.charAt(i)));
                    }else{
                        tvs[i].setText("");
                    }
                }

                // The listener fires only at a length of exactly four, but on every change that
                // lands there, for example again after deleting and retyping the last digit. A
                // listener set later misses completions that came before it.
                if(str.length() == 4 && mListener != null){
                    mListener.onFinish(str);
                }
            }
        });
    }

    private void initView() {
        etVercode = findViewById(R.id.et_vercode);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);


        tvs = new TextView[4];
        tvs[0] = tv1;
        tvs[1] = tv2;
        tvs[2] = tv3;
        tvs[3] = tv4;
        initEdit();
    }

    public VercodeEdittext getEtVerCode(){
        return etVercode;
    }

    public interface OnInputFinishListener{
        void onFinish(String pinCode);
    }

    public void setOnInputFinishListener(OnInputFinishListener listener){
        mListener = listener;
    }
}
