/*
 * Builds AnalyticsEvent messages: every setter calls copyOnWrite before writing, which leaves the
 * default instance untouched, then forwards to the matching static setter on AnalyticsEvent, which
 * rejects null values.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnalyticsEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnalyticsEventBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAppsflyerId(String value) {
        copyOnWrite();
        AnalyticsEvent.setAppsflyerId((AnalyticsEvent) this.instance, value);
    }

    public final void setCountryCode(String value) {
        copyOnWrite();
        AnalyticsEvent.setCountryCode((AnalyticsEvent) this.instance, value);
    }

    public final void setEvent(String value) {
        copyOnWrite();
        AnalyticsEvent.setEvent((AnalyticsEvent) this.instance, value);
    }

    /**
     * No null check applies here; false equals the value a new event already holds.
     */
    public final void setIsAdCampaign(boolean value) {
        copyOnWrite();
        AnalyticsEvent.setIsAdCampaign((AnalyticsEvent) this.instance, value);
    }

    /**
     * Calls build() on the given builder now, so labels keep that builder's state at this call; a
     * null builder throws before labels is written.
     */
    public final void setLabels(ScreenEventBuilder builder) {
        copyOnWrite();
        AnalyticsEvent.setLabels((AnalyticsEvent) this.instance, (ScreenEvent) builder.build());
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        AnalyticsEvent.setOwnerId((AnalyticsEvent) this.instance, value);
    }

    public final void setUserId(String value) {
        copyOnWrite();
        AnalyticsEvent.setUserId((AnalyticsEvent) this.instance, value);
    }

    public final void setValue(String value) {
        copyOnWrite();
        AnalyticsEvent.setValue((AnalyticsEvent) this.instance, value);
    }
}
