package app.analytics2;

/**
 * User-attribute entry with type 2, a key and an IncrementNumValue of 1, shared through one
 * instance.
 */
public final class RewardImpressionEvent extends UserAttribute {

  public static final RewardImpressionEvent INSTANCE = new RewardImpressionEvent(2, "reward_impression", new IncrementNumValue(1));

  public RewardImpressionEvent(int type, Object key, Object value) {
    super(type, key, value);
  }

}
