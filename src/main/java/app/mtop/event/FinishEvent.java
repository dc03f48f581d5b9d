/*
 * Carries the response of a finished request to a FinishListener; toString embeds the response's
 * own text, or null.
 */
package app.mtop.event;

import app.mtop.model.MtopResponse;

public class FinishEvent extends MtopEvent {
    public MtopResponse response;


    public FinishEvent(MtopResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MtopFinishEvent [");
        builder.append("mtopResponse").append(response)
                .append("]");
        return builder.toString();
    }
}
