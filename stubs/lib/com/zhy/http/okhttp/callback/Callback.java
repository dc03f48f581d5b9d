package com.zhy.http.okhttp.callback;

/**
 * Stand-in for okhttputils' Callback (not served by a registry): receives the outcome of a
 * {@link com.zhy.http.okhttp.request.RequestCall}, always on the main thread.
 */
public abstract class Callback {

    /** Progress of the exchange, 0 when the request is sent and 1 when the reply body is read. */
    public void inProgress(float progress) {
    }

    /** The body of a successful (2xx) HTTP reply. */
    public abstract void onReply(String body);

    /** The request could not be carried out, or the server answered with an HTTP error status. */
    public abstract void onFailure(Exception e);
}
