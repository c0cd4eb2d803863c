/*
 * Maps a bus event to an EventData record, using the mapping chosen once by the constructor's
 * kind. Each build call casts the event to the type that kind expects. It then fills the session
 * id from EventBuilder.sessionId(), an event name, a value string, an empty fourth field, and an
 * ExtraData. The ExtraData holds at most an AppsFlyer id, or the ad screen, group and format
 * label. The continuation is never used, and every branch returns at once.
 */
package analytics.events2;

import app.eventbus.Event;
import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

public final class EventFactory extends EventBuilder {

    /**
     * Picks the branch of build: 0 is ad revenue, 1 is AppsFlyer, 2 is onboarding passed, 3 is
     * qualified install, and any other value is reward gain. An event of the wrong type throws
     * ClassCastException at the cast.
     */
    public final int kind;

    public EventFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object build(Event event, Continuation continuation) {
        String str;

        switch (this.kind) {
            case 0: {
                AdsRevenueEvent adsRevenueEvent = (AdsRevenueEvent) event;
                // The ad type's ordinal picks the format label; for example, ordinal 3 gives
                // reward_inter. Ordinals above 4 throw NoWhenBranchMatchedException.
                int ordinal = adsRevenueEvent.getType().ordinal();
                if (ordinal == 0) {
                    str = "native";
                } else if (ordinal == 1) {
                    str = "reward";
                } else if (ordinal == 2) {
                    str = "inter";
                } else if (ordinal == 3) {
                    str = "reward_inter";
                } else if (ordinal == 4) {
                    str = "app_open";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ExtraData extraData = new ExtraData(null, adsRevenueEvent.getScreen(), adsRevenueEvent.getGroup(), str, null);
                // Ad revenue is sent under the REWARD_GAIN name, with the revenue turned into text
                // by String.valueOf.
                return new EventData(EventBuilder.sessionId(), "REWARD_GAIN", String.valueOf(adsRevenueEvent.getRevenue()), "", extraData);
            }
            case 1: {
                ExtraData extraData2 = new ExtraData(((AppsFlyerEvent) event).getAppsflyerId(), null, null, null, null);
                // AppsFlyer events go out as SCREEN_CHANGE with value 0 and only the AppsFlyer id
                // in the extra data.
                return new EventData(EventBuilder.sessionId(), "SCREEN_CHANGE", "0", "", extraData2);
            }
            case 2: {
                OnboardingPassedEvent onboardingPassedEvent = (OnboardingPassedEvent) event;
                // The cast only checks the event type; no field of the event is read.
                return new EventData(EventBuilder.sessionId(), "ONBOARDING_PASSED", "1", "", new ExtraData(null, null, null, null, null));
            }
            case 3: {
                ExtraData extraData22 = new ExtraData(((QualifiedInstallEvent) event).getAppsflyerId(), null, null, null, null);
                return new EventData(EventBuilder.sessionId(), "QUALIFIED_INSTALL", "1", "", extraData22);
            }
            default: {
                // Any kind above 3 lands here, so a wrong kind surfaces as a ClassCastException
                // rather than an unknown-kind error.
                RewardGainEvent rewardGainEvent = (RewardGainEvent) event;
                return new EventData(EventBuilder.sessionId(), "REWARD_GAIN", String.valueOf(rewardGainEvent.amount), "", new ExtraData(null, null, null, null, null));
            }
        }
    }
}
