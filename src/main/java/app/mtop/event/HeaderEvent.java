/*
 * Carries a response status code and a multi-valued header map to a HeaderListener; toString
 * prints both.
 */
package app.mtop.event;

import java.util.List;
import java.util.Map;

/**
 * Http响应头事件
 */
public class HeaderEvent extends MtopEvent {
    public int code;
    /**
     * Each header name maps to a list because a header can repeat.
     */
    public Map<String, List<String>> headers;

    public HeaderEvent(int code, Map<String, List<String>> headers) {
        this.code = code;
        this.headers = headers;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MtopHeaderEvent [");
        builder.append("code=").append(code)
                .append(", header=").append(headers).append("]");
        return builder.toString();
    }
}
