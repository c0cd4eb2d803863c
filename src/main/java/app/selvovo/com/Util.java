/*
 * Collects static helpers shared across screens, most of them reading and writing counters and
 * flags in one private SharedPreferences file named by R.string.pref_name. Counters for visits and
 * simulator clicks are incremented and saved first. Each is then compared by modulo against a
 * stored step to decide whether to show an interstitial ad or the rate-app dialog. Chart helpers
 * merge a live price into the last candle, build axis markers, and turn resource arrays into
 * time-frame and chart-type lists. The two instance methods use the constructor's Context to route
 * WebView links to an external viewer and to measure adapter rows.
 */
package app.selvovo.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RatingBar;

import app.selvovo.com.model.TimeChart;
import app.selvovo.com.model.TypeChart;
import app.selvovo.com.model.UserRating;
import app.selvovo.com.model.ixvevio.PriceBar;
import app.selvovo.com.ui.InterstitialDialog;

import com.appodeal.ads.Appodeal;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.yandex.metrica.YandexMetrica;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("ALL")
public class Util {

    /**
     * Context held for the instance methods; it launches viewer intents and parents the measuring
     * FrameLayout.
     */
    private Context context;

    public Util(Context context) {
        this.context = context;
    }


    /**
     * Counts one visit toward ads and shows an interstitial on every visitStep-th visit. typeAds
     * picks the in-app dialog (1) or Appodeal (2); any other value shows nothing. Example: stored
     * count 5 and step 3 gives 6, and 6 % 3 == 0, so an ad is shown.
     */
    public static void showInterstitial(Activity activity) {
        int countVisit = 0;
        int typeAds = 0;
        int visitStep = 0;

        SharedPreferences preferences = activity.getSharedPreferences(activity.getString(R.string.pref_name), Context.MODE_PRIVATE);

        // Defaults of 1 apply when the keys were never written, so with the default step every
        // call qualifies.
        countVisit = preferences.getInt(activity.getString(R.string.pref_count_visit), 1);
        typeAds = preferences.getInt(activity.getString(R.string.pref_type_ads), 1);
        visitStep = preferences.getInt(activity.getString(R.string.pref_count_step_ads), 1);

        // Incremented and saved before the check, so the stored count includes this visit even
        // when no ad is shown.
        countVisit++;

        //save count visit
        preferences.edit().putInt(activity.getString(R.string.pref_count_visit), countVisit).apply();

        String messgae = "Interstitial count: " + countVisit;
        Log.d("myLogs", messgae);

        messgae = "Remote config util: " + typeAds;
        Log.d("myLogs", messgae);

        if (countVisit % visitStep == 0) {
            if (typeAds == 1) {
                //show interstitial ads
                new InterstitialDialog().showDialog(activity);

            } else if (typeAds == 2) {
                //show appodeal interstitial ads
                Appodeal.show(activity, Appodeal.INTERSTITIAL);
            }
        }
    }


    /**
     * Decides whether the WebView should hand a link to another app. It returns true after
     * starting an ACTION_VIEW intent for http or https links, and false so the WebView loads
     * anything else itself. Links whose query carries both action and name also log a click_ads
     * event to both analytics services before opening.
     */
    public boolean shouldOverrideWebViewLink(String url) {
        String message = "tds link: " + url;
        Log.d("myLogs", message);

        String action = "";
        String value = "";
        Map<String, String> params = new HashMap<>();

        // A parsing failure opens an http or https url externally; anything else is left to the WebView.
        try {
            params = getQueryMap(Uri.parse(url).getEncodedQuery());

        } catch (Exception e) {
            e.printStackTrace();
            // In this catch path an ActivityNotFoundException is caught and falls through to
            // false, whereas the launches further down let it propagate to the caller.
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                try {
                    Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(httpIntent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
            return false;
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Only the action and name keys are read; other keys are ignored. Example:
        // ?action=open&name=x sets action to open and value to x.
        for (Map.Entry<String, String> item : params.entrySet()) {
            String k = item.getKey();
            String v = item.getValue();

            if (k.equals("action")) {
                String tdsAction = "tds action: ".concat(v);
                Log.d("myLogs", tdsAction);
                action = v;
            }

            if (k.equals("name")) {
                String tdsName = "tds value: ".concat(v);
                Log.d("myLogs", tdsName);
                value = v;
            }
        }


        // Both must be non-empty for the event to be logged; a link with only one of them is
        // treated as plain browsing.
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(value)) {
            //log click ads event
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Переход на брокера");
            bundle.putString("action", action);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click-ads");
            // The Firebase bundle carries the action only, while the Yandex event below carries
            // both name and action.
            firebaseAnalytics.logEvent("click_ads", bundle);

            Map<String, Object> eventAttributes = new HashMap();
            eventAttributes.put("name", value);
            eventAttributes.put("action", action);
            YandexMetrica.reportEvent("click_ads", eventAttributes);

            //show web browser
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(httpIntent);
                return true;
            }
            // Non-http links return false even after the event was logged, leaving them to the
            // WebView.
            return false;

        } else {

            //browsing
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(httpIntent);
                return true;
            }

            // Same scheme rule as the branch above, without analytics.
            return false;
        }


    }

    /**
     * Splits the link's query on '&' and then '='. A link without a query throws
     * NullPointerException, and a pair without '=' throws
     * ArrayIndexOutOfBoundsException, and a later duplicate key replaces an earlier one.
     */
    private static Map<String, String> getQueryMap(String query) throws Exception {
        String[] params = query.split("&");
        Log.d("myLogs", "tds params: " + Arrays.asList(params));

        Map<String, String> map = new HashMap<String, String>();

        for (String param : params) {
            // Each pair is split twice and only the first two pieces are kept, so a=b=c maps a to
            // b.
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            // Values stay percent-encoded because the caller passes getEncodedQuery().
            map.put(name, value);
        }

        return map;
    }


    //click ads in simulator fragment
    public static void countClickAdsSimulator(Activity activity) {

        // Counts simulator clicks toward ads separately from visits. When the count is a multiple
        // of the stored click step, it shows an interstitial of the same two kinds. Example: step
        // 4 shows an ad on clicks 4, 8 and 12.
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences(activity.getApplicationContext().getString(R.string.pref_name), Activity.MODE_PRIVATE);

        int typeAds = preferences.getInt(activity.getString(R.string.pref_type_ads), 1);
        int adsNumberClick = preferences.getInt(activity.getString(R.string.pref_simulator_ads_number_click), 1);
        int countClickAds = preferences.getInt(activity.getApplicationContext().getString(R.string.pref_simulator_count_clicks_for_ads), 0);

        countClickAds++;

        //save count clicks
        preferences.edit().putInt(activity.getApplicationContext().getString(R.string.pref_simulator_count_clicks_for_ads), countClickAds).apply();


        // A step of 0 turns ads off here and also keeps the modulo below from dividing by zero.
        if (adsNumberClick != 0) {

            if (countClickAds % adsNumberClick == 0) {
                if (typeAds == 1) {
                    //show interstitial ads
                    new InterstitialDialog().showDialog(activity);

                } else if (typeAds == 2) {
                    //show appodeal interstitial ads
                    Appodeal.show(activity, Appodeal.INTERSTITIAL);
                }
            }

        }

    }


    /**
     * Merges the latest price into the chart's last candle, or starts a new one when the time
     * since that candle's start reaches the selected period. Example: with a period of 60000 ms
     * and the last candle at 12:00:00, a price at 12:00:45 gives a delta of 45000. The candle then
     * keeps its date and open, takes the price as close, and widens high or low. A price at
     * 12:01:00 gives 60000 and starts a new flat candle.
     */
    public static PriceBar getPriceBarFromValueAndTimestamp(PriceBar lastCandle, TimeChart selectedTimeChart, long currentServerTimestamp, double currentPrice) {

        Log.d("new_candles", "------------------------------");

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

        Log.d("new_candles", "last date candle: " + formatter.format(lastCandle.getDate()));
        Log.d("new_candles", "current date of value: " + formatter.format(new Date(currentServerTimestamp)));

        // Both values are epoch milliseconds, matching the TimeChart periods that
        // getArrayListTimeChart builds from seconds times 1000.
        long currentDelta = currentServerTimestamp - lastCandle.getDate().getTime();
        long uiIntervalPeriod = selectedTimeChart.getTimestamp();

        Log.d("new_candles", "difference in seconds: " + currentDelta / 1000L);
        Log.d("new_candles", "new close price: " + currentPrice);

        Date candleDate;
        double candleOpen;
        double candleHigh;
        double candleLow;
        double candleClose = currentPrice;


        double lastOpen = lastCandle.getOpen();
        double lastHigh = lastCandle.getHigh();
        double lastLow = lastCandle.getLow();
        double lastClose = lastCandle.getClose();

        if (currentDelta < uiIntervalPeriod) {
            //update candle
            Log.d("new_candles", "before: (" + lastOpen + "," + lastHigh + "," + lastLow + "," + lastClose + ")");
            Log.d("new_candles", "update candle, current date candle: " + formatter.format(lastCandle.getDate()));

            candleDate = lastCandle.getDate();
            candleOpen = lastOpen;

            // High and low only widen; a price inside the range leaves both unchanged.
            if (currentPrice > lastHigh) {
                candleHigh = currentPrice;
            } else {
                candleHigh = lastHigh;
            }

            if (currentPrice < lastLow) {
                candleLow = currentPrice;
            } else {
                candleLow = lastLow;
            }

        } else {
            //new candle
            Log.d("new_candles", "new candle, current date candle: " + formatter.format(lastCandle.getDate()));

            // The new candle is dated at the price's own timestamp rather than a period boundary,
            // and opens, peaks and bottoms at the current price.
            candleDate = new Date(currentServerTimestamp);
            candleOpen = candleClose;
            candleHigh = candleClose;
            candleLow = candleClose;
        }


        // A new PriceBar is returned each time; lastCandle is only read.
        PriceBar mappedPriceBar = new PriceBar(candleDate, candleOpen, candleHigh, candleLow, candleClose);
        Log.d("new_candles", "(" + mappedPriceBar.getOpen() + "," + mappedPriceBar.getHigh() + "," + mappedPriceBar.getLow() + "," + mappedPriceBar.getClose() + ")");
        Log.d("new_candles", "------------------------------");


        return mappedPriceBar;
    }


    /**
     * Returns true on every day; the weekday is not consulted.
     */
    public static boolean isDayOfWeekForShowChart() {
        return true;
    }

    /**
     * Current device time in epoch milliseconds.
     */
    public static long getCurrentTimestamp() {
        Calendar cal = Calendar.getInstance();
        return cal.getTimeInMillis();
    }

    /**
     * Returns the epoch milliseconds of the local midnight that ends a closed day, or 0 on an open
     * day. On Saturday or Sunday it walks forward to Monday 00:00; on 25 December it returns 26
     * December 00:00. Example: a Saturday afternoon steps two days to Monday, then the time fields
     * are zeroed.
     */
    public static long getEndTimestamp() {
        Calendar cal = Calendar.getInstance();

        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {

            // Adds one day at a time; from Saturday this loops twice, from Sunday once.
            while (!(cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)) {
                cal.add(Calendar.DATE, 1);
            }

            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            return cal.getTimeInMillis();

        } else if (cal.get(Calendar.MONTH) == Calendar.DECEMBER && (cal.get(Calendar.DAY_OF_MONTH) == 25)) {
            // Reached only on weekdays, since a 25 December that falls on a weekend takes the
            // Monday branch above.
            cal.add(Calendar.DATE, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            return cal.getTimeInMillis();
        } else {
            return 0;
        }

    }

    /**
     * Publishes the signed-in user's trading summary, computed from the local DBHelper store, to
     * the users_top node of the Realtime Database. The record is keyed by uid and replaces what
     * was there. With no signed-in user nothing is written.
     */
    public static void addRealTimeDatabaseTopTraderInfo(Context context) {
        Log.d("myLogs", "addRealTimeDatabaseTopTraderInfo");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        DBHelper helper = DBHelper.getInstance(context);
        // The int cast drops the fraction, so a balance of 1234.56 is stored as 1234.0.
        double balance = (int) helper.getBalance();
        double sumOfCurrentInvestSum = helper.getSumOfCurrentInvestedSum();
        double sumOfCurrentProfit = helper.getSumOfCurrentProfit();
        // Purse is the balance plus money still invested and its current profit, also truncated:
        // 1000 + (200 + 15.7) gives 1215.
        double purseValue = (int) (balance + (sumOfCurrentInvestSum + sumOfCurrentProfit));
        int countAllDeals = helper.getCountAllDeals();
        int countProfitDeals = helper.getCountAllProfitDeals();
        String countryCode = sharedPreferences.getString(context.getString(R.string.pref_fb_user_country_code), "");


        float profitPercent = 0;
        if (countAllDeals > 0) {
            // Integer division happens before the float assignment, so 2 profitable deals of 3
            // gives 66, not 66.67. Zero deals keeps 0 and avoids a division by zero.
            profitPercent = (100 * countProfitDeals) / countAllDeals;
        }

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
            DatabaseReference mDatabase = firebaseDatabase.getReference("users_top");


            // The timestamp is the device time of this upload; a missing photo URL is sent as an
            // empty string.
            UserRating userRating = new UserRating(
                    currentUser.getDisplayName(),
                    currentUser.getEmail(),
                    currentUser.getUid(),
                    (float) purseValue,
                    profitPercent,
                    (float) balance,
                    countAllDeals,
                    new Date().getTime(),
                    currentUser.getPhotoUrl() != null ? currentUser.getPhotoUrl().toString() : "",
                    countryCode
            );

            mDatabase.child(currentUser.getUid()).setValue(userRating);
        }


    }

    /**
     * Builds an editable horizontal marker at lastDate rounded to five decimals when below 1.0 and
     * to two otherwise. Example: 0.1234567 becomes 0.12346 and 1.23456 becomes 1.23. type picks
     * the background colour; any other type keeps the annotation's default.
     */
    public static AxisMarkerAnnotation getAxisMarker(Context context, double lastDate, int type) {
        AxisMarkerAnnotation axisMarker = new AxisMarkerAnnotation(context);
        double curY2 = 0;

        if (lastDate < 1.0) {
            curY2 = (double) Math.round(lastDate * 100000) / 100000;
        } else {
            curY2 = (double) Math.round(lastDate * 100) / 100;
        }

        axisMarker.setY1(curY2);

        if (type == 1) {
            // orange
            axisMarker.setBackgroundColor(0xFFFFA500);

        } else if (type == 2) {
            axisMarker.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPriceOpen));

        } else if (type == 3) {
            axisMarker.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        axisMarker.setIsEditable(true);
        return axisMarker;
    }


    /**
     * Builds the time-frame choices from four parallel resource arrays read by the same index, so
     * each must have at least as many entries as array_chart_seconds. Each entry's id is its index
     * and its period is seconds times 1000. Only the entry whose index equals curSelectedId is
     * marked selected, and an out-of-range id selects none.
     */
    public static ArrayList<TimeChart> getArrayListTimeChart(Context context, int curSelectedId) {
        ArrayList<TimeChart> arrayList = new ArrayList<TimeChart>();

        int[] timestampArr = context.getResources().getIntArray(R.array.array_chart_seconds);
        String[] titleArr = context.getResources().getStringArray(R.array.array_chart_titles);
        String[] shortTitleArr = context.getResources().getStringArray(R.array.array_chart_short_titles);
        String[] shortCollectionArr = context.getResources().getStringArray(R.array.array_chart_short_collection);

        for (int i = 0; i < timestampArr.length; i++) {
            // The 1000L literal makes the product long, so 60 becomes 60000 without int overflow
            // for large periods.
            long timestamp = timestampArr[i] * 1000L;

            String message = "timestamp from values: " + timestamp;
            Log.d("myLogs", message);

            String title = titleArr[i];
            String shortTitle = shortTitleArr[i];
            String shortCollectionTitle = shortCollectionArr[i];
            TimeChart timeChart = new TimeChart(i, title, shortTitle, timestamp, shortCollectionTitle, false);

            if (i == curSelectedId) {
                timeChart.setSelected(true);
            }

            arrayList.add(timeChart);
        }

        return arrayList;
    }


    /**
     * Builds chart-type choices with ids from 1, taking the count from array_chart_type_titles and
     * icons from the parallel typed array. Titles for ids 1 and 2 come from preferences, with
     * string resources as defaults. Any later id gets an empty title rather than the array's text.
     */
    public static ArrayList<TypeChart> getArrayListTypeChart(Context context, int curChartTypeId) {
        Log.d("myLogs", "current type chart");

        ArrayList<TypeChart> arrayList = new ArrayList<TypeChart>();

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        String[] titleArr = context.getResources().getStringArray(R.array.array_chart_type_titles);
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.array_chart_type_images);

        for (int i = 0; i < titleArr.length; i++) {
            int typeId = i + 1;
            String title = "";

            if (typeId == 1) {
                title = sharedPreferences.getString(context.getString(R.string.pref_chart_type_candlestick), context.getString(R.string.chart_type_candlestick));

            } else if (typeId == 2) {
                title = sharedPreferences.getString(context.getString(R.string.pref_chart_type_line), context.getString(R.string.chart_type_line));
            }

            // An entry without a resource yields -1.
            int resId = typedArray.getResourceId(i, -1);

            TypeChart typeChart = new TypeChart(typeId, title, resId, false);

            if (typeId == curChartTypeId) {
                Log.d("myLogs", "current type chart: " + typeId);
                typeChart.setSelected(true);
            }

            arrayList.add(typeChart);
        }

        // The TypedArray is recycled once the loop is done and must not be read afterward.
        typedArray.recycle();

        return arrayList;
    }


    /**
     * Returns the widest natural width among all adapter rows. Each row is measured with
     * UNSPECIFIED specs so it reports its unconstrained width, and an empty adapter returns 0.
     */
    public int measureContentWidth(ListAdapter listAdapter) {

        FrameLayout mMeasureParent = null;
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        final int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = listAdapter.getItemViewType(i);
            // A view is reused as convertView only while consecutive rows share a view type; a
            // type change discards it so getView builds a matching one.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            if (mMeasureParent == null) {
                // One lazily created FrameLayout serves as parent so getView can inflate with
                // layout params; it is never attached to a window.
                mMeasureParent = new FrameLayout(context);
            }

            itemView = listAdapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Counts simulator clicks and may show the rate-app dialog on every adsNumberClick-th click.
     * That needs rating enabled, no rating yet submitted, the session flag still allowing it, and
     * an even visit count. Showing it clears the session flag, so it appears at most once until
     * that flag is set true again. Example: step 10 and 6 visits shows it on click 10; with 7
     * visits it waits.
     */
    public static void countClickSimulator(Context context) {
        int countClick;
        int adsNumberClick;
        int countVisit;


        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        boolean isShowRateApp = preferences.getBoolean(context.getString(R.string.pref_is_rate_app_show), true);

        boolean isRateAppMarked = preferences.getBoolean(context.getString(R.string.pref_rate_app_is_already_marked), false);

        boolean isRateAppShowAtThisSession = isAllowShowRateAppAtThisSession(context);

        countClick = preferences.getInt(context.getString(R.string.pref_simulator_count_clicks), 0);


        // A default step of 0 keeps the dialog off until a step is stored.
        adsNumberClick = preferences.getInt(context.getString(R.string.pref_rate_app_step), 0);


        countClick++;

        //save count clicks
        preferences.edit().putInt(context.getString(R.string.pref_simulator_count_clicks), countClick).apply();


        if (isShowRateApp && isRateAppShowAtThisSession && !isRateAppMarked) {
            // countClick is at least 1 here after the increment; the check on adsNumberClick keeps
            // the modulo from dividing by zero.
            if (countClick != 0 && adsNumberClick != 0) {

                if (countClick % adsNumberClick == 0) {
                    // Visits come from pref_count_visits, which setCountVisits increments, not
                    // from the ad counter that showInterstitial keeps.
                    countVisit = Util.getCountVisits(context);
                    if (countVisit % 2 == 0) {
                        Util.showDialogRateApp(context);
                        setAllowShowRateAppAtThisSession(context, false);
                    }
                }

            }
        }


    }


    /**
     * Defaults to true, so the dialog is allowed until false is stored.
     */
    public static boolean isAllowShowRateAppAtThisSession(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        return preferences.getBoolean(context.getString(R.string.pref_is_allow_show_rate_app_dialog_at_this_session), true);
    }


    public static void setAllowShowRateAppAtThisSession(Context context, boolean isAllow) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        // countClickSimulator writes false here right after showing the dialog.
        preferences.edit().putBoolean(context.getString(R.string.pref_is_allow_show_rate_app_dialog_at_this_session), isAllow).apply();
    }


    /**
     * Shows a rate dialog with a star bar; its texts come from preferences, with string resources
     * as fallback. Tapping the positive button records the status as yes and marks rating done,
     * which stops countClickSimulator from showing it again. A rating of 4 or more also opens the
     * store page.
     */
    private static void showDialogRateApp(final Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_rate_app, null);
        builder.setView(linearLayout);

        final RatingBar ratingBar;

        SharedPreferences preferences = mContext.getSharedPreferences(mContext.getString(R.string.pref_name), Context.MODE_PRIVATE);

        final String message;
        final String dismiss;
        final String submit;

        message = preferences.getString(mContext.getString(R.string.pref_rate_app_dialog_message), mContext.getString(R.string.rate_app_dialog_message));
        dismiss = preferences.getString(mContext.getString(R.string.pref_rate_app_cancel), mContext.getString(R.string.rate_app_cancel));
        submit = preferences.getString(mContext.getString(R.string.pref_rate_app_rate), mContext.getString(R.string.rate_app_rate));

        builder.setMessage(message);
        builder.setNegativeButton(dismiss, null);
        builder.setPositiveButton(submit, null);


        ratingBar = (RatingBar) linearLayout.findViewById(R.id.ratingBar);
        ratingBar.getProgressDrawable();

        // Styling and listeners are applied after show(), because getButton returns the dialog's
        // buttons only once it has been shown.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        //set color button
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));


        // With the negative button hidden, its listener below runs only if the button is made
        // visible again.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setVisibility(View.GONE);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);

        final SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getString(R.string.pref_name), Context.MODE_PRIVATE);

        //positive button
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferences.edit().putString(mContext.getString(R.string.pref_rate_app_status), mContext.getString(R.string.rate_app_status_yes)).apply();
                sharedPreferences.edit().putBoolean(mContext.getString(R.string.pref_rate_app_is_already_marked), true).apply();

                // Ratings below 4 still count as marked and only close the dialog.
                if (ratingBar.getRating() >= 4) {

                    String packageName = mContext.getPackageName();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Falls back to the web store page when no app handles the market scheme.
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }

                    alertDialog.dismiss();
                } else {
                    alertDialog.dismiss();
                }
            }
        });


        //negative button
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no status leaves the already-marked flag unset, so countClickSimulator can
                // still show the dialog when the session flag allows.
                sharedPreferences.edit().putString(mContext.getString(R.string.pref_rate_app_status), mContext.getString(R.string.rate_app_status_no)).apply();
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Adds one to pref_count_visits, the counter countClickSimulator tests for evenness; a missing
     * key starts from 0, so the first call stores 1.
     */
    public static void setCountVisits(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        int countVisit = preferences.getInt(context.getString(R.string.pref_count_visits), 0);
        countVisit++;
        preferences.edit().putInt(context.getString(R.string.pref_count_visits), countVisit).apply();
    }

    public static int getCountVisits(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        return preferences.getInt(context.getString(R.string.pref_count_visits), 0);
    }


    public static boolean isFirstLaunchOrNot(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Reads the flag written by setFirstLaunchOrNot and returns false if that has never run.
        return preferences.getBoolean(context.getString(R.string.pref_is_show_ads_first_launch_or_not), false);
    }

    /**
     * On its first call ever it clears the first-launch key and sets the show-ads flag true; every
     * later call sets that flag false. Called once per launch before isFirstLaunchOrNot, the flag
     * then reflects only the current launch.
     */
    public static void setFirstLaunchOrNot(Context context) {
        boolean isFirstLaunch;
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        isFirstLaunch = preferences.getBoolean(context.getString(R.string.pref_is_first_launch), true);

        if (isFirstLaunch) {
            preferences.edit().putBoolean(context.getString(R.string.pref_is_first_launch), false).apply();
            preferences.edit().putBoolean(context.getString(R.string.pref_is_show_ads_first_launch_or_not), true).apply();
        } else {
            preferences.edit().putBoolean(context.getString(R.string.pref_is_show_ads_first_launch_or_not), false).apply();
        }
    }


    /**
     * Returns true only on its first call for this preference file and records that, so every call
     * consumes the first-launch state.
     */
    public static boolean isFirstLaunchSimulatorOrNot(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);

        boolean isFirstLaunch;

        isFirstLaunch = preferences.getBoolean(context.getString(R.string.pref_is_simulator_first_launch_or_not), true);


        if (isFirstLaunch) {
            preferences.edit().putBoolean(context.getString(R.string.pref_is_simulator_first_launch_or_not), false).apply();
        }

        return isFirstLaunch;
    }

}
