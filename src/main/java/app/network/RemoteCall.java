package app.network;

/**
 * 网络调用
 */
public interface RemoteCall {
}
