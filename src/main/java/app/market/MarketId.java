/*
 * A MarketKey wrapping one int and compared by that int alone; hashCode returns the value itself,
 * so MarketId(7) hashes to 7.
 */
package app.market;


public final class MarketId implements MarketKey {

  public final int value;

  public MarketId(int value) {
    super();
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MarketId)) {
      return false;
    }
    MarketId that = (MarketId) other;
    return this.value == that.value;
  }

  @Override
  public final int hashCode() {
    return this.value;
  }

  @Override
  public final String toString() {
    return "MarketId(value=" + this.value + ")";
  }
}
