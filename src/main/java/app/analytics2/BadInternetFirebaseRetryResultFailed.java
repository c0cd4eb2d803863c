/*
 * Screen-view event whose shared instance pairs a name with a failed detail string and uses flags
 * 8 rather than 12.
 */
package app.analytics2;

public final class BadInternetFirebaseRetryResultFailed extends ScreenViewEvent {

  public static final BadInternetFirebaseRetryResultFailed INSTANCE = new BadInternetFirebaseRetryResultFailed(8, "bad_internet_firebase_retry_result", "failed", true);

  /**
   * Equality depends only on the class: null or another type gives false, and any instance of this
   * class gives true, which matches the constant hash.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BadInternetFirebaseRetryResultFailed)) return false;
    return true;

  }

  public BadInternetFirebaseRetryResultFailed(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -885390737;
  }

  @Override
  public String toString() {
    return "BadInternetFirebaseRetryResultFailed";
  }

}
