package app.analytics2;

/**
 * User-attribute entry shared through one instance, with type 2, its key and an IncrementNumValue
 * of 1.
 */
public final class RewardRequestEvent extends UserAttribute {

  public static final RewardRequestEvent INSTANCE = new RewardRequestEvent(2, "reward_request", new IncrementNumValue(1));

  public RewardRequestEvent(int type, Object key, Object value) {
    super(type, key, value);
  }

}
