/*
 * Event that carries an argument Bundle, kept exactly as passed in.
 */
package app.ads;

import android.os.Bundle;

public final class ArgumentsEvent implements Event {
    public final Bundle bundle;

    public ArgumentsEvent(Bundle bundle) {
        this.bundle = bundle;
    }

}
