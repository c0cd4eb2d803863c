/*
 * Holds the index, page, result and state flags for a suspended call to
 * AppOpenHandler.fetchMessagesWithAchievements, so that the call can continue after a suspension.
 */
package app.coroutines4;

import app.ads.appopen.AppOpenHandler;
import app.selvovo.game.Pagination;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public int index;
    public Pagination page;
    public final AppOpenHandler source;
    public int suspendState;
    public Object result;

    public PageContinuation(AppOpenHandler appOpenAdHandler, ContinuationImpl continuation) {
        super(continuation);
        this.source = appOpenAdHandler;
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, sets the top bit of suspendState, then calls the method again
        // and passes this object as its continuation.
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.source.fetchMessagesWithAchievements(0, null, this);
    }
}
