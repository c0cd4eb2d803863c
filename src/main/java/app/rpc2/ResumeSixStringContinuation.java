package app.rpc2;

import auth.AuthRepository;

import coroutines.Continuation2;

/**
 * Holds the five strings and auth repository of a suspended sendRequest call across its
 * suspension.
 */
public final class ResumeSixStringContinuation extends Continuation2 {
    public final ChannelRequestSender owner;
    public String third;
    public String fourth;
    public String first;
    public String second;
    public AuthRepository repository;
    public String fifth;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // All six nulls are placeholders; the resumed call relies on the fields of this
        // continuation.
        return owner.sendRequest(null, null, null, null, null, null, this);
    }

    public ResumeSixStringContinuation(ChannelRequestSender owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
