package flow;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Collector that forwards each value to the builder by sending it.
 */
public final class EmitToBuilderCollector implements FlowCollector {
   public final SendChannel builder;

   /**
    * Only the builder's send is used.
    */
   public EmitToBuilderCollector(SendChannel builder) {
      this.builder = builder;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A suspended send is passed up so the emitter waits; any
      // other outcome returns Unit.INSTANCE.
      Object send = builder.send(value, continuation);
      return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
   }
}
