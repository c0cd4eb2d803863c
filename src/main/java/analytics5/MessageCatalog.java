/*
 * Works as a no-argument supplier whose result is fixed by the id given at construction. Each
 * invoke switches on that id and returns either a shared singleton, a freshly built HTTP client, a
 * Boolean, or a fixed log message string. Because the id never changes, one instance always yields
 * the same kind of value, so callers can keep an instance and call invoke whenever they need that
 * value.
 */
package analytics5;

import app.analytics4.DefaultBackoff;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class MessageCatalog implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case, and any other value,
     * including negatives, falls to the default message.
     */
    public final int id;

    public MessageCatalog(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return AdEvent.INSTANCE;
            case 1:
                return DefaultBackoff.INSTANCE;
            // Cases 2 and 3 build a new OkHttpClient on every call, so two invokes return two
            // distinct clients; cases 0 and 1 return the same singleton each time.
            case 2:
                return new OkHttpClient.Builder().build();
            case 3:
                return new OkHttpClient.Builder().build();
            // From here the results are mostly plain message strings. For example, new
            // MessageCatalog(20).invoke() returns "Advertising ID unchanged; no new event", while
            // id 12 returns Boolean.FALSE instead of text.
            case 4:
                return "Network available";
            case 5:
                return "Delivery paused: waiting for customer ID";
            case 6:
                return "setAppsFlyerId ignored: value unchanged";
            case 7:
                return "setAppLanguage ignored: value unchanged";
            case 8:
                return "setCustomerId ignored: value unchanged";
            case 9:
                return "Background delivery skipped: coordinator busy or storage unavailable";
            case 10:
                return "Background delivery skipped: no READY events";
            case 11:
                return "Background delivery skipped: flush interval gate closed";
            case 12:
                return Boolean.FALSE;
            case 13:
                return "Storage directory could not be created";
            case 14:
                return "Background flush skipped: throttled";
            case 15:
                return "Background flush skipped: coordinator busy";
            case 16:
                return "Background flush started";
            case 17:
                return "Periodic background work registered: com.sampleapp.analytics.upload.periodic";
            case 18:
                return "Delivery cycle finished: queue drained";
            case 19:
                return "Advertising ID result discarded: Activity-session already ended";
            case 20:
                return "Advertising ID unchanged; no new event";
            case 21:
                return "Advertising ID is invalid or tracking is limited; keeping the previous value";
            case 22:
                return "initialize() ignored: SDK is already initialized with a different SDK key";
            case 23:
                return "initialize() ignored: SDK is already initialized";
            case 24:
                return "initialize() ignored: SDK key must not be blank";
            case 25:
                return "Upload token cleared after repeated ingest 401";
            case 26:
                return "Application context unavailable; lifecycle tracking disabled";
            case 27:
                return "Process already shows UI at registration; seeding session state";
            case 28:
                return "Upload response invalid; the batch will be retried";
            // Reached for every id above 28 or below 0, so an unexpected id still yields a string
            // rather than an exception.
            default:
                return "AUTH_UNAUTHORIZED recovery window open: one auth attempt allowed";
        }
    }
}
