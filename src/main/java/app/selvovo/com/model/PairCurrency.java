/*
 * Holds one currency pair (an id, two currency strings, and selected and favorite flags) and
 * passes it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor form a round trip, so they must handle fields in the same order. CREATOR is the hook
 * Android calls to rebuild instances. Equality and hashing depend only on the id, so the flags and
 * currency strings can change while the object sits in a hash-based collection.
 */
package app.selvovo.com.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PairCurrency implements Parcelable{

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<PairCurrency> CREATOR = new Creator<PairCurrency>() {
        @Override
        public PairCurrency createFromParcel(Parcel in) {
            return new PairCurrency(in);
        }

        @Override
        public PairCurrency[] newArray(int size) {
            return new PairCurrency[size];
        }
    };

    private int mId;
    private String mFirstCurrency;
    private String mSecondCurrency;
    private boolean isSelected;
    private boolean isFavorite;

    public PairCurrency() {
    }

    /**
     * Leaves both flags false; the no-argument constructor also leaves the id at 0 and both
     * currencies null.
     */
    public PairCurrency(int id, String firstCur, String secondCur) {
        mId = id;
        mFirstCurrency = firstCur;
        mSecondCurrency = secondCur;
    }

    public PairCurrency(int id, String firstCur, String secondCur, boolean isSelect) {
        mId = id;
        mFirstCurrency = firstCur;
        mSecondCurrency = secondCur;
        isSelected = isSelect;
    }

    //Parcel

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeInt(mId);
        parcel.writeString(mFirstCurrency);
        parcel.writeString(mSecondCurrency);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeByte((byte) (isFavorite ? 1 : 0));
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, two strings, then two flag bytes. Any
     * nonzero byte reads as true, so a selected pair written as 1 comes back selected.
     */
    private PairCurrency(android.os.Parcel in) {
        mId = in.readInt();
        mFirstCurrency = in.readString();
        mSecondCurrency = in.readString();
        isSelected = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSecondCurrency() {
        return mSecondCurrency;
    }

    public void setSecondCurrency(String secondCurrency) {
        mSecondCurrency = secondCurrency;
    }

    public String getFirstCurrency() {
        return mFirstCurrency;
    }

    public void setFirstCurrency(String firstCurrency) {
        mFirstCurrency = firstCurrency;
    }

    public int getId() {
        return mId;
    }

    /**
     * The id is also the hash code, so change it only while the object is outside hash-based
     * collections.
     */
    public void setId(int id) {
        mId = id;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        // Only ids are compared, so two pairs with ids 5 and 5 but different currencies or flags
        // are equal; hashCode returns the same id to match.
        return mId == ((PairCurrency)obj).mId;
    }

    @Override
    public int hashCode() {
        return mId;
    }
}
