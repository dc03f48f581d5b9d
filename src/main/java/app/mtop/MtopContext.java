package app.mtop;

/**
 * 请求上下文
 */
public class MtopContext {
    /**
     * The caller's object handed back with each callback of the request.
     */
    public Object extra;
}
