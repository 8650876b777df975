/*
 * Static checks and formatting for user-entered strings: regex checks for passwords and mobile
 * numbers, a code-point scan for emoji, and masking of the middle of a string. Every method
 * accepts null.
 */
package com.peltaren.nyp.utils;

/**
 * 字符串校验
 */
public class StringUtils {

    /**
     * 密码必须6~14位数字、字母或下划线
     */
    public static boolean checkPassword(String password) {
        // "abc_12" passes, "abc12" is too short and "abc-12" contains a disallowed character.
        return password != null && password.matches("^[A-Za-z0-9_]{6,14}$");
    }

    /**
     * 是否为11位手机号码
     */
    public static boolean isMobilePhone(String mobile) {
        // Requires a 1 followed by exactly ten digits, so "13812345678" passes and
        // "+8613812345678" fails.
        return mobile != null && mobile.matches("^1\\d{10}$");
    }

    /**
     * 是否包含表情符号
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        // Stepping by code point keeps surrogate pairs together, so characters above U+FFFF are
        // checked whole.
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            // The ranges cover the supplementary pictograph blocks plus the miscellaneous symbols
            // and dingbats blocks, and FE0F is the emoji variation selector.
            if ((codePoint >= 0x1F000 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF) || codePoint == 0xFE0F) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * 隐藏中间部分，如 138****1234
     *
     * @param source 原字符串
     * @param head   保留前几位
     * @param tail   保留后几位
     */
    public static String hideNumber(String source, int head, int tail) {
        // Strings no longer than head + tail are returned unchanged.
        if (source == null || source.length() <= head + tail) {
            return source;
        }
        StringBuilder builder = new StringBuilder(source.substring(0, head));
        // Appends length − head − tail stars, so "13812345678" with head 3 and tail 4 gives
        // 138****5678.
        for (int i = head + tail; i < source.length(); i++) {
            builder.append('*');
        }
        return builder.append(source.substring(source.length() - tail)).toString();
    }
}
