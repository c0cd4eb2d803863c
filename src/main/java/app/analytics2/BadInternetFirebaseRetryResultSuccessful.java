/*
 * Screen-view event with one shared INSTANCE built from type 8, name
 * "bad_internet_firebase_retry_result", value "successful" and a true flag. Equality is decided by
 * class alone, so every instance matches every other.
 */
package app.analytics2;

public final class BadInternetFirebaseRetryResultSuccessful extends ScreenViewEvent {
    public static final BadInternetFirebaseRetryResultSuccessful INSTANCE =
            new BadInternetFirebaseRetryResultSuccessful(8, "bad_internet_firebase_retry_result", "successful", true);

    public BadInternetFirebaseRetryResultSuccessful(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BadInternetFirebaseRetryResultSuccessful)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which fits class-only equals because equal objects always share
        // it.
        return 1933750220;
    }

    @Override
    public final String toString() {
        return "BadInternetFirebaseRetryResultSuccessful";
    }
}
