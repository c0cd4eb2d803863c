/*
 * Ad event base that always passes "ad" first and 1 last to ItemBase, so subclasses supply only
 * the name.
 */
package app.analytics2;

public abstract class AdEvent extends ItemBase {
  public AdEvent(String name) {
    super("ad", name, 1);
  }
}
