/*
 * Bus event carrying a reward amount. EventFactory's default kind sends the amount as the value of
 * a REWARD_GAIN record, and toString appends it after the label.
 */
package analytics.events2;

import app.eventbus.Event;

public final class RewardGainEvent extends Event {

    public final double amount;

    public RewardGainEvent(double amount) {
        this.amount = amount;
    }

    @Override
    public final String toString() {
        return "RewardGainEvent: " + this.amount;
    }
}
