/*
 * HTTP method constants whose value strings match their names.
 */
package app.mtop.model;

/**
 * 网络请求类型：1）GET;2)POST
 */
public enum HttpMethod {
    GET("GET"), POST("POST");

    public String value;

    private HttpMethod(String value) {
        this.value = value;
    }
}
