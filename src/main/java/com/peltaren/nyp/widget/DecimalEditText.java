/*
 * An EditText that limits input to non-negative decimals with at most two fractional digits. It
 * appends an InputFilter that checks the text as it would read after each edit.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 小数输入框：只能输入数字和一个小数点，最多两位小数
 */
public class DecimalEditText extends EditText {

    public DecimalEditText(Context context) {
        super(context);
        init();
    }

    public DecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Without the signed flag, the decimal keyboard offers no minus sign.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 保留布局中设置的过滤器（如maxLength），再加上小数格式的过滤
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        // Returning null accepts the edit, and returning the replaced span of dest cancels it.
        filters[filters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            // 拼出修改后的文字，不是合法小数时保留原来的内容
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Accepts "", "12", "12.", "12.5" and "12.50", and rejects ".5" and "1.234". The empty
            // match lets the user clear the field.
            return result.matches("(\\d+(\\.\\d{0,2})?)?") ? null : dest.subSequence(dstart, dend);
        };
        setFilters(filters);
    }
}
