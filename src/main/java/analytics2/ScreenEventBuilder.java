/*
 * Builds a ScreenEvent one field at a time. Every setter calls copyOnWrite before delegating to
 * ScreenEvent's static setter of the same name, so edits go to the builder's own mutable copy.
 * Each string setter throws NullPointerException on null, because the static setter calls getClass
 * on the value.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScreenEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAdsFormat(String str) {
        copyOnWrite();
        ScreenEvent.setAdsFormat((ScreenEvent) this.instance, str);
    }

    public final void setScreen(String str) {
        copyOnWrite();
        ScreenEvent.setScreen((ScreenEvent) this.instance, str);
    }

    public final void setScreenGroup(String str) {
        copyOnWrite();
        ScreenEvent.setScreenGroup((ScreenEvent) this.instance, str);
    }

    public final void setSessionId(String str) {
        copyOnWrite();
        ScreenEvent.setSessionId((ScreenEvent) this.instance, str);
    }

    /**
     * Takes no argument: the static setter writes the fixed string "v2" into the version field.
     */
    public final void setDefaultVersion() {
        copyOnWrite();
        ScreenEvent.setDefaultVersion((ScreenEvent) this.instance);
    }

    public ScreenEventBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
