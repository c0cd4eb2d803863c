/*
 * Passes a float through a callback held by an AuthRepository and records in two state flags
 * whether the result is above or below zero.
 */
package app.functions;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.t2_2;
import app.auth.AuthRepository;

public final class FloatStateUpdater implements UserRecord {
    public final AuthRepository state;

    public FloatStateUpdater(AuthRepository state) {
        this.state = state;
    }

    @Override
    public final float update(float f) {
        // NaN returns 0 at once, which skips the callback and leaves both flags unchanged.
        if (Float.isNaN(f)) {
            return 0.0f;
        }

        AuthRepository repository = this.state;
        float newOffset = ((Number) ((DispatchLambda2) repository.callback)
                .invoke(Float.valueOf(f))).floatValue();
        f1_2 positive = (f1_2) repository.positive;
        // Exactly one flag can be true. A result of 0 or NaN sets both flags false, and a result
        // of -3.5 sets only the negative flag.
        Boolean valueOf = Boolean.valueOf(newOffset > 0.0f);
        t2_2 base = (t2_2) positive;
        base.setValue(valueOf);
        f1_2 negative = (f1_2) repository.negative;
        Boolean valueOf2 = Boolean.valueOf(newOffset < 0.0f);
        t2_2 base2 = (t2_2) negative;
        base2.setValue(valueOf2);

        return newOffset;
    }
}
