/*
 * Sends one event into the sink on each emit call.
 */
package app.sinks;

import app.work.Candle;
import app.work.CandleSentinels;
import app.work.CandleValue;
import ov.s_2;
import ov.t_2;

public final class ValueEmitter {

    public final ListenerOwner selector;
    public final t_2 sink;

    public ValueEmitter(ListenerOwner listenerOwner, t_2 eventSource) {
        this.selector = listenerOwner;
        this.sink = eventSource;
    }

    public final void emit(Object value) {
        ListenerOwner listenerOwner = this.selector;
        // The passed value only decides which event is sent: an accepted value sends the
        // selector's current value, and a rejected one sends the shared sentinel.
        Candle event = listenerOwner.accepts(value) ? new CandleValue(listenerOwner.currentValue()) : CandleSentinels.instance;

        // This cast throws ClassCastException if the sink is of another type.
        s_2 value2 = (s_2) this.sink;
        value2.getClass();
        value2.d(event);
    }
}
