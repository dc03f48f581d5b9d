/*
 * Callback given a finish event plus an opaque context object supplied by the caller.
 */
package app.mtop.event;

/**
 * 请求结束回调.
 */
public interface FinishListener extends MtopCallback {

    void onFinished(FinishEvent event, Object context);
}
