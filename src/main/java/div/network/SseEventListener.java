/*
 * Base for server-sent-event listeners that also act as a listener scope and must implement
 * failure handling for an event source.
 */
package div.network;

import scopes.ListenerScope;

import okhttp3.Response;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSourceListener;

public abstract class SseEventListener extends EventSourceListener implements ListenerScope {

    public abstract void handleFailure(final RealEventSource eventSource, final Exception exception, final Response response);
}
