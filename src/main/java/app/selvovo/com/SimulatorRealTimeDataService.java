/*
 * Runs as a started Android service that polls a public price API every 15 seconds for coin prices
 * quoted in USD and drives a trading simulator from the results. Each Timer tick queues a Volley
 * request. Its response is parsed in processOnlineData, and each coin's figures are rounded in
 * processSnapshot and broadcast locally. workWithOpenDeals then recomputes the profit of every
 * open deal on that pair, saves it through DBHelper, and closes deals that hit liquidation,
 * take-profit or stop-loss. A closure updates the stored balance, records the closed deal, reports
 * an analytics event and may post a notification.
 */
package app.selvovo.com;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import app.selvovo.com.model.Deal;
import app.selvovo.com.ui.SplashScreen;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SimulatorRealTimeDataService extends Service {
    /**
     * Polling period in milliseconds (15 000 ms = 15 s), used as the Timer period after a first
     * run with zero delay.
     */
    private static final long INTERVAL_UPDATE_CURRENCY = 15000;
    /**
     * Passed as the second argument of AppController.addToRequestQueue with every price request.
     */
    private static final String REQUEST_CODE_ONLINE = "request_code_online";
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Created with the service instance; onDestroy cancels it, after which no further ticks run.
     */
    private Timer timer = new Timer();
    private DBHelper dbHelper;
    /**
     * Channel id used both when creating the channel on API 26+ and when building each closed-deal
     * notification, so the two must stay equal.
     */
    private static final String NOTIFICATION_CHANNEL_CLOSED_DEAL = "closed_deal";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means the service can only be started, not bound; results leave it solely
        // as local broadcasts.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These helpers are obtained once here so the timer task and the response callbacks can
        // reuse them; onStartCommand depends on onCreate having run first.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        dbHelper = DBHelper.getInstance(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The task runs on the Timer's own background thread, fires at once and then every
        // INTERVAL_UPDATE_CURRENCY ms. It only enqueues the request, so parsing and deal work
        // happen in the Volley callbacks.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                makeRequestGetDataFromServer();
            }
        }, 0L, INTERVAL_UPDATE_CURRENCY);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Builds a GET request for the multi-price endpoint and hands it to the shared queue. Success
     * feeds processOnlineData, while failures are only logged and the next tick simply tries
     * again.
     */
    private void makeRequestGetDataFromServer() {
        StringRequest request = new StringRequest("https://min-api.cryptocompare.com/data/pricemultifull?fsyms=BCH,BTC,DASH,ETH,LTC,XRP,ZEC&tsyms=USD",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject data = new JSONObject(response);
                            Log.d("myLogs", "response: " + data);
                            // A body that is not valid JSON is caught below, and that tick is
                            // skipped without touching any deal.
                            processOnlineData(data);
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Deals keep their last saved profit until a later tick succeeds.
                        Log.d("myLogs", "online data error");
                    }
                });

        // Caching is off so each tick fetches fresh prices instead of reusing a stored copy of an
        // earlier response.
        request.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(request, REQUEST_CODE_ONLINE);
    }

    /**
     * Walks the coin codes from R.array.array_pair_first_currency and reads each one's USD block
     * under RAW. It forwards price, last-update time, 24-hour high and low, and percent change to
     * processSnapshot. The first missing key throws JSONException and ends the loop, so coins
     * later in the array are skipped on that tick while earlier ones were already processed.
     */
    private void processOnlineData(JSONObject data) {
        try {
            JSONObject dataRaw = data.getJSONObject("RAW");
            String[] pairCurrency = getResources().getStringArray(R.array.array_pair_first_currency);
            for (int j = 0; j < pairCurrency.length; j++) {
                JSONObject cryptocurrency = dataRaw.getJSONObject(pairCurrency[j]);
                JSONObject info = cryptocurrency.getJSONObject("USD");
                double priceValue = info.getDouble("PRICE");
                long timestamp = info.getLong("LASTUPDATE");
                double high_price = info.getDouble("HIGH24HOUR");
                double low_price = info.getDouble("LOW24HOUR");
                double change = info.getDouble("CHANGEPCT24HOUR");
                Log.d("myLogs", "price info --- " + pairCurrency[j]);
                Log.d("myLogs", "price info[1]: " + priceValue);
                Log.d("myLogs", "price info[2]: " + high_price);
                Log.d("myLogs", "price info[3]: " + low_price);
                Log.d("myLogs", "price info[4]: " + change);
                // The second currency is fixed to USD here, matching the tsyms value of the
                // request and the USD block read above.
                processSnapshot(priceValue, timestamp, pairCurrency[j], "USD", high_price, low_price, change);
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Broadcasts one pair's rounded quote under the action receiver_simulator_real_time_data;
     * timestamp is already in milliseconds, and receivers must read these exact extra keys.
     */
    public void sendResultRealtimeData(String pair_currency, double value, long timestamp, double high, double low, double change) {
        Intent intent = new Intent("receiver_simulator_real_time_data");
        intent.putExtra("pair_currency", pair_currency);
        intent.putExtra("value", value);
        intent.putExtra("timestamp", timestamp);
        intent.putExtra("high", high);
        intent.putExtra("low", low);
        intent.putExtra("change", change);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Called once for each open deal evaluated, after any closure. It first calls
     * Util.addRealTimeDatabaseTopTraderInfo with this service as context, then signals listeners
     * to refresh the balance.
     */
    public void sendResultUpdateBalance() {
        Util.addRealTimeDatabaseTopTraderInfo(this);
        Intent intent = new Intent("receiver_update_balance");
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Sends the deal with its freshly set profit and close price plus the quote and time, so an
     * open-deal list can redraw without reading the database.
     */
    public void sendResultProfit(Deal item, double value, long timestamp) {
        Intent intent = new Intent("receiver_simulator_profit");
        intent.putExtra("item", item);
        intent.putExtra("value", value);
        intent.putExtra("timestamp", timestamp);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Sent only when a deal is closed; the item carries dealOpen false and the close time set just
     * before.
     */
    public void sendResultUpdateDeal(Deal deal) {
        Intent intent = new Intent("receiver_simulator_update_deal_list");
        intent.putExtra("item", deal);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    private void setPairCurrencyListener(final String firstCurrency, final String secondCurrency) {
        String pair_currency = firstCurrency + getString(R.string.simulator_pair_currency_splitter) + secondCurrency;
    }

    /**
     * Rounds prices below 1 to 5 decimals and all others to 2 with HALF_UP, e.g. 0.123456 becomes
     * 0.12346 and 123.456 becomes 123.46. Percent change always gets 2 decimals. The same rounded
     * price is broadcast and used for deal profit, so shown and computed values agree.
     */
    private void processSnapshot(double kursValue, long timestamp, String firstCurrency, String secondCurrency, double high, double low, double change) {
        String pair_currency = firstCurrency + getString(R.string.simulator_pair_currency_splitter) + secondCurrency;
        double resultKursValue = (kursValue < 1) ?
                BigDecimal.valueOf(kursValue).setScale(5, RoundingMode.HALF_UP).doubleValue() :
                BigDecimal.valueOf(kursValue).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double high24hour = (high < 1) ?
                BigDecimal.valueOf(high).setScale(5, RoundingMode.HALF_UP).doubleValue() :
                BigDecimal.valueOf(high).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double low24hour = (low < 1) ?
                BigDecimal.valueOf(low).setScale(5, RoundingMode.HALF_UP).doubleValue() :
                BigDecimal.valueOf(low).setScale(2, RoundingMode.HALF_UP).doubleValue();
        double change24hour = BigDecimal.valueOf(change).setScale(2, RoundingMode.HALF_UP).doubleValue();
        // LASTUPDATE is multiplied by 1000, treating it as seconds and producing the milliseconds
        // used in broadcasts and deal updates.
        timestamp = timestamp * 1000;

        if (firstCurrency.equalsIgnoreCase("BTC")) Log.d("myLogs", "api crypto value: " + resultKursValue);
        sendResultRealtimeData(pair_currency, resultKursValue, timestamp, high24hour, low24hour, change24hour);

        // Deals are evaluated after the quote broadcast, with the same rounded price and
        // millisecond timestamp.
        workWithOpenDeals(firstCurrency, secondCurrency, resultKursValue, timestamp);
    }

    /**
     * Recomputes profit for every open deal on the given pair and decides whether to close it.
     * Closing is checked after the new profit is saved. A loss of at least the deal's sum forces a
     * close at exactly minus sum; otherwise a reached take-profit or a reached stop-loss closes
     * the deal. The history label and the notification switch are read once before the loop and
     * shared by all deals.
     */
    private void workWithOpenDeals(final String firstCurrency, final String secondCurrency, double resultKursValue, long timestamp) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Closed-deal notifications default to on when the preference has never been set.
        boolean notification_closed_deal_enabled = sharedPreferences.getBoolean(getString(R.string.pref_notification_closed_deal_enabled), true);
        int pair_currency_id = dbHelper.getPairCurrencyByFirstAndSecondCurrency(firstCurrency, secondCurrency).getId();
        // The balance-history label comes from the named preference file, falling back to a string
        // resource. Each closure appends the joined pair codes, e.g. label plus " BTCUSD".
        String balance_history_message = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE).getString(getString(R.string.pref_simulator_dialog_close_deal_hint), getString(R.string.simulator_dialog_close_deal_hint));
        for (Deal item : dbHelper.getArrayListOpenDealsForSpecificPairCurrency(pair_currency_id)) {
            double general_commission = item.getCommission();
            double open_price = item.getOpenPrice();
            double close_price = resultKursValue;
            int sum = item.getSum();
            int multiplier = item.getMultiplier();
            Log.d("myLogs", "crypto calculate general commission: " + general_commission);
            Log.d("myLogs", "crypto calculate open price: " + open_price);
            Log.d("myLogs", "crypto calculate close price: " + close_price);
            Log.d("myLogs", "crypto calculate sum: " + sum);
            Log.d("myLogs", "crypto calculate multiplier: " + multiplier);
            // A zero open or close price would divide by zero below, so such deals are skipped
            // entirely, including the balance broadcast.
            if (open_price != 0 && close_price != 0) {
                boolean takeProfitEnabled = item.isTakeProfitSet();
                boolean stopLossEnabled = item.isStopLossSet();
                //calculate profit
                double general_sum = sum * multiplier;
                // Take sum 100 and multiplier 10: general_sum is 1000, a commission rate of 0.001
                // gives total_commission 1, and at open 50000 general_quantity is 1000 / 50000 =
                // 0.02 units.
                double total_commission = general_sum * general_commission;
                double general_quantity = general_sum / open_price;
                Log.d("myLogs", "crypto calculate general commission: " + total_commission);
                double profit;
                String direction = item.getDirection();
                // For a non-USD base, the result reduces to general_sum times (1 - close/open) for
                // down and (close/open - 1) for up. With 1000, open 50000, close 51000 and
                // commission 1, up gives 20 - 1 = 19 and down gives -20 - 1 = -21. A USD base
                // divides the price difference by the close price instead, e.g. up from 1.1 to 1.2
                // gives 1000 * 0.1 / 1.2 ≈ 83.33 before commission.
                if (direction.equals("down")) {
                    if (item.getPairCurrency().getFirstCurrency().equalsIgnoreCase("USD")) {
                        profit = (open_price * general_sum - general_sum * close_price) / close_price;
                        profit -= total_commission;
                    } else {
                        profit = ((general_sum / close_price) - general_quantity) * close_price;
                        profit -= total_commission;
                    }
                } else if (direction.equals("up")) {
                    if (item.getPairCurrency().getFirstCurrency().equalsIgnoreCase("USD")) {
                        profit = (general_sum * close_price - general_sum * open_price) / close_price;
                        profit -= total_commission;
                    } else {
                        profit = (general_quantity - (general_sum / close_price)) * close_price;
                        profit -= total_commission;
                    }
                } else profit = 0;
                // Profit is kept to 5 decimals, so the threshold checks, the saved value and the
                // broadcast all use the rounded figure.
                profit = BigDecimal.valueOf(profit).setScale(5, RoundingMode.HALF_UP).doubleValue();
                Log.d("myLogs", "crypto calculate profit[3]: " + profit);
                // The in-memory deal is updated before broadcasting, so the sent item already
                // carries the new profit and close price.
                item.setProfit(profit);
                item.setClosePrice(close_price);
                //update deal list
                sendResultProfit(item, resultKursValue, timestamp);
                int deal_id = item.getId();
                //update profit on DB
                dbHelper.updateProfitOfDDealAndClosedPrice(deal_id, profit, close_price);
                // Liquidation: a loss equal to or beyond the un-leveraged sum, e.g. -100 or worse
                // for sum 100, closes the deal. The profit just saved is overwritten with exactly
                // -100.
                if (profit <= sum * (-1)) {
                    //close deal
                    dbHelper.updateProfitOfDDealAndClosedPrice(deal_id, sum * (-1), close_price);
                    Calendar cal = Calendar.getInstance();
                    long timestamp_close_deal = cal.getTimeInMillis();
                    item.setDealOpen(false);
                    item.setTimestampCloseDeal(timestamp_close_deal);
                    double balance = dbHelper.getBalance();
                    // For sum 100 this is -100 + 100 = 0, so setBalance receives an amount of 0
                    // and the unchanged balance.
                    double user_profit = sum * (-1) + item.getSum();
                    String closed_deal_currency = item.getPairCurrency().getFirstCurrency() + item.getPairCurrency().getSecondCurrency();
                    String tempMessage = balance_history_message + " " + closed_deal_currency;
                    dbHelper.setBalance(user_profit, balance + user_profit, tempMessage, timestamp_close_deal);
                    sendResultUpdateDeal(item);
                    dbHelper.insertClosedDeal(deal_id, timestamp_close_deal);
                    // Liquidation and stop-loss closures are reported as fail; only a take-profit
                    // closure reports success.
                    logEventLotCloseFail(mFirebaseAnalytics);
                    if (notification_closed_deal_enabled)
                        showNotificationClosedDeal(SimulatorRealTimeDataService.this, firstCurrency, secondCurrency, sum * (-1));
                } else {
                    // Take-profit closes once profit reaches the configured amount, e.g. target 50
                    // with profit 50.2. The amount returned to the balance is profit plus the
                    // stake, so sum 100 adds 150.2.
                    if (takeProfitEnabled && profit >= item.getTakeProfit()) {
                        //close deal
                        Calendar cal = Calendar.getInstance();
                        long timestamp_close_deal = cal.getTimeInMillis();
                        item.setDealOpen(false);
                        item.setTimestampCloseDeal(timestamp_close_deal);
                        double balance = dbHelper.getBalance();
                        double user_profit = profit + item.getSum();
                        String closed_deal_currency = item.getPairCurrency().getFirstCurrency() + item.getPairCurrency().getSecondCurrency();
                        String tempMessage = balance_history_message + " " + closed_deal_currency;
                        dbHelper.setBalance(user_profit, balance + user_profit, tempMessage, timestamp_close_deal);
                        sendResultUpdateDeal(item);
                        dbHelper.insertClosedDeal(deal_id, timestamp_close_deal);
                        logEventLotCloseSuccess(mFirebaseAnalytics);
                        if (notification_closed_deal_enabled)
                            showNotificationClosedDeal(SimulatorRealTimeDataService.this, firstCurrency, secondCurrency, profit);
                    }
                    // Stop-loss is stored as a positive amount and compared against the negated
                    // value. A stop-loss of 30 closes at profit -30 or lower and returns sum plus
                    // profit, e.g. 100 - 30 = 70.
                    if (stopLossEnabled && profit <= item.getStopLoss() * (-1)) {
                        //close deal
                        Calendar cal = Calendar.getInstance();
                        long timestamp_close_deal = cal.getTimeInMillis();
                        item.setDealOpen(false);
                        item.setTimestampCloseDeal(timestamp_close_deal);
                        double balance = dbHelper.getBalance();
                        double user_profit = profit + item.getSum();
                        String closed_deal_currency = item.getPairCurrency().getFirstCurrency() + item.getPairCurrency().getSecondCurrency();
                        String tempMessage = balance_history_message + " " + closed_deal_currency;
                        dbHelper.setBalance(user_profit, balance + user_profit, tempMessage, timestamp_close_deal);
                        sendResultUpdateDeal(item);
                        dbHelper.insertClosedDeal(deal_id, timestamp_close_deal);
                        logEventLotCloseFail(mFirebaseAnalytics);
                        if (notification_closed_deal_enabled)
                            showNotificationClosedDeal(SimulatorRealTimeDataService.this, firstCurrency, secondCurrency, profit);
                    }
                }
                //update balance
                sendResultUpdateBalance();
            }
        }
    }

    /**
     * Builds the closed-deal text from three phrases that a preference can override, each falling
     * back to a string resource, and posts it on the closed_deal channel. The sign picks phrase
     * and format: 12.5 becomes "$12.5" with the success phrase, -3.25 becomes "-$3.25" with the
     * fail phrase, and exactly 0 prints "$0.00" with the success phrase.
     */
    private void showNotificationClosedDeal(Context context, String firstCurrency, String secondCurrency, double profit) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        String notification_bonus_close_deal_text_start = sharedPreferences.getString(context.getString(R.string.pref_notification_bonus_close_deal_text_start), context.getString(R.string.notification_bonus_close_deal_text_start));
        String notification_bonus_close_deal_success = sharedPreferences.getString(context.getString(R.string.pref_notification_bonus_close_deal_success), context.getString(R.string.notification_bonus_close_deal_success));
        String notification_bonus_close_deal_fail = sharedPreferences.getString(context.getString(R.string.pref_notification_bonus_close_deal_fail), context.getString(R.string.notification_bonus_close_deal_fail));
        String message = "";
        String title = context.getString(R.string.app_name);
        String kurs_first_and_second_currency = firstCurrency + "/" + secondCurrency;
        if (profit == 0) {
            message = notification_bonus_close_deal_text_start + " " + kurs_first_and_second_currency + " " +
                    notification_bonus_close_deal_success + " $0.00";
        } else if (profit > 0) {
            String formatProfit = "$" + profit;
            message = notification_bonus_close_deal_text_start + " " + kurs_first_and_second_currency + " " + " "
                    + notification_bonus_close_deal_success + " " + formatProfit;
        } else if (profit < 0) {
            String formatProfit = "-$" + profit * (-1);
            message = notification_bonus_close_deal_text_start + " " + kurs_first_and_second_currency + " " +
                    notification_bonus_close_deal_fail + " " + formatProfit;
        }


        // Tapping opens SplashScreen with loader_type closed_deal. Request code 0 with
        // FLAG_UPDATE_CURRENT makes every notification share one PendingIntent whose extras are
        // replaced.
        Intent intent = new Intent(context, SplashScreen.class);
        intent.putExtra("loader_type", "closed_deal");
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so this runs before every notification.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_CLOSED_DEAL, context.getString(R.string.app_name), importance);
            notificationChannel.setDescription(context.getString(R.string.app_name));
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_CLOSED_DEAL)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setLights(Color.RED, 1000, 1000)
                        .setVibrate(new long[]{0, 400, 250, 400})
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setAutoCancel(true)
                        .setContentIntent(contentIntent);
        // Below Lollipop the launcher icon serves as the small icon; newer versions use the
        // dedicated drawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_crypto_push);
        }
        // The fixed id 1 makes a newer closed-deal notification replace one that is still shown.
        notificationManager.notify(1, notificationBuilder.build());
    }

    /**
     * Sends the emulator_lot_closed event to both Firebase Analytics and Yandex Metrica with
     * result success; it differs from logEventLotCloseFail only in that value.
     */
    private void logEventLotCloseSuccess(FirebaseAnalytics mFirebaseAnalytics) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", "emulator");
        bundle.putString("item_name", "emulator lot closed");
        bundle.putString("result", "success");
        mFirebaseAnalytics.logEvent("emulator_lot_closed", bundle);
        Map<String, Object> map_yendex_metrica = new HashMap<>();
        map_yendex_metrica.put("category", "emulator");
        map_yendex_metrica.put("result", "success");
        YandexMetrica.reportEvent("emulator_lot_closed", map_yendex_metrica);
    }

    /**
     * Same event as logEventLotCloseSuccess with result fail, used for liquidation and stop-loss
     * closures.
     */
    private void logEventLotCloseFail(FirebaseAnalytics mFirebaseAnalytics) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", "emulator");
        bundle.putString("item_name", "emulator lot closed");
        bundle.putString("result", "fail");
        mFirebaseAnalytics.logEvent("emulator_lot_closed", bundle);
        Map<String, Object> map_yendex_metrica = new HashMap<>();
        map_yendex_metrica.put("category", "emulator");
        map_yendex_metrica.put("result", "fail");
        YandexMetrica.reportEvent("emulator_lot_closed", map_yendex_metrica);
    }
}
