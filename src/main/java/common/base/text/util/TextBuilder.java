package common.base.text.util;

import android.util.Log;

/**
 * 文本拼接工具
 */
public class TextBuilder {

    /** A builder that starts with the text, for the caller to append to. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    /** Writes the text and the value to the debug log. */
    public static void log(String text, Object value) {
        // A null value is written as "null".
        Log.d("TextBuilder", text + value);
    }

    public static String join(String first, String second) {
        // A null argument becomes the text "null".
        return first + second;
    }
}
