/*
 * Fetches historical prices for a currency pair from the CryptoCompare min-api and merges
 * fine-grained bars into coarser ones. The collection string picks the endpoint and limit in
 * getUrl, and the bar length in getTimeInterval. getHistoricalPriceData sends an uncached Volley
 * request through the AppController queue and passes the "Data" array to a VolleyCallback.
 * getArrayListPriceBar groups a PriceSeries into bars of the collection's length. Setters can
 * change the currencies or collection between calls, since the URL is rebuilt on every getUrl.
 */
package app.selvovo.com.model;

import android.util.Log;

import app.selvovo.com.AppController;
import app.selvovo.com.VolleyCallback;
import app.selvovo.com.model.ixvevio.PriceBar;
import app.selvovo.com.model.ixvevio.PriceSeries;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// класс для получения исторических данных
public class HistoricalDataPrice {
    /**
     * Durations in milliseconds. The week value, 604,800,000, still fits in an int. The month
     * value needs the 30L because 2,592,000,000 is larger than Integer.MAX_VALUE.
     */
    public static final long INTERVAL_1MINUTE = 60*1000; // 1 minute
    public static final long INTERVAL_5MINUTE = 5*60*1000; // 5 minute
    public static final long INTERVAL_15MINUTE = 15*60*1000; // 15 minute
    public static final long INTERVAL_1HOUR = 60*60*1000;  // 1 hour
    public static final long INTERVAL_8HOURS = 8*60*60*1000;  // 8 hours
    public static final long INTERVAL_1DAY = 24*60*60*1000; // 1 day
    public static final long INTERVAL_1WEEK = 7*24*60*60*1000; // 1 week
    public static final long INTERVAL_1MONTH = 30L*24*60*60*1000; //1 month


    private String mFirstCurrency;
    private String mSecondCurrency;

    private long mTimeInterval;

    private String mUrl;

    private final String REQUEST_CODE_HISTORICAL = "historical";
    private final String REQUEST_CODE_HISTORICAL_HIGH_LOW = "historical_high_low";

    private String mCollection;

    public HistoricalDataPrice(String fisrtCurrency, String secondCurrency, String collection) {
        mFirstCurrency = fisrtCurrency;
        mSecondCurrency = secondCurrency;
        mCollection = collection;
    }

    /**
     * Maps the collection to a bar length in milliseconds, with the same values as the constants
     * above. An unrecognised collection gives 0, and a null collection throws
     * NullPointerException.
     */
    private long getTimeInterval() {
        String collection = getCollection();

        if (collection.equalsIgnoreCase("1minute")) {
            return 60*1000;
        } else if (collection.equalsIgnoreCase("5minutes")) {
            return 5*60*1000;
        } else if (collection.equalsIgnoreCase("15minutes")) {
            return 15*60*1000;
        } else if (collection.equalsIgnoreCase("1hour")) {
            return 60*60*1000;
        } else if (collection.equalsIgnoreCase("8hours")) {
            return 8*60*60*1000;
        } else if (collection.equalsIgnoreCase("1day")) {
            return 24*60*60*1000;
        } else if (collection.equalsIgnoreCase("7days")) {
            return 7*24*60*60*1000;
        } else if (collection.equalsIgnoreCase("1month")) {
            return 30L*24*60*60*1000;
        }
        return 0;
    }

    /**
     * Calls onSuccess only when the "Response" field equals "Success" (ignoring case). Any other
     * status, or JSON that fails to parse, is reported through onError.
     */
    public void getHistoricalPriceData(final VolleyCallback callback) {
        StringRequest requestString = new StringRequest(
                getUrl(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonResponseString = new JSONObject(response);
                            // getString throws JSONException when "Response" is missing, which
                            // also ends up in onError.
                            String status = jsonResponseString.getString("Response");
                            if (status.equalsIgnoreCase("Success")) {
                                // A missing "Data" key, or one that is not an array, throws
                                // JSONException and is reported through onError.
                                JSONArray pricesArray = jsonResponseString.getJSONArray("Data");
                                Log.d("myLogs", "response: " + jsonResponseString.toString());
                                callback.onSuccess(pricesArray);
                            } else {
                                callback.onError(new VolleyError(status));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError(new VolleyError(e));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.onError(error);
                    }
                });
        // Turning caching off makes every call go to the network rather than being answered from
        // Volley's cache.
        requestString.setShouldCache(false);
        // Add the request to the RequestQueue.
        AppController.getInstance().addToRequestQueue(requestString, REQUEST_CODE_HISTORICAL);
    }

    /**
     * Opens a group at the first bar. A later bar whose time is at least one interval after the
     * group start closes the group and opens a new one. Any other bar raises the high, lowers the
     * low and replaces the close. For example, with 5minutes and one-minute bars at 0 to 6
     * minutes, bars 0 to 4 form one group, bar 5 starts a second, bar 6 joins it, and two bars
     * result. Empty input gives an empty series.
     */
    public PriceSeries getArrayListPriceBar(PriceSeries initListPriceBar) {
        PriceSeries priceSeries = new PriceSeries();

        // For these collections the input object itself is returned, not merged and not copied.
        if (mCollection.equalsIgnoreCase("1minute")
                || mCollection.equalsIgnoreCase("1hour")
                || mCollection.equalsIgnoreCase("1day")) {
            return initListPriceBar;
        } else {
            double openPrice = 0;
            double closePrice = 0;
            double highPrice = 0;
            double lowPrice = 0;

            long initDateStartBar = 0;

            for (int i=0; i<initListPriceBar.size(); i++) {
                // получить цену из initListPriceBar
                PriceBar priceBar = initListPriceBar.get(i);
                // получить время бара
                long timeCurrentBar = priceBar.getDate().getTime();

                // 0 means no group is open yet. The first bar opens one, so its own delta is 0.
                if (initDateStartBar == 0) {
                    // если время стартового бара не установлено, и берется первый бар из списка initListPriceBar
                    initDateStartBar = priceBar.getDate().getTime();
                    openPrice = priceBar.getOpen();
                    closePrice = priceBar.getClose();
                    highPrice = priceBar.getHigh();
                    lowPrice = priceBar.getLow();
                }

                long deltaTime = timeCurrentBar - initDateStartBar;
                if (deltaTime >= getTimeInterval()) {
                    // добавить бар в priceSeries
                    priceSeries.add(new PriceBar(new Date(initDateStartBar), openPrice, highPrice, lowPrice, closePrice));
                    //  обновить цены бара (от текущего бара)
                    openPrice = priceBar.getOpen();
                    highPrice = priceBar.getHigh();
                    lowPrice = priceBar.getLow();
                    closePrice = priceBar.getClose();
                    // обновить стартовое время
                    initDateStartBar = timeCurrentBar;
                } else {
                    // обновить цены бара
                    if (priceBar.getHigh() > highPrice) {
                        highPrice = priceBar.getHigh();
                    }
                    if (priceBar.getLow() < lowPrice) {
                        lowPrice = priceBar.getLow();
                    }
                    closePrice = priceBar.getClose();
                }
                // если это последний бар со списка
                if (i == (initListPriceBar.size()-1)) {
                    priceSeries.add(new PriceBar(new Date(initDateStartBar), openPrice, highPrice, lowPrice, closePrice));
                }
            }
        }
        Log.d("myLogs", "api crypto ----------------------------- size: " + priceSeries.size());
        return priceSeries;
    }

    public String getFirstCurrency() {
        return mFirstCurrency;
    }

    public void setFirstCurrency(String firstCurrency) {
        mFirstCurrency = firstCurrency;
    }

    public String getSecondCurrency() {
        return mSecondCurrency;
    }

    public void setSecondCurrency(String secondCurrency) {
        mSecondCurrency = secondCurrency;
    }

    /**
     * Each limit is 60 times the number of base bars per merged bar: 5minutes asks histominute for
     * 300, 8hours asks histohour for 480, 7days asks histoday for 420, and 1month asks histoday
     * for 1800. An unknown collection leaves the method empty and the limit 0.
     */
    public String getUrl() {
        String method = "";
        String collection = getCollection();

        int countHistory = 0;

        if (collection.equalsIgnoreCase("1minute")) {
            method = "histominute";
            countHistory = 60;
        } else if (collection.equalsIgnoreCase("5minutes")) {
            method = "histominute";
            countHistory = 300;
        } else if (collection.equalsIgnoreCase("15minutes")) {
            method = "histominute";
            countHistory = 900;
        } else if (collection.equalsIgnoreCase("1hour")) {
            method = "histohour";
            countHistory = 60;
        } else if (collection.equalsIgnoreCase("8hours")) {
            method = "histohour";
            countHistory = 480;
        } else if (collection.equalsIgnoreCase("1day")) {
            method = "histoday";
            countHistory = 60;
        } else if (collection.equalsIgnoreCase("7days")) {
            method = "histoday";
            countHistory = 420;
        } else if (collection.equalsIgnoreCase("1month")) {
            method = "histoday";
            countHistory = 1800;
        }

        // The currency codes are inserted into the query as they are, with no URL encoding.
        String url = "https://min-api.cryptocompare.com/data/" + method + "?fsym=" + mFirstCurrency + "&tsym=" + mSecondCurrency + "&limit=" + countHistory;
        // Overwrites mUrl on every call, so a value given to setUrl is never returned here.
        mUrl = url;
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getCollection() {
        return mCollection;
    }

    public void setCollection(String collection) {
        mCollection = collection;
    }
}
