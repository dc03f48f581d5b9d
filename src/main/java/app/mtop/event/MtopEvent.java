package app.mtop.event;

/**
 * Mtop抽象事件.
 */
public class MtopEvent {
}
