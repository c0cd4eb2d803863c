/*
 * Holds one balance-history entry, with an id, sum, available balance, action label and timestamp,
 * and implements Parcelable so it can be passed between Android components. The public constructor
 * sets all five fields. writeToParcel and the private Parcel constructor must keep the same field
 * order.
 */
package app.selvovo.com.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryBalance implements Parcelable {

    public HistoryBalance(int id, double sum, double available, String action, long timestampDate) {
        mId = id;
        mSum = sum;
        mAvailableBalance = available;
        mAction = action;
        mTimestampDate = timestampDate;
    }

    /**
     * Rebuilds an entry through the private Parcel constructor. newArray supplies typed arrays.
     */
    public static final Creator<HistoryBalance> CREATOR = new Creator<HistoryBalance>() {
        @Override
        public HistoryBalance createFromParcel(Parcel in) {
            return new HistoryBalance(in);
        }

        @Override
        public HistoryBalance[] newArray(int size) {
            return new HistoryBalance[size];
        }
    };

    private int mId;
    private double mSum;
    private double mAvailableBalance;
    private String mAction;
    private long mTimestampDate;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, sum, available balance, action and timestamp. The Parcel constructor reads
        // them back in this exact order, so adding or moving a field means changing both.
        dest.writeInt(mId);
        dest.writeDouble(mSum);
        dest.writeDouble(mAvailableBalance);
        dest.writeString(mAction);
        dest.writeLong(mTimestampDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private HistoryBalance(Parcel in) {
        mId = in.readInt();
        mSum = in.readDouble();
        mAvailableBalance = in.readDouble();
        // readString can give null, because writeString accepts a null action.
        mAction = in.readString();
        mTimestampDate = in.readLong();
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public double getSum() {
        return mSum;
    }

    public void setSum(double sum) {
        mSum = sum;
    }

    public double getAvailableBalance() {
        return mAvailableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        mAvailableBalance = availableBalance;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public long getTimestampDate() {
        return mTimestampDate;
    }

    public void setTimestampDate(long timestampDate) {
        mTimestampDate = timestampDate;
    }
}
