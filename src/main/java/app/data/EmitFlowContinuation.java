package app.data;

/**
 * Suspension frame for MappingCollector.emit: it holds the collector, the result passed in on
 * resume and a state word, and on resume passes itself back to emit with a null value so emit can
 * continue.
 */
public final class EmitFlowContinuation extends continuations.Continuation2 {
    public Object result;
    public int state;
    public final MappingCollector collector;

    public EmitFlowContinuation(MappingCollector mappingCollector, coroutines.Continuation2 continuation2) {
        super(continuation2);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as being resumed.
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
