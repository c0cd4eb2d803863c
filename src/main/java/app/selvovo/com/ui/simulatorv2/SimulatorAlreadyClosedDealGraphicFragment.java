/*
 * Shows one closed deal taken from the fragment arguments: its direction, open and close prices,
 * sum with multiplier and signed profit. Below these it draws a chart of the pair's price history,
 * with the deal's open and close prices as marked horizontal lines. onResume registers a local
 * broadcast receiver and then either loads history through HistoricalDataPrice or, when
 * Util.isDayOfWeekForShowChart is false, shows a countdown whose end reloads the chart. History is
 * drawn as candlesticks when the chosen chart type id is 1 or as a line when it is 2, and live
 * ticks for the same pair then update or extend that series. The chosen time frame and chart type
 * persist in shared preferences, and onPause unregisters the receiver and cancels the countdown.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.widget.ListPopupWindow;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.VolleyCallback;
import app.selvovo.com.adapter.PopupMenuTimeChartAdapter;
import app.selvovo.com.adapter.PopupMenuTypeChartAdapter;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.HistoricalDataPrice;
import app.selvovo.com.model.LineChartData;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.model.TimeChart;
import app.selvovo.com.model.TypeChart;
import app.selvovo.com.model.ixvevio.PriceBar;
import app.selvovo.com.model.ixvevio.PriceSeries;
import app.selvovo.com.util.CustomDateLabelFormatter;

import com.android.volley.VolleyError;
import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.model.dataSeries.IOhlcDataSeries;
import com.ixvevio.charting.model.dataSeries.IXyDataSeries;
import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.modifiers.AxisDragModifierBase;
import com.ixvevio.charting.modifiers.PinchZoomModifier;
import com.ixvevio.charting.modifiers.XAxisDragModifier;
import com.ixvevio.charting.modifiers.ZoomPanModifier;
import com.ixvevio.charting.numerics.labelProviders.DateLabelProvider;
import com.ixvevio.charting.visuals.IxveVioSurface;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.extensions.builders.IxveVioBuilder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimulatorAlreadyClosedDealGraphicFragment extends Fragment {

    /**
     * Holds the chosen time-frame id and chart-type id under the current_time_chart and
     * current_type_chart keys; they are read in onCreateView and written on every selection.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Receives live prices; it is created in onCreateView, registered in onResume and unregistered
     * in onPause, so ticks arrive only while the fragment is resumed.
     */
    private BroadcastReceiver mReceiver;
    private ProgressBar progressBar;
    private ImageView imageArrow;
    private TextView textCurrencyBig, textCurrencySmall, textClosePrice, textClosePriceTitle, textOpenPrice,
            textOpenPriceTitle, textProfitOfDeal, textSummaMultiplier, textTimerWeekend, textTimeChart;
    private LinearLayout linTimeChart, linTypeChart, linTimerWeekend;
    /**
     * The selected time frame supplies the history collection name and the interval used for axis
     * windows; the selected type decides which of the two charts is drawn and how ticks are
     * routed.
     */
    private TimeChart mSelectedTimeChart;
    private TypeChart mSelectedTypeChart;
    /**
     * Pens for the horizontal lines at the deal's open and close prices, built in onCreateView
     * before any chart can be drawn and reused on every annotation rebuild.
     */
    private SolidPenStyle solidPenStylePriceOpened;
    private SolidPenStyle solidPenStylePriceClosed;
    private IxveVioSurface ixveVioSurface;
    private ImageView imageTypeChart;
    private PairCurrency mSelectedPairCurrency;
    /**
     * Deal read from the "deal" argument; its open and close prices are re-annotated on every
     * chart build and every live tick.
     */
    private Deal mItemDeal;
    /**
     * Countdown shown while charts are off; any running one is cancelled before a new one starts
     * and in onPause, so at most one ticks at a time.
     */
    private CountDownTimer mWeekendTimer;

    // Popup menus variables
    private PopupMenuTypeChartAdapter popupMenuAdapterTypeChart;
    /**
     * Adapters are created after the initial selection loops run, which is why those loops pass
     * changeAdapter as false.
     */
    private PopupMenuTimeChartAdapter popupMenuAdapterTime;
    private ArrayList<TimeChart> arrayListTimeChart = new ArrayList<>();
    private ArrayList<TypeChart> arrayListTypeChart = new ArrayList<>();
    /**
     * Stored ids of the time frame and chart type; when nothing is saved the type defaults to 1
     * (candlestick) and the time frame to 0.
     */
    private int mCurrentTimeChart = 0;
    private int mCurrentTypeChart = 0;
    private boolean isChartAlreadyShown = false;


    /**
     * Full history of bars for the selected time frame, replaced on each successful load;
     * addDynamicDataCandleStick ignores ticks while it is empty.
     */
    PriceSeries priceSeries = new PriceSeries();
    /**
     * Bar the next live tick is merged into or compared against; set from the last history bar and
     * then from each processed tick.
     */
    PriceBar lastPriceCandleStick;
    private IOhlcDataSeries<Date, Double> dataSeriesCandleStick;
    /**
     * Latest price and timestamp accepted from a live tick for this deal's pair; mCurrentPrice
     * also starts at the last history value after each draw.
     */
    private double mCurrentPrice = 0;
    private long mCurrentTimestamp = 0;

    // Line chart variables
    private ArrayList<LineChartData> arrayListLineChartData = new ArrayList<>();
    /**
     * Last point in the line series; live points are appended only when strictly later than it.
     */
    private LineChartData lastPriceLineChart;
    private IXyDataSeries<Date, Double> dataSeriesLineChart;

    /**
     * Builder for axes, series and annotations; re-fetched if null before each chart build.
     */
    IxveVioBuilder ixveVioBuilder = IxveVioBuilder.instance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_simulator_already_closed_deal_graphic_v2, container, false);

        // Shared preferences part
        mSharedPreferences = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        // The title strings fall back to string resources when the preference keys are absent.
        final String openPrice = mSharedPreferences.getString(getString(R.string.pref_simulator_closed_deal_open_price), getString(R.string.simulator_closed_deal_open_price));
        final String closePrice = mSharedPreferences.getString(getString(R.string.pref_simulator_closed_deal_close_price), getString(R.string.simulator_closed_deal_close_price));


        // The two pens share width and float array and differ only in colour resource.
        solidPenStylePriceOpened = new SolidPenStyle(ContextCompat.getColor(getActivity(), R.color.colorPriceOpen), true, 2f,
                new float[]{3, 10});

        solidPenStylePriceClosed = new SolidPenStyle(ContextCompat.getColor(getActivity(), R.color.colorAccent), true, 2f,
                new float[]{3, 10});


        // Deal passed in the fragment arguments
        mItemDeal = getArguments().getParcelable("deal");
        final Util util = new Util(getActivity());
        // Pair of the deal; processWithDynamicData compares each live broadcast's pair name
        // against it.
        mSelectedPairCurrency = mItemDeal.getPairCurrency();
        // These ids are passed to the Util list builders, which mark the matching entry as
        // selected.
        mCurrentTimeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_time_chart), 0);
        mCurrentTypeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_type_chart), 1);

        // Text Timer Weekend
        textTimerWeekend = (TextView) rootView.findViewById(R.id.textTimerWeekend);
        linTimerWeekend = (LinearLayout) rootView.findViewById(R.id.linTimerWeekend);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        linTypeChart = (LinearLayout) rootView.findViewById(R.id.linTypeChart);

        // These views are bound before the selection loops below, since setCurrentTypeChart writes
        // imageTypeChart and setCurrentTimeChart writes textTimeChart.
        imageTypeChart = (ImageView) rootView.findViewById(R.id.imageTypeChart);
        linTimeChart = (LinearLayout) rootView.findViewById(R.id.linTimeChart);
        textTimeChart = (TextView) rootView.findViewById(R.id.textTimeChart);

        // Time Chart part
        arrayListTimeChart = Util.getArrayListTimeChart(getActivity(), mCurrentTimeChart);
        // Applies the entry marked selected; changeAdapter is false because the popup adapters are
        // created further down and are still null here. If several entries were marked, the last
        // one would win.
        for (TimeChart timeChart : arrayListTimeChart) {
            if (timeChart.isSelected())
                setCurrentTimeChart(timeChart, false);
        }
        // Type Chart part
        arrayListTypeChart = Util.getArrayListTypeChart(getActivity(), mCurrentTypeChart);
        // Same pattern for the chart type: the entry whose id matches the stored id becomes
        // mSelectedTypeChart before any chart is drawn.
        for (TypeChart typeChart : arrayListTypeChart) {
            if (typeChart.isSelected())
                setCurrentTypeChart(typeChart, false);
        }





        // Popup listing chart types, anchored to linTypeChart and sized by
        // Util.measureContentWidth over its adapter so the widest row fits.
        final ListPopupWindow popupWindowTypeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTypeChart = new PopupMenuTypeChartAdapter(getActivity(), arrayListTypeChart);
        popupWindowTypeChart.setAnchorView(linTypeChart);
        popupWindowTypeChart.setAdapter(popupMenuAdapterTypeChart);
        popupWindowTypeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTypeChart));
        popupWindowTypeChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TypeChart selectedTypeChart = arrayListTypeChart.get(position);
                // Compared by reference; the adapter shows the same objects as arrayListTypeChart,
                // so picking the current type only closes the popup, while a new type is saved and
                // the history reloaded.
                if (mSelectedTypeChart != selectedTypeChart) {
                    setCurrentTypeChart(selectedTypeChart, true);
                    // showHistoricalChart reads mSelectedTypeChart and mSelectedTimeChart, so the
                    // setter has to run before it.
                    showHistoricalChart();

                }
                popupWindowTypeChart.dismiss();
            }
        });
        linTypeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());

                popupWindowTypeChart.show();
            }
        });

        // The time-frame popup mirrors the type popup; a new time frame changes the history
        // collection and the axis interval, so the history is fetched again.
        final ListPopupWindow popupWindowTimeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTime = new PopupMenuTimeChartAdapter(getActivity(), arrayListTimeChart);
        popupWindowTimeChart.setAnchorView(linTimeChart);
        popupWindowTimeChart.setAdapter(popupMenuAdapterTime);
        popupWindowTimeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTime));
        popupWindowTimeChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TimeChart timeChart = arrayListTimeChart.get(position);
                // Same reference check as for types: reselecting the current time frame skips the
                // reload.
                if (mSelectedTimeChart != timeChart) {
                    setCurrentTimeChart(timeChart, true);
                    showHistoricalChart();
                }
                popupWindowTimeChart.dismiss();
            }
        });
        linTimeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                popupWindowTimeChart.show();
            }
        });



        // Binding Views and Data
        ixveVioSurface = (IxveVioSurface) rootView.findViewById(R.id.ixveVioSurface);
        imageArrow = (ImageView) rootView.findViewById(R.id.imageArrow);
        textCurrencyBig = (TextView) rootView.findViewById(R.id.textCurrencyBig);
        textCurrencySmall = (TextView) rootView.findViewById(R.id.textCurrencySmall);
        textClosePrice = (TextView) rootView.findViewById(R.id.textClosePrice);
        textOpenPrice = (TextView) rootView.findViewById(R.id.textOpenPrice);
        textProfitOfDeal = (TextView) rootView.findViewById(R.id.textProfitOfDeal);
        textSummaMultiplier = (TextView) rootView.findViewById(R.id.textSummaMultiplier);
        textClosePriceTitle = (TextView) rootView.findViewById(R.id.textClosePriceTitle);
        textOpenPriceTitle = (TextView) rootView.findViewById(R.id.textOpenPriceTitle);


        // Only the exact strings "down" and "up" change the arrow; any other value keeps the image
        // from the layout.
        String direction = mItemDeal.getDirection();
        if(direction.equals("down")) {
            imageArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
        }
        else if (direction.equals("up")) {
            imageArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
        }

        double openPriceFloat = mItemDeal.getOpenPrice();
        double closePriceFloat = mItemDeal.getClosePrice();

        textClosePriceTitle.setText(closePrice + " ");
        textOpenPriceTitle.setText(openPrice + " ");



        // Prices are shown through String.valueOf, so no rounding or fixed decimals are applied
        // here.
        textClosePrice.setText(String.valueOf(closePriceFloat));
        textOpenPrice.setText(String.valueOf(openPriceFloat));

        // The sum and multiplier appear in their own string forms, after a dollar sign and after a
        // multiplication sign respectively, separated by a comma.
        String summaMultiplier = "$" + mItemDeal.getSum() +  ", \u00D7" + mItemDeal.getMultiplier();
        textSummaMultiplier.setText(summaMultiplier);

        String profit = "";
        double profitDouble = mItemDeal.getProfit();
        // Zero, positive and negative profit each get their own colour and prefix; a negative
        // value is negated so the minus sits before the dollar sign, e.g. -12.5 becomes "-$12.5"
        // and zero becomes "$0.0".
        if(profitDouble == 0) {
            textProfitOfDeal.setTextColor(Color.parseColor("#FFFFFF"));
            profit = "$" + profitDouble;

        } else {
            if (profitDouble > 0) {
                textProfitOfDeal.setTextColor(Color.parseColor("#53A642"));
                profit = "+$" + profitDouble;
            } else {
                textProfitOfDeal.setTextColor(Color.parseColor("#E64545"));
                profit = "-$" + profitDouble * (-1);
            }
        }

        textProfitOfDeal.setText(profit);


        // Two renderings of the same pair: the currency codes joined directly, and the codes
        // separated by a slash.
        String pairCurrencyBig = mItemDeal.getPairCurrency().getFirstCurrency() + mItemDeal.getPairCurrency().getSecondCurrency();
        String pairCurrencySmall = mItemDeal.getPairCurrency().getFirstCurrency()+ "/" + mItemDeal.getPairCurrency().getSecondCurrency();
        textCurrencyBig.setText(pairCurrencyBig);
        textCurrencySmall.setText(pairCurrencySmall);


        // On each broadcast, if charts are allowed today the price is rounded and passed on;
        // otherwise the countdown replaces the chart, so a broadcast can switch the view while the
        // fragment is open.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(Util.isDayOfWeekForShowChart()) {
                    String pairCurrency = intent.getStringExtra("pair_currency");
                    // Missing extras default to 0; a zero value is then dropped by the check
                    // below, so no point is ever plotted at price 0.
                    double value = intent.getDoubleExtra("value", 0);
                    long timestamp = intent.getLongExtra("timestamp", 0);
                    if(value != 0) {
                        // Prices below 1 keep five decimals and others two, rounded half-up
                        // through BigDecimal: 0.123456 becomes 0.12346 and 1.23456 becomes 1.23.
                        if (value < 1) {
                            value = BigDecimal.valueOf(value)
                                    .setScale(5, RoundingMode.HALF_UP)
                                    .doubleValue();
                        } else {
                            value = BigDecimal.valueOf(value)
                                    .setScale(2, RoundingMode.HALF_UP)
                                    .doubleValue();
                        }
                        // The pair name is filtered in processWithDynamicData, so broadcasts for
                        // other pairs are discarded there.
                        processWithDynamicData(pairCurrency, value, timestamp);
                    }
                } else {
                    showWeekendLayout();
                }
            }
        };


        return rootView;
    }

    /**
     * Makes the given type current: records its id, shows its icon and persists the id. With
     * changeAdapter true every list entry is unselected, the one with a matching id is selected
     * and the popup adapter is refreshed.
     */
    private void setCurrentTypeChart(TypeChart selectedTypeChart, boolean changeAdapter) {
        mSelectedTypeChart = selectedTypeChart;
        mCurrentTypeChart = selectedTypeChart.getId();
        imageTypeChart.setImageResource(selectedTypeChart.getImageResource());
        // Requires popupMenuAdapterTypeChart to exist, which holds only once onCreateView has
        // built the popup.
        if (changeAdapter) {
            for (TypeChart item : arrayListTypeChart) {
                item.setSelected(false);
                if (selectedTypeChart.getId() == item.getId()) {
                    item.setSelected(true);
                }
            }
            popupMenuAdapterTypeChart.notifyDataSetChanged();
        }
        // apply writes asynchronously; the next onCreateView reads this id to choose the initial
        // type.
        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_type_chart), mCurrentTypeChart).apply();
    }

    /**
     * Same steps as setCurrentTypeChart for the time frame, showing its short title instead of an
     * icon and persisting under current_time_chart.
     */
    private void setCurrentTimeChart (TimeChart selectedTimeChart, boolean changeAdapter) {
        mSelectedTimeChart = selectedTimeChart;
        mCurrentTimeChart = selectedTimeChart.getId();
        textTimeChart.setText(selectedTimeChart.getShortTitle());

        if (changeAdapter) {
            for (TimeChart item : arrayListTimeChart) {
                item.setSelected(false);
                if (selectedTimeChart.getId() == item.getId()) {
                    item.setSelected(true);
                }
            }
            popupMenuAdapterTime.notifyDataSetChanged();
        }
        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_time_chart), mCurrentTimeChart).apply();
    }

    /**
     * Hides the chart, progress bar and both selectors, shows the countdown panel and starts a
     * one-second CountDownTimer that runs until Util.getEndTimestamp.
     */
    private void showWeekendLayout() {

        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        linTimeChart.setVisibility(View.GONE);
        linTypeChart.setVisibility(View.GONE);

        linTimerWeekend.setVisibility(View.VISIBLE);


        final long currentTimestamp = Util.getCurrentTimestamp();
        long endTimestamp = Util.getEndTimestamp();
        // Both Util values are used as milliseconds, since CountDownTimer's first argument is in
        // milliseconds; a difference of zero or less makes the timer finish at once.
        long timeToEnd = endTimestamp - currentTimestamp;

        if (mWeekendTimer != null) {
            mWeekendTimer.cancel();
        }
        // Any earlier timer was cancelled just above, so repeated broadcasts restart the countdown
        // instead of stacking timers.
        mWeekendTimer = new CountDownTimer(timeToEnd, 1000) {
            public void onTick(long millisUntilFinished) {
                //long millisUntilFinished    The amount of time until finished.

                long day = millisUntilFinished /86400000; //in days
                long sec = millisUntilFinished / 1000 % 60; //in seconds
                long min = millisUntilFinished /60000 % 60; //in minutes
                // Hours include whole days, so the text can pass 24: 90061000 ms gives day 1, hr 1
                // + 24 = 25, min 1 and sec 1, shown as "25:01:01".
                long hr = (long) (millisUntilFinished / 3600000 % 24 + (day * 24));

                Log.d("myLogs", "current hour remind: " + sec);

                // Each part is padded to two digits; hour counts of 100 or more show three digits.
                String hrStr = hr >= 10 ? String.valueOf(hr) :   "0" + String.valueOf(hr);
                String minStr = min >= 10 ? String.valueOf(min) : "0" + String.valueOf(min);
                String secStr = sec >= 10 ? String.valueOf(sec) : "0" + String.valueOf(sec);
                String timerText = hrStr + ":" + minStr + ":" + secStr;

                textTimerWeekend.setText(timerText);
            }
            public void onFinish() {

                // When the countdown ends the chart controls come back and history is fetched.
                showHistoricalChart();


            }
        }.start();


    }

    /**
     * Accepts a live tick only when the broadcast pair name equals, ignoring case, the deal's
     * currencies joined by the simulator_pair_currency_splitter string. The price is stored and
     * routed by type id: 1 builds a bar from lastPriceCandleStick through
     * Util.getPriceBarFromValueAndTimestamp, 2 builds a line point.
     */
    private void processWithDynamicData(String pairName, double price, long timestamp) {
        String firstCurrency = mSelectedPairCurrency.getFirstCurrency();
        String secondCurrency = mSelectedPairCurrency.getSecondCurrency();
        String selectedPair = firstCurrency + getString(R.string.simulator_pair_currency_splitter) + secondCurrency;
        // A tick for any other pair leaves mCurrentPrice and mCurrentTimestamp untouched.
        boolean isMyPair = selectedPair.equalsIgnoreCase(pairName);
        if (isMyPair) {
            mCurrentPrice = price;
            mCurrentTimestamp = timestamp;
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String strDate = sdf.format(new Date(mCurrentTimestamp));
            Log.d("myLogs", "current timestamp realtime: " + strDate);
            // Ticks arriving before a type is selected, or before candlestick history has set
            // lastPriceCandleStick, are dropped rather than queued.
            if(mSelectedTypeChart != null) {
                if(mSelectedTypeChart.getId() == 1) {
                    if(lastPriceCandleStick != null) {
                        PriceBar priceBar = Util.getPriceBarFromValueAndTimestamp(lastPriceCandleStick, mSelectedTimeChart, mCurrentTimestamp, mCurrentPrice);
                        addDynamicDataCandleStick(priceBar);
                    }
                } else if (mSelectedTypeChart.getId() == 2) {
                    Date date = new Date(mCurrentTimestamp);
                    LineChartData lineChartData = new LineChartData(date, mCurrentPrice);
                    addDynamicDataLineChart(lineChartData);
                }
            }
        }
    }

    /**
     * Switches to the loading state and requests bars for the selected pair and time-frame
     * collection; the callback rebuilds both the bar series and the line points, then draws the
     * chosen type.
     */
    private void showHistoricalChart() {
        if(ixveVioBuilder == null) {
            ixveVioBuilder = IxveVioBuilder.instance();
        }

        // The surface stays hidden until a show method runs, so an empty result or a JSON error
        // leaves only the progress bar; onError hides the progress bar but does not show the
        // chart.
        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        linTimerWeekend.setVisibility(View.GONE);
        linTimeChart.setVisibility(View.VISIBLE);
        linTypeChart.setVisibility(View.VISIBLE);

        Log.d("myLogs","array list when resume: " + String.valueOf(arrayListLineChartData.toString()));
        String firstCurrency = mSelectedPairCurrency.getFirstCurrency();
        String secondCurrency = mSelectedPairCurrency.getSecondCurrency();
        // The collection name picks which history set is requested, and later the axis label
        // format and zoom limits.
        String timeChart = mSelectedTimeChart.getCollectionName();
         final HistoricalDataPrice historicalDataPrice = new HistoricalDataPrice(firstCurrency, secondCurrency, timeChart);
        historicalDataPrice.getHistoricalPriceData(new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                try {
                    // Both stores are cleared first so a reload never appends to earlier data.
                    arrayListLineChartData.clear();
                    priceSeries.clear();
                    PriceSeries priceSeriesFromJson = new PriceSeries();
                    for(int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        double open = jsonObject.getDouble("open");
                        double high = jsonObject.getDouble("high");
                        double low = jsonObject.getDouble("low");
                        double close = jsonObject.getDouble("close");
                        long time  = jsonObject.getLong("time");

                        // time is read as seconds and scaled to milliseconds for Date: a time of
                        // 60 becomes Date(60000).
                        Date dateTime = new Date(time * 1000);
                        priceSeriesFromJson.add(new PriceBar(dateTime, open, high, low, close));

                    }
                    // The parsed bars pass through historicalDataPrice.getArrayListPriceBar, and
                    // its result becomes the priceSeries that later ticks depend on.
                    priceSeries = historicalDataPrice.getArrayListPriceBar(priceSeriesFromJson);
                    // Candlestick and line chart converter

                    for (int i = 0; i < priceSeries.size(); i++) {
                        PriceBar priceBar = priceSeries.get(i);
                        // Each bar's close becomes one line point at the bar's date, so both chart
                        // types cover the same times.
                        LineChartData lineChartData = new LineChartData(priceBar.getDate(),  priceBar.getClose());
                        arrayListLineChartData.add(lineChartData);
                    }


                    // isAdded keeps a late response from drawing after the fragment has left its
                    // activity, since the drawing code calls getActivity.
                    if(isAdded()) {
                        int selectedTypeChart = mSelectedTypeChart.getId();
                        Log.d("myLogs", "selected type chart: " + selectedTypeChart);
                        if (selectedTypeChart == 1 ) {
                            // Empty results skip drawing because both show methods read the last
                            // element of their input.
                            if(priceSeries.size() > 0) {
                                Log.d("myLogs", "price series size: " + priceSeries.size());
                                showCandleStickChart(priceSeries);

                            }
                        } else if (selectedTypeChart == 2) {
                            Log.d("myLogs", "price series line chart size: " + arrayListLineChartData.size());
                            if(arrayListLineChartData.size() > 0) {

                                showLineChart(arrayListLineChartData);
                            }
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } // End onSuccess

            @Override
            public void onError(VolleyError volleyError) {
                Log.d("myLogs","error volley simulator: " + String.valueOf(volleyError.toString()));
                progressBar.setVisibility(View.GONE);
            }
        }); // End getHistoricalPriceData

    }

    /**
     * Rebuilds the surface from scratch: one candlestick series over priceBars, a date axis whose
     * window is computed from now and the time-frame interval, an auto-ranging numeric axis, zoom
     * and pan modifiers, and the deal's price lines. priceBars must not be empty.
     */
    private void showCandleStickChart(PriceSeries priceBars) {
        if(ixveVioBuilder == null) {
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        if(ixveVioBuilder != null) {
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // mCurrentPrice starts at the last history close before any live tick arrives.
            PriceBar lastPriceBarRealTime = priceBars.get(priceBars.size() - 1);
            mCurrentPrice = lastPriceBarRealTime.getClose();
        
            // All five collections are emptied so switching type or time frame never leaves
            // earlier axes, series or annotations behind.
            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

        
            // Create the data-series and renderable-series
            lastPriceCandleStick = priceBars.get(priceBars.size() - 1);
            dataSeriesCandleStick = new OhlcDataSeries<Date, Double>(Date.class, Double.class);
            dataSeriesCandleStick.append(priceBars.getDateData(), priceBars.getOpenData(), priceBars.getHighData(), priceBars.getLowData(), priceBars.getCloseData());

            String collection = mSelectedTimeChart.getCollectionName();

            // Window sizes are counts of intervals: if getTimestamp returns 60000, intervalPause
            // is 60, so the visible range runs from now minus 30 × 60 × 1000 ms (30 minutes) to
            // now plus 2 minutes, and the limit from now minus 70 minutes to now plus 2 minutes.
            long intervalPause = mSelectedTimeChart.getTimestamp() / 1000;
            int extentsPointVisible = 30;
            int extentsPointLimits = 70;
            int offPointVisible = 2;
            int offPointLimits = 2;

            // The 1month collection shows and limits the axis to 12 intervals back, with no space
            // after now.
            if(collection.equals("1month")) {
                extentsPointVisible = 12;
                extentsPointLimits = 12;
                offPointVisible = 0;
                offPointLimits = 0;
            }

            
            Calendar calendar = Calendar.getInstance();
            long currentTimestamps = calendar.getTimeInMillis();
            // The int counts are promoted to long when multiplied by intervalPause, so these
            // products are computed in long arithmetic.
            long startTimeVisible = currentTimestamps - (extentsPointVisible * intervalPause * 1000);
            Date startTimeVisibleDate = new Date(startTimeVisible);
        
            long startTimeLimits = currentTimestamps - (extentsPointLimits * intervalPause * 1000);
            Date startTimeLimitsDate = new Date(startTimeLimits);

            long lastTimeVisibleStamp = currentTimestamps + (offPointVisible * intervalPause * 1000);
            Date lastTimeVisible = new Date(lastTimeVisibleStamp);

            long lastTimeLimitStamp = currentTimestamps + (offPointLimits * intervalPause * 1000);
            Date lastTimeLimits = new Date(lastTimeLimitStamp);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

            Log.d("myLogs", "chart range collection: " + collection);
            Log.d("myLogs", "chart range 1: " + sdf.format(startTimeVisibleDate));
            Log.d("myLogs", "chart range limit 1: " + sdf.format(startTimeLimitsDate));
            Log.d("myLogs", "chart range 2: " + sdf.format(lastTimeVisible));
            Log.d("myLogs", "chart range limit 2: " + sdf.format(lastTimeLimits));

        
            // growBy adds room only on the right of the x axis.
            final DateAxis dateAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(startTimeVisibleDate, lastTimeVisible)
                    .withVisibleRangeLimit(startTimeLimitsDate, lastTimeLimits)
                    .withGrowBy(0d, 0.1)
                    .build();

            // The y axis re-fits to the data on every change and gets room above and below.
            final IAxis yAxis = ixveVioBuilder.newNumericAxis()
                    .withGrowBy(0.1d, 0.1d)
                    .withAutoRangeMode(AutoRange.Always)
                    .build();

            yAxis.setMinimalZoomConstrain(0.0);
            yAxis.setTextFormatting("##.#####");

            // Labels show clock time for minute and hour collections, weekday and day for 8hours
            // through 7days, and the month name for 1month; other names keep the axis default.
            if (collection.equals("1minute")) {
                dateAxis.setTextFormatting("HH:mm");
            } else if (collection.equals("5minutes") || collection.equals("15minutes") || collection.equals("1hour")) {
                dateAxis.setTextFormatting("HH:mm");
            } else if (collection.equals("8hours") || collection.equals("1day") || collection.equals("7days")) {
                dateAxis.setTextFormatting("EEE dd");
            } else if (collection.equals("1month")) {
                dateAxis.setTextFormatting("MMM");
            }


            // Set minimal zoom constrain for chart

            if (collection.equals("1minute")) {
                // Zoom limits per collection; 7days sets only a minimum, and every name not
                // matched, such as 8hours, 1day and 1month, gets an equal minimum and maximum.
                dateAxis.setMinimalZoomConstrain(1000000L);
                dateAxis.setMaximumZoomConstrain(50000000L);
            } else if (collection.equals("5minutes") || collection.equals("15minutes") ) {
                dateAxis.setMinimalZoomConstrain(1000000L);
                dateAxis.setMaximumZoomConstrain(50000000L);
            } else if (collection.equals("1hour")) {
                dateAxis.setMinimalZoomConstrain(10000000L);
                dateAxis.setMaximumZoomConstrain(60000000L);
            } else if (collection.equals("7days")) {
                dateAxis.setMinimalZoomConstrain(10080000L);
            } else {
                dateAxis.setMinimalZoomConstrain(14400000L);
                dateAxis.setMaximumZoomConstrain(14400000L);
            }
        
        
            // Up and down candles reuse the same two colours as positive and negative profit text.
            final FastCandlestickRenderableSeries candlestickSeries = (FastCandlestickRenderableSeries) ixveVioBuilder.newCandlestickSeries()
                    .withStrokeUp(Color.parseColor("#53A642"))
                    .withFillUpColor(Color.parseColor("#53A642"))
                    .withStrokeDown(Color.parseColor("#E64545"))
                    .withFillDownColor(Color.parseColor("#E64545"))
                    .withDataSeries(dataSeriesCandleStick)
                    .build();
        
            // Bar width is a fraction of the spacing between points.
            candlestickSeries.setDataPointWidth(0.3);
        
            // Update the chart with suspended redraws
            UpdateSuspender.using(ixveVioSurface, new Runnable() {
                @Override
                public void run() {
                    // Add series to chart
                    Collections.addAll(ixveVioSurface.getRenderableSeries(), candlestickSeries);
                    Collections.addAll(ixveVioSurface.getXAxes(), dateAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);

                    PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();
                    ZoomPanModifier zoomPanModifier = new ZoomPanModifier();
                    // Panning along x is clipped at the data extents.
                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);
                    XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);
                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);

                    // Close-price axis marker and line; Util.getAxisMarker receives 3 here and 2
                    // for the open price below.
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getClosePrice(), 3),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withStroke(solidPenStylePriceClosed)
                                    .withY1(mItemDeal.getClosePrice())
                                    .build()
                    );

                    // Open-price marker and line, drawn with the pen built from colorPriceOpen.
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withStroke(solidPenStylePriceOpened)
                                    .withY1(mItemDeal.getOpenPrice())
                                    .build()
                    );


                    Log.d("myLogs", "fragment closed deal open price: " + mItemDeal.getOpenPrice());
                isChartAlreadyShown = true;



                }
            });
        }
    } // END SHOW SCI CHART METHOD

    /**
     * Folds one tick-built bar into the chart: when its date matches the last bar the last point
     * is rewritten in place, otherwise a new point is appended and the x window slides to end just
     * after now. Either way the annotations are rebuilt and the bar becomes lastPriceCandleStick.
     * Nothing happens while priceSeries is empty.
     */
    private void addDynamicDataCandleStick(PriceBar priceBar) {
        if (priceSeries.size() > 0) {


            // The comparison is by reference: the update branch is taken when the new bar carries
            // the same Date object as lastPriceCandleStick.
            if(lastPriceCandleStick != null && lastPriceCandleStick.getDate() == priceBar.getDate()) {
                // getCount() - 1 addresses the last point of the series.
                dataSeriesCandleStick.update(dataSeriesCandleStick.getCount() - 1,
                        priceBar.getOpen(),
                        priceBar.getHigh(),
                        priceBar.getLow(),
                        priceBar.getClose());
                Log.d("myLogs", "sma price open: " + priceBar.getOpen());
                Log.d("myLogs", "sma price high: " + priceBar.getHigh());
                Log.d("myLogs", "sma price low: " + priceBar.getLow());
                Log.d("myLogs", "sma price close: " + priceBar.getClose());
                // Annotations are cleared and re-added on each tick so exactly one pair of open
                // and close lines is present.
                ixveVioSurface.getAnnotations().clear();

                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getClosePrice(), 3),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withStroke(solidPenStylePriceClosed)
                                .withY1(mItemDeal.getClosePrice())
                                .build()
                );

                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withStroke(solidPenStylePriceOpened)
                                .withY1(mItemDeal.getOpenPrice())
                                .build()
                        );

                mCurrentPrice = priceBar.getClose();
            } else{
                Log.d("myLogs", "sma append");
                dataSeriesCandleStick.append(priceBar.getDate(),
                        priceBar.getOpen(),
                        priceBar.getHigh(),
                        priceBar.getLow(),
                        priceBar.getClose());
                ixveVioSurface.getAnnotations().clear();

                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getClosePrice(), 3),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(mItemDeal.getClosePrice())
                                .withStroke(solidPenStylePriceClosed)
                                .build()
                        );

                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withStroke(solidPenStylePriceOpened)
                                .withY1(mItemDeal.getOpenPrice())
                                .build()
                        );

                // The axis's own range objects are changed with set, which moves the view without
                // rebuilding the axis; index 0 is the date axis added in showCandleStickChart.
                DateRange currentRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                DateRange rangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                // Unlike the initial build this always uses 30 and 70 intervals back and 2 ahead,
                // including for 1month, and the visible end equals the limit end.
                long interval = mSelectedTimeChart.getTimestamp() / 1000;
                Calendar calendar = Calendar.getInstance();
                long startTimeVisible = calendar.getTimeInMillis() - (interval * 30 * 1000L);
                Date startTimeVisibleDate = new Date(startTimeVisible);

                long startTimeLimits = calendar.getTimeInMillis() - (interval * 70 * 1000L);
                Date startTimeLimitsDate = new Date(startTimeLimits);

                long lastTimeLimitStamp = calendar.getTimeInMillis() + (interval * 2 * 1000L);
                Date lastTimeVisible = new Date(lastTimeLimitStamp);
                Date lastTimeLimits = new Date(lastTimeLimitStamp);

                DateRange newDateRange = new DateRange(startTimeVisibleDate, lastTimeVisible);
                currentRange.set(newDateRange);

                DateRange newDateRangeLimit = new DateRange(startTimeLimitsDate, lastTimeLimits);
                rangeLimit.set(newDateRangeLimit);

                mCurrentPrice = priceBar.getClose();

            }
            // Stored after either branch, so the next tick is built from and compared against this
            // bar.
            lastPriceCandleStick = priceBar;
        }
    }

    /**
     * Line counterpart of showCandleStickChart: same clearing, window arithmetic, modifiers and
     * annotations, but the series is filled point by point from the given list, the x axis uses
     * CustomDateLabelFormatter labels, and the last point becomes lastPriceLineChart. The list
     * must not be empty.
     */
    private void showLineChart(ArrayList<LineChartData> arrayListLineChartData) {

        if(ixveVioBuilder == null) {
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        if(ixveVioBuilder != null) {

            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            // Uses the same collection-based window rules as the candlestick chart, including the
            // 12-interval 1month case.
            String collection = mSelectedTimeChart.getCollectionName();

            long intervalPause = mSelectedTimeChart.getTimestamp() / 1000;
            int extentsPointVisible = 30;
            int extentsPointLimits = 70;
            int offPointVisible = 2;
            int offPointLimits = 2;

            if (collection.equals("1month")) {
                extentsPointVisible = 12;
                extentsPointLimits = 12;
                offPointVisible = 0;
                offPointLimits = 0;
            }


            // *** Create TimeAxis Range Visible *** //
            Calendar calendar = Calendar.getInstance();

            long startTimeVisible = calendar.getTimeInMillis() - (extentsPointVisible * intervalPause * 1000);
            Date startTimeVisibleDate = new Date(startTimeVisible);
            // *** Create TimeAxis Range Limits Border *** //
            long startTimeLimits = calendar.getTimeInMillis() - (extentsPointLimits * intervalPause * 1000);
            Date startTimeLimitsDate = new Date(startTimeLimits);

            // *** Create TimeAxis Range Visible *** //
            long lastTimeVisibleStamp = calendar.getTimeInMillis() + (offPointVisible * intervalPause * 1000);
            Date lastTimeVisible = new Date(lastTimeVisibleStamp);
            // *** Create TimeAxis Range Limits Border *** //
            long lastTimeLimitStamp = calendar.getTimeInMillis() + (offPointLimits * intervalPause * 1000);
            Date lastTimeLimits = new Date(lastTimeLimitStamp);

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Log.d("myLogs", "chart range collection: " + collection);
            Log.d("myLogs", "chart range 1: " + sdf.format(startTimeVisibleDate));
            Log.d("myLogs", "chart range limit 1: " + sdf.format(startTimeLimitsDate));
            Log.d("myLogs", "chart range 2: " + sdf.format(lastTimeVisible));
            Log.d("myLogs", "chart range limit 2: " + sdf.format(lastTimeLimits));


            // *** Configure Axis *** //



            final DateAxis xAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(startTimeVisibleDate, lastTimeVisible)
                    .withVisibleRangeLimit(startTimeLimitsDate, lastTimeLimits)
                    .withGrowBy(0d, 0.1)
                    .withLabelProvider(new DateLabelProvider(new CustomDateLabelFormatter()))
                    .build();


            final IAxis yAxis = ixveVioBuilder.newNumericAxis()
                    .withGrowBy(0.1d, 0.1d)
                    .withAutoRangeMode(AutoRange.Always)
                    .build();

            yAxis.setMinimalZoomConstrain(0.0);
            yAxis.setTextFormatting("##.#####");


            // The previous series is emptied before a fresh one replaces it, so the given list is
            // the only data source.
            if(dataSeriesLineChart != null) {
                dataSeriesLineChart.clear();
            }
            dataSeriesLineChart = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).build();

            for (LineChartData lineChartData: arrayListLineChartData) {
                dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());
            }

            // Seeds the time comparison in addDynamicDataLineChart.
            lastPriceLineChart = arrayListLineChartData.get(arrayListLineChartData.size() - 1);


            // ***** Renderable series ******//
            SolidPenStyle solidPenStyle = new SolidPenStyle(0xFF279B27, true, 2f,
                    new float[]{});

            // Solid stroke with an empty float array, unlike the pens for the deal price lines.
            final FastLineRenderableSeries lineSeries = ixveVioBuilder.newLineSeries()
                    .withDataSeries(dataSeriesLineChart)
                    .withStrokeStyle(solidPenStyle)
                    .build();

            // Update the chart with suspended redraws
            UpdateSuspender.using(ixveVioSurface, new Runnable() {
                @Override
                public void run() {
                    // Add series to chart
                    Collections.addAll(ixveVioSurface.getXAxes(), xAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);
                    Collections.addAll(ixveVioSurface.getRenderableSeries(), lineSeries);

                    PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();
                    ZoomPanModifier zoomPanModifier = new ZoomPanModifier();
                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);
                    XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);
                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);



                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getClosePrice(), 3),

                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(mItemDeal.getClosePrice())
                                    .withStroke(solidPenStylePriceClosed)
                                    .build()
                    );

                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withStroke(solidPenStylePriceOpened)
                                    .withY1(mItemDeal.getOpenPrice())
                    .build()
                    );

                    Log.d("myLogs", "fragment closed deal open price: " + mItemDeal.getOpenPrice());

                    isChartAlreadyShown = true;

                }
            });
        }
    }


    /**
     * Appends a live point only after history exists and only when its time is strictly later than
     * lastPriceLineChart; equal or earlier points are dropped, not merged. With the last point at
     * 10000 ms, a point at 10000 ms is ignored and one at 11000 ms is appended.
     */
    private void addDynamicDataLineChart(LineChartData lineChartData) {

        if(arrayListLineChartData.size() > 0) {

            if(lastPriceLineChart != null) {



                // Times are compared as epoch milliseconds taken from the Date values.
                long xValueAfterAppend = lineChartData.getxValue().getTime();
                long xValueBeforeAppend = lastPriceLineChart.getxValue().getTime();

                // Because only later points pass, the series stays in ascending time order.
                if(xValueAfterAppend > xValueBeforeAppend) {


                    dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());

                    ixveVioSurface.getAnnotations().clear();
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getClosePrice(), 3),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(mItemDeal.getClosePrice())
                                .withStroke(solidPenStylePriceClosed)
                                .build()
                        );

                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withStroke(solidPenStylePriceOpened)
                                .withY1(mItemDeal.getOpenPrice())
                                .build()
                        );

                    // Slides the window with the same fixed 30, 70 and 2 intervals used for live
                    // candlesticks.
                    DateRange currentRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                    DateRange rangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                    long interval = mSelectedTimeChart.getTimestamp() / 1000;
                    Calendar calendar = Calendar.getInstance();
                    long startTimeVisible = calendar.getTimeInMillis() - (interval * 30 * 1000L);
                    Date startTimeVisibleDate = new Date(startTimeVisible);

                    long startTimeLimits = calendar.getTimeInMillis() - (interval * 70 * 1000L);
                    Date startTimeLimitsDate = new Date(startTimeLimits);

                    long lastTimeLimitStamp = calendar.getTimeInMillis() + (interval * 2 * 1000L);
                    Date lastTimeVisible = new Date(lastTimeLimitStamp);
                    Date lastTimeLimits = new Date(lastTimeLimitStamp);

                    DateRange newDateRange = new DateRange(startTimeVisibleDate, lastTimeVisible);
                    currentRange.set(newDateRange);

                    DateRange newDateRangeLimit = new DateRange(startTimeLimitsDate, lastTimeLimits);
                    rangeLimit.set(newDateRangeLimit);



                    mCurrentPrice = lineChartData.getyValue();
                    // Updated only on append, so the next comparison is against the newest
                    // accepted point.
                    lastPriceLineChart = lineChartData;
                }
            }
        }
    }

    /**
     * Registers for the "receiver_simulator_real_time_data" action and then draws either history
     * or the countdown; every resume fetches history again.
     */
    @Override
    public void onResume() {
        super.onResume();

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiver), new IntentFilter("receiver_simulator_real_time_data"));
        if(Util.isDayOfWeekForShowChart()) {
            showHistoricalChart();
        } else {
            showWeekendLayout();
        }


    }

    /**
     * Balances onResume: the receiver stops and the countdown is cancelled and cleared, so its
     * onFinish cannot call showHistoricalChart while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver((mReceiver));
        if (mWeekendTimer != null) {
            mWeekendTimer.cancel();
            mWeekendTimer = null;
        }
    }
}
