/*
 * Holds one user's rating entry (name, email, uid, capital, profit-deal percentage, money, deal
 * count, photo link, update time and country) as a plain bean. Firebase Realtime Database can
 * build it through the empty constructor and the setters. @IgnoreExtraProperties makes Firebase
 * ignore stored keys that match no property when it reads data into this class. The class also
 * implements Serializable, so the whole entry can go through Java serialization.
 */
package app.selvovo.com.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

@IgnoreExtraProperties
public class UserRating implements Serializable {

    private String name;
    private String email;
    private String uid;
    private float capital;
    private float percent_profit_deal;
    private float money;
    private int all_deal;
    private String photo_url;
    private long time_update;
    /**
     * Stays "gb" only when the empty constructor is used and setCountry is never called; the full
     * constructor overwrites it, even with null.
     */
    private String country = "gb";

    /**
     * Firebase needs this no-argument constructor to create an instance before filling it through
     * the setters.
     */
    public UserRating() {
    }

    /**
     * timeUpdate comes before photoUrl here, the reverse of the field order. Swapped arguments
     * fail to compile, since one is a long and the other a String.
     */
    public UserRating(String name, String email, String uid,
                      float capital, float percent_profit_deal,
                      float money, int allDeal, long timeUpdate,
                      String photoUrl, String country) {
        this.name = name;
        this.email = email;
        this.uid = uid;
        this.capital = capital;
        this.percent_profit_deal = percent_profit_deal;
        this.money = money;
        this.all_deal = allDeal;
        this.photo_url = photoUrl;
        this.time_update = timeUpdate;
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Float getCapital() {
        return capital;
    }

    public void setCapital(float capital) {
        this.capital = capital;
    }

    /**
     * A bean mapper such as Firebase takes property names from these accessors, for example
     * percentProfitDeal, not from the private underscore field names.
     */
    public float getPercentProfitDeal() {
        return percent_profit_deal;
    }

    public void setPercentProfitDeal(float percent_profit_deal) {
        this.percent_profit_deal = percent_profit_deal;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getAllDeal() {
        return all_deal;
    }

    public void setAllDeal(int all_deal) {
        this.all_deal = all_deal;
    }

    public long getTimeUpdate() {
        return time_update;
    }

    public void setTimeUpdate(long time_update) {
        this.time_update = time_update;
    }

    public String getPhotoUrl() {
        return photo_url;
    }

    public void setPhotoUrl(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
