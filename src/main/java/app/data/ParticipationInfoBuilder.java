/*
 * Builder for ParticipationInfo whose three setters each call copyOnWrite and then forward the
 * working instance and value to ParticipationInfo's static setters.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParticipationInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setActive(Participation value) {
        copyOnWrite();
        // Passing null to any of the three setters throws NullPointerException from the getClass
        // check in the matching static setter.
        ParticipationInfo.setActive((ParticipationInfo) instance, value);
    }

    public final void setLastParticipate(String str) {
        copyOnWrite();
        ParticipationInfo.setLastParticipate((ParticipationInfo) instance, str);
    }

    public final void setPrizes(Promotion promotion) {
        copyOnWrite();
        ParticipationInfo.setPrizes((ParticipationInfo) instance, promotion);
    }

    public ParticipationInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
