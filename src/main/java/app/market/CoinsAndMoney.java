/*
 * An immutable MarketKey made of a coin count, a money amount and an exp value. equals, hashCode
 * and toString each use all three fields.
 */
package app.market;

import app.text.StringFormatter;

public final class CoinsAndMoney implements MarketKey {

  public final int coins;

  public final double money;

  public final int exp;

  /**
   * The arguments come in the order coins, exp, money, which differs from the field order, so
   * callers must pass exp second.
   */
  public CoinsAndMoney(int coins, int exp, double money) {
    super();
    this.coins = coins;
    this.money = money;
    this.exp = exp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CoinsAndMoney)) {
      return false;
    }
    CoinsAndMoney that = (CoinsAndMoney) other;
    if (this.coins != that.coins) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, in line with
    // hashCode, which works on the raw bits.
    if (Double.compare(this.money, that.money) != 0) {
      return false;
    }
    return this.exp == that.exp;
  }

  @Override
  public final int hashCode() {
    int result = this.coins * 31;
    long moneyBits = Double.doubleToLongBits(this.money);
    // Folds the 64-bit money pattern into an int by xoring its two halves; for example, coins 2
    // and exp 3 give (62 + h) * 31 + 3.
    return (result + (int) (moneyBits ^ moneyBits >>> 32)) * 31 + this.exp;
  }

  @Override
  public final String toString() {
    return StringFormatter.endWithInt(
        new StringBuilder("CoinsAndMoney(coins=").append(this.coins).append(", money=").append(this.money),
        ", exp=", this.exp, ")");
  }
}
