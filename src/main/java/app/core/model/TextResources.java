/*
 * Holds a fixed list of category tabs. Each entry's text is both the tab label and the server's
 * category name, and get returns it unchanged.
 */
package app.core.model;

import java.util.Arrays;
import java.util.List;

/**
 * 商品分类：分类页的标签，text也是服务器按分类筛选商品时用的名称
 */
public class TextResources {

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on ALL throws.
     */
    public static final List<TextResources> ALL = Arrays.asList(
            new TextResources("推荐"), new TextResources("女装"), new TextResources("居家"), new TextResources("美食"));

    public final String text;

    public TextResources(String text) {
        this.text = text;
    }

    /** The category's name as the server knows it. */
    public static String get(String text) {
        return text;
    }
}
