/*
 * Wraps an upstream Flow so that collecting it sends every element through a MappingCollector.
 * That collector is built around the downstream collector, with a mode number chosen from index.
 * The index is fixed at construction, and each collect call creates a fresh MappingCollector, so
 * separate collections share no collector state. The return value follows the suspend convention:
 * the suspension marker is passed up unchanged, and completion is reported as Unit.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class IndexedFlow implements Flow {
  /**
   * Selects the mode. Indexes 0 to 11 map to index plus 6, 12 and 13 map to 19 and 20, and any
   * other value, negatives included, maps to 21.
   */
  public final int index;
  /**
   * Source flow whose elements are forwarded; it is collected once per collect call on this
   * wrapper.
   */
  public final Flow upstream;


  /**
   * The arguments come in the order flow then index, the reverse of the field order.
   */
  public IndexedFlow(Flow flow, int i) {
    this.index = i;
    this.upstream = flow;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // each index maps to the mode passed to the wrapping collector
    switch (index) {
        // Index 0 gives mode 6; the cases up to 11 follow the same index-plus-6 rule, so index 5
        // gives 11.
        case 0: {
            MappingCollector mappingCollector = new MappingCollector(collector, 6);
            Object result = upstream.collect(mappingCollector, continuation);
            // If upstream suspended, the marker must go back to the caller so the coroutine
            // machinery can resume later; any other completed result is replaced by Unit, the
            // value a finished collect reports.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 1: {
            MappingCollector mappingCollector = new MappingCollector(collector, 7);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 2: {
            MappingCollector mappingCollector = new MappingCollector(collector, 8);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 3: {
            MappingCollector mappingCollector = new MappingCollector(collector, 9);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 4: {
            MappingCollector mappingCollector = new MappingCollector(collector, 10);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 5: {
            MappingCollector mappingCollector = new MappingCollector(collector, 11);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 6: {
            MappingCollector mappingCollector = new MappingCollector(collector, 12);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 7: {
            MappingCollector mappingCollector = new MappingCollector(collector, 13);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 8: {
            MappingCollector mappingCollector = new MappingCollector(collector, 14);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 9: {
            MappingCollector mappingCollector = new MappingCollector(collector, 15);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 10: {
            MappingCollector mappingCollector = new MappingCollector(collector, 16);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 11: {
            MappingCollector mappingCollector = new MappingCollector(collector, 17);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        // The offset changes here: index 12 gives 19, not 18, so no index yields mode 18.
        case 12: {
            MappingCollector mappingCollector = new MappingCollector(collector, 19);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        case 13: {
            MappingCollector mappingCollector = new MappingCollector(collector, 20);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        // Indexes 14 and above, and all negative indexes, fall here and use mode 21.
        default: {
            MappingCollector mappingCollector = new MappingCollector(collector, 21);
            Object result = upstream.collect(mappingCollector, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

    }
  }
}
