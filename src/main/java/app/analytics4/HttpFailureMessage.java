/*
 * Builds an HTTP log line on demand in one of two shapes, depending on the constructor used: one
 * with the response status code and one with a failure type string.
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class HttpFailureMessage implements Function0 {
    public final int kind;
    public final Object payload;
    public final String requestId;
    public final boolean timeout;

    /**
     * Kind 0: payload is the response and the boolean is printed as bodyTooLarge, e.g. "HTTP 413
     * requestId=r1 bodyTooLarge=true".
     */
    public HttpFailureMessage(HttpResponse httpResponse, String str, boolean z) {
        this.kind = 0;
        this.payload = httpResponse;
        this.requestId = str;
        this.timeout = z;
    }

    /**
     * Kind 1: the arguments come in a different order, with the failure type last, and the boolean
     * is printed as timeout.
     */
    public HttpFailureMessage(String str, boolean z, String str2) {
        this.kind = 1;
        this.requestId = str;
        this.timeout = z;
        this.payload = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StringBuilder("HTTP ").append(((HttpResponse) this.payload).getCode()).append(" requestId=").append(this.requestId).append(" bodyTooLarge=").append(this.timeout).toString();
            default:
                String str = (String) this.payload;
                return "HTTP failure requestId=" + this.requestId + " timeout=" + this.timeout + " type=" + str;
        }
    }
}
