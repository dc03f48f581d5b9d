/*
 * Holds the response data, with a builder. build copies request, code and message but not headers,
 * which stay null until set directly.
 */
package app.network.response;

import app.mtop.model.MtopResponse;

import java.util.List;
import java.util.Map;

/**
 * 网络响应
 */
public class RemoteResponse extends MtopResponse {
    public Object request;
    public int code;
    public String message;
    public Map<String, List<String>> headers;

    /**
     * A mutable builder: set its public fields, then call build; each call makes a new response.
     */
    public static class ResponseBuilder {
        public Object request;
        public int code;
        public String message;

        public RemoteResponse build() {
            RemoteResponse response = new RemoteResponse();
            response.request = request;
            response.code = code;
            response.message = message;
            return response;
        }
    }
}
