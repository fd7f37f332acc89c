/*
 * Builds a dialog anchored to the bottom of the screen for picking one string from a list. Builder
 * gathers the data, the starting selection, the title, the dimming choice and a listener. create()
 * assembles the views in code, wires the two taps on the bar to the listener, and makes the window
 * full width at the bottom. The choice is reported only when the finish text is tapped; scrolling
 * the wheel sends nothing.
 */
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored single-wheel picker, the one-list sibling of CityPickerDialog. Its view is built
 * in code: a bar with the title on the left (tapping it cancels) and a finish button on the right,
 * above one LoopView that does not wrap around.
 */
public class DataPickerDialog extends Dialog {

    /**
     * Both methods run after the dialog has already been dismissed.
     */
    public interface OnDataSelectedListener {
        void onDataSelected(String itemValue, int position);

        void onCancel();
    }

    public DataPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final List<String> dataList = new ArrayList<>();
        private int selection;
        private String title;
        private boolean shadow = true;
        private OnDataSelectedListener callback;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Copies the entries into the builder's own list, so later changes to the caller's list do
         * not reach the dialog. A null argument makes addAll throw.
         */
        public Builder setData(List<String> dataList) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            return this;
        }

        /**
         * This value is not checked here; create() hands it to LoopView.setCurrentItem, which
         * brings it into the list's range.
         */
        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** true dims the screen behind the sheet (the default), false leaves it undimmed. */
        public Builder setShadow(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener callback) {
            this.callback = callback;
            return this;
        }

        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(context,
                    shadow ? R.style.Theme_Light_NoTitle_Dialog : R.style.Theme_Light_NoTitle_NoShadow_Dialog);
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(0xfff5f5f5);
            // Converts 15 dp to pixels with truncation: at density 2.75 the padding is 41 px, not
            // 41.25.
            int pad = (int) (15 * density);

            TextView txTitle = new TextView(context);
            txTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txTitle.setTextColor(0xff666666);
            txTitle.setPadding(pad, pad, pad, pad);
            // Width 0 with weight 1 makes the title fill all the space left over, which keeps the
            // finish text at the right edge.
            bar.addView(txTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView txFinish = new TextView(context);
            txFinish.setText("完成");
            txFinish.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            txFinish.setTextColor(0xff3563fa);
            txFinish.setPadding(pad, pad, pad, pad);
            bar.addView(txFinish, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            final LoopView loopData = new LoopView(context);
            // The wheel keeps this list object itself, the same list that the finish handler
            // checks for emptiness.
            loopData.setArrayList(dataList);
            loopData.setTextSize(18);
            // This must come before setCurrentItem. With looping off, the index is clamped, so a
            // selection of 10 over three items shows the last one; a looping wheel would wrap it
            // to 1.
            loopData.setNotLoop();
            // Skipped for an empty list, where the wheel already sits at 0.
            if (dataList.size() > 0) {
                loopData.setCurrentItem(selection);
            }
            root.addView(loopData, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            if (!TextUtils.isEmpty(title)) {
                txTitle.setText(title);
            }
            // The title also serves as the cancel control. Back presses and outside touches close
            // the dialog without calling onCancel, because no cancel listener is set.
            txTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            txFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Reads the wheel at the moment of the tap. With an empty list there is
                    // nothing to report, so the dialog only closes.
                    if (callback != null && dataList.size() > 0) {
                        callback.onDataSelected(loopData.getCurrentItemValue(), loopData.getCurrentItem());
                    }
                }
            });

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            // Removes the decor view's padding so the white content reaches the edges of the
            // window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Writing the attributes back through setAttributes is what makes the full width and
            // content height take effect.
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom_Rising);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
