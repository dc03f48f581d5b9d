package app.network;

/**
 * 网络调用: holds the request it sends.
 */
public class RemoteRequest implements RemoteCall {
    /**
     * Untyped, so readers must cast to whatever the sender stored.
     */
    public Object request;
}
