/*
 * Protocol constants whose scheme strings already end in ://.
 */
package app.mtop.model;

/**
 * 网络请求协议: 1)HTTP; 2)HTTPS
 */
public enum Protocol {
    HTTP("http://"), HTTPSECURE("https://");

    public String scheme;

    private Protocol(String scheme) {
        this.scheme = scheme;
    }
}
