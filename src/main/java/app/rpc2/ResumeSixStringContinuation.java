/*
 * Keeps five strings, an AuthRepository and the resumed value of a suspended
 * ChannelRequestSender.sendRequest call across a suspension.
 */
package app.rpc2;

import app.auth.flow.AuthRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSixStringContinuation extends ContinuationImpl {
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
        // All six arguments are null, so the resumed sendRequest relies on the strings and
        // repository saved on this object.
        return owner.sendRequest(null, null, null, null, null, null, this);
    }

    public ResumeSixStringContinuation(ChannelRequestSender owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
