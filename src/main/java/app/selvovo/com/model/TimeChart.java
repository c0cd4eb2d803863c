/*
 * Carries a chart time entry: an id, a full and a short title, a timestamp, a collection name and
 * a selection flag, passed between Android components as a Parcelable. The only public constructor
 * takes every field, and the Parcel round trip rebuilds the same set. CREATOR is the hook Android
 * uses to turn a Parcel back into instances. Equality and hashing use the id alone, so entries
 * with the same id count as one even if their titles or flags differ.
 */
package app.selvovo.com.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeChart implements Parcelable {

    /**
     * Android calls this creator to rebuild instances; newArray returns an array of nulls for the
     * caller to fill.
     */
    public static final Creator<TimeChart> CREATOR = new Creator<TimeChart>() {
        @Override
        public TimeChart createFromParcel(Parcel in) {
            return new TimeChart(in);
        }

        @Override
        public TimeChart[] newArray(int size) {
            return new TimeChart[size];
        }
    };

    private int mId;
    private String mTitle;
    private String mShortTitle;
    private long mTimestamp;
    private String mCollectionName;
    private boolean isSelected;

    /**
     * Has no no-argument form, so callers must supply every field, including the initial selection
     * state.
     */
    public TimeChart(int id,
                     String title,
                     String shortTitle,
                     long timestamp,
                     String collectionName,
                     boolean isSelected) {
        this.mId = id;
        this.mTitle = title;
        this.mShortTitle = shortTitle;
        this.mTimestamp = timestamp;
        this.mCollectionName = collectionName;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mShortTitle);
        parcel.writeLong(mTimestamp);
        parcel.writeString(mCollectionName);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    private TimeChart(Parcel in) {
        mId = in.readInt();
        mTitle = in.readString();
        mShortTitle = in.readString();
        mTimestamp = in.readLong();
        mCollectionName = in.readString();
        // Any nonzero byte becomes true, so a flag written as 1 reads back as selected and 0 as
        // not selected.
        isSelected = in.readByte() != 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShortTitle() {
        return mShortTitle;
    }

    public void setShortTitle(String shortTitle) {
        mShortTitle = shortTitle;
    }
    public int getId() {
        return mId;
    }

    /**
     * The id is also the hash code, so changing it while the entry is in a HashSet or HashMap key
     * leaves it unreachable there.
     */
    public void setId(int id) {
        this.mId = id;
    }

    public String getCollectionName() {
        return mCollectionName;
    }

    public void setCollectionName(String collectionName) {
        this.mCollectionName = collectionName;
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

        // Compares only ids. Entries with ids 3 and 3 are equal even with different titles or
        // timestamps, and hashCode returns the id to keep this consistent.
        return mId == ((TimeChart)obj).mId;
    }

    @Override
    public int hashCode() {
        return mId;
    }
}
