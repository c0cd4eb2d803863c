/*
 * Data-less bus event for finished onboarding; EventFactory kind 2 turns it into an
 * ONBOARDING_PASSED record.
 */
package analytics.events2;

import app.eventbus.Event;

public final class OnboardingPassedEvent extends Event {

    @Override
    public final String toString() {
        return "OnboardingPassed";
    }
}
