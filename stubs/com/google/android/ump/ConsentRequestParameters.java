// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump): the parameters of a
// consent update request; the code sets none.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
