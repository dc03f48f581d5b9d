/*
 * Receives a call's outcome: a failure, or an exception.
 */
package app.network;

/**
 * 网络调用结果回调
 */
public interface RemoteListener {
    void dispatchFailure(RemoteCall call);

    void dispatchException(RemoteCall call, Exception exception);
}
