package app.mtop.event;

/**
 * 进度回调.
 */
public interface ProgressListener extends MtopCallback {
}
