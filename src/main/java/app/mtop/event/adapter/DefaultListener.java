/*
 * Api callback that passes its wrapped callback to the BaseListenerAdapter constructor.
 */
package app.mtop.event.adapter;

import app.mtop.event.ApiCallback;
import app.mtop.event.MtopCallback;

public class DefaultListener extends BaseListenerAdapter implements ApiCallback {
    public DefaultListener(MtopCallback callback){
        super(callback);
    }
}
