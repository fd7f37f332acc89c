/*
 * Exercises the input widgets by editing their Editables directly: type() inserts one character at
 * a time at the selection, as a keyboard would. The tests then read back the four code boxes, the
 * finish callback and the cursor position. They also check grouped text with and without
 * separators, and the child views MultiFunctionEditText sets up from its attributes.
 */
package cn.evririx.appshop.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.evririx.appshop.AppHost;
import cn.evririx.appshop.R;

/** The input widgets: code boxes, cursor-at-end code field, grouped phone / ID input, and the bordered input's attributes. */
@RunWith(RobolectricTestRunner.class)
public class InputWidgetsTest {
    private Context context;

    @Before
    public void setUp() {
        AppHost.server();
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static void type(EditText edit, String chars) {
        for (char c : chars.toCharArray()) {
            Editable text = edit.getText();
            // Replaces the selection with one character; the loop relies on the cursor moving past
            // each inserted character so the next one lands after it.
            text.replace(edit.getSelectionStart(), edit.getSelectionEnd(), String.valueOf(c));
        }
    }

    private static String boxes(VerCodeInputView view) {
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4}) {
            CharSequence t = ((TextView) view.findViewById(id)).getText();
            // An empty box reads as an underscore, so "12__" means two boxes are filled.
            sb.append(t.length() == 0 ? "_" : t);
        }
        return sb.toString();
    }

    /** Each box mirrors one character; four characters finish the code (again after an edit back to four). */
    @Test
    public void verCodeInput() {
        VerCodeInputView view = new VerCodeInputView(context, Robolectric.buildAttributeSet().build());
        List<String> finished = new ArrayList<>();
        view.setOnInputFinishListener(finished::add);
        VercodeEdittext edit = view.getEtVerCode();

        type(edit, "12");
        assertEquals("12__", boxes(view));
        assertTrue(finished.isEmpty());
        type(edit, "34");
        assertEquals("1234", boxes(view));
        // The listener fires only when the fourth character arrives, and it receives the whole
        // code.
        assertEquals(List.of("1234"), finished);

        // Deleting the last character empties the fourth box. Retyping one brings the code back to
        // four characters and fires the listener again, this time with 1239.
        edit.getText().delete(3, 4);
        assertEquals("123_", boxes(view));
        type(edit, "9");
        assertEquals(List.of("1234", "1239"), finished);
        edit.setText("");
        assertEquals("____", boxes(view));

        // The code field keeps its cursor at the end, so edits only happen at the tail.
        edit.setText("5678");
        // Asking for cursor 1 still leaves both ends at 4, the end of 5678.
        edit.setSelection(1);
        assertEquals(4, edit.getSelectionStart());
        assertEquals(4, edit.getSelectionEnd());
    }

    /** Phone input: digits only, 3-4-4 groups, 11 digits at most, cursor kept after the typed character. */
    @Test
    public void xEditTextGrouping() {
        XEditText phone = new XEditText(context);
        phone.setFiltersToPhone();
        // The phone filters drop the letter and the dash, leaving 11 digits shown in 3-4-4 groups.
        type(phone, "138a0013-8000");
        assertEquals("138 0013 8000", phone.getText().toString());
        assertEquals("13800138000", phone.getNonSeparatorText());
        // A twelfth digit is refused, so the plain digits do not change.
        type(phone, "5");
        assertEquals("13800138000", phone.getNonSeparatorText());

        phone.setTextToSeparate("1380013");
        assertEquals("138 0013", phone.getText().toString());
        // Worked case: cursor 2 sits between 3 and 8. Typing 9 gives the digits 13980013,
        // regrouped as 139 8001 3, and the cursor lands at 3, right after the 9 and before the
        // space.
        phone.setSelection(2);
        type(phone, "9");
        assertEquals("139 8001 3", phone.getText().toString());
        assertEquals(3, phone.getSelectionStart());
        // Removing the 9 regroups the seven remaining digits back to 138 0013.
        phone.getText().delete(2, 3);
        assertEquals("138 0013", phone.getText().toString());

        XEditText idCard = new XEditText(context);
        // A custom 6-8-4 pattern groups an 18-character ID, and the trailing X is kept in both the
        // shown and the plain text.
        idCard.setPattern(new int[]{6, 8, 4});
        idCard.setTextToSeparate("11010519491231002X");
        assertEquals("110105 19491231 002X", idCard.getText().toString());
        assertEquals("11010519491231002X", idCard.getNonSeparatorText());
    }

    /** The bordered input reads its attributes: each one lands on the view it names. */
    @Test
    public void multiFunctionEditTextAttributes() {
        MultiFunctionEditText view = new MultiFunctionEditText(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftTextShow, "true")
                .addAttribute(R.attr.leftText, "+86")
                .addAttribute(R.attr.leftTextSize, "20")
                .addAttribute(R.attr.leftTextColor, "#ff0000")
                .addAttribute(R.attr.rightSrcShow, "true")
                .addAttribute(R.attr.editHint, "请输入手机号")
                .addAttribute(R.attr.editFocusable, "false")
                .build());
        TextView left = view.findViewById(R.id.tv_left);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals("+86", left.getText().toString());
        assertEquals(0xffff0000, left.getCurrentTextColor());
        // The unitless size 20 is expected as scaled pixels, 20 × scaledDensity, within 0.01.
        assertEquals(20 * context.getResources().getDisplayMetrics().scaledDensity, left.getTextSize(), 0.01);
        // Parts whose show attribute was not set stay GONE; only the left text and the right image
        // were switched on.
        assertEquals(View.GONE, view.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.iv_left).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_right).getVisibility());
        assertEquals("请输入手机号", view.getEditView().getHint().toString());
        assertFalse(view.getEditView().isFocusable());

        List<String> clicks = new ArrayList<>();
        view.setLeftClickListener(() -> clicks.add("left"));
        view.setRightClickListener(() -> clicks.add("right"));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        AppHost.tap(view.findViewById(R.id.layout_right));
        AppHost.tap(view.findViewById(R.id.layout_left));
        // Right is tapped first, so the recorded order shows that each layout runs its own
        // listener.
        assertEquals(List.of("right", "left"), clicks);
        view.setError(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_error).getVisibility());
        view.setError(false);
        assertEquals(View.GONE, view.findViewById(R.id.rl_error).getVisibility());
        view.getEditView().setText("13000000248");
        assertEquals("13000000248", view.getEditText());
    }
}
