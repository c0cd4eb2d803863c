/*
 * Lazily builds the log line for an ignored call from a RejectedResult, with kind 0 naming
 * logAdRevenue and every other kind logScreenView, followed by the rejection's reason.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;
import app.functions.TextHelpers;

public final class IgnoredEventMessage implements Function0 {
    public final int kind;
    public final RejectedResult rejection;

    public IgnoredEventMessage(RejectedResult rejectedResult, int kind) {
        this.kind = kind;
        this.rejection = rejectedResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        String str2;
        switch (this.kind) {
            case 0:
                RejectedResult rejectedResult = this.rejection;
                str = rejectedResult.getReason();
                str2 = "logAdRevenue ignored: ";
                break;
            default:
                RejectedResult rejectedResult2 = this.rejection;
                str = rejectedResult2.getReason();
                str2 = "logScreenView ignored: ";
                break;
        }
        // Both branches join their prefix and the reason here, so the reason "empty name" gives
        // "logScreenView ignored: empty name".
        return TextHelpers.concatStr(str2, str);
    }
}
