/*
 * Lazily builds one of nine log texts around a single string, with kind choosing the template.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;
import app.functions.TextHelpers;

public final class LogMessageSupplier implements Function0 {
    public final int kind;
    public final String text;

    public LogMessageSupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TextHelpers.concatStr("setCustomerId ignored: ", this.text);
            case 1:
                return TextHelpers.concatStr("setAppLanguage ignored: ", this.text);
            case 2:
                return TextHelpers.concatStr("setAppsFlyerId ignored: ", this.text);
            case 3:
                // Kind 3 checks for null itself: null logs that the customer ID was cleared and
                // anonymous mode is on, any other value logs "Customer ID set: " plus the ID.
                String str = this.text;
                return str == null ? "Customer ID cleared: anonymous mode" : "Customer ID set: ".concat(str);
            case 4:
                return TextHelpers.concatStr("Activity-session started: ", this.text);
            case 5:
                return TextHelpers.concatStr("Event dropped due to queue overflow: eventId=", this.text);
            case 6:
                return TextHelpers.concatStr("Delivery stopped: ", this.text);
            // Kind 7 puts the text in parentheses inside a notice that the retry comes next
            // session.
            case 7:
                String str2 = this.text;
                return TextHelpers.concat3Builder("Install referrer temporarily unavailable (", str2, "); will retry next session");
            // Any kind outside 0 to 7 logs the auth URL override for a debuggable build.
            default:
                return TextHelpers.concatStr("Auth URL overridden for debuggable build: ", this.text);
        }
    }
}
