/*
 * A Runnable that, when run, wraps the response in a FinishEvent and hands it, with the context,
 * to the dispatcher's finish listener.
 */
package app.mtop.event;

import app.network.response.RemoteResponse;

/**
 * 请求结束事件触发器
 */
public final class FinishNotifier implements Runnable {
    public CallDispatcher owner;
    public RemoteResponse response;
    public Object context;

    public FinishNotifier(CallDispatcher dispatcher, RemoteResponse response, Object context) {
        this.owner = dispatcher;
        this.response = response;
        this.context = context;
    }

    @Override
    public final void run() {
        // The listener is read at run time, so one set or cleared after construction is what
        // counts; with none, nothing happens.
        if (null != owner.finishListener) {
            owner.finishListener.onFinished(new FinishEvent(response), context);
        }
    }
}
