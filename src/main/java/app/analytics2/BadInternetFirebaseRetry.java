/*
 * Screen-view event reached through one shared instance, built with flags 12, a name, no detail
 * and the flag set.
 */
package app.analytics2;

public final class BadInternetFirebaseRetry extends ScreenViewEvent {

  public static final BadInternetFirebaseRetry INSTANCE = new BadInternetFirebaseRetry(12, "bad_internet_firebase_retry", null, true);

  /**
   * Any instance of this class equals any other, so hashCode returns one constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BadInternetFirebaseRetry)) return false;
    return true;

  }

  public BadInternetFirebaseRetry(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 151627541;
  }

  @Override
  public String toString() {
    return "BadInternetFirebaseRetry";
  }

}
