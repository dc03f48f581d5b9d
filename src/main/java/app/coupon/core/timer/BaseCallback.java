package app.coupon.core.timer;

/**
 * Hooks of a countdown stream (ScreenUtil.countdown): each tick with the seconds left, then the
 * end. A countdown cut off by its lifecycle gets no onFinish.
 */
public abstract class BaseCallback {

    /**
     * value is the seconds left, typed only as Object; implementations cast it.
     */
    public abstract void onTick(Object value);

    public abstract void onFinish();
}
