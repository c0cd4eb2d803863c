package app.analytics2;

public abstract class BonusSource extends AnalyticsEvent {
  // The variant selects the event group the name belongs to.
  public BonusSource(String name, int variant) {
    // Variant 1 gives "daily_bonus", 4 gives "push_your_luck", and any other value gives
    // "certificates".
    super(
        variant == 1 ? "daily_bonus" : (variant == 4 ? "push_your_luck" : "certificates"),
        name,
        4
        );
  }

  public BonusSource(String name, String detail, int variant) {
    // Only variant 3 gives "general_challenges". Every other value falls back to
    // "daily_challenge".
    super(
        variant == 3 ? "general_challenges" : "daily_challenge",
        name,
        detail,
        4
        );
  }
}
