/*
 * Keeps a caller's MtopCallback in a public field for subclasses to use.
 */
package app.mtop.event.adapter;

import app.mtop.event.MtopCallback;

/**
 * Wraps the caller's callback.
 */
public class BaseListenerAdapter {
    public MtopCallback listener;

    public BaseListenerAdapter(MtopCallback listener) {
        this.listener = listener;
    }
}
