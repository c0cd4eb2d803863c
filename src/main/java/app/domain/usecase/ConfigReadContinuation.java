/*
 * Continuation that records the resume result, marks the resumption in the sign bit of label, and
 * re-enters submit on the TournamentSubmitter it was built with.
 */
package app.domain.usecase;

public final class ConfigReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TournamentSubmitter reader;
    public Object result;
    public int label;

    public ConfigReadContinuation(TournamentSubmitter reader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return reader.submit(null, this);
    }
}
