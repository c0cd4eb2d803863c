/*
 * Holds one shared ad click event named "click"; AdEvent adds the "ad" group and the trailing 1.
 */
package app.analytics2;

public final class ClickEvent extends AdEvent {
  public static final ClickEvent INSTANCE;

  public ClickEvent(String name) {
    super(name);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is decided by class alone, so two ClickEvents with different names still match.
    if (!(o instanceof ClickEvent)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return 509963057;
  }

  @Override
  public String toString() {
    return "Click";
  }

  static {
    INSTANCE = new ClickEvent("click");
  }
}
