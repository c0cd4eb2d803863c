package app.dordevo.mapping;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;

public final class Holder {
    /**
     * Event flow created once per Holder and never reassigned afterwards.
     */
    public final EventFlow2 buffer;

    public Holder() {
        EventFlow2 flow = FlowUtils.create(0, 0, 7);
        this.buffer = flow;
    }
}
