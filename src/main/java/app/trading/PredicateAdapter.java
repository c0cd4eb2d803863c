/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate. test casts the function
 * to Mapper for kind 0, Transform for kind 1 and Selector otherwise, invokes it and unboxes the
 * result as a Boolean. and, or and negate use the Predicate defaults for every kind.
 */
package app.trading;

import filters.Mapper;
import filters.Transform;
import kotlin.jvm.functions.Function1;
import selection.Selector;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Function1 function;

    public PredicateAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    public Predicate and(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.and(predicate);
    }

    public Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public Predicate or(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A null result, or a function of the wrong type for the kind, throws at the
                // unboxing or at the cast.
                return (Boolean) ((Mapper) this.function).invoke(obj);
            case 1:
                return (Boolean) ((Transform) this.function).invoke(obj);
            default:
                return (Boolean) ((Selector) this.function).invoke(obj);
        }
    }
}
