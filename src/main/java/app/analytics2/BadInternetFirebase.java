/*
 * Screen-view event used through one shared instance. Every instance of the class compares equal,
 * so the fixed hash code keeps equals and hashCode consistent in hash sets and maps.
 */
package app.analytics2;

public final class BadInternetFirebase extends ScreenViewEvent {

  public static final BadInternetFirebase INSTANCE = new BadInternetFirebase(12, "bad_internet_firebase", null, true);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BadInternetFirebase)) return false;
    return true;

  }

  public BadInternetFirebase(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -708040877;
  }

  @Override
  public String toString() {
    return "BadInternetFirebase";
  }

}
