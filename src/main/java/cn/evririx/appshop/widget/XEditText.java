/*
 * EditText that regroups its text with separators after every edit. A TextWatcher runs format in
 * afterTextChanged and forwards all three callbacks to the optional listener. The mFormatting flag
 * is raised around the text rewrites made here, so those rewrites neither re-enter format nor
 * reach the listener. setPattern installs the group sizes and input filters, then regroups any
 * existing text. setFiltersToPhone sets mDigitsOnly before calling setPattern, because setPattern
 * reads that flag to decide whether to add the digit filter.
 */
package cn.evririx.appshop.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that groups what is typed with a separator, e.g. a phone number as "138 0013 8000"
 * (pattern 3,4,4) or an ID-card number as 6,8,4. getNonSeparatorText() returns the text without
 * the separators.
 */
public class XEditText extends AppCompatEditText {

    private static final String SEPARATOR = " ";

    /**
     * While this is null, no grouping is done: format and separate leave the text as it is.
     */
    private int[] mPattern;
    private boolean mDigitsOnly;
    private OnTextChangeListener mOnTextChangeListener;
    /**
     * Raised only while this class rewrites the text itself.
     */
    private boolean mFormatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!mFormatting && mOnTextChangeListener != null) {
                    mOnTextChangeListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mFormatting && mOnTextChangeListener != null) {
                    mOnTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The s.replace inside format fires this watcher again. The flag ends that nested
                // call at once.
                if (mFormatting) {
                    return;
                }
                // format runs before the listener, so the listener's afterTextChanged sees the
                // grouped text.
                format(s);
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * Group sizes, e.g. {6, 8, 4}: a separator goes after each group but the last, and the input
     * is limited to the groups' total plus the separators.
     */
    public void setPattern(int[] pattern) {
        mPattern = pattern;
        int max = 0;
        for (int n : pattern) {
            max += n;
        }
        // The separators count toward the limit. For example, {3,4,4} gives 11 + 2 = 13
        // characters, and {6,8,4} gives 18 + 2 = 20.
        max += (pattern.length - 1) * SEPARATOR.length();
        InputFilter length = new InputFilter.LengthFilter(max);
        if (mDigitsOnly) {
            // Drops anything typed or pasted that is not a digit (separators are added back).
            InputFilter digits = (source, start, end, dest, dstart, dend) -> {
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char ch = source.charAt(i);
                    // Separators pass the filter, so already grouped text, such as a pasted "138
                    // 0013 8000", keeps its digits.
                    if ((ch < '0' || ch > '9') && !SEPARATOR.equals(String.valueOf(ch))) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(ch);
                    }
                }
                return kept;
            };
            // The digit filter runs first, so the length limit applies to the cleaned text.
            setFilters(new InputFilter[]{digits, length});
        } else {
            setFilters(new InputFilter[]{length});
        }
        Editable text = getText();
        if (text != null && text.length() > 0) {
            // Existing text is stripped and regrouped under the new pattern, with the cursor moved
            // to the end.
            setTextToSeparate(getNonSeparatorText());
        }
    }

    /** A mainland mobile number: digits only, shown as 3 4 4. */
    public void setFiltersToPhone() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        mDigitsOnly = true;
        setPattern(new int[]{3, 4, 4});
    }

    /** Sets the text, grouped by the pattern, with the cursor at its end. */
    public void setTextToSeparate(CharSequence c) {
        // Separators are stripped first, so text that is already grouped is not spaced twice.
        String raw = c == null ? "" : c.toString().replace(SEPARATOR, "");
        String separated = separate(raw);
        // The flag makes the watcher skip format and the listener for this setText. The separate
        // call above has already grouped the text.
        mFormatting = true;
        setText(separated);
        mFormatting = false;
        Editable text = getText();
        if (text != null) {
            setSelection(text.length());
        }
    }

    /** The text without separators. */
    public String getNonSeparatorText() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(SEPARATOR, "");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mOnTextChangeListener = listener;
    }

    /** Regroups the text after an edit, keeping the cursor after the same typed character. */
    private void format(Editable s) {
        if (mPattern == null) {
            return;
        }
        String current = s.toString();
        // getSelectionEnd can be -1 or stale, so any out-of-range value is treated as the end of
        // the text.
        int cursor = getSelectionEnd();
        if (cursor < 0 || cursor > current.length()) {
            cursor = current.length();
        }
        // Characters (not separators) before the cursor.
        int before = current.substring(0, cursor).replace(SEPARATOR, "").length();
        String separated = separate(current.replace(SEPARATOR, ""));
        // When the text is already grouped correctly, nothing is rewritten and the cursor stays
        // where the user put it.
        if (separated.equals(current)) {
            return;
        }
        mFormatting = true;
        s.replace(0, s.length(), separated);
        mFormatting = false;
        int pos = 0;
        int seen = 0;
        // Example: typing "1380" with the cursor at the end gives before = 4 and separated = "138
        // 0". The walk passes '1', '3', '8', the space (not counted) and '0', stopping at pos 5,
        // which is after the '0'.
        while (pos < separated.length() && seen < before) {
            if (!separated.startsWith(SEPARATOR, pos)) {
                seen++;
            }
            pos++;
        }
        setSelection(Math.min(pos, s.length()));
    }

    private String separate(String raw) {
        if (mPattern == null) {
            return raw;
        }
        StringBuilder sb = new StringBuilder();
        int index = 0;
        // Example: "13800138000" with {3,4,4} becomes "138 0013 8000". The loop stops once the raw
        // text is used up, so a short input such as "1380" gets no trailing separator.
        for (int g = 0; g < mPattern.length && index < raw.length(); g++) {
            int end = Math.min(index + mPattern[g], raw.length());
            sb.append(raw, index, end);
            index = end;
            if (index < raw.length() && g < mPattern.length - 1) {
                sb.append(SEPARATOR);
            }
        }
        // Any characters beyond the pattern's total are added at the end with no further
        // separators.
        if (index < raw.length()) {
            sb.append(raw.substring(index));
        }
        return sb.toString();
    }

    public interface OnTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
