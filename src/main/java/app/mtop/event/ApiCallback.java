package app.mtop.event;

/**
 * API回调接口
 */
public interface ApiCallback extends MtopCallback {


}
