/*
 * Keeps the Firebase HttpMetric, record builder, time, key and resumed value of a suspended
 * InfoClient.fetchInfo call across a suspension.
 */
package app.rpc2;

import app.messages.OwnerRecordBuilder;

import com.google.firebase.perf.metrics.HttpMetric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeHttpMetricContinuation extends ContinuationImpl {
    public final InfoClient owner;
    public HttpMetric metric;
    public OwnerRecordBuilder builder;
    public long time;
    public String key;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // With a null argument, the resumed fetchInfo relies on the metric, time and key saved on
        // this object.
        return owner.fetchInfo(null, this);
    }

    public ResumeHttpMetricContinuation(InfoClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
