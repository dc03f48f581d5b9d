/*
 * Callback given the header event plus an opaque context object supplied by the caller.
 */
package app.mtop.event;

/**
 * http响应头回调.
 */
public interface HeaderListener extends MtopCallback {

    void onHeader(HeaderEvent event, Object context);
}
