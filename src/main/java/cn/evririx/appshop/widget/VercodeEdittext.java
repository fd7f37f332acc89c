/*
 * An edit text for codes that keeps the cursor at the end and ignores rapid repeated presses.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class VercodeEdittext extends AppCompatEditText {
    private long lastTime = 0;

    public VercodeEdittext(Context context) {
        super(context);
    }

    public VercodeEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VercodeEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change is moved to the end of the text, so the cursor cannot be placed
        // in the middle of the code.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            long current = System.currentTimeMillis();
            // A press within 500 ms of the previous one is consumed without reaching the base
            // class, and it still resets the timer; presses at 0, 300 and 900 ms let only the
            // first and third through.
            if(current - lastTime<500){
                lastTime = current;
                return true;
            }
            lastTime = current;
        }
        return super.onTouchEvent(event);
    }
}
