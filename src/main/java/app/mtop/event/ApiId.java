/*
 * Pairs a remote call with the context it was made under, as an output object whose toString
 * prints both.
 */
package app.mtop.event;

import app.mtop.model.OutDo;
import app.mtop.MtopContext;
import app.network.RemoteCall;

/**
 * API请求ID
 */
public class ApiId implements OutDo {
    /**
     * Volatile so a call set by one thread is seen by other threads reading this id.
     */
    public volatile RemoteCall call;
    public MtopContext mtopProxy;

    public ApiId(RemoteCall call,MtopContext mtopProxy) {
        this.call = call;
        this.mtopProxy=mtopProxy;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ApiID [");
        builder.append("call=").append(call)
                .append(", mtopProxy=").append(mtopProxy)
                .append("]");
        return builder.toString();
    }
}
