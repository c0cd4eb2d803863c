/*
 * Holds the state of one deal: currency pair, direction, open and close prices, sum, multiplier,
 * commission, take-profit and stop-loss values with their set flags, profit, open and close
 * timestamps, and an open flag. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and the private Parcel constructor must handle the fields in exactly
 * the same order. equals and hashCode look only at the id, so deals that share an id count as the
 * same in sets and maps.
 */
package app.selvovo.com.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Deal implements Parcelable {

    /**
     * Leaves numbers at zero, booleans false and the pair and direction null until the setters
     * fill them in.
     */
    public Deal() {
    }

    /**
     * Rebuilds a Deal through the private Parcel constructor. newArray supplies typed arrays for
     * Parcel's array reads.
     */
    public static final Creator<Deal> CREATOR = new Creator<Deal>() {
        @Override
        public Deal createFromParcel(Parcel in) {
            return new Deal(in);
        }

        @Override
        public Deal[] newArray(int size) {
            return new Deal[size];
        }
    };

    private int mId;
    private PairCurrency mPairCurrency;
    private String mDirection;
    private double mOpenPrice;
    private double mClosePrice;
    private int mSum;
    private int mMultiplier;
    private double mCommission;
    /**
     * Each level has its own flag. The int level is written and read whatever the flag's value is.
     */
    private boolean isTakeProfitSet;
    private int mTakeProfit;
    private boolean isStopLossSet;
    private int mStopLoss;
    private double mProfit;
    private long mTimestampOpenDeal;
    private long mTimestampCloseDeal;

    private boolean isDealOpen;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        // writeValue records the value's type along with it and accepts null. The reader restores
        // it with PairCurrency's class loader.
        dest.writeValue(mPairCurrency);
        dest.writeString(mDirection);
        dest.writeDouble(mOpenPrice);
        dest.writeDouble(mClosePrice);
        dest.writeInt(mSum);
        dest.writeInt(mMultiplier);
        dest.writeDouble(mCommission);
        // Booleans travel as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isTakeProfitSet ? 1 : 0));
        dest.writeInt(mTakeProfit);
        dest.writeByte((byte) (isStopLossSet ? 1 : 0));
        dest.writeInt(mStopLoss);
        dest.writeDouble(mProfit);
        dest.writeLong(mTimestampOpenDeal);
        // isDealOpen is written before mTimestampCloseDeal, out of declaration order. The
        // constructor reads them in the same order, and changing only one side would shift every
        // later read.
        dest.writeByte((byte) (isDealOpen ? 1 : 0));
        dest.writeLong(mTimestampCloseDeal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Deal(Parcel in) {
        mId = in.readInt();
        mPairCurrency = (PairCurrency) in.readValue(PairCurrency.class.getClassLoader());
        mDirection = in.readString();
        mOpenPrice = in.readDouble();
        mClosePrice = in.readDouble();
        mSum = in.readInt();
        mMultiplier = in.readInt();
        mCommission = in.readDouble();
        isTakeProfitSet = in.readByte() != 0;
        mTakeProfit = in.readInt();
        isStopLossSet = in.readByte() != 0;
        mStopLoss = in.readInt();
        mProfit = in.readDouble();
        mTimestampOpenDeal = in.readLong();
        isDealOpen = in.readByte() != 0;
        mTimestampCloseDeal = in.readLong();
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getDirection() {
        return mDirection;
    }

    public void setDirection(String direction) {
        mDirection = direction;
    }

    public double getOpenPrice() {
        return mOpenPrice;
    }

    public void setOpenPrice(double openPrice) {
        mOpenPrice = openPrice;
    }

    public int getSum() {
        return mSum;
    }

    public void setSum(int sum) {
        mSum = sum;
    }

    public int getMultiplier() {
        return mMultiplier;
    }

    public void setMultiplier(int multiplier) {
        mMultiplier = multiplier;
    }

    public double getCommission() {
        return mCommission;
    }

    public void setCommission(double commission) {
        mCommission = commission;
    }

    public boolean isTakeProfitSet() {
        return isTakeProfitSet;
    }

    public void setTakeProfitSet(boolean takeProfitSet) {
        isTakeProfitSet = takeProfitSet;
    }

    public int getTakeProfit() {
        return mTakeProfit;
    }

    public void setTakeProfit(int takeProfit) {
        mTakeProfit = takeProfit;
    }

    public boolean isStopLossSet() {
        return isStopLossSet;
    }

    public void setStopLossSet(boolean stopLossSet) {
        isStopLossSet = stopLossSet;
    }

    public int getStopLoss() {
        return mStopLoss;
    }

    public void setStopLoss(int stopLoss) {
        mStopLoss = stopLoss;
    }

    public boolean isDealOpen() {
        return isDealOpen;
    }

    public void setDealOpen(boolean dealOpen) {
        isDealOpen = dealOpen;
    }

    public PairCurrency getPairCurrency() {
        return mPairCurrency;
    }

    public void setPairCurrency(PairCurrency pairCurrency) {
        mPairCurrency = pairCurrency;
    }

    public double getProfit() {
        return mProfit;
    }

    public void setProfit(double profit) {
        mProfit = profit;
    }

    public long getTimestampOpenDeal() {
        return mTimestampOpenDeal;
    }

    public void setTimestampOpenDeal(long timestampOpenDeal) {
        mTimestampOpenDeal = timestampOpenDeal;
    }

    public long getTimestampCloseDeal() {
        return mTimestampCloseDeal;
    }

    public void setTimestampCloseDeal(long timestampCloseDeal) {
        mTimestampCloseDeal = timestampCloseDeal;
    }

    public double getClosePrice() {
        return mClosePrice;
    }

    public void setClosePrice(double closePrice) {
        mClosePrice = closePrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Deal deal = (Deal) o;

        // Only the id is compared, so two deals with the same id and different prices or profit
        // are equal.
        return mId == deal.mId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which keeps equal deals in the same hash bucket.
        return mId;
    }
}
