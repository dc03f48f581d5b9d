package app.mtop.event;

/**
 *  Mtop反馈事件回调接口.
 */
public interface MtopCallback {
}
