package common.base.text.util;

/**
 * 文本拼接工具
 */
public class FileNameBuilder {

    /** A builder that starts with the text, for the caller to append to. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
