/*
 * Holds one shared ranking destination named "ranking" with type 0, created at class load.
 */
package app.analytics2;

public final class RankingSection extends Destination {
  public static final RankingSection INSTANCE;

  public RankingSection(String name, int type) {
    super(name, type);
  }

  static {
    INSTANCE = new RankingSection("ranking", 0);
  }
}
