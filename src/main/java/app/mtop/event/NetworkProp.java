/*
 * Holds per-request network settings with defaults: HTTPS, GET, redirects followed, one retry,
 * 15-second timeouts, online environment and cache off. All fields are public and mutable, and
 * toString prints every field except serialVersionUID.
 */
package app.mtop.event;

import app.mtop.model.EnvMode;
import app.mtop.model.HttpMethod;
import app.mtop.model.OutDo;
import app.mtop.model.Protocol;
import java.io.Serializable;
import java.util.Map;

/**
 * 设定网络请求相关属性，如连接超时时间，请求方法，是否自动跳转等
 */
public class NetworkProp implements Serializable, OutDo {
    /**
     * Fixed so serialized instances stay readable; changing it makes earlier serialized forms fail
     * to deserialize.
     */
    public static final long serialVersionUID = -3528337805304245196L;

    /**
     * Both maps start null, so callers must create them before adding entries.
     */
    public Map<String, String> requestHeaders;

    public Map<String, String> queryParameters;

    public Protocol protocol = Protocol.HTTPSECURE;

    public HttpMethod method = HttpMethod.GET;

    /**
     * 是否auto redirect
     */
    public boolean autoRedirect = true;

    /**
     * 重试次数
     */
    public int retryTimes = 1;

    public boolean correctTimeStamp = false;

    public String ttid;

    /**
     * Cache is off unless set; forceRefreshCache is a separate flag that also starts false.
     */
    public boolean useCache = false;

    /**
     * 是否强制刷新缓存（true表示强制刷新）
     */
    public boolean forceRefreshCache = false;

    /**
     * Starts at -1, unlike the other int settings, which start at zero or positive values.
     */
    public int wuaFlag = -1;

    /**
     * 连接超时，默认15秒
     */
    public int connTimeout = 15 * 1000;

    /**
     * socket超时,默认15秒
     */
    public int socketTimeout = 15 * 1000;

    /**
     * 业务线
     */
    public int bizId;

    /**
     * 访问mtop的模式，默认线上环境
     */
    public EnvMode envMode = EnvMode.ONLINE;

    @Override
    public String toString() {
        // Timeout values print as raw millisecond numbers, for example 15000 for the default.
        StringBuilder builder = new StringBuilder("MtopNetworkProp [");
        builder.append("protocol=").append(protocol)
                .append(", method=").append(method)
                .append(", autoRedirect=").append(autoRedirect)
                .append(", retryTimes=").append(retryTimes)
                .append(", requestHeaders=").append(requestHeaders)
                .append(", correctTimeStamp=").append(correctTimeStamp)
                .append(", ttid=").append(ttid)
                .append(", useCache=").append(useCache)
                .append(", forceRefreshCache=").append(forceRefreshCache)
                .append(", wuaFlag=").append(wuaFlag)
                .append(", queryParameterMap=").append(queryParameters)
                .append(", connTimeout=").append(connTimeout)
                .append(", socketTimeout=").append(socketTimeout)
                .append(", bizId=").append(bizId)
                .append(", envMode=").append(envMode)
                .append("]");
        return builder.toString();
    }
}
