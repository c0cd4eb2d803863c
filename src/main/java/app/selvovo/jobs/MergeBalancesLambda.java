/*
 * Combines two string-keyed maps of numbers into one map from each key to a Pair of its left and
 * right values as longs, with 0 on whichever side lacks the key. invoke builds a fresh lambda for
 * the given completion, copies both maps into its fields and runs invokeSuspend directly, which
 * never suspends and returns the merged LinkedHashMap.
 */
package app.selvovo.jobs;

import kotlin.ResultKt;

import is.Continuation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Map$_EL;

import kotlin.Pair;
import kotlin.Unit;

import js.CoroutineSingletons;
import ks.SuspendLambda;
import ss.Function3;

public final class MergeBalancesLambda extends SuspendLambda implements Function3 {
    public Map left;
    public Map right;

    @Override
    public final Object invoke(Object leftValue, Object rightValue, Object completionValue) {
        Map leftMap = (Map) leftValue;
        Map rightMap = (Map) rightValue;
        Continuation continuation = (Continuation) completionValue;
        // A new instance per call keeps separate invocations from sharing left and right; 3 is the
        // arity handed to the base class.
        MergeBalancesLambda suspendLambda = new MergeBalancesLambda(3, continuation);
        suspendLambda.left = (Map) leftMap;
        suspendLambda.right = (Map) rightMap;
        return suspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    public MergeBalancesLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair existing;
        Map leftMap = (Map) this.left;
        Map rightMap = (Map) this.right;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumption value before any merging starts.
        ResultKt.throwOnFailure(result);
        LinkedHashMap merged = new LinkedHashMap();
        Iterator iterator = leftMap.entrySet().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (hasNext) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                // Fractional values are truncated by longValue, so 2.9 becomes 2.
                long longValue = ((Number) entry.getValue()).longValue();
                // Left keys are unique and merged starts empty, so this lookup always falls back
                // to Pair(0, 0); the left value becomes the first element.
                existing = (Pair) Map$_EL.getOrDefault(merged, key, new Pair(new Long(0L), new Long(0L)));
                Pair updated = new Pair(new Long(longValue), ((Pair) existing).second);
                merged.put(key, updated);
            } else {
                for (Map.Entry rightEntry : (Iterable<Map.Entry>) rightMap.entrySet()) {
                    String rightKey = (String) rightEntry.getKey();
                    long rightLongValue = ((Number) rightEntry.getValue()).longValue();
                    // Keys already seen on the left keep their left value; keys only on the right
                    // get 0 as the first element.
                    Pair existingRight = (Pair) Map$_EL.getOrDefault(merged, rightKey, new Pair(new Long(0L), new Long(0L)));
                    // Example: left {a=5}, right {a=2, b=7} gives {a=(5,2), b=(0,7)}, with left
                    // keys first in their order, then new right keys.
                    Pair updatedRight = new Pair(((Pair) existingRight).first, new Long(rightLongValue));
                    merged.put(rightKey, updatedRight);
                }
                return merged;
            }
        }
    }
}
