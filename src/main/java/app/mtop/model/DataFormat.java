/*
 * Two format constants, each mapped to its lowercase string value.
 */
package app.mtop.model;

/**
 * 数据格式常量
 */
public enum DataFormat {
    JSON("json"), ORIGINALJSON("originaljson");

    public String value;

    private DataFormat(String value) {
        this.value = value;
    }
}
