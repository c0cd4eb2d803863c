/*
 * Abstract event that fixes the open_deal category, so subclasses supply only the action.
 */
package app.analytics2;

public abstract class OpenDealAction extends OtherAction2 {
  public OpenDealAction(String action) {
    super("open_deal", action);
  }
}
