/*
 * Holds the resume state for DailyChallengesRepository.loadChests: the incoming result, a label,
 * and a ComebackReward slot kept across suspension.
 */
package app.core;

import challenges.DailyChallengesRepository;

import app.reward.ComebackReward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public ComebackReward config;
    public final DailyChallengesRepository owner;
    public Object result;
    public int label;

    public ConfigContinuation(DailyChallengesRepository analyticsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = analyticsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit to mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadChests with only this continuation, so any state the call needs
        // across suspension has to live in these fields.
        return this.owner.loadChests((ContinuationImpl) this);
    }
}
