package app.state2;

import kotlin.Pair;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;

/**
 * Pairs an event flow with a pair that stays null until assigned.
 */
public final class PairChannelState {
    public final EventFlow2 events = FlowUtils.createEventFlow(0, 0, 7);
    public Pair pair;
}
