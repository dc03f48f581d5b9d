/*
 * Runnable that hands a response's code and headers to the owning dispatcher's header listener, if
 * one is set.
 */
package app.mtop.event;

import app.service.MtopLog;
import app.network.response.RemoteResponse;

/**
 * Http响应头事件触发器
 */
public final class HeaderNotifier implements Runnable {
    public CallDispatcher owner;
    public RemoteResponse response;
    public Object context;

    public HeaderNotifier(CallDispatcher dispatcher, RemoteResponse response, Object context) {
        this.owner = dispatcher;
        this.response = response;
        this.context = context;
    }

    @Override
    public final void run() {
        // Catches Throwable so a failing listener or a null response is logged and swallowed
        // instead of escaping to the thread running this task.
        try {
            if (null != owner.headerListener) {
                owner.headerListener.onHeader(new HeaderEvent(response.code, response.headers),
                        context);
            }

            return;
        } catch (Throwable e) {
            MtopLog.log("mtopsdk.NetworkListenerAdapter", null,
                    "onHeader failed.", e);
            return;
        }
    }
}
