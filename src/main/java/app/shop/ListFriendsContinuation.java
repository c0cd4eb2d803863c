package app.shop;

import ks.Continuation2;

/**
 * Holds the suspended state of CoroutineGameStub.listFriends between resumptions.
 */
public final class ListFriendsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final CoroutineGameStub gameStub;

    public ListFriendsContinuation(CoroutineGameStub coroutineGameStub, Continuation2 continuation) {
        super(continuation);
        this.gameStub = coroutineGameStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters listFriends with this continuation; label and result carry where it resumes.
        return this.gameStub.listFriends(null, this);
    }
}
