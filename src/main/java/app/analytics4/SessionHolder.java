/*
 * Holds mutable current and previous session slots and one shared background SessionContext.
 */
package app.analytics4;

import app.functions.CachedAdSlot;

public final class SessionHolder {
    public static final SessionContext BACKGROUND_SESSION = new SessionContext("_background_session", 0L);
    public CachedAdSlot current;
    public CachedAdSlot previous;
}
