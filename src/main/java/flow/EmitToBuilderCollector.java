package flow;

import channels.EventFlow;
import channels.EventSink;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collector that forwards each value to the builder by sending it.
 */
public final class EmitToBuilderCollector implements FlowCollector {
   public final EventSink builder;

   /**
    * builder is stored as an EventSink, so only its send is used.
    */
   public EmitToBuilderCollector(EventFlow builder) {
      this.builder = builder;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // send takes the continuation first. A suspended send is passed up so the emitter waits; any
      // other outcome returns Unit.a.
      Object send = builder.send(continuation, value);
      return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.a;
   }
}
