/*
 * Finish event created with a null response, so its listeners must handle a null response.
 */
package app.mtop.event;

/**
 * 请求失败完成事件
 */
public class FailedFinishEvent extends FinishEvent{
    protected FailedFinishEvent() {
        super(null);
    }

}
