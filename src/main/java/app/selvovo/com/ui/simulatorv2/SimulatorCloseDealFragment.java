/*
 * Shows one simulated currency deal and lets the user close it or edit its take-profit and
 * stop-loss limits. onCreateView reads the Deal from the "deal" argument, fills the labels and
 * wires up the chart-type and timeframe popups. onResume registers two local broadcast receivers
 * and then either loads historical bars over the network or, on non-chart days, shows a countdown.
 * Live price broadcasts for the same open deal update the price and profit text, the open
 * confirmation dialog and the last chart point. The receiver writes mCurrentPrice and
 * mProfitMoney, and closeDeal and the limit dialog read them to update the database and check
 * input. Both closing paths end in a dialog that replaces this fragment with
 * SimulatorAllDealsFragment.
 */
package app.selvovo.com.ui.simulatorv2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.VolleyCallback;
import app.selvovo.com.adapter.PopupMenuTimeChartAdapter;
import app.selvovo.com.adapter.PopupMenuTypeChartAdapter;
import app.selvovo.com.databinding.FragmentSimulatorCloseDealV2Binding;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.HistoricalDataPrice;
import app.selvovo.com.model.LineChartData;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.model.TimeChart;
import app.selvovo.com.model.Translate;
import app.selvovo.com.model.TypeChart;
import app.selvovo.com.model.ixvevio.PriceBar;
import app.selvovo.com.model.ixvevio.PriceSeries;
import app.selvovo.com.util.CustomDateLabelFormatter;

import com.android.volley.VolleyError;
import com.google.firebase.analytics.FirebaseAnalytics;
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
import com.yandex.metrica.YandexMetrica;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views, chart data series and the deal's limits are held as fields. They are read and rewritten
 * from UI callbacks, the Volley response callback, the broadcast receivers and the repeat handler,
 * all of which run on the main thread.
 */
public class SimulatorCloseDealFragment extends Fragment
{
    /**
     * Container for the weekend countdown. showWeekendLayout shows it and showHistoricalChart
     * hides it again.
     */
    private LinearLayout linTimerWeekend;
    private IxveVioSurface ixveVioSurface;
    /**
     * Built in onCreateView by Util, with the saved id marked as selected. The popup adapters wrap
     * these same lists, so setSelected changes appear after notifyDataSetChanged.
     */
    private ArrayList<TimeChart> arrayListTimeChart = new ArrayList<>();
    private ArrayList<TypeChart> arrayListTypeChart = new ArrayList<>();
    private ImageView imageTypeChart, imageArrow;
    private LinearLayout linTimeChart, linTypeChart, linEditStopLossProfit;
    private RelativeLayout relStopAndProfit, relativeCloseDeal;
    private ProgressBar progressBar;
    private TextView textTimerWeekend, textTakeProfitAndStopLoss, textTP, textSL, textTimeChart, textDialogTakeProfit, textDialogStopLoss, textMainStatusDeal, textOpenPrice, textProfitOfDeal, textCurrentPrice, textSummaMultiplier, textCurrencyBig, textCurrencySmall, textTakeProfit, textStopLoss;
    private SwitchCompat switchProfitStopLoss;
    private EditText editTakeProfit, editStopLoss;
    private PopupMenuTimeChartAdapter popupMenuAdapterTime;
    private PopupMenuTypeChartAdapter popupMenuAdapterTypeChart;
    private TimeChart mSelectedTimeChart;
    private TypeChart mSelectedTypeChart;
    /**
     * The chart ids are restored from shared preferences and written back to them. mTakeProfit and
     * mStopLoss are whole dollar amounts where 0 means the limit is not set. The edit dialog
     * changes them live and restores them on cancel.
     */
    private int mCurrentTimeChart = 0, mCurrentTypeChart = 0, mTakeProfit = 0, mStopLoss = 0;
    /**
     * Latest price and profit of the deal. setCurrentPriceAndPercentProfit and the chart updaters
     * write them. closeDeal stores them in the database, and the Set button compares the new
     * limits against mProfitMoney.
     */
    private double mCurrentPrice = 0.0, mProfitMoney = 0.0;
    private boolean isChartAlreadyShown = false;
    /**
     * At most one countdown is kept. It is cancelled before a new one starts and again in onPause.
     */
    private CountDownTimer weekendTimer;
    /**
     * Chart data series that live updates append to or update in place. Each one is rebuilt when
     * its chart type is drawn.
     */
    private IOhlcDataSeries<Date, Double> dataSeriesCandleStick;
    private IXyDataSeries<Date, Double> dataSeriesLineChart;
    /**
     * Taken from the deal in onCreateView. Its two currencies select the history to request.
     */
    private PairCurrency mSelectedPairCurrency;
    /**
     * Kept so setDialogClosedDealMessage can rewrite the message while the confirmation is on
     * screen.
     */
    private AlertDialog dialogConfirmClosedDeal;
    /**
     * mReceiver handles live prices and mReceiverUpdateDealList handles closed-deal notices. Both
     * are created in onCreateView and registered only between onResume and onPause.
     */
    private BroadcastReceiver mReceiver, mReceiverUpdateDealList;
    private SharedPreferences mSharedPreferences;
    private DBHelper dbHelper;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The deal shown here, from the fragment arguments. Its id keys every database change made by
     * this fragment.
     */
    private Deal mItemDeal;
    private String mType;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment. RptUpdater uses it for press-and-hold repetition.
     */
    private Handler repeatUpdateHandler = new Handler();
    /**
     * Press-and-hold flags. A long click sets one, and ACTION_UP or ACTION_CANCEL on the same
     * button clears it. RptUpdater keeps reposting itself while any flag is true.
     */
    private boolean mAutoIncrementTakeProfit = false, mAutoIncrementStopLoss = false;
    private boolean mAutoDecrementTakeProfit = false, mAutoDecrementStopLoss = false;
    /**
     * Last bar shown on the candlestick chart. It is set when the chart is drawn and after each
     * live bar, and live candles are ignored until it exists.
     */
    PriceBar lastPriceCandleStick;
    /**
     * Last point on the line chart. A live point must have a later timestamp than this one to be
     * added.
     */
    private LineChartData lastPriceLineChart;
    /**
     * Close prices of the loaded bars as line points. Cleared and rebuilt on every successful
     * history load.
     */
    private ArrayList<LineChartData> arrayListLineChartData = new ArrayList<>();
    /**
     * Bars from the latest history load. Replaced on each load and checked for emptiness before
     * live candles are added.
     */
    PriceSeries priceSeries = new PriceSeries();

    /**
     * Chart builder instance. The drawing methods fetch it again if it is null.
     */
    IxveVioBuilder ixveVioBuilder = IxveVioBuilder.instance();

    /**
     * Only defers to the superclass. The view, listeners and state are all set up in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen in a fixed order: preferences and analytics, then the pen, the deal from
     * the required "deal" parcelable argument, the saved chart choices, the views, the labels and
     * finally the listeners. The two receivers are only created here; onResume registers them and
     * starts the first chart load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The data-bound layout gets a Translate object for its texts. Views are still looked up
        // by id below.
        FragmentSimulatorCloseDealV2Binding closeDealV2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_close_deal_v2, container, false);
        View root = closeDealV2Binding.getRoot();
        closeDealV2Binding.setTranslate(new Translate(getActivity()));
        // The same preference file supplies the saved chart choices and, further down, override
        // texts for labels and dialogs.
        mSharedPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.pref_name), Context.MODE_PRIVATE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Pen for the open-price line. It is built before any chart is drawn, because every draw
        // and live update uses it.
        solidPenStyle = new SolidPenStyle(ContextCompat.getColor(getActivity(), R.color.colorPriceOpen), true, 2f, new float[] { 3, 10 });
        dbHelper = DBHelper.getInstance(getActivity());
        mItemDeal = getArguments().getParcelable("deal");

        // Limits are copied only when the deal marks them as set. Otherwise they stay 0, which the
        // rest of the code reads as unset.
        if (mItemDeal.isTakeProfitSet()){
            mTakeProfit = mItemDeal.getTakeProfit();
        }
        if (mItemDeal.isStopLossSet()){
            mStopLoss = mItemDeal.getStopLoss();
        }

        // Used by showHistoricalChart to choose which pair's history to request.
        mSelectedPairCurrency = mItemDeal.getPairCurrency();

        // Saved chart ids default to 0 when nothing is stored yet. Util uses them to mark the
        // matching list entry as selected.
        mCurrentTimeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_time_chart), 0);
        mCurrentTypeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_type_chart), 0);

        textMainStatusDeal = root.findViewById(R.id.textMainStatusDeal);
        textTimerWeekend = root.findViewById(R.id.textTimerWeekend);
        linTimerWeekend = root.findViewById(R.id.linTimerWeekend);
        linTypeChart = root.findViewById(R.id.linTypeChart);
        linTimeChart = root.findViewById(R.id.linTimeChart);
        imageTypeChart = root.findViewById(R.id.imageTypeChart);
        textTimeChart = root.findViewById(R.id.textTimeChart);
        switchProfitStopLoss = root.findViewById(R.id.switchProfitStopLoss);
        imageArrow = root.findViewById(R.id.imageArrow);
        textCurrencyBig = root.findViewById(R.id.textCurrencyBig);
        textCurrencySmall = root.findViewById(R.id.textCurrencySmall);
        textCurrentPrice = root.findViewById(R.id.textCurrentPrice);
        textProfitOfDeal = root.findViewById(R.id.textProfitOfDeal);
        textOpenPrice = root.findViewById(R.id.textOpenPrice);
        textSummaMultiplier = root.findViewById(R.id.textSummaMultiplier);
        linEditStopLossProfit = root.findViewById(R.id.linEditStopLossProfit);
        relativeCloseDeal = root.findViewById(R.id.relativeCloseDeal);
        progressBar = root.findViewById(R.id.progressBar);
        ixveVioSurface = root.findViewById(R.id.ixveVioSurface);
        textTakeProfitAndStopLoss = root.findViewById(R.id.textTakeProfitAndStopLoss);
        textTP = root.findViewById(R.id.textTP);
        textSL = root.findViewById(R.id.textSL);
        textTakeProfit = root.findViewById(R.id.textTakeProfit);
        textStopLoss = root.findViewById(R.id.textStopLoss);
        linEditStopLossProfit = root.findViewById(R.id.linEditStopLossProfit);
        relStopAndProfit = root.findViewById(R.id.linStopAndProfit);

        // Passing false keeps setCurrentTimeChart away from popupMenuAdapterTime, which is created
        // only later in this method. If several entries are selected, the last one wins; if none
        // is, mSelectedTimeChart keeps its earlier value.
        arrayListTimeChart = Util.getArrayListTimeChart(getActivity(), mCurrentTimeChart);
        for (TimeChart r : arrayListTimeChart)
        {
            if (r.isSelected())
            {
                setCurrentTimeChart(r, false);
            }
        }
        // Same restore for the chart type, again with false because popupMenuAdapterTypeChart does
        // not exist yet.
        arrayListTypeChart = Util.getArrayListTypeChart(getActivity(), mCurrentTypeChart);
        for (TypeChart r : arrayListTypeChart)
        {
            if (r.isSelected())
            {
                setCurrentTypeChart(r, false);
            }
        }


        // Close goes through a confirmation dialog. The deal itself is closed only from that
        // dialog's positive button.
        relativeCloseDeal.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());
                showDialogForCloseDeal();
            }
        });

        // Both labels and the toolbar title get the two currency codes joined with no separator.
        // For example, "EUR" and "USD" give "EURUSD".
        String textCurrencyBigFormatted = mItemDeal.getPairCurrency().getFirstCurrency();
        String textCurrencySmallFormatted = mItemDeal.getPairCurrency().getFirstCurrency();
        textCurrencyBigFormatted = textCurrencyBigFormatted + mItemDeal.getPairCurrency().getSecondCurrency();
        textCurrencySmallFormatted = textCurrencySmallFormatted + mItemDeal.getPairCurrency().getSecondCurrency();
        ((SimulatorActivity)getActivity()).setTitleToolbar(textCurrencyBigFormatted);

        // Limits and the close button are offered only while the deal is open, so a closed deal is
        // shown read-only.
        if (mItemDeal.isDealOpen())
        {

            relStopAndProfit.setVisibility(View.VISIBLE);
            relativeCloseDeal.setVisibility(View.VISIBLE);
        } else
        {
            relStopAndProfit.setVisibility(View.GONE);
            relativeCloseDeal.setVisibility(View.GONE);
        }

        textCurrencyBig.setText(textCurrencyBigFormatted);
        textCurrencySmall.setText(textCurrencySmallFormatted);

        String direction = mItemDeal.getDirection();

        // Any direction other than "down" or "up" leaves the image set by the layout.
        if (direction.equals("down"))
        {
            imageArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
        } else if (direction.equals("up"))
        {
            imageArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
        }

        double openPrice = mItemDeal.getOpenPrice();

        // Texts come from shared preferences when a value is stored there, with the string
        // resource as the fallback. The same pattern is used for every label and dialog text
        // below.
        String simulatorOpenPrice = mSharedPreferences.getString(getString(R.string.pref_simulator_closed_deal_open_price), getString(R.string.simulator_closed_deal_open_price));
        textOpenPrice.setText(simulatorOpenPrice + " " + String.valueOf(openPrice));

        // For a sum of 100 and a multiplier of 5 this reads "$100, x5".
        String formattedSummaMultiplier = "$" + mItemDeal.getSum() + ", x" + mItemDeal.getMultiplier();
        textSummaMultiplier.setText(formattedSummaMultiplier);

        // Initial values come from the stored deal. Live broadcasts replace them later.
        double closePrice = mItemDeal.getClosePrice();
        double profit = mItemDeal.getProfit();
        setCurrentPriceAndPercentProfit(closePrice, profit);

        // Sets the limit row from the values copied out of the deal above.
        showTakeProfitAndStopLossLine();

        // The switch only shows whether a limit exists. Taps on the row open the edit dialog
        // instead of toggling it.
        switchProfitStopLoss.setClickable(false);
        switchProfitStopLoss.setFocusable(false);

        relStopAndProfit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());
                showTakeProfitAndStopLossDialog();
            }
        });

        linEditStopLossProfit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());
                showTakeProfitAndStopLossDialog();
            }
        });
        // Used to size each popup to its widest row.
        final Util util = new Util(getActivity());

        // Chart-type popup anchored under its picker. Choosing a new entry saves it and redraws
        // the history as that type.
        final ListPopupWindow popupWindowTypeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTypeChart = new PopupMenuTypeChartAdapter(getActivity(), arrayListTypeChart);
        popupWindowTypeChart.setAnchorView(linTypeChart);
        popupWindowTypeChart.setAdapter(popupMenuAdapterTypeChart);
        popupWindowTypeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTypeChart));
        popupWindowTypeChart.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TypeChart typeChart = arrayListTypeChart.get(position);
                // Picking the entry that is already selected only dismisses the popup. A different
                // one is saved, marked in the adapter and the history is reloaded.
                if (mSelectedTypeChart != typeChart)
                {
                    setCurrentTypeChart(typeChart, true);
                    showHistoricalChart();
                }
                popupWindowTypeChart.dismiss();
            }
        });
        linTypeChart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Util.countClickSimulator(getActivity());
                popupWindowTypeChart.show();
            }
        });

        // Timeframe popup, built the same way as the type popup. A new timeframe changes the
        // collection requested by showHistoricalChart.
        final ListPopupWindow popupWindowTimeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTime = new PopupMenuTimeChartAdapter(getActivity(), arrayListTimeChart);
        popupWindowTimeChart.setAnchorView(linTimeChart);
        popupWindowTimeChart.setAdapter(popupMenuAdapterTime);
        popupWindowTimeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTime));
        popupWindowTimeChart.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TimeChart timeChart = arrayListTimeChart.get(position);
                // The reference comparison works because the list entries are the same objects
                // that were stored in mSelectedTimeChart.
                if (mSelectedTimeChart != timeChart)
                {
                    setCurrentTimeChart(timeChart, true);
                    showHistoricalChart();
                }
                popupWindowTimeChart.dismiss();
            }
        });
        linTimeChart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Util.countClickSimulator(getActivity());
                popupWindowTimeChart.show();
            }
        });

        // Live-price receiver. It acts only on a broadcast for an open deal equal to mItemDeal,
        // and then updates the price and profit text, the confirmation message and the chart. On
        // days when Util.isDayOfWeekForShowChart is false, every broadcast switches to the weekend
        // layout instead.
        mReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (Util.isDayOfWeekForShowChart()){
                    Deal deal = intent.getParcelableExtra("item");
                    if (deal.isDealOpen()){
                        // Missing timestamp and price extras default to 0.
                        long timestamp = intent.getLongExtra("timestamp", 0);
                        if (mItemDeal.equals(deal))
                        {
                            mCurrentPrice = intent.getDoubleExtra("value", 0);
                            // Profit is taken from the broadcast deal, not recomputed from the
                            // price here.
                            mProfitMoney = deal.getProfit();
                            Log.d("myLogs", "close deal fragment real time data: " + mCurrentPrice);
                            // This must run before setDialogClosedDealMessage, because it stores
                            // mProfitMoney, which that message reads.
                            setCurrentPriceAndPercentProfit(mCurrentPrice, mProfitMoney);
                            setDialogClosedDealMessage();
                            // Runs last, so the chart receives the price already stored in
                            // mCurrentPrice.
                            processWithDynamicData(mCurrentPrice, timestamp);
                        }
                    }
                } else {
                    showWeekendLayout();
                }
            }
        };

        // Closed-deal receiver. It shows the closed dialog for the deal in the "item" extra
        // without comparing it to mItemDeal.
        mReceiverUpdateDealList = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                Log.d("myLogs", "receiver111 open fragment");
                Deal deal = intent.getParcelableExtra("item");
                showDialogDealHaveClosed(deal);
            }
        };

        return root;
    }

    /**
     * Switches to the weekend screen. It hides the chart, loader and pickers, greys the status
     * text, disables closing and counts down to Util.getEndTimestamp. When the countdown finishes,
     * it reloads the history.
     */
    private void showWeekendLayout() {
        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        linTimeChart.setVisibility(View.GONE);
        linTypeChart.setVisibility(View.GONE);
        linTimerWeekend.setVisibility(View.VISIBLE);
        textMainStatusDeal.setTextColor(Color.parseColor("#909090"));
        relativeCloseDeal.setEnabled(false);
        long currentTimestamp = Util.getCurrentTimestamp();
        long endTimestamp = Util.getEndTimestamp();
        // Remaining time in milliseconds, end minus now.
        long timeInMillis = endTimestamp - currentTimestamp;
        // Cancelling the previous timer keeps a single countdown writing to textTimerWeekend and
        // avoids a second reload on finish.
        if (weekendTimer != null) {
            weekendTimer.cancel();
        }
        // Ticks every 1000 ms until timeInMillis has passed.
        weekendTimer = new CountDownTimer(timeInMillis, 1000) {

            public void onTick(long millisUntilFinished) {
                // Hours include whole days, so the display can go past 24. With 90,061,000 ms
                // left: daysFloat is 1, seconds 1, minutes 1 and hours 25 % 24 + 24 = 25, shown as
                // "25:01:01".
                float daysFloat = millisUntilFinished / (1000 * 60 * 60 * 24);
                long seconds = (millisUntilFinished / 1000) % 60 ;
                long minutes = (millisUntilFinished / (1000*60)) % 60;
                long hoursLong = (long) ((millisUntilFinished / (1000*60*60)) % 24 + daysFloat * 24);
                String hoursString;
                Log.d("myLogs", "current hour remind: " + seconds);
                // Each part below 10 gets a leading zero, so 7 becomes "07".
                if (hoursLong >= 10){
                    hoursString = String.valueOf(hoursLong);
                } else {
                    hoursString = "0" + String.valueOf(hoursLong);
                }
                String minutesString;
                if (minutes >= 10){
                    minutesString = String.valueOf(minutes);
                } else {
                    minutesString = "0" + String.valueOf(minutes);
                }
                String secondsString;
                if (seconds >= 10){
                    secondsString = String.valueOf(seconds);
                } else {
                    secondsString = "0" + String.valueOf(seconds);
                }
                String currentTimerTextString = hoursString + ":" + minutesString + ":" + secondsString;
                textTimerWeekend.setText(currentTimerTextString);
            }
            public void onFinish() {
                // Runs when the end time is reached while the fragment is not paused, because
                // onPause cancels the timer.
                showHistoricalChart();
            }

        }.start();
    }

    /**
     * Feeds a live price into the chart type on screen. Type 1 (candlestick) needs
     * lastPriceCandleStick from an earlier draw and lets Util.getPriceBarFromValueAndTimestamp
     * build the bar for the selected timeframe. Type 2 (line) turns the price and timestamp into a
     * new point. With no type selected, only mCurrentPrice changes.
     */
    private void processWithDynamicData(double value, long timestamp)
    {
        mCurrentPrice = value;

        if (mSelectedTypeChart != null)
        {
            if (mSelectedTypeChart.getId() == 1)
            {
                if (lastPriceCandleStick != null)
                {
                    PriceBar priceBar = Util.getPriceBarFromValueAndTimestamp(lastPriceCandleStick, mSelectedTimeChart, timestamp, mCurrentPrice);
                    addDynamicDataCandleStick(priceBar);
                }
            } else if (mSelectedTypeChart.getId() == 2)
            {
                // The broadcast timestamp is used directly as epoch milliseconds.
                Date xValue = new Date(timestamp);
                LineChartData lineChartData = new LineChartData(xValue, mCurrentPrice);
                addDynamicDataLineChart(lineChartData);
            }
        }
    }

    /**
     * Tells the user the deal was closed elsewhere, then leaves this screen. The message uses the
     * success text for zero or positive profit and the fail text for negative profit, with the
     * amount as plain double text; a profit of -4.5 ends in "-$4.5". The dialog cannot be
     * cancelled, so OK is the only way out.
     */
    private void showDialogDealHaveClosed(Deal deal)
    {
        double profitOfDeal = deal.getProfit();
        String firstCurrency = deal.getPairCurrency().getFirstCurrency();
        String secondCurrency = deal.getPairCurrency().getSecondCurrency();
        String title = firstCurrency + "/" + secondCurrency;
        String closeText = "";
        String notificationBonusCloseDealTextStart = mSharedPreferences.getString(getString(R.string.pref_notification_bonus_close_deal_text_start), getString(R.string.notification_bonus_close_deal_text_start));
        String notificationBonusCloseDealSuccess = mSharedPreferences.getString(getString(R.string.pref_notification_bonus_close_deal_success), getString(R.string.notification_bonus_close_deal_success));
        String notificationBonusCloseDealFail = mSharedPreferences.getString(getString(R.string.pref_notification_bonus_close_deal_fail), getString(R.string.notification_bonus_close_deal_fail));
        if (profitOfDeal == 0){
            closeText = notificationBonusCloseDealTextStart + " " + title + " " + notificationBonusCloseDealSuccess + " $0.00";
        } else if (profitOfDeal > 0){
            String profitWithSymbol = "$" + profitOfDeal;
            closeText = notificationBonusCloseDealTextStart + " " + title + "  " + notificationBonusCloseDealSuccess + " " + profitWithSymbol;
        } else if (profitOfDeal < 0){
            // The sign is removed here and written as text, so -4.5 becomes 4.5 after "-$".
            double dd = profitOfDeal * -1;
            String profitWithSymbol = "-$" + dd;
            closeText = notificationBonusCloseDealTextStart + " " + title + " " + notificationBonusCloseDealFail + " " + profitWithSymbol;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(closeText);
        alertDialog.setCancelable(false);
        // OK replaces the placeholder's content with SimulatorAllDealsFragment, passing position 1
        // in its arguments.
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment newFragment = new SimulatorAllDealsFragment();
                Bundle args = new Bundle();
                args.putInt("position", 1);
                newFragment.setArguments(args);
                ft.replace(R.id.your_placeholder, newFragment, "fragment_tag");
                ft.commit();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Confirmation before closing. Both button texts come from preferences, and Done dismisses the
     * dialog before calling closeDeal.
     */
    private void showDialogForCloseDeal()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The empty message keeps the dialog's message view in use. setDialogClosedDealMessage
        // then writes into it after show() and again on each live tick.
        builder.setMessage("");

        String dialogCloseDealCancel = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_close_deal_cancel), getString(R.string.simulator_dialog_close_deal_cancel));
        String dialogCloseDealDone = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_close_deal_done), getString(R.string.simulator_dialog_close_deal_done));

        builder.setNegativeButton(dialogCloseDealCancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(dialogCloseDealDone, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                closeDeal();
            }
        });
        // Stored in the field so the live receiver can keep the profit in the message current.
        dialogConfirmClosedDeal = builder.create();
        dialogConfirmClosedDeal.show();
        // Called after show() because the message view is looked up only on a dialog that is
        // showing.
        setDialogClosedDealMessage();
    }

    /**
     * Shown only after a deal closes with positive profit. Any dismissal, by the close button or
     * otherwise, replaces this fragment with the deals list through the dismiss listener. The
     * profit appears as plain double text after "+$", so 12.5 gives "+$12.5".
     */
    private void showDialogClosedAds(double profitMoney)
    {
        View dialogLayout = View.inflate(getActivity(), R.layout.dialog_close_deal_ads, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayout);

        String simulatorDialogSuccessDealTitle = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_success_deal_title), getString(R.string.simulator_dialog_success_deal_title));
        String simulatorDialogSuccessDealProfit = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_success_deal_profit), getString(R.string.simulator_dialog_success_deal_profit));
        String simulatorDialogSuccessDealDescription = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_success_deal_description), getString(R.string.simulator_dialog_success_deal_description));
        String simulatorDialogSuccessDealButtonOpenDemo = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_success_deal_button_open_demo), getString(R.string.simulator_dialog_success_deal_button_open_demo));
        String simulatorDialogSuccessDealButtonClose = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_success_deal_button_close), getString(R.string.simulator_dialog_success_deal_button_close));

        TextView textSuccess = dialogLayout.findViewById(R.id.textSuccess);
        TextView textDescription = dialogLayout.findViewById(R.id.textDescription);
        TextView textProfit = dialogLayout.findViewById(R.id.textProfit);
        Button buttonOpenDemo = dialogLayout.findViewById(R.id.btnOpenDemo);
        Button buttonClose = dialogLayout.findViewById(R.id.btnClose);

        textSuccess.setText(simulatorDialogSuccessDealTitle);
        textDescription.setText(simulatorDialogSuccessDealDescription);
        buttonOpenDemo.setText(simulatorDialogSuccessDealButtonOpenDemo);
        buttonClose.setText(simulatorDialogSuccessDealButtonClose);
        String formattedDisplayedText = simulatorDialogSuccessDealProfit + " +$" + profitMoney;
        textProfit.setText(formattedDisplayedText);

        final AlertDialog dialogConfirmClosedDealAds = builder.create();
        dialogConfirmClosedDealAds.show();

        // Although set after show(), the listener still fires when the dialog is later dismissed.
        dialogConfirmClosedDealAds.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment newFragment = new SimulatorAllDealsFragment();
                Bundle args = new Bundle();
                args.putInt("position", 1);
                newFragment.setArguments(args);
                ft.replace(R.id.your_placeholder, newFragment, "fragment_tag");
                ft.commit();
            }
        });

        // Logs the event to both analytics services and opens the demo page in a browser. The
        // saved language and the app package are passed as query values, and the dialog stays
        // open.
        buttonOpenDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("broker_emulator", bundle);
                YandexMetrica.reportEvent("broker_emulator");
                // This local variable hides the field but reads the same preference file.
                SharedPreferences mSharedPreferences = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                String selectedLanguage = mSharedPreferences.getString("pref_language", getString(R.string.pref_default_language));
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://broker-demo.example/open/?lang=" + selectedLanguage + "&source=" + getActivity().getPackageName()));
                startActivity(intent);
            }
        });

        // Dismissing here also navigates away, through the dismiss listener set above.
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogConfirmClosedDealAds.dismiss();
            }
        });
    }

    /**
     * Rebuilds the confirmation text from the pair and the current profit. It writes the text only
     * while the confirmation dialog is showing and otherwise does nothing.
     */
    private void setDialogClosedDealMessage()
    {
        String simulatorDialogCloseDealConfirmation = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_close_deal_confirmation), getString(R.string.simulator_dialog_close_deal_confirmation));
        String simulatorDialogSuccessDealProfit = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_success_deal_profit), getString(R.string.simulator_dialog_success_deal_profit));
        String confirmCloseDeal = simulatorDialogCloseDealConfirmation + "\n\n" + mItemDeal.getPairCurrency().getFirstCurrency() + mItemDeal.getPairCurrency().getSecondCurrency() + ", " + simulatorDialogSuccessDealProfit + " " + getProfitDealFormatted();
        if (dialogConfirmClosedDeal != null)
        {
            if (dialogConfirmClosedDeal.isShowing())
            {
                TextView messageTextView = (TextView)dialogConfirmClosedDeal.findViewById(android.R.id.message);
                messageTextView.setText(confirmCloseDeal);
            }
        }
    }

    /**
     * Formats mProfitMoney to two decimals in the US locale. For example, 3.456 gives "+$3.46",
     * -3.456 gives "-$3.46" and exactly 0 gives "0.00$".
     */
    private String getProfitDealFormatted()
    {
        String profitDeal = "0.00$";
        if (mProfitMoney == 0)
        {
            profitDeal = "0.00$";
        } else if (mProfitMoney > 0)
        {
            String formattedProfitMoney = String.format(Locale.US,"%.2f", mProfitMoney);
            profitDeal = "+$" + formattedProfitMoney;
        } else
        {
            double d = mProfitMoney * -1;
            String formattedProfitMoney = String.format(Locale.US,"%.2f", d);
            profitDeal = "-$" + formattedProfitMoney;
        }
        return profitDeal;
    }

    /**
     * Closes the deal with the last live values. First it stores the profit and close price, then
     * records the close time, then credits the balance with stake plus profit and refreshes the
     * toolbar. Positive profit leads to the result dialog, which navigates on dismiss; zero or
     * negative profit goes straight to the deals list. The isAdded check keeps a detached fragment
     * from using the activity.
     */
    private void closeDeal()
    {
        if (isAdded())
        {
            Calendar calendar = Calendar.getInstance();
            long time = calendar.getTimeInMillis();
            // Stores mProfitMoney and mCurrentPrice as they were at the last live update, or as
            // loaded from the deal and chart.
            dbHelper.updateProfitOfDDealAndClosedPrice(mItemDeal.getId(), mProfitMoney, mCurrentPrice);
            dbHelper.insertClosedDeal(mItemDeal.getId(), time);

            double sumOnBalance = dbHelper.getBalance();
            // The stake plus profit goes back to the balance. With a sum of 100, a profit of -20.5
            // and a balance of 1000, the entry is 79.5 and the new balance 1079.5.
            double sumClosedDeal = mItemDeal.getSum() + mProfitMoney;
            double finalSumOnBalance = sumOnBalance + sumClosedDeal;

            String simulatorDialogCloseDealHint = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_close_deal_hint), getString(R.string.simulator_dialog_close_deal_hint));
            String hint = simulatorDialogCloseDealHint + " " + mItemDeal.getPairCurrency().getFirstCurrency() + mItemDeal.getPairCurrency().getSecondCurrency();
            // The balance entry carries the amount, the resulting balance, a hint naming the pair
            // and the same time as the close record.
            dbHelper.setBalance(sumClosedDeal, finalSumOnBalance, hint, time);

            ((SimulatorActivity)getActivity()).updateCurrentBalanceInToolbar();

            // A profit of exactly 0 is reported as "fail" and skips the result dialog.
            if (mProfitMoney > 0)
            {
                Bundle bundleLot = new Bundle();
                bundleLot.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "emulator");
                bundleLot.putString(FirebaseAnalytics.Param.ITEM_NAME, "emulator lot closed");
                bundleLot.putString("result", "success");
                mFirebaseAnalytics.logEvent("emulator_lot_closed", bundleLot);

                Map<String, Object> eventValue = new HashMap<>();
                eventValue.put("category", "emulator");
                eventValue.put("result", "success");
                YandexMetrica.reportEvent("emulator_lot_closed", eventValue);

                showDialogClosedAds(mProfitMoney);
            } else
            {
                Bundle bundleLot = new Bundle();
                bundleLot.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "emulator");
                bundleLot.putString(FirebaseAnalytics.Param.ITEM_NAME, "emulator lot closed");
                bundleLot.putString("result", "fail");
                mFirebaseAnalytics.logEvent("emulator_lot_closed", bundleLot);

                Map<String, Object> eventValue = new HashMap<>();
                eventValue.put("category", "emulator");
                eventValue.put("result", "fail");
                YandexMetrica.reportEvent("emulator_lot_closed", eventValue);

                // Replaces this fragment directly, with the same arguments the dialogs use.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment newFragment = new SimulatorAllDealsFragment();
                Bundle args = new Bundle();
                args.putInt("position", 1);
                newFragment.setArguments(args);
                ft.replace(R.id.your_placeholder, newFragment, "fragment_tag");
                ft.commit();
            }
        }
    }

    /**
     * Shows the limit row from mTakeProfit and mStopLoss, where 0 means unset. If both are 0, only
     * the placeholder text shows and the switch is off. Otherwise each set limit shows as "$" plus
     * its value (15 gives "$15") and unset ones are hidden.
     */
    private void showTakeProfitAndStopLossLine()
    {
        if (mTakeProfit == 0 && mStopLoss == 0){
            textTakeProfitAndStopLoss.setVisibility(View.VISIBLE);
            textTP.setVisibility(View.GONE);
            textTakeProfit.setVisibility(View.GONE);
            textSL.setVisibility(View.GONE);
            textStopLoss.setVisibility(View.GONE);
            linEditStopLossProfit.setVisibility(View.GONE);
            switchProfitStopLoss.setChecked(false);

        } else
        {
            textTakeProfitAndStopLoss.setVisibility(View.GONE);
            linEditStopLossProfit.setVisibility(View.VISIBLE);
            switchProfitStopLoss.setChecked(true);

            if (mTakeProfit != 0){
                textTP.setVisibility(View.VISIBLE);
                textTakeProfit.setVisibility(View.VISIBLE);
                // This local string hides the textTP field only inside this block; the view itself
                // was already made visible above.
                String textTP = "$" + mTakeProfit;
                textTakeProfit.setText(textTP);
            } else {
                textTP.setVisibility(View.GONE);
                textTakeProfit.setVisibility(View.GONE);
            }
            if (mStopLoss != 0){
                textSL.setVisibility(View.VISIBLE);
                textStopLoss.setVisibility(View.VISIBLE);
                String textSL = "$" + mStopLoss;
                textStopLoss.setText(textSL);
            } else {
                textSL.setVisibility(View.GONE);
                textStopLoss.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the profit with its sign and colour, and shows the price unless it is zero. It also
     * stores profitMoney in mProfitMoney, which closeDeal and the limit dialog read. Positive
     * values use the up-candle colour and negative ones the down-candle colour, so -3.456 shows as
     * "-$3.46".
     */
    private void setCurrentPriceAndPercentProfit(double currentPrice, double profitMoney)
    {
        mProfitMoney = profitMoney;
        String profitPercentDisplayFormatted;
        if (profitMoney == 0)
        {
            textProfitOfDeal.setTextColor(Color.parseColor("#FFFFFF"));
            profitPercentDisplayFormatted = "0.00$";
        }
        else if (profitMoney > 0)
        {
            textProfitOfDeal.setTextColor(Color.parseColor("#53A642"));
            String formattedProfitMoney = String.format(Locale.US,"%.2f", profitMoney);
            profitPercentDisplayFormatted = "+$" + formattedProfitMoney;
        }
        else
        {
            textProfitOfDeal.setTextColor(Color.parseColor("#E64545"));
            double d = profitMoney * -1;
            String formattedProfitMoney = String.format(Locale.US,"%.2f", d);
            profitPercentDisplayFormatted = "-$" + formattedProfitMoney;
        }

        textProfitOfDeal.setText(profitPercentDisplayFormatted);
        // A zero price leaves the previous text in place, so a deal without a stored close price
        // keeps the layout default until a live price arrives.
        if (currentPrice != 0)
        {
            textCurrentPrice.setText(String.valueOf(currentPrice));
        }
    }

    /**
     * Makes typeChart the current type and saves its id. With isEnableInAdapter true, the list's
     * selected flags move to this id and the popup is refreshed; false skips that step for use
     * before the adapter exists.
     */
    private void setCurrentTypeChart(TypeChart typeChart, boolean isEnableInAdapter)
    {
        mSelectedTypeChart = typeChart;
        mCurrentTypeChart = typeChart.getId();

        imageTypeChart.setImageResource(typeChart.getImageResource());

        // Every entry is cleared and only the entry with the matching id is set, so exactly one
        // stays selected if the ids are unique.
        if (isEnableInAdapter)
        {
            for (TypeChart r : arrayListTypeChart)
            {
                r.setSelected(false);
                if (typeChart.getId() == r.getId())
                {
                    r.setSelected(true);
                }
            }
            popupMenuAdapterTypeChart.notifyDataSetChanged();
        }

        // apply() writes the preference asynchronously, so the choice survives to the next
        // onCreateView.
        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_type_chart), mCurrentTypeChart).apply();
    }

    /**
     * Same steps as setCurrentTypeChart for the timeframe. Its short title labels the picker, and
     * its collection name and timestamp later drive loading and axis ranges.
     */
    private void setCurrentTimeChart(TimeChart timeChart, boolean isEnableInAdapter)
    {
        mSelectedTimeChart = timeChart;
        mCurrentTimeChart = timeChart.getId();

        String shortTitle = timeChart.getShortTitle();
        textTimeChart.setText(shortTitle);

        if (isEnableInAdapter)
        {
            for (TimeChart r : arrayListTimeChart)
            {
                r.setSelected(false);
                if (timeChart.getId() == r.getId())
                {
                    r.setSelected(true);
                }
            }
            popupMenuAdapterTime.notifyDataSetChanged();
        }

        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_time_chart), mCurrentTimeChart).apply();

    }

    /**
     * Opens the limits editor. The switches and +/- buttons change mTakeProfit and mStopLoss live,
     * so their values at opening are kept and restored by Cancel and the close icon. The dialog
     * cannot be cancelled; only those two controls or a successful Set close it.
     */
    private void showTakeProfitAndStopLossDialog() {
        final int mTakeProfitTemp = mTakeProfit;
        final int mStopLossTemp = mStopLoss;
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = getLayoutInflater();
        // The fields below are stored on the fragment so incrementTakeProfit and the other step
        // methods can read them.
        View alertLayout = inflater.inflate(R.layout.dialog_take_profit_and_stop_loss_for_edit, null);
        dialog.setContentView(alertLayout);

        String simulatorDialogTakeProfitAndStopLossTitle = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_take_profit_stop_loss_title), getString(R.string.simulator_dialog_take_profit_stop_loss_title));

        String simulatorDialogCancel = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_take_profit_stop_loss_cancel), getString(R.string.simulator_dialog_take_profit_stop_loss_cancel));
        String simulatorDialogSet = mSharedPreferences.getString(getString(R.string.pref_simulator_dialog_take_profit_stop_loss_set), getString(R.string.simulator_dialog_take_profit_stop_loss_set));

        String unableToSetStopLossWhenEditDeal = mSharedPreferences.getString(getString(R.string.pref_unable_to_set_stop_loss_when_edit_deal), getString(R.string.unable_to_set_stop_loss_when_edit_deal));
        String unableToSetTakeProfitWhenEditDeal = mSharedPreferences.getString(getString(R.string.pref_unable_to_set_take_profit_when_edit_deal), getString(R.string.unable_to_set_take_profit_when_edit_deal));


        TextView simulatorTextTitle = alertLayout.findViewById(R.id.textTitle);

        simulatorTextTitle.setText(simulatorDialogTakeProfitAndStopLossTitle);

        ImageView imageClose = alertLayout.findViewById(R.id.imageClose);
        final SwitchCompat switchProfit = alertLayout.findViewById(R.id.switchProfit);
        final SwitchCompat switchStopLoss = alertLayout.findViewById(R.id.switchStopLoss);
        textDialogTakeProfit = alertLayout.findViewById(R.id.textDialogTakeProfit);
        textDialogStopLoss = alertLayout.findViewById(R.id.textDialogStopLoss);
        editTakeProfit = alertLayout.findViewById(R.id.editTakeProfit);
        editStopLoss = alertLayout.findViewById(R.id.editStopLoss);
        Button btnMinusTakeProfit = alertLayout.findViewById(R.id.btnMinusTakeProfit);
        Button btnPlusTakeProfit = alertLayout.findViewById(R.id.btnPlusTakeProfit);
        Button btnMinusStopLoss = alertLayout.findViewById(R.id.btnMinusStopLoss);
        Button btnPlusStopLoss = alertLayout.findViewById(R.id.btnPlusStopLoss);

        Button btnCancel = alertLayout.findViewById(R.id.btnCancel);
        btnCancel.setText(simulatorDialogCancel);
        Button btnSet = alertLayout.findViewById(R.id.btnSet);
        btnSet.setText(simulatorDialogSet);

        // Controls start enabled and filled only for limits that are already set. Unset limits
        // start with an empty field and greyed buttons.
        if (mTakeProfit != 0){
            btnMinusTakeProfit.setEnabled(true);
            btnPlusTakeProfit.setEnabled(true);

            switchProfit.setChecked(true);
            editTakeProfit.setText(String.valueOf(mTakeProfit));
            btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
            btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
        } else
        {
            btnMinusTakeProfit.setEnabled(false);
            btnPlusTakeProfit.setEnabled(false);

            switchProfit.setChecked(false);
            btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
            btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));
        }

        if (mStopLoss != 0){
            btnMinusStopLoss.setEnabled(true);
            btnPlusStopLoss.setEnabled(true);

            switchStopLoss.setChecked(true);
            editStopLoss.setText(String.valueOf(mStopLoss));
            btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
            btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
        } else
        {
            btnMinusStopLoss.setEnabled(false);
            btnPlusStopLoss.setEnabled(false);

            switchStopLoss.setChecked(false);
            btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
            btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));
        }


        // Turning the switch off clears the field and the limit, disables +/- and hides the
        // keyboard. Turning it on refills any existing value, makes the field editable and focuses
        // it with the keyboard.
        switchProfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mTakeProfit != 0){
                        editTakeProfit.setText(String.valueOf(mTakeProfit));
                    } else {
                        mTakeProfit = 0;
                        editTakeProfit.setText("");
                    }

                    editTakeProfit.setFocusable(true);
                    editTakeProfit.setFocusableInTouchMode(true);
                    btnMinusTakeProfit.setEnabled(true);
                    btnPlusTakeProfit.setEnabled(true);

                    setFocusEditText(editTakeProfit);

                    btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mTakeProfit = 0;

                    editTakeProfit.setText("");
                    btnMinusTakeProfit.setEnabled(false);
                    btnPlusTakeProfit.setEnabled(false);

                    editTakeProfit.setFocusable(false);

                    btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));
                    hideKeyboard(editTakeProfit.getWindowToken());
                }
            }
        });

        // Same switch behaviour for the stop-loss field and its buttons.
        switchStopLoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (mStopLoss != 0){
                        editStopLoss.setText(String.valueOf(mStopLoss));
                    } else {
                        mStopLoss = 0;
                        editStopLoss.setText("");
                    }

                    editStopLoss.setFocusable(true);
                    editStopLoss.setFocusableInTouchMode(true);
                    btnMinusStopLoss.setEnabled(true);
                    btnPlusStopLoss.setEnabled(true);

                    setFocusEditText(editStopLoss);

                    btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    mStopLoss = 0;

                    editStopLoss.setText("");
                    btnMinusStopLoss.setEnabled(false);
                    btnPlusStopLoss.setEnabled(false);

                    editStopLoss.setFocusable(false);

                    btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));
                    hideKeyboard(editStopLoss.getWindowToken());
                }
            }
        });

        // Focusing the field turns its switch on; setChecked fires the switch listener only when
        // the state actually changes. Leaving the field empty turns the switch off, which clears
        // the limit through that listener.
        editTakeProfit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    switchProfit.setChecked(true);
                    btnMinusTakeProfit.setEnabled(true);
                    btnPlusTakeProfit.setEnabled(true);

                    btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));

                    textDialogTakeProfit.setText("30%");
                } else{
                    String takeProfitInput = editTakeProfit.getText().toString();
                    if (TextUtils.isEmpty(takeProfitInput)){
                        switchProfit.setChecked(false);
                        btnMinusTakeProfit.setEnabled(false);
                        btnPlusTakeProfit.setEnabled(false);

                        btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
                        btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));
                        textDialogTakeProfit.setText("-");
                    }
                }
            }
        });
        // Same focus rules for the stop-loss field.
        editStopLoss.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    switchStopLoss.setChecked(true);
                    btnMinusStopLoss.setEnabled(true);
                    btnPlusStopLoss.setEnabled(true);

                    btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    textDialogStopLoss.setText("30%");
                } else{
                    String stopLossInput = editStopLoss.getText().toString();
                    if (TextUtils.isEmpty(stopLossInput)){
                        switchStopLoss.setChecked(false);
                        btnMinusStopLoss.setEnabled(false);
                        btnPlusStopLoss.setEnabled(false);

                        btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
                        btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));
                        textDialogStopLoss.setText("-");
                    }
                }
            }
        });

        // A tap steps once. Holding starts RptUpdater, and releasing or cancelling the touch
        // clears the flag so the next run stops reposting.
        btnMinusTakeProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrementTakeProfit();
            }
        });
        // Returning false leaves the long click unconsumed, so the view also performs its click on
        // release, which adds one more step.
        btnMinusTakeProfit.setOnLongClickListener(new View.OnLongClickListener(){
            public boolean onLongClick(View arg0)
            {
                mAutoDecrementTakeProfit = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });
        // Returning false lets the button's own click and long-click handling run.
        btnMinusTakeProfit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) && mAutoDecrementTakeProfit)
                {
                    mAutoDecrementTakeProfit = false;
                }
                return false;
            }
        });

        // Same tap, hold and release wiring as the minus button, stepping the take-profit up.
        btnPlusTakeProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementTakeProfit();
            }
        });
        btnPlusTakeProfit.setOnLongClickListener(new View.OnLongClickListener(){
            public boolean onLongClick(View arg0)
            {
                mAutoIncrementTakeProfit = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });
        btnPlusTakeProfit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) && mAutoIncrementTakeProfit)
                {
                    mAutoIncrementTakeProfit = false;
                }
                return false;
            }
        });

        // Same wiring for stepping the stop-loss down.
        btnMinusStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decrementStopLoss();
            }
        });
        btnMinusStopLoss.setOnLongClickListener(new View.OnLongClickListener(){
            public boolean onLongClick(View arg0)
            {
                mAutoDecrementStopLoss = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });
        btnMinusStopLoss.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) && mAutoDecrementStopLoss)
                {
                    mAutoDecrementStopLoss = false;
                }
                return false;
            }
        });

        // Same wiring for stepping the stop-loss up.
        btnPlusStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                incrementStopLoss();
            }
        });
        btnPlusStopLoss.setOnLongClickListener(new View.OnLongClickListener(){
            public boolean onLongClick(View arg0)
            {
                mAutoIncrementStopLoss = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });
        btnPlusStopLoss.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) && mAutoIncrementStopLoss)
                {
                    mAutoIncrementStopLoss = false;
                }
                return false;
            }
        });

        // Restores the limits as they were when the dialog opened. The database is not touched.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTakeProfit = mTakeProfitTemp;
                mStopLoss = mStopLossTemp;
                dialog.dismiss();
            }
        });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTakeProfit = mTakeProfitTemp;
                mStopLoss = mStopLossTemp;
                dialog.dismiss();
            }
        });

        // Checks and saves both limits. If both fields are empty, both limits are removed.
        // Otherwise each is handled alone: an empty field removes its limit, and a refused value
        // gets a toast and is not written, while the other limit may still be saved. The dialog
        // closes only when nothing was refused.
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String takeProfitInput = editTakeProfit.getText().toString();
                String stopLossInput = editStopLoss.getText().toString();
                int dealId = mItemDeal.getId();
                boolean isAllowedToSetTakeProfitAndStopLoss = true;

                // Clearing both fields is how the user removes all limits from the deal.
                if (TextUtils.isEmpty(takeProfitInput) && TextUtils.isEmpty(stopLossInput)){
                    switchProfitStopLoss.setChecked(false);
                    mTakeProfit = 0;
                    mStopLoss = 0;

                    dbHelper.removeTakeProfitForDeal(dealId);
                    dbHelper.removeStopLossForDeal(dealId);

                } else {
                    if (TextUtils.isEmpty(takeProfitInput))
                    {
                        mTakeProfit = 0;
                        dbHelper.removeTakeProfitForDeal(dealId);
                    } else
                    {
                        mTakeProfit = Integer.parseInt(takeProfitInput);
                        // A take-profit must be above the current profit. With a profit of 12.5, a
                        // value of 10 is refused and 13 is saved.
                        if (mTakeProfit <= mProfitMoney)
                        {
                            isAllowedToSetTakeProfitAndStopLoss = false;
                            Toast.makeText(getActivity(), unableToSetTakeProfitWhenEditDeal, Toast.LENGTH_LONG).show();
                        } else
                        {
                            dbHelper.insertOrUpdateTakeProfitForDeal(dealId, mTakeProfit);
                            switchProfitStopLoss.setChecked(true);
                        }
                    }

                    if (TextUtils.isEmpty(stopLossInput)) {
                        mStopLoss = 0;
                        dbHelper.removeStopLossForDeal(dealId);
                    } else {
                        mStopLoss = Integer.parseInt(stopLossInput);
                        // The negated stop-loss must be below the current profit. With a profit of
                        // -8, a stop-loss of 5 is refused because -5 >= -8, while 10 is saved
                        // because -10 < -8.
                        if (mStopLoss * (-1) >= mProfitMoney)
                        {
                            isAllowedToSetTakeProfitAndStopLoss = false;
                            Toast.makeText(getActivity(), unableToSetStopLossWhenEditDeal, Toast.LENGTH_LONG).show();
                        } else
                        {
                            dbHelper.insertOrUpdateStopLossForDeal(dealId, mStopLoss);
                            switchProfitStopLoss.setChecked(true);
                        }
                    }
                }

                // When a value is refused, the dialog stays open and mTakeProfit or mStopLoss
                // already holds that value.
                if (isAllowedToSetTakeProfitAndStopLoss)
                {
                    showTakeProfitAndStopLossLine();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Steps from the field's text, so typed values count too. An empty field is left alone.
     */
    private void incrementTakeProfit(){
        String takeProfitInput = editTakeProfit.getText().toString();
        if (!TextUtils.isEmpty(takeProfitInput)){
            mTakeProfit = Integer.parseInt(takeProfitInput);
            mTakeProfit++;
            editTakeProfit.setText(String.valueOf(mTakeProfit));
        }
    }

    /**
     * Will not go below 1; at 1 the field is left unchanged.
     */
    private void decrementTakeProfit(){
        String takeProfitInput = editTakeProfit.getText().toString();
        if (!TextUtils.isEmpty(takeProfitInput)){
            mTakeProfit = Integer.parseInt(takeProfitInput);
            if (mTakeProfit > 1) {
                mTakeProfit--;
                editTakeProfit.setText(String.valueOf(mTakeProfit));
            }
        }
    }

    /**
     * Same as incrementTakeProfit for the stop-loss field.
     */
    private void incrementStopLoss(){
        String stopLossInput = editStopLoss.getText().toString();
        if (!TextUtils.isEmpty(stopLossInput)){
            mStopLoss = Integer.parseInt(stopLossInput);
            mStopLoss++;
            editStopLoss.setText(String.valueOf(mStopLoss));
        }
    }

    /**
     * Same floor of 1 as decrementTakeProfit.
     */
    private void decrementStopLoss(){
        String stopLossInput = editStopLoss.getText().toString();
        if (!TextUtils.isEmpty(stopLossInput)){
            mStopLoss = Integer.parseInt(stopLossInput);
            if (mStopLoss > 1) {
                mStopLoss--;
                editStopLoss.setText(String.valueOf(mStopLoss));
            }
        }
    }

    /**
     * Focuses the field and asks for the soft keyboard with an implicit request.
     */
    private void setFocusEditText(EditText editText){
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the soft keyboard for the window that owns the given token.
     */
    private void hideKeyboard(IBinder windowToken){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Registers both receivers for their actions, then reloads the history on chart days or starts
     * the weekend countdown otherwise. This runs on every resume, so the chart is requested again
     * each time.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiver), new
                IntentFilter("receiver_simulator_profit")
        );
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiverUpdateDealList), new
                IntentFilter("receiver_simulator_update_deal_list")
        );
        if (Util.isDayOfWeekForShowChart()){
            showHistoricalChart();
        } else {
            showWeekendLayout();
        }

    }

    /**
     * Mirrors onResume. It unregisters both receivers, then stops and drops the countdown so it
     * cannot tick or reload while paused.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiverUpdateDealList);
        if (weekendTimer != null) {
            weekendTimer.cancel();
            weekendTimer = null;
        }
    }

    /**
     * Requests the history for the pair and timeframe and draws it as the selected type. The
     * surface stays hidden and the loader shown until drawing starts. On success, the bar list and
     * line points are rebuilt from the response.
     */
    private void showHistoricalChart()
    {
        if (ixveVioBuilder == null){
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        linTimerWeekend.setVisibility(View.GONE);
        linTimeChart.setVisibility(View.VISIBLE);
        linTypeChart.setVisibility(View.VISIBLE);

        Log.d("myLogs", "array list when resume: " + arrayListLineChartData.toString());

        String firstCurrency = mSelectedPairCurrency.getFirstCurrency();
        String secondCurrency = mSelectedPairCurrency.getSecondCurrency();

        // The timeframe's collection name selects which server data set is requested.
        String collection = mSelectedTimeChart.getCollectionName();
        final HistoricalDataPrice historicalDataPrice = new HistoricalDataPrice(firstCurrency, secondCurrency, collection);
        historicalDataPrice.getHistoricalPriceData(new VolleyCallback()
        {
            @Override
            public void onSuccess(JSONArray result)
            {
                try
                {
                    // Both lists are emptied before parsing. If parsing throws, they stay empty
                    // until the next load.
                    arrayListLineChartData.clear();

                    priceSeries.clear();
                    PriceSeries priceSeriesTemp = new PriceSeries();
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jsonObject = result.getJSONObject(i);
                        double open = jsonObject.getDouble("open");
                        double high = jsonObject.getDouble("high");
                        double low = jsonObject.getDouble("low");
                        double close = jsonObject.getDouble("close");
                        long time = jsonObject.getLong("time");
                        // Only logs whether open or close is zero; every row is still added.
                        if (open != 0 && close != 0){
                            Log.d("myLogs", "api crypto open or close not zero: " + jsonObject.toString());
                        } else {
                            Log.d("myLogs", "api crypto open or close is zero: " + jsonObject.toString());
                        }
                        // Times arrive in seconds, so 60 becomes 60000 ms.
                        Date date = new Date(time * 1000L);
                        priceSeriesTemp.add(new PriceBar(date, open, high, low, close));
                    }
                    // Raw bars go through historicalDataPrice.getArrayListPriceBar, and its result
                    // becomes priceSeries, from which the line points are derived.
                    priceSeries = historicalDataPrice.getArrayListPriceBar(priceSeriesTemp);
                    for (int i = 0; i < priceSeries.size(); i++) {
                        PriceBar priceBar = priceSeries.get(i);
                        LineChartData lineChartData = new LineChartData(priceBar.getDate(), priceBar.getClose());
                        arrayListLineChartData.add(lineChartData);
                    }

                    // The response can arrive after the fragment is detached, in which case
                    // drawing is skipped. Id 1 draws candlesticks and id 2 a line, and an empty
                    // result draws nothing.
                    if (isAdded()){
                        int typeChart = mSelectedTypeChart.getId();
                        Log.d("myLogs", "selected type chart: " + typeChart);

                        if (typeChart == 1)
                        {
                            if (priceSeries.size() > 0)
                            {
                                Log.d("myLogs", "price series size: " + priceSeries.size());
                                showCandleStickChart(priceSeries);
                            }
                        }
                        else if (typeChart == 2)
                        {
                            Log.d("myLogs", "price series line chart size: " + arrayListLineChartData.size());
                            if (arrayListLineChartData.size() > 0)
                            {
                                showLineChart(arrayListLineChartData);
                            }
                        }
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError result)
            {
                // Errors are only logged. The surface stays hidden until the next load, and the
                // progress bar is hidden.
                Log.d("myLogs", "error volley simulator: " + result.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the surface as a candlestick chart of priceSeries, which must not be empty. Axes,
     * series, modifiers and annotations are cleared first so repeated loads do not stack. The last
     * bar sets mCurrentPrice and lastPriceCandleStick for live updates.
     */
    private void showCandleStickChart(PriceSeries priceSeries)
    {
        if (ixveVioBuilder == null){
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        if (ixveVioBuilder != null){
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            mCurrentPrice = priceSeries.get(priceSeries.size() - 1).getClose();

            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            lastPriceCandleStick = priceSeries.get(priceSeries.size() - 1);

            // A new series replaces the old one, so bars from an earlier timeframe are not kept.
            dataSeriesCandleStick = new OhlcDataSeries<>(Date.class, Double.class);
            dataSeriesCandleStick.append(priceSeries.getDateData(), priceSeries.getOpenData(), priceSeries.getHighData(), priceSeries.getLowData(), priceSeries.getCloseData());

            // Ranges are counted in bars of the selected timeframe around now: 30 visible, 70
            // reachable by panning back and 2 ahead. The monthly view shows 12 with none ahead.
            // For a 60000 ms timeframe, candleSeconds is 60, the view runs from 30 minutes ago to
            // 2 minutes ahead, and the limit starts 70 minutes back.
            String collectionName = mSelectedTimeChart.getCollectionName();
            long candleSeconds = mSelectedTimeChart.getTimestamp() / 1000;
            int numberVisibleCandle = 30;
            int numberLimitCandle = 70;
            int endCandleAdditional = 2;
            int endCandleLimit = 2;
            if (collectionName.equals("1month"))
            {
                numberVisibleCandle = 12;
                numberLimitCandle = 12;
                endCandleAdditional = 0;
                endCandleLimit = 0;
            }
            Calendar now = Calendar.getInstance();
            Date startRange = new Date(now.getTimeInMillis() - numberVisibleCandle * candleSeconds * 1000L);
            Date startRangeLimit = new Date(now.getTimeInMillis() - numberLimitCandle * candleSeconds * 1000L);
            Date endRange = new Date(now.getTimeInMillis() + endCandleAdditional * candleSeconds * 1000L);
            Date endRangeLimit = new Date(now.getTimeInMillis() + endCandleLimit * candleSeconds * 1000L);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss",
                    Locale.getDefault());


            Log.d("myLogs", "chart range collection: " + collectionName);
            Log.d("myLogs", "chart range 1: " + simpleDateFormat.format(startRange));
            Log.d("myLogs", "chart range limit 1: " + simpleDateFormat.format(startRangeLimit));
            Log.d("myLogs", "chart range 2: " + simpleDateFormat.format(endRange));
            Log.d("myLogs", "chart range limit 2: " + simpleDateFormat.format(endRangeLimit));

            // The visible range limit keeps panning and zooming inside the window computed above.
            final DateAxis xAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(startRange, endRange)
                    .withVisibleRangeLimit(startRangeLimit, endRangeLimit)
                    .withGrowBy(0.0, 0.1)
                    .build();

            // The Y axis rescales to the data on every change and prints up to five decimals.
            final IAxis yAxis = ixveVioBuilder.newNumericAxis()
                    .withGrowBy(0.1, 0.1)
                    .withAutoRangeMode(AutoRange.Always)
                    .build();

            yAxis.setMinimalZoomConstrain(0.0);
            yAxis.setTextFormatting("##.#####");

            // Intraday timeframes label times, 8hours to 7days label weekday and day, and 1month
            // labels the month. Any other name keeps the axis default.
            if (collectionName.equals("1minute"))
            {
                xAxis.setTextFormatting("HH:mm");
            }
            else if (collectionName.equals("5minutes"))
            {
                xAxis.setTextFormatting("HH:mm");
            }
            else if (collectionName.equals("15minutes"))
            {
                xAxis.setTextFormatting("HH:mm");
            }
            else if (collectionName.equals("1hour"))
            {
                xAxis.setTextFormatting("HH:mm");
            } else if (collectionName.equals("8hours"))
            {
                xAxis.setTextFormatting("EEE dd");
            } else if (collectionName.equals("1day"))
            {
                xAxis.setTextFormatting("EEE dd");
            } else if (collectionName.equals("7days"))
            {
                xAxis.setTextFormatting("EEE dd");
            } else if (collectionName.equals("1month"))
            {
                xAxis.setTextFormatting("MMM");
            }

            // Zoom limits depend on the timeframe. 7days sets only a minimum, and any name not
            // listed, 1month included, takes the last branch.
            if (collectionName.equals("1minute"))
            {
                xAxis.setMinimalZoomConstrain(1000000L);
                xAxis.setMaximumZoomConstrain(50000000L);
            }
            else if (collectionName.equals("5minutes"))
            {
                xAxis.setMinimalZoomConstrain(1000000L);
                xAxis.setMaximumZoomConstrain(50000000L);
            }
            else if (collectionName.equals("15minutes"))
            {
                xAxis.setMinimalZoomConstrain(1000000L);
                xAxis.setMaximumZoomConstrain(50000000L);
            }
            else if (collectionName.equals("1hour"))
            {
                xAxis.setMinimalZoomConstrain(10000000L);
                xAxis.setMaximumZoomConstrain(60000000L);
            } else if (collectionName.equals("8hours"))
            {
                xAxis.setMinimalZoomConstrain(14400000L);
                xAxis.setMaximumZoomConstrain(14400000L);
            } else if (collectionName.equals("1day"))
            {
                xAxis.setMinimalZoomConstrain(14400000L);
                xAxis.setMaximumZoomConstrain(14400000L);
            } else if (collectionName.equals("7days"))
            {
                xAxis.setMinimalZoomConstrain(10080000L);
            } else
            {
                xAxis.setMinimalZoomConstrain(14400000L);
                xAxis.setMaximumZoomConstrain(14400000L);
            }

            final FastCandlestickRenderableSeries candlestickSeries = (FastCandlestickRenderableSeries) ixveVioBuilder.newCandlestickSeries()
                    .withStrokeUp(Color.parseColor("#53A642"))
                    .withFillUpColor(Color.parseColor("#53A642"))
                    .withStrokeDown(Color.parseColor("#E64545"))
                    .withFillDownColor(Color.parseColor("#E64545"))
                    .withDataSeries(dataSeriesCandleStick)
                    .build();
            // Each candle body takes 0.3 of its slot width.
            candlestickSeries.setDataPointWidth(0.3);

            // UpdateSuspender applies every change in the runnable as one batch before the surface
            // redraws.
            UpdateSuspender.using(ixveVioSurface, new Runnable()
            {
                @Override
                public void run()
                {
                    Collections.addAll(ixveVioSurface.getRenderableSeries(), candlestickSeries);
                    Collections.addAll(ixveVioSurface.getXAxes(), xAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);

                    final PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();
                    final ZoomPanModifier zoomPanModifier = new ZoomPanModifier();
                    // Panning along X is clipped at the data extents.
                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);
                    final XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);

                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);

                    // Each price line has two annotations: an axis marker from Util and a
                    // horizontal line. The open price uses solidPenStyle, and the last close uses
                    // a 1-pixel stroke with a fixed ARGB colour.
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(mItemDeal.getOpenPrice())
                                    .withStroke(solidPenStyle)
                                    .build()
                    );

                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), lastPriceCandleStick.getClose(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(lastPriceCandleStick.getClose())
                                    .withStroke(1.0f, 0xFFFFA500)
                                    .build()
                    );

                    Log.d("myLogs", "fragment closed deal open price: " + mItemDeal.getOpenPrice());

                    isChartAlreadyShown = true;
                }
            });
        }
    }

    /**
     * Applies a live bar. If the date check against lastPriceCandleStick matches, the last bar is
     * updated in place; otherwise the bar is appended and the X window is re-centred on now. Both
     * branches redraw the open and current price lines and set mCurrentPrice, and the bar becomes
     * lastPriceCandleStick. Nothing happens while no history is loaded.
     */
    private void addDynamicDataCandleStick(PriceBar priceBar){
        if (priceSeries.size() > 0){
            if (lastPriceCandleStick != null && lastPriceCandleStick.getDate() == priceBar.getDate()){
                // The last index is count minus one, which is the bar currently forming.
                int updateIndex = dataSeriesCandleStick.getCount() - 1;
                dataSeriesCandleStick.update(updateIndex,
                        priceBar.getOpen(),
                        priceBar.getHigh(),
                        priceBar.getLow(),
                        priceBar.getClose());
                Log.d("myLogs", "sma price open: " + priceBar.getOpen());
                Log.d("myLogs", "sma price high: " + priceBar.getHigh());
                Log.d("myLogs", "sma price low: " + priceBar.getLow());
                Log.d("myLogs", "sma price close: " + priceBar.getClose());

                // Clearing first keeps only the four price annotations instead of adding lines on
                // every tick.
                ixveVioSurface.getAnnotations().clear();
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withStroke(solidPenStyle)
                                .withY1(mItemDeal.getOpenPrice())
                                .build()
                );
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), priceBar.getClose(), 1),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(priceBar.getClose())
                                .withStroke(1.0f, 0xFFFFA500)
                                .build()
                );

                mCurrentPrice = priceBar.getClose();
            } else
            {
                Log.d("myLogs", "sma append");
                dataSeriesCandleStick.append(priceBar.getDate(),
                        priceBar.getOpen(),
                        priceBar.getHigh(),
                        priceBar.getLow(),
                        priceBar.getClose());

                ixveVioSurface.getAnnotations().clear();
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(mItemDeal.getOpenPrice())
                                .withStroke(solidPenStyle)
                                .build()
                );
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), priceBar.getClose(), 1),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(priceBar.getClose())
                                .withStroke(1.0f, 0xFFFFA500)
                                .build()
                );

                // Updates the existing axis's visible range and limit in place. A 300000 ms
                // timeframe gives candleSeconds 300, so the view starts 30 × 300 × 1000 =
                // 9,000,000 ms before now.
                DateRange dateRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                DateRange dateRangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                int candleSeconds = (int) (mSelectedTimeChart.getTimestamp() / 1000);
                int numberVisibleCandle = 30;
                int numberLimitCandle = 70;
                int endCandleAdditional = 2;
                int endCandleLimit = 2;
                Calendar now = Calendar.getInstance();
                Date startRange = new Date(now.getTimeInMillis() - numberVisibleCandle * candleSeconds * 1000L);
                Date startRangeLimit = new Date(now.getTimeInMillis() - numberLimitCandle * candleSeconds * 1000L);
                Date endRange = new Date(now.getTimeInMillis() + endCandleAdditional * candleSeconds * 1000L);
                Date endRangeLimit = new Date(now.getTimeInMillis() + endCandleLimit * candleSeconds * 1000L);

                dateRange.set(new DateRange(startRange, endRange));
                dateRangeLimit.set(new DateRange(startRangeLimit, endRangeLimit));

                mCurrentPrice = priceBar.getClose();
            }
            // Stored in both branches, so the next live bar is compared with this one.
            lastPriceCandleStick = priceBar;
        }
    }

    /**
     * Rebuilds the surface as a line chart of the given points, which must not be empty. The
     * previous line series is cleared and replaced, and its last point becomes lastPriceLineChart
     * for live updates. Axes, ranges and modifiers match the candlestick chart, and dates are
     * labelled by CustomDateLabelFormatter.
     */
    private void showLineChart(ArrayList<LineChartData> arrayListLineChartData)
    {
        if (ixveVioBuilder == null){
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        if (ixveVioBuilder != null){
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            String collectionName = mSelectedTimeChart.getCollectionName();
            long candleSeconds = mSelectedTimeChart.getTimestamp() / 1000;
            int numberVisibleCandle = 30;
            int numberLimitCandle = 70;
            int endCandleAdditional = 2;
            int endCandleLimit = 2;
            if (collectionName.equals("1month"))
            {
                numberVisibleCandle = 12;
                numberLimitCandle = 12;
                endCandleAdditional = 0;
                endCandleLimit = 0;
            }
            Calendar now = Calendar.getInstance();
            Date startRange = new Date(now.getTimeInMillis() - numberVisibleCandle * candleSeconds * 1000L);
            Date startRangeLimit = new Date(now.getTimeInMillis() - numberLimitCandle * candleSeconds * 1000L);
            Date endRange = new Date(now.getTimeInMillis() + endCandleAdditional * candleSeconds * 1000L);
            Date endRangeLimit = new Date(now.getTimeInMillis() + endCandleLimit * candleSeconds * 1000L);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss",
                    Locale.getDefault());


            Log.d("myLogs", "chart range collection: " + collectionName);
            Log.d("myLogs", "chart range 1: " + simpleDateFormat.format(startRange));
            Log.d("myLogs", "chart range limit 1: " + simpleDateFormat.format(startRangeLimit));
            Log.d("myLogs", "chart range 2: " + simpleDateFormat.format(endRange));
            Log.d("myLogs", "chart range limit 2: " + simpleDateFormat.format(endRangeLimit));

            final DateAxis xAxis = (DateAxis) ixveVioBuilder.newDateAxis()
                    .withVisibleRange(startRange, endRange)
                    .withVisibleRangeLimit(startRangeLimit, endRangeLimit)
                    .withGrowBy(0.0, 0.1)
                    .withLabelProvider(new DateLabelProvider(new CustomDateLabelFormatter()))
                    .build();

            final IAxis yAxis = ixveVioBuilder.newNumericAxis()
                    .withGrowBy(0.1, 0.1)
                    .withAutoRangeMode(AutoRange.Always)
                    .build();

            yAxis.setMinimalZoomConstrain(0.0);
            yAxis.setTextFormatting("##.#####");

            // Clears the old series before a new one takes its place.
            if (dataSeriesLineChart != null){
                dataSeriesLineChart.clear();
            }
            dataSeriesLineChart = (IXyDataSeries) ixveVioBuilder.newXyDataSeries(Date.class, Double.class).build();
            for (LineChartData r : arrayListLineChartData)
            {
                dataSeriesLineChart.append(r.getxValue(), r.getyValue());
            }
            // The last loaded point is what the current-price line and the live-update timestamp
            // check start from.
            lastPriceLineChart = arrayListLineChartData.get(arrayListLineChartData.size() - 1);

            // Fixed line colour given as a packed ARGB int, used with an empty dash array.
            int lineColor = -14181593;
            final SolidPenStyle pen = new SolidPenStyle(lineColor, true, 2f, new float[] {});

            final FastLineRenderableSeries lineSeries = ixveVioBuilder.newLineSeries()
                    .withDataSeries(dataSeriesLineChart)
                    .withStrokeStyle(pen)
                    .build();

            UpdateSuspender.using(ixveVioSurface, new Runnable()
            {
                @Override
                public void run()
                {
                    Collections.addAll(ixveVioSurface.getXAxes(), xAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);
                    Collections.addAll(ixveVioSurface.getRenderableSeries(), lineSeries);

                    final PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();
                    final ZoomPanModifier zoomPanModifier = new ZoomPanModifier();
                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);
                    final XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);

                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);

                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(mItemDeal.getOpenPrice())
                                    .withStroke(solidPenStyle)
                                    .build()
                    );

                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), lastPriceLineChart.getyValue(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(lastPriceLineChart.getyValue())
                                    .withStroke(1.0f, 0xFFFFA500)
                                    .build()
                    );

                    Log.d("myLogs", "fragment closed deal open price: " + mItemDeal.getOpenPrice());

                    isChartAlreadyShown = true;
                }
            });
        }
    }

    /**
     * Appends a live point only if it is newer than lastPriceLineChart; equal or older timestamps,
     * such as 1000 after 1000, are dropped. A kept point redraws both price lines, re-centres the
     * X window on now and becomes the new last point. arrayListLineChartData is only checked for
     * being non-empty here and is not extended.
     */
    private void addDynamicDataLineChart(LineChartData lineChartData){
        if (arrayListLineChartData.size() > 0 && lastPriceLineChart != null)
        {
            long lastPriceTimestamp = lastPriceLineChart.getxValue().getTime();
            long newPriceTimestamp = lineChartData.getxValue().getTime();
            if (newPriceTimestamp > lastPriceTimestamp){
                dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());

                ixveVioSurface.getAnnotations().clear();
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), mItemDeal.getOpenPrice(), 2),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(mItemDeal.getOpenPrice())
                                .withStroke(solidPenStyle)
                                .build()
                );

                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), lineChartData.getyValue(), 1),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(lineChartData.getyValue())
                                .withStroke(1.0f, 0xFFFFA500)
                                .build()
                );

                DateRange dateRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                DateRange dateRangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                // Casting to int keeps candleSeconds small; the 1000L factor then makes each
                // product a long before it is subtracted from now.
                int candleSeconds = (int) (mSelectedTimeChart.getTimestamp() / 1000);
                int numberVisibleCandle = 30;
                int numberLimitCandle = 70;
                int endCandleAdditional = 2;
                int endCandleLimit = 2;
                Calendar now = Calendar.getInstance();
                Date startRange = new Date(now.getTimeInMillis() - numberVisibleCandle * candleSeconds * 1000L);
                Date startRangeLimit = new Date(now.getTimeInMillis() - numberLimitCandle * candleSeconds * 1000L);
                Date endRange = new Date(now.getTimeInMillis() + endCandleAdditional * candleSeconds * 1000L);
                Date endRangeLimit = new Date(now.getTimeInMillis() + endCandleLimit * candleSeconds * 1000L);

                dateRange.set(new DateRange(startRange, endRange));
                dateRangeLimit.set(new DateRange(startRangeLimit, endRangeLimit));

                mCurrentPrice = lineChartData.getyValue();
                lastPriceLineChart = lineChartData;
            }
        }
    }

    /**
     * Runnable behind press-and-hold. Each run checks the flags in a fixed order (increment
     * take-profit, increment stop-loss, decrement take-profit, decrement stop-loss), steps the
     * first one that is true and posts a fresh instance 100 ms later. When all flags are false it
     * posts nothing, which ends the repeat.
     */
    class RptUpdater implements Runnable
    {
        public void run()
        {
            if (mAutoIncrementTakeProfit) {
                incrementTakeProfit();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoIncrementStopLoss){
                incrementStopLoss();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoDecrementTakeProfit){
                decrementTakeProfit();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoDecrementStopLoss){
                decrementStopLoss();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            }
        }
    }

    /**
     * Pen for the open-price line. It is built in onCreateView and shared by every chart draw and
     * live update.
     */
    private SolidPenStyle solidPenStyle;

}
