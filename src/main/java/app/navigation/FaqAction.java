package app.navigation;

import app.account.AuthStubs;

public final class FaqAction extends AuthStubs {

    /**
     * Shared singletons; FaqClickListener sends FIRST in every mode.
     */
    public static final FaqAction FIRST = new FaqAction();
    public static final FaqAction SECOND = new FaqAction();
}
