/*
 * Shows a price chart for one chosen currency pair on the simulator screen, and lets the user
 * change the pair, chart type and time period from popups or from a favorites strip. Both deal
 * buttons open a deal for up or down at the latest price. Each choice is saved to shared
 * preferences, and then showHistoricalChart fetches history and rebuilds the chart surface as
 * candlesticks (type id 1) or as a line (type id 2). Live price broadcasts update or extend the
 * last point, but only between onResume and onPause. On days when Util reports no chart, a
 * countdown layout replaces the chart and turns off dealing until the countdown ends.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.VolleyCallback;
import app.selvovo.com.adapter.ListFavoritesPairCurrency;
import app.selvovo.com.adapter.PopupMenuCurrencyAdapter;
import app.selvovo.com.adapter.PopupMenuTimeChartAdapter;
import app.selvovo.com.adapter.PopupMenuTypeChartAdapter;
import app.selvovo.com.databinding.FragmentSimulatorGraphicV2Binding;
import app.selvovo.com.model.HistoricalDataPrice;
import app.selvovo.com.model.LineChartData;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.model.TimeChart;
import app.selvovo.com.model.Translate;
import app.selvovo.com.model.TypeChart;
import app.selvovo.com.model.ixvevio.MovingAverage;
import app.selvovo.com.model.ixvevio.PriceBar;
import app.selvovo.com.model.ixvevio.PriceSeries;
import app.selvovo.com.util.CustomDateLabelFormatter;

import com.android.volley.VolleyError;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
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
import com.ixvevio.charting.visuals.axes.DataRangeChangeListener;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisCore;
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

/**
 * All state lives in fields. The full pair list and the favorites list hold the same PairCurrency
 * objects, so a selection is tested by reference, and flags set through one list show up in both
 * adapters.
 */
public class SimulatorGraphicFragment extends Fragment {

    /**
     * Full pair list loaded from DBHelper. Positions from the currency popup, insertFavoriteItem
     * and removeFavoriteItem all index into this list.
     */
    private ArrayList<PairCurrency> arrayListPairCurrency = new ArrayList<>();
    /**
     * Built from the full list by the isFavorite flag and holding the same objects, not copies. It
     * backs the horizontal favorites strip, and positions from selectedFavoriteItem and
     * removeFavoriteItemFromRecyclerView index into it.
     */
    private ArrayList<PairCurrency> arrayListFavoritePairCurrency = new ArrayList<>();
    /**
     * Period and chart type entries that back the two popups. Their selected flags are reset
     * whenever a new entry is picked with updateAdapter true.
     */
    private ArrayList<TimeChart> arrayListTimeChart = new ArrayList<>();
    private ArrayList<TypeChart> arrayListTypeChart = new ArrayList<>();

    /**
     * Current choices. The deal buttons, the history request and the live updaters all read these,
     * so they must be set before the first showHistoricalChart call.
     */
    private PairCurrency mSelectedPairCurrency;
    private TimeChart mSelectedTimeChart;
    private TypeChart mSelectedTypeChart;

    /**
     * Ids of the chosen period and chart type, saved to preferences on every change and read back
     * in onCreateView with defaults 0 and 1.
     */
    private int mCurrentTimeChart = 0, mCurrentTypeChart = 0;

    private ListPopupWindow popupWindowCurrency, popupWindowTypeChart;
    private PopupMenuCurrencyAdapter popupMenuAdapterCurrency;
    private PopupMenuTimeChartAdapter popupMenuAdapterTime;
    private PopupMenuTypeChartAdapter popupMenuAdapterTypeChart;

    private IxveVioSurface ixveVioSurface;
    private ProgressBar progressBar;
    private LinearLayout linCurrency, linTimeChart, linTypeChart;
    private ImageView imageTypeChart, imageDealUp, imageDealDown;
    private TextView textTimeChart, textCurrency, textCurrencyBig, textCurrencySmall, textHighPrice,
            textLowPrice, textPercentOfDay, textCurrentPrice, textDealUp, textDealDown, textTimerWeekend;
    private LinearLayout linOpenDeal, linFavorites, linCurrentInfoAboutPrice, linTimerWeekend;
    private ProgressBar progressBarHigh, progressBarLow, progressBarPercentOfDay, progressBarCurrentPrice;
    private RelativeLayout relativeDealOnDown, relativeDealOnUp;

    private DBHelper dbHelper;
    private SQLiteDatabase db;

    private SharedPreferences mSharedPreferences;

    private SwitchCompat switchProfitStopLoss;

    private final MovingAverage sma50 = new MovingAverage(50);

    /**
     * Latest known price. It is set from the last historical close when a chart is built and from
     * each live quote, and the up and down buttons pass it to the deal screen.
     */
    private double mCurrentPrice = 0d;
    private long mCurrentTimestamp = 0;

    /**
     * Data series behind the chart that was built last. Live quotes append to it or update it,
     * depending on the chart type.
     */
    private IXyDataSeries<Date, Double> dataSeriesLineChart;
    /**
     * Candlestick series, recreated on every candlestick build. Its last index is overwritten when
     * a live bar replaces the running candle.
     */
    private IOhlcDataSeries<Date, Double> dataSeriesCandleStick;

    private boolean isChartAlreadyShown = false;

    private RecyclerView recyclerViewFavorites;
    private ListFavoritesPairCurrency listFavoritesPairCurrency;

    private BroadcastReceiver mReceiver;

    /**
     * Weekend countdown. Only one instance is kept: it is cancelled before a new one starts and
     * again in onPause.
     */
    private CountDownTimer mWeekendTimer;

    /**
     * Counter of history requests. Each request captures the incremented value, and a reply is
     * dropped unless it still matches, so only the newest reply draws.
     */
    private int mHistoryRequestId = 0;

    private double mPriceHighToday = 0d, mPriceLowToday = 0d, mPriceYesterday = 0d;

    /**
     * Tap-target texts from preferences, falling back to string resources. setTooltipForFragment
     * uses them.
     */
    private String mTooltip5, mTooltip6, mTooltip7, mTooltip8;

    /**
     * Last candle drawn. Live bars are built from it and then decide between updating the last
     * candle and appending a new one. It stays null until a candlestick chart is shown, and while
     * it is null live candle updates are skipped.
     */
    PriceBar lastPriceCandleStick;

    /**
     * One (date, close) point per bar of priceSeries, in the same order, rebuilt on every history
     * reply.
     */
    private ArrayList<LineChartData> arrayListLineChartData = new ArrayList<>();

    /**
     * Last point of the line chart. A live point is appended only when it is strictly later than
     * this one.
     */
    private LineChartData lastPriceLineChart;

    /**
     * Bars of the latest history reply. It is replaced on each reply, and the line chart's current
     * price and the candlestick live-update guard both read it.
     */
    PriceSeries priceSeries = new PriceSeries();

    IxveVioBuilder ixveVioBuilder = IxveVioBuilder.instance();

    /**
     * The arguments bundle is empty. All state comes from preferences and DBHelper in
     * onCreateView.
     */
    public static SimulatorGraphicFragment newInstance() {
        SimulatorGraphicFragment fragment = new SimulatorGraphicFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSimulatorGraphicV2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_graphic_v2, container, false);
        View view = binding.getRoot();
        binding.setTranslate(new Translate(getActivity()));

        // A writable database handle is opened here, and the favorite insert and remove calls go
        // through dbHelper.
        dbHelper = DBHelper.getInstance(getActivity());
        db = dbHelper.getWritableDatabase();

        // Every preference on this screen is kept in one private file whose name is a string
        // resource. Selections, tooltip texts and the saved pair index are all read from and
        // written to it.
        mSharedPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.pref_name), Context.MODE_PRIVATE);

        mTooltip5 = mSharedPreferences.getString(getString(R.string.pref_simulator_tooltip5), getString(R.string.simulator_tooltip5));
        mTooltip6 = mSharedPreferences.getString(getString(R.string.pref_simulator_tooltip6), getString(R.string.simulator_tooltip6));
        mTooltip7 = mSharedPreferences.getString(getString(R.string.pref_simulator_tooltip7), getString(R.string.simulator_tooltip7));
        mTooltip8 = mSharedPreferences.getString(getString(R.string.pref_simulator_tooltip8), getString(R.string.simulator_tooltip8));

        // Restores the last period and type ids. With nothing saved, the period starts at id 0 and
        // the type at id 1.
        mCurrentTimeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_time_chart), 0);
        mCurrentTypeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_type_chart), 1);

        // Used only to size the three popups to their content.
        final Util util = new Util(getActivity());

        //----------COMPONENTS
        linCurrentInfoAboutPrice = (LinearLayout) view.findViewById(R.id.linCurrentInfoAboutPrice);

        textTimerWeekend = (TextView) view.findViewById(R.id.textTimerWeekend);
        linTimerWeekend = (LinearLayout) view.findViewById(R.id.linTimerWeekend);

        textDealDown = (TextView) view.findViewById(R.id.textDealDown);
        textDealUp = (TextView) view.findViewById(R.id.textDealUp);

        imageDealDown = (ImageView) view.findViewById(R.id.imageDealDown);
        imageDealUp = (ImageView) view.findViewById(R.id.imageDealUp);

        ixveVioSurface = (IxveVioSurface) view.findViewById(R.id.ixveVioSurface);
        switchProfitStopLoss = (SwitchCompat) view.findViewById(R.id.switchProfitStopLoss);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBarLow = (ProgressBar) view.findViewById(R.id.progressBarLow);
        progressBarHigh = (ProgressBar) view.findViewById(R.id.progressBarHigh);
        progressBarPercentOfDay = (ProgressBar) view.findViewById(R.id.progressBarPercentOfDay);
        progressBarCurrentPrice = (ProgressBar) view.findViewById(R.id.progressBarCurrentPrice);

        linCurrency = (LinearLayout) view.findViewById(R.id.linCurrency);
        linTypeChart = (LinearLayout) view.findViewById(R.id.linTypeChart);
        linTimeChart = (LinearLayout) view.findViewById(R.id.linTimeChart);
        linFavorites = (LinearLayout) view.findViewById(R.id.linFavorites);

        recyclerViewFavorites = (RecyclerView) view.findViewById(R.id.recyclerViewFavorites);

        imageTypeChart = (ImageView) view.findViewById(R.id.imageTypeChart);

        textTimeChart = (TextView) view.findViewById(R.id.textTimeChart);

        linOpenDeal = (LinearLayout) view.findViewById(R.id.linOpenDeal);
        textCurrency = (TextView) view.findViewById(R.id.textCurrency);
        textCurrencyBig = (TextView) view.findViewById(R.id.textCurrencyBig);
        textCurrencySmall = (TextView) view.findViewById(R.id.textCurrencySmall);
        textCurrentPrice = (TextView) view.findViewById(R.id.textCurrentPrice);
        textPercentOfDay = (TextView) view.findViewById(R.id.textPercentOfDay);
        textLowPrice = (TextView) view.findViewById(R.id.textLowPrice);
        textHighPrice = (TextView) view.findViewById(R.id.textHighPrice);

        relativeDealOnUp = (RelativeLayout) view.findViewById(R.id.relativeDealOnUp);
        relativeDealOnDown = (RelativeLayout) view.findViewById(R.id.relativeDealOnDown);

        //--------------------------------------------CURRENT PRICE-----------------------------------------------
        progressBarHigh.setVisibility(View.VISIBLE);
        // Until the first broadcast arrives, spinners stand in for the high, low, daily percent
        // and current price. setHighLowPercentToday and updateCurrentPrice swap them back for
        // text.
        progressBarLow.setVisibility(View.VISIBLE);
        progressBarPercentOfDay.setVisibility(View.VISIBLE);
        progressBarCurrentPrice.setVisibility(View.VISIBLE);

        textHighPrice.setVisibility(View.GONE);
        textLowPrice.setVisibility(View.GONE);
        textPercentOfDay.setVisibility(View.INVISIBLE);
        textCurrentPrice.setVisibility(View.INVISIBLE);

        // Index of the pair chosen last, defaulting to 0. It is passed to DBHelper and then used
        // to pick the selected pair from the list that comes back.
        final int indexPairCurrency = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE)
                .getInt(getString(R.string.pref_selected_pair_currency_index), 0);

        arrayListPairCurrency = dbHelper.getArrayListPairCurrency(indexPairCurrency);

        // The favorites are derived from the full list once here. After that, the insert and
        // remove methods keep the two lists in step by hand.
        arrayListFavoritePairCurrency = getArrayListFavoritePairCurrency(arrayListPairCurrency);

        listFavoritesPairCurrency = new ListFavoritesPairCurrency(getActivity(), arrayListFavoritePairCurrency, SimulatorGraphicFragment.this);

        // Favorites scroll horizontally with a divider drawable between items, and
        // LinearSnapHelper makes a fling come to rest on a single item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewFavorites.setLayoutManager(linearLayoutManager);

        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.sk_line_divider_favorites_pair_currency));
        recyclerViewFavorites.addItemDecoration(dividerItemDecoration);

        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerViewFavorites);

        recyclerViewFavorites.setAdapter(listFavoritesPairCurrency);

        // The favorites row is hidden when it is empty. The insert and remove methods repeat this
        // check after every change.
        if (listFavoritesPairCurrency.getItemCount() > 0) {
            linFavorites.setVisibility(View.VISIBLE);
        } else {
            linFavorites.setVisibility(View.GONE);
        }

        // Util receives the saved id, and the loop takes each entry Util flags, so if several are
        // flagged the last one wins. updateAdapter is false because the popup adapters are only
        // created further down, and notifying them here would reach a field that is still null.
        arrayListTimeChart = Util.getArrayListTimeChart(getActivity(), mCurrentTimeChart);
        for (TimeChart timeChart : arrayListTimeChart) {
            if (timeChart.isSelected()) {
                setCurrentTimeChart(timeChart, false);
            }
        }

        // Same pattern for the chart type, with the same reason for passing false.
        arrayListTypeChart = Util.getArrayListTypeChart(getActivity(), mCurrentTypeChart);
        for (TypeChart typeChart : arrayListTypeChart) {
            if (typeChart.isSelected()) {
                setCurrentTypeChart(typeChart, false);
            }
        }

        // The selected pair is the list entry at the saved index, so the saved index must lie
        // inside the list that DBHelper returns.
        mSelectedPairCurrency = arrayListPairCurrency.get(indexPairCurrency);

        // Fills the pair labels and the toolbar before any data arrives.
        choosePairCurrency();

        // Both deal buttons count the click and hand the direction, pair, period and mCurrentPrice
        // to the hosting activity, which must be a SimulatorActivity for the cast to work. Before
        // the first price arrives, mCurrentPrice is still 0.
        relativeDealOnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());

                ((SimulatorActivity) getActivity()).openFragmentOpenDeal("down", mSelectedPairCurrency, mSelectedTimeChart, mCurrentPrice);
            }
        });
        relativeDealOnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());

                ((SimulatorActivity) getActivity()).openFragmentOpenDeal("up", mSelectedPairCurrency, mSelectedTimeChart, mCurrentPrice);
            }
        });

        // Currency popup over the full pair list, anchored to the currency row. The adapter
        // receives this fragment as well as the list.
        popupWindowCurrency = new ListPopupWindow(getActivity());
        popupMenuAdapterCurrency = new PopupMenuCurrencyAdapter(getActivity(), arrayListPairCurrency, SimulatorGraphicFragment.this);

        popupWindowCurrency.setAnchorView(linCurrency);
        popupWindowCurrency.setAdapter(popupMenuAdapterCurrency);
        popupWindowCurrency.setContentWidth(util.measureContentWidth(popupMenuAdapterCurrency));
        popupWindowCurrency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                PairCurrency selectedPairCurrency = arrayListPairCurrency.get(position);
                // The reference comparison works because the popup rows and mSelectedPairCurrency
                // come from the same list. Picking the pair that is already selected only closes
                // the popup.
                if (mSelectedPairCurrency != selectedPairCurrency) {
                    //SHOW PROGRESS BAR INSTEAD OF CURRENT PRICE
                    progressBarHigh.setVisibility(View.VISIBLE);
                    progressBarLow.setVisibility(View.VISIBLE);
                    progressBarPercentOfDay.setVisibility(View.VISIBLE);
                    progressBarCurrentPrice.setVisibility(View.VISIBLE);

                    textHighPrice.setVisibility(View.GONE);
                    textLowPrice.setVisibility(View.GONE);
                    textPercentOfDay.setVisibility(View.INVISIBLE);
                    textCurrentPrice.setVisibility(View.INVISIBLE);

                    //SAVE INDEX SELECTED PAIR CURRENCY IN SHARED PREFERENCES
                    getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE)
                            .edit().putInt(getString(R.string.pref_selected_pair_currency_index), position).apply();

                    // setArrayListNewCurrency later overwrites the position saved just above with
                    // the pair id minus one, so that later write is the value kept. Order matters
                    // here: flags and the saved index change first, then the labels, then a fresh
                    // history request for the new pair.
                    setArrayListNewCurrency(selectedPairCurrency);

                    choosePairCurrency();

                    //SHOW CHART
                    showHistoricalChart();
                }
                // The popup closes whether or not the selection changed.
                popupWindowCurrency.dismiss();
            }
        });
        linCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());

                popupWindowCurrency.show();
            }
        });

        // Chart type popup. Its adapter gets the same list objects whose flags setCurrentTypeChart
        // updates.
        popupWindowTypeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTypeChart = new PopupMenuTypeChartAdapter(getActivity(), arrayListTypeChart);

        popupWindowTypeChart.setAnchorView(linTypeChart);
        popupWindowTypeChart.setAdapter(popupMenuAdapterTypeChart);
        popupWindowTypeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTypeChart));
        popupWindowTypeChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TypeChart selectedTypeChart = arrayListTypeChart.get(position);
                // Picking the same chart type only closes the popup. Otherwise the type is stored
                // and saved, and the whole chart is fetched again and rebuilt in the new style.
                if (mSelectedTypeChart != selectedTypeChart) {
                    setCurrentTypeChart(selectedTypeChart, true);

                    //SHOW CHART
                    showHistoricalChart();
                }
                popupWindowTypeChart.dismiss();
            }
        });
        linTypeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());

                popupWindowTypeChart.show();
            }
        });

        // The time popup is a local variable, since only its own listener and the click handler
        // below use it.
        final ListPopupWindow popupWindowTimeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTime = new PopupMenuTimeChartAdapter(getActivity(), arrayListTimeChart);

        popupWindowTimeChart.setAnchorView(linTimeChart);
        popupWindowTimeChart.setAdapter(popupMenuAdapterTime);
        popupWindowTimeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTime));
        popupWindowTimeChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TimeChart selectedTimeChart = arrayListTimeChart.get(position);
                // Same rule for the period. A new period changes the history collection that is
                // requested, so the chart is fetched again.
                if (mSelectedTimeChart != selectedTimeChart) {
                    setCurrentTimeChart(selectedTimeChart, true);

                    //SHOW CHART
                    showHistoricalChart();
                }
                popupWindowTimeChart.dismiss();
            }
        });
        linTimeChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.countClickSimulator(getActivity());

                popupWindowTimeChart.show();
            }
        });

        //----------------------------------------------REAL TIME RECEIVER---------------------------------------
        mReceiver = new BroadcastReceiver() {
            // Receives live quotes for any pair. Only the extras for the pair on screen are used.
            @Override
            public void onReceive(Context context, Intent intent) {
                // The chart days are checked first. Outside them, every broadcast rebuilds the
                // weekend layout and restarts the countdown from the newly computed remaining
                // time.
                if (Util.isDayOfWeekForShowChart()) {
                    String currency = mSelectedPairCurrency.getFirstCurrency();
                    String anchorCurrency = mSelectedPairCurrency.getSecondCurrency();
                    // The key is the first currency, the splitter resource and the second
                    // currency. It is matched against the pair_currency extra without regard to
                    // case.
                    String pairCurrency = currency + getString(R.string.simulator_pair_currency_splitter) + anchorCurrency;

                    String selectedCurrency = intent.getStringExtra("pair_currency");
                    if (pairCurrency.equalsIgnoreCase(selectedCurrency)) {
                        // Missing extras read as 0. A value of 0 counts as no price, so the chart
                        // and the price label are left alone, while high, low and change are still
                        // shown.
                        double value = intent.getDoubleExtra("value", 0);
                        long timestamp = intent.getLongExtra("timestamp", 0);

                        double priceHigh = intent.getDoubleExtra("high", 0);
                        double priceLow = intent.getDoubleExtra("low", 0);
                        double priceToday = intent.getDoubleExtra("change", 0);

                        if (value != 0) {
                            // The price is rounded half-up to five decimals before it reaches the
                            // chart and labels, so 1.123456 becomes 1.12346.
                            value = BigDecimal.valueOf(value).setScale(5, RoundingMode.HALF_UP).doubleValue();
                            processWithDynamicData(selectedCurrency, value, timestamp);
                        }

                        // High, low and change are shown as received, without rounding.
                        setHighLowPercentToday(priceHigh, priceLow, priceToday);
                    }
                } else {
                    showWeekendLayout();
                }
            }
        };

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("myLogs", "graphic on resume");
        // Registration is paired with unregisterReceiver in onPause, so live updates reach the
        // fragment only while it is resumed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((mReceiver), new IntentFilter("receiver_simulator_real_time_data"));

        // Every resume fetches history again, so coming back to this screen redraws the chart from
        // fresh data.
        if (Util.isDayOfWeekForShowChart())
            showHistoricalChart();
        else
            showWeekendLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("myLogs", "graphic on pause");
        // Cancelling the countdown here stops onTick from writing to the label and stops onFinish
        // from starting a fetch while the fragment is paused.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        if (mWeekendTimer != null) mWeekendTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Switches to the closed-market view. It hides the chart, the selectors and the favorites,
     * greys the deal labels and icons, turns off both buttons, and then counts down to
     * Util.getEndTimestamp. showHistoricalChart reverses each of these changes.
     */
    private void showWeekendLayout() {
        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        linCurrentInfoAboutPrice.setVisibility(View.GONE);
        linCurrency.setVisibility(View.GONE);
        linTimeChart.setVisibility(View.GONE);
        linTypeChart.setVisibility(View.GONE);
        recyclerViewFavorites.setVisibility(View.GONE);
        linTimerWeekend.setVisibility(View.VISIBLE);
        textDealDown.setTextColor(Color.parseColor("#909090"));
        textDealUp.setTextColor(Color.parseColor("#909090"));
        // The tint is applied to each image's drawable. showHistoricalChart tints the same
        // drawables white again.
        DrawableCompat.setTint(imageDealDown.getDrawable(), Color.parseColor("#909090"));
        DrawableCompat.setTint(imageDealUp.getDrawable(), Color.parseColor("#909090"));
        relativeDealOnDown.setEnabled(false);
        relativeDealOnUp.setEnabled(false);

        // Remaining time is the end minus now, in milliseconds. If it is zero or negative,
        // CountDownTimer calls onFinish at once, and that reloads the chart.
        final long startTime = Util.getCurrentTimestamp();
        long endTime = Util.getEndTimestamp();
        long remaining = endTime - startTime;

        // Any earlier countdown is cancelled first, so repeated calls (one per broadcast) leave
        // only one timer running.
        if (mWeekendTimer != null) mWeekendTimer.cancel();
        // Ticks once per second, and each tick redraws the label.
        mWeekendTimer = new CountDownTimer(remaining, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole days come from long division and are then added back into the hours. So
                // hours is the total number of hours: 90061000 ms gives days 1, hours 1 + 24 = 25,
                // minutes 1 and seconds 1, shown as 25:01:01.
                float days = millisUntilFinished / 86400000;
                long seconds = millisUntilFinished / 1000 % 60;
                long minutes = millisUntilFinished / (60 * 1000) % 60;
                long hours = (long) (millisUntilFinished / (60 * 60 * 1000) % 24 + days * 24);
                Log.d("myLogs", "current hour remind: " + seconds);

                // Each field is padded with a zero to two digits. Hours can grow beyond two digits
                // when more than 99 hours remain.
                String sHours;
                if (hours >= 10)
                    sHours = String.valueOf(hours);
                else
                    sHours = "0" + String.valueOf(hours);

                String sMinutes;
                if (minutes >= 10)
                    sMinutes = String.valueOf(minutes);
                else
                    sMinutes = "0" + String.valueOf(minutes);

                String sSeconds;
                if (seconds >= 10)
                    sSeconds = String.valueOf(seconds);
                else
                    sSeconds = "0" + String.valueOf(seconds);

                String result = sHours + ":" + sMinutes + ":" + sSeconds;
                textTimerWeekend.setText(result);
            }

            // When the countdown ends, the chart view is restored and history is loaded.
            public void onFinish() {
                showHistoricalChart();
            }
        }.start();
    }

    /**------------------------------------------------------REAL TIME DATA-----------------------------------------------------------**/
    private void processWithDynamicData(String selectedPairCurrencyFromServer, double currentPrice, long currentTimestamp) {
        // Applies one live quote. It stores the price and timestamp, updates the price label, and
        // then sends the quote to the candlestick or line updater by chart type id. Any other id
        // only updates the label.
        String currency = mSelectedPairCurrency.getFirstCurrency();
        String anchorCurrency = mSelectedPairCurrency.getSecondCurrency();
        String selectedPairCurrency = currency + getString(R.string.simulator_pair_currency_splitter) + anchorCurrency;

        // The pair is checked again here, so a quote for another pair changes nothing.
        if (selectedPairCurrency.equalsIgnoreCase(selectedPairCurrencyFromServer)) {
            mCurrentPrice = currentPrice;
            mCurrentTimestamp = currentTimestamp;

            Log.d("myLogs", "current timestamp realtime: " + new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(mCurrentTimestamp)));
            updateCurrentPrice(mCurrentPrice);
            if (mSelectedTypeChart != null) {
                if (mSelectedTypeChart.getId() == 1) {
                    // A live candle needs the last drawn candle as its base. Before a candlestick
                    // chart exists, the quote only updates the label.
                    if (lastPriceCandleStick != null) {
                        // Util builds the bar to draw from the last bar, the chosen period, the
                        // quote time and the price.
                        PriceBar priceBar = Util.getPriceBarFromValueAndTimestamp(lastPriceCandleStick, mSelectedTimeChart, mCurrentTimestamp, mCurrentPrice);

                        addDynamicDataCandleStick(priceBar);
                    }

                } else if (mSelectedTypeChart.getId() == 2) {

                    // Line points use the quote timestamp as x, so addDynamicDataLineChart can
                    // order each one against the last point.
                    Date xValue = new Date(mCurrentTimestamp);
                    LineChartData lineChartData = new LineChartData(xValue, mCurrentPrice);

                    addDynamicDataLineChart(lineChartData);
                }
            }
        }
    }

    /**
     * On first use this also replaces the current-price spinner with text. The value is printed
     * with String.valueOf, so the number of decimals is not fixed.
     */
    private void updateCurrentPrice(double currentPrice) {
        progressBarCurrentPrice.setVisibility(View.GONE);
        textCurrentPrice.setVisibility(View.VISIBLE);
        textCurrentPrice.setText(String.valueOf(currentPrice));
    }

    /**------------------------------------------------PAIR CURRENCY--------------------------------------------------**/
    private void choosePairCurrency() {
        //TEXT COMPONENTS
        String pairCurrency = mSelectedPairCurrency.getFirstCurrency() + "/" + mSelectedPairCurrency.getSecondCurrency();
        // Writes the pair with a slash to the selector, to the toolbar of the hosting
        // SimulatorActivity and to the small label, and without the slash to the large label. For
        // example, EUR/USD is also shown as EURUSD.
        textCurrency.setText(pairCurrency);
        ((SimulatorActivity) getActivity()).setCurrencyTitleToolbar(pairCurrency);
        textCurrencyBig.setText(pairCurrency.replace("/", ""));
        textCurrencySmall.setText(pairCurrency);
    }

    /**
     * Marks the new pair as selected in both lists and refreshes both adapters. Every entry is
     * cleared first, so only the entries equal to the pair end up flagged. The favorites strip
     * then scrolls to the matching entry.
     */
    private void setArrayListNewCurrency(PairCurrency selectedPairCurrency) {

        mSelectedPairCurrency = selectedPairCurrency;

        for (PairCurrency pairCurrency : arrayListPairCurrency) {
            pairCurrency.setSelected(false);
            if (pairCurrency.equals(mSelectedPairCurrency)) {
                pairCurrency.setSelected(true);
                Log.d("myLogs", "selected id pair currency: " + pairCurrency.getId());

                //SAVE SELECTED PAIR CURRENCY IN SHARED PREFERENCES
                getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE)
                        .edit().putInt(getString(R.string.pref_selected_pair_currency_index), pairCurrency.getId() - 1).apply();
            }
        }

        // The popup adapter is refreshed so its rows show the new flags.
        popupMenuAdapterCurrency.notifyDataSetChanged();

        // k counts the entries visited, so k - 1 is the zero-based index of the current entry when
        // it matches.
        int k = 0;
        for (PairCurrency pairCurrency : arrayListFavoritePairCurrency) {
            k++;
            pairCurrency.setSelected(false);
            if (pairCurrency.equals(mSelectedPairCurrency)) {
                pairCurrency.setSelected(true);
                recyclerViewFavorites.scrollToPosition(k - 1);
            }
        }
        listFavoritesPairCurrency.notifyDataSetChanged();
    }

    /**
     * Stores the chosen type, shows its icon and saves its id. With updateAdapter true, the popup
     * flags are reset so that only entries with the same id are marked. False is passed only from
     * onCreateView, before the popup adapter exists.
     */
    private void setCurrentTypeChart(TypeChart typeChart, boolean updateAdapter) {
        mSelectedTypeChart = typeChart;
        mCurrentTypeChart = typeChart.getId();

        imageTypeChart.setImageResource(typeChart.getImageResource());

        if (updateAdapter) {
            for (TypeChart type : arrayListTypeChart) {
                type.setSelected(false);
                if (typeChart.getId() == type.getId())
                    type.setSelected(true);
            }

            popupMenuAdapterTypeChart.notifyDataSetChanged();
        }

        // Saved with apply, so the write happens in the background and the next onCreateView
        // restores this type.
        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_type_chart), mCurrentTypeChart).apply();
    }

    /**
     * Same pattern as setCurrentTypeChart, for the time period. It shows the period's short title
     * in the selector.
     */
    private void setCurrentTimeChart(TimeChart timeChart, boolean updateAdapter) {
        mSelectedTimeChart = timeChart;
        mCurrentTimeChart = timeChart.getId();

        textTimeChart.setText(timeChart.getShortTitle());

        if (updateAdapter) {
            for (TimeChart time : arrayListTimeChart) {
                time.setSelected(false);
                if (timeChart.getId() == time.getId())
                    time.setSelected(true);
            }

            popupMenuAdapterTime.notifyDataSetChanged();
        }

        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_time_chart), mCurrentTimeChart).apply();
    }

    /**-------------------------------------------------------------FAVORITES-----------------------------------------------------------------**/
    private ArrayList<PairCurrency> getArrayListFavoritePairCurrency(ArrayList<PairCurrency> arrayList) {
        // Keeps the order of the list and shares its PairCurrency objects. An empty input gives an
        // empty list.
        ArrayList<PairCurrency> arrayListFavoritePairCurrency = new ArrayList<>();
        for (PairCurrency pairCurrency : arrayList) {
            if (pairCurrency.isFavorite()) arrayListFavoritePairCurrency.add(pairCurrency);
        }

        return arrayListFavoritePairCurrency;
    }

    /**
     * position indexes the full pair list. The pair is appended to the end of the favorites strip,
     * not placed at its position in the list, and it is stored in the database by id.
     */
    public void insertFavoriteItem(int position) {
        PairCurrency pairCurrency = arrayListPairCurrency.get(position);
        arrayListFavoritePairCurrency.add(pairCurrency);
        listFavoritesPairCurrency.notifyDataSetChanged();

        dbHelper.insertFavoritePairCurrency(pairCurrency.getId());

        if (listFavoritesPairCurrency.getItemCount() > 0) {
            linFavorites.setVisibility(View.VISIBLE);
        } else {
            linFavorites.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes the full pair list. The favorite is removed by equals, which removes only
     * the first match, and it is deleted in the database by id.
     */
    public void removeFavoriteItem(int position) {
        PairCurrency pairCurrency = arrayListPairCurrency.get(position);
        arrayListFavoritePairCurrency.remove(pairCurrency);
        listFavoritesPairCurrency.notifyDataSetChanged();

        dbHelper.removeFavoritePairCurrency(pairCurrency.getId());

        if (listFavoritesPairCurrency.getItemCount() > 0) {
            linFavorites.setVisibility(View.VISIBLE);
        } else {
            linFavorites.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes the favorites strip. Besides removing and deleting the entry, it clears the
     * favorite flag on the matching entries of the full list and refreshes the currency popup, so
     * both views agree.
     */
    public void removeFavoriteItemFromRecyclerView(int position) {
        PairCurrency pairCurrency = arrayListFavoritePairCurrency.get(position);
        arrayListFavoritePairCurrency.remove(position);
        listFavoritesPairCurrency.notifyDataSetChanged();

        for (PairCurrency pair : arrayListPairCurrency) {
            if (pair.equals(pairCurrency)) {
                pair.setFavorite(false);
            }
        }

        popupMenuAdapterCurrency.notifyDataSetChanged();

        dbHelper.removeFavoritePairCurrency(pairCurrency.getId());

        if (listFavoritesPairCurrency.getItemCount() > 0) {
            linFavorites.setVisibility(View.VISIBLE);
        } else {
            linFavorites.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the favorite that is already selected does nothing, and the click is not counted
     * either. Otherwise the flow matches the currency popup, except that the saved index is
     * written only inside setArrayListNewCurrency and the price spinners are not shown.
     */
    public void selectedFavoriteItem(int position) {
        PairCurrency selectedPairCurrency = arrayListFavoritePairCurrency.get(position);
        if (mSelectedPairCurrency != selectedPairCurrency) {
            //COUNT CLICK
            Util.countClickSimulator(getActivity());

            setArrayListNewCurrency(selectedPairCurrency);

            choosePairCurrency();

            //SHOW CHART
            showHistoricalChart();
        }
    }

    /**
     * Swaps the high, low and daily percent spinners for text. The percent gets a plus sign and
     * green when positive, red when negative, and white at zero. For example, 0.35 shows +0.35%,
     * -0.2 shows -0.2%, and 0 shows 0.0%.
     */
    private void setHighLowPercentToday(double priceHigh, double priceLow, double priceToday) {
        progressBarHigh.setVisibility(View.GONE);
        progressBarLow.setVisibility(View.GONE);
        progressBarPercentOfDay.setVisibility(View.GONE);

        textHighPrice.setVisibility(View.VISIBLE);
        textLowPrice.setVisibility(View.VISIBLE);
        textPercentOfDay.setVisibility(View.VISIBLE);

        textLowPrice.setText(String.valueOf(priceLow));
        textHighPrice.setText(String.valueOf(priceHigh));

        String realPercent;

        if (priceToday == 0) {
            realPercent = priceToday + "%";
            textPercentOfDay.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (priceToday > 0) {
            realPercent = "+" + priceToday + "%";
            textPercentOfDay.setTextColor(Color.parseColor("#53A642"));
        } else {
            realPercent = priceToday + "%";
            textPercentOfDay.setTextColor(Color.parseColor("#E64545"));
        }
        textPercentOfDay.setText(realPercent);
    }

    /**--------------------------------------------------------CHART---------------------------------------------------------------**/

    private void showHistoricalChart() {

        // Does nothing when the fragment is not attached, because getString and the other context
        // calls below need an attached fragment. This covers calls from the countdown after the
        // fragment has left.
        if (isAdded()) {
            if (ixveVioBuilder == null)
                ixveVioBuilder = IxveVioBuilder.instance();

            // The chart surface stays hidden behind the spinner until a reply builds a chart. The
            // rest restores what showWeekendLayout hid or greyed out.
            ixveVioSurface.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            linCurrentInfoAboutPrice.setVisibility(View.VISIBLE);
            linTimerWeekend.setVisibility(View.GONE);
            linCurrency.setVisibility(View.VISIBLE);
            linTimeChart.setVisibility(View.VISIBLE);
            linTypeChart.setVisibility(View.VISIBLE);
            recyclerViewFavorites.setVisibility(View.VISIBLE);
            textDealDown.setTextColor(Color.parseColor("#ffffff"));
            textDealUp.setTextColor(Color.parseColor("#ffffff"));
            DrawableCompat.setTint(imageDealDown.getDrawable(), Color.parseColor("#ffffff"));
            DrawableCompat.setTint(imageDealUp.getDrawable(), Color.parseColor("#ffffff"));
            relativeDealOnDown.setEnabled(true);
            relativeDealOnUp.setEnabled(true);

            Log.d("myLogs", "array list when resume: " + arrayListLineChartData.toString());

            final String currency = mSelectedPairCurrency.getFirstCurrency();
            final String anchorCurrency = mSelectedPairCurrency.getSecondCurrency();
            // The period's collection name selects which history the request asks for.
            final String collectionName = mSelectedTimeChart.getCollectionName();

            final HistoricalDataPrice historicalDataPrice = new HistoricalDataPrice(currency, anchorCurrency, collectionName);
            // Capturing the incremented id lets the callback tell whether a newer request was made
            // in the meantime. If request 3 replies after request 4 was sent, the data from
            // request 3 is thrown away.
            final int requestId = ++mHistoryRequestId;
            historicalDataPrice.getHistoricalPriceData(new VolleyCallback() {
                @Override
                public void onSuccess(JSONArray result) {
                    if (requestId != mHistoryRequestId) return;
                    try {
                        // Both shared collections are emptied before parsing, so a failed parse
                        // leaves them empty instead of holding the previous pair's data.
                        arrayListLineChartData.clear();

                        priceSeries.clear();
                        PriceSeries lowPriceSeries = new PriceSeries();

                        for (int i = 0; i < result.length(); i++) {
                            JSONObject dailyPrice = result.getJSONObject(i);
                            double open = dailyPrice.getDouble("open");
                            double high = dailyPrice.getDouble("high");
                            double low = dailyPrice.getDouble("low");
                            double close = dailyPrice.getDouble("close");
                            long timestamp = dailyPrice.getLong("time");
                            // The time field is in seconds and Date needs milliseconds, so a time
                            // of 60 becomes 60000.
                            Date date = new Date(timestamp * 1000);

                            PriceBar priceBar = new PriceBar(date, open, high, low, close);

                            lowPriceSeries.add(priceBar);
                        }


                        // historicalDataPrice turns the raw bars into the series that is drawn.
                        // The line points are then the close of each resulting bar, in the same
                        // order.
                        priceSeries = historicalDataPrice.getArrayListPriceBar(lowPriceSeries);
                        for (int i = 0; i < priceSeries.size(); i++) {
                            PriceBar priceBar = priceSeries.get(i);


                            LineChartData lineChartData = new LineChartData(priceBar.getDate(), priceBar.getClose());
                            arrayListLineChartData.add(lineChartData);
                        }

                        // Attachment is checked again because the reply can arrive after the
                        // fragment has left. An empty series draws nothing and leaves the spinner
                        // showing.
                        if (isAdded()) {
                            // The type is read when the reply arrives, not when the request is
                            // sent, so a type change in between picks the new style.
                            int typeId = mSelectedTypeChart.getId();
                            Log.d("myLogs", "selected type chart: " + typeId);

                            if (typeId == 1) {
                                if (priceSeries.size() > 0) {
                                    Log.d("myLogs", "price series size: " + priceSeries.size());
                                    showCandleStickChart(priceSeries);
                                }
                            } else if (typeId == 2) {
                                Log.d("myLogs", "price series line chart size: " + arrayListLineChartData.size());

                                if (arrayListLineChartData.size() > 0) {
                                    showLineChart(arrayListLineChartData);
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(VolleyError error) {
                    // Errors are only logged, and the progress bar is hidden.
                    Log.d("myLogs", "error volley simulator: " + error.toString());
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Rebuilds the surface as a candlestick chart from scratch. The series must not be empty,
     * because its last bar gives the current price, the base for live updates and the level of the
     * annotations.
     */
    private void showCandleStickChart(PriceSeries historicalDailyPrice) {
        if (ixveVioBuilder == null)
            ixveVioBuilder = IxveVioBuilder.instance();

        if (ixveVioBuilder != null) {
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            mCurrentPrice = historicalDailyPrice.get(historicalDailyPrice.size() - 1).getClose();
            updateCurrentPrice(mCurrentPrice);

            // Everything from the previous chart is removed first, so switching type or pair never
            // stacks axes, series, modifiers or annotations.
            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            lastPriceCandleStick = historicalDailyPrice.get(historicalDailyPrice.size() - 1);

            // A new series is created on every build, so live updates after this point go to this
            // one.
            dataSeriesCandleStick = new OhlcDataSeries<>(Date.class, Double.class);
            dataSeriesCandleStick.append(historicalDailyPrice.getDateData(), historicalDailyPrice.getOpenData(),
                    historicalDailyPrice.getHighData(), historicalDailyPrice.getLowData(), historicalDailyPrice.getCloseData());

            final DateAxis xAxis;
            final IAxis yAxis;
            final FastCandlestickRenderableSeries candlestickSeries;

            String collectionName = mSelectedTimeChart.getCollectionName();
            // Period length in seconds, from its millisecond timestamp. The windows below are
            // multiples of it.
            long timeChartSeconds = mSelectedTimeChart.getTimestamp() / 1000L;

            // Multipliers, counted in periods, for the visible start, the limit start, the visible
            // end and the limit end. With a 60000 ms period, the chart shows from 30 minutes ago
            // to 2 minutes ahead, and the limit runs from 70 minutes ago to 2 minutes ahead. For
            // 1month, the visible range and the limit both span the 12 periods up to now.
            int rate1 = 30;
            int rate2 = 70;
            int rate3 = 2;
            int rate4 = 2;

            if (collectionName.equals("1month")) {
                rate1 = 12;
                rate2 = 12;
                rate3 = 0;
                rate4 = 0;
            }

            // The windows are measured from the device clock, not from the date of the last bar.
            Calendar mCalendar = Calendar.getInstance();
            Date chartRange1 = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * rate1 * 1000);
            Date chartRangeLimit1 = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * rate2 * 1000);
            Date chartRange2 = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * rate3 * 1000);
            Date chartRangeLimit2 = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * rate4 * 1000);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Log.d("myLogs", "chart range collection: " + collectionName);
            Log.d("myLogs", "chart range 1: " + simpleDateFormat.format(chartRange1));
            Log.d("myLogs", "chart range limit 1: " + simpleDateFormat.format(chartRangeLimit1));
            Log.d("myLogs", "chart range 2: " + simpleDateFormat.format(chartRange2));
            Log.d("myLogs", "chart range limit 2: " + simpleDateFormat.format(chartRangeLimit2));

            xAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(chartRange1, chartRange2)
                    .withVisibleRangeLimit(chartRangeLimit1, chartRangeLimit2)
                    .withGrowBy(0.0, 0.1)
                    .build();

            // The Y axis always rescales to the data with 0.1 grow on both sides, and its labels
            // print up to five decimals.
            yAxis = ixveVioBuilder.newNumericAxis().withGrowBy(0.1, 0.1).withAutoRangeMode(AutoRange.Always).build();
            yAxis.setMinimalZoomConstrain(0d);
            yAxis.setTextFormatting("##.#####");

            //SET PRECISION
            if (collectionName.equals("1minute")) xAxis.setTextFormatting("HH:mm");
            else if (collectionName.equals("5minutes") || collectionName.equals("15minutes")) xAxis.setTextFormatting("HH:mm");
            else if (collectionName.equals("1hour")) xAxis.setTextFormatting("HH:mm");
            else if (collectionName.equals("8hours") || collectionName.equals("1day") || collectionName.equals("7days"))
                xAxis.setTextFormatting("EEE dd");
            else if (collectionName.equals("1month"))
                xAxis.setTextFormatting("MMM");

            // Zoom limits on the x axis for each period. The final branch, which also takes 1month
            // and any unlisted name, sets the minimum and maximum to the same value.
            if (collectionName.equals("1minute")) {
                xAxis.setMinimalZoomConstrain(1000000L);
                xAxis.setMaximumZoomConstrain(50000000L);
            } else if (collectionName.equals("5minutes") || collectionName.equals("15minutes")) {
                xAxis.setMinimalZoomConstrain(1000000L);
                xAxis.setMaximumZoomConstrain(50000000L);
            } else if (collectionName.equals("1hour")) {
                xAxis.setMinimalZoomConstrain(150000L);
            } else if (collectionName.equals("8hours")) {
                xAxis.setMinimalZoomConstrain(150000L);
            } else if (collectionName.equals("7days")) {
                xAxis.setMinimalZoomConstrain(10080000L);
            } else if (collectionName.equals("1day")) {
                xAxis.setMinimalZoomConstrain(1440000L);
            } else {
                xAxis.setMinimalZoomConstrain(14400000L);
                xAxis.setMaximumZoomConstrain(14400000L);
            }


            // Rising candles are drawn green and falling ones red, the same two colours as the
            // daily percent label.
            candlestickSeries = (FastCandlestickRenderableSeries) ixveVioBuilder.newCandlestickSeries()
                    .withStrokeUp(Color.parseColor("#53A642"))
                    .withFillUpColor(Color.parseColor("#53A642"))
                    .withStrokeDown(Color.parseColor("#E64545"))
                    .withFillDownColor(Color.parseColor("#E64545"))
                    .withDataSeries(dataSeriesCandleStick)
                    .build();

            candlestickSeries.setDataPointWidth(0.3);

            // Axes, series, modifiers and annotations are added inside UpdateSuspender, so the
            // surface applies them as one batch.
            UpdateSuspender.using(ixveVioSurface, new Runnable() {
                @Override
                public void run() {
                    Collections.addAll(ixveVioSurface.getRenderableSeries(), candlestickSeries);
                    Collections.addAll(ixveVioSurface.getXAxes(), xAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);

                    final PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();
                    final ZoomPanModifier zoomPanModifier = new ZoomPanModifier();
                    // Panning along X stops at the extents of the data.
                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);

                    final XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);

                    // Only the pan and pinch modifiers are attached to the surface.
                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);

                    // Two annotations mark the last close: an axis marker from Util and a
                    // horizontal line across the chart. Live updates clear and replace both.
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), lastPriceCandleStick.getClose(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(lastPriceCandleStick.getClose())
                                    .withStroke(2f, 0xFFFFA500)
                                    .build());

                    isChartAlreadyShown = true;
                }
            });
        }
    }

    private void addDynamicDataCandleStick(PriceBar priceBar) {
        // Returns until a chart with an x axis exists, so quotes that arrive before the first
        // history reply are dropped.
        if (ixveVioSurface == null || ixveVioSurface.getXAxes() == null || ixveVioSurface.getXAxes().size() == 0) return;

        // An empty priceSeries means no candle history is loaded, so nothing is drawn.
        if (priceSeries.size() > 0) {

            if (lastPriceCandleStick != null && lastPriceCandleStick.getDate() == priceBar.getDate()) {
                // Overwrites the last candle with the bar's open, high, low and close, so a
                // running candle changes without adding points.
                dataSeriesCandleStick.update(dataSeriesCandleStick.getCount() - 1, priceBar.getOpen(),
                        priceBar.getHigh(), priceBar.getLow(), priceBar.getClose());

                Log.d("myLogs", "sma price open: " + priceBar.getOpen());
                Log.d("myLogs", "sma price high: " + priceBar.getHigh());
                Log.d("myLogs", "sma price low: " + priceBar.getLow());
                Log.d("myLogs", "sma price close: " + priceBar.getClose());

                // Annotations are cleared and recreated at the new close, so only one marker and
                // one line exist at a time.
                ixveVioSurface.getAnnotations().clear();
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), priceBar.getClose(), 1),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(priceBar.getClose())
                                .withStroke(2f, 0xFFFFA500)
                                .build());

                mCurrentPrice = priceBar.getClose();
                updateCurrentPrice(mCurrentPrice);
            } else {
                // New bar: it is appended after the last candle.
                Log.d("myLogs", "sma append");
                dataSeriesCandleStick.append(priceBar.getDate(), priceBar.getOpen(),
                        priceBar.getHigh(), priceBar.getLow(), priceBar.getClose());

                ixveVioSurface.getAnnotations().clear();
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), priceBar.getClose(), 1),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(priceBar.getClose())
                                .withStroke(2f, 0xFFFFA500)
                                .build());

                // Both ranges are reset around the current time with fixed multipliers of 30, 70
                // and 2, the same as the initial build for periods other than 1month. The view
                // follows new candles, and any pan or zoom the user made is replaced.
                DateRange visibleRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                DateRange visibleRangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                int timeChartSeconds = (int) (mSelectedTimeChart.getTimestamp() / 1000);

                Calendar mCalendar = Calendar.getInstance();
                Date date = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * 30 * 1000L);
                Date dateLimit = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * 70 * 1000L);
                Date date2 = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * 2 * 1000L);
                Date date2Limit = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * 2 * 1000L);

                visibleRange.set(new DateRange(date, date2));
                visibleRangeLimit.set(new DateRange(dateLimit, date2Limit));

                // The label and mCurrentPrice follow the close of the bar just drawn.
                mCurrentPrice = priceBar.getClose();
                updateCurrentPrice(mCurrentPrice);
            }
            // Becomes the base for the next quote in both branches.
            lastPriceCandleStick = priceBar;
        }
    }

    /**
     * Builds a line chart of closing prices, following the same teardown and rebuild order as
     * showCandleStickChart.
     */
    private void showLineChart(ArrayList<LineChartData> lineChartDataArrayList) {
        if (ixveVioBuilder == null)
            ixveVioBuilder = IxveVioBuilder.instance();

        if (ixveVioBuilder != null) {
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // The current price is read from priceSeries rather than from the argument. The two
            // hold one entry per bar, so the last close is the same.
            int numberOfElements = priceSeries.size();

            mCurrentPrice = priceSeries.get(numberOfElements - 1).getClose();
            updateCurrentPrice(mCurrentPrice);


            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            final DateAxis xAxis;
            final IAxis yAxis;
            final FastLineRenderableSeries lineSeries;

            String collectionName = mSelectedTimeChart.getCollectionName();
            long timeChartSeconds = mSelectedTimeChart.getTimestamp() / 1000L;

            int rate1 = 30;
            int rate2 = 70;
            int rate3 = 2;
            int rate4 = 2;

            if (collectionName.equals("1month")) {
                rate1 = 12;
                rate2 = 12;
                rate3 = 0;
                rate4 = 0;
            }

            Calendar mCalendar = Calendar.getInstance();
            Date chartRange1 = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * rate1 * 1000);
            Date chartRangeLimit1 = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * rate2 * 1000);
            Date chartRange2 = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * rate3 * 1000);
            Date chartRangeLimit2 = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * rate4 * 1000);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Log.d("myLogs", "chart range collection: " + collectionName);
            Log.d("myLogs", "chart range 1: " + simpleDateFormat.format(chartRange1));
            Log.d("myLogs", "chart range limit 1: " + simpleDateFormat.format(chartRangeLimit1));
            Log.d("myLogs", "chart range 2: " + simpleDateFormat.format(chartRange2));
            Log.d("myLogs", "chart range limit 2: " + simpleDateFormat.format(chartRangeLimit2));

            xAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(chartRange1, chartRange2)
                    .withVisibleRangeLimit(chartRangeLimit1, chartRangeLimit2)
                    .withGrowBy(0.0, 0.1)
                    .withLabelProvider(new DateLabelProvider(new CustomDateLabelFormatter()))
                    .build();

            yAxis = ixveVioBuilder.newNumericAxis().withGrowBy(0.1, 0.1).withAutoRangeMode(AutoRange.Always).build();

            // This listener only logs range changes.
            xAxis.setDataRangeChangeListener(new DataRangeChangeListener() {
                @Override
                public void onDataRangeChanged(IAxisCore iAxisCore) {
                    Log.d("myLogs", "onVisibleRangeChanged: ");
                }
            });
            yAxis.setMinimalZoomConstrain(0d);
            yAxis.setTextFormatting("##.#####");

            // The old series is emptied before a new one replaces the field.
            if (dataSeriesLineChart != null) {
                dataSeriesLineChart.clear();
            }
            dataSeriesLineChart = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).build();

            // Points are appended in list order, which is the order of the bars from the reply.
            for (LineChartData lineChartData : lineChartDataArrayList) {
                dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());
            }

            // The last point is the base for live updates, so the argument must not be empty.
            lastPriceLineChart = lineChartDataArrayList.get(lineChartDataArrayList.size() - 1);

            int colorNormal = 0xFF279B27;
            // Solid pen in opaque green with a thickness of 2f. The empty dash array means the
            // line has no dashes.
            final SolidPenStyle solidPenNormal = new SolidPenStyle(colorNormal, true, 2f, new float[]{});
            lineSeries = ixveVioBuilder.newLineSeries().withDataSeries(dataSeriesLineChart).withStrokeStyle(solidPenNormal).build();

            UpdateSuspender.using(ixveVioSurface, new Runnable() {
                @Override
                public void run() {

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
                            Util.getAxisMarker(getActivity(), lastPriceLineChart.getyValue(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(lastPriceLineChart.getyValue())
                                    .withStroke(2f, 0xFFFFA500)
                                    .build());

                    isChartAlreadyShown = true;
                }
            });

        }
    }

    private void addDynamicDataLineChart(LineChartData lineChartData) {
        // Returns until a chart with an x axis exists, so quotes that arrive before the first
        // history reply are dropped.
        if (ixveVioSurface == null || ixveVioSurface.getXAxes() == null || ixveVioSurface.getXAxes().size() == 0) return;

        // With no history points there is nothing to extend, so live points are dropped as well.
        if (arrayListLineChartData.size() > 0) {
            if (lastPriceLineChart == null) return;

            long lastPriceTimestamp = lastPriceLineChart.getxValue().getTime();

            // Only quotes strictly later than the last point are added. A quote with the same or
            // an older timestamp leaves the chart as it was, although processWithDynamicData has
            // already updated the price label.
            if (lineChartData.getxValue().getTime() > lastPriceTimestamp) {
                dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());


                ixveVioSurface.getAnnotations().clear();
                Collections.addAll(ixveVioSurface.getAnnotations(),
                        Util.getAxisMarker(getActivity(), lineChartData.getyValue(), 1),
                        ixveVioBuilder.newHorizontalLineAnnotation()
                                .withY1(lineChartData.getyValue())
                                .withStroke(2f, 0xFFFFA500)
                                .build());

                // The window is centred on now again with the fixed multipliers, as in
                // addDynamicDataCandleStick, so the newest point stays in view.
                DateRange visibleRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                DateRange visibleRangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                int timeChartSeconds = (int) (mSelectedTimeChart.getTimestamp() / 1000);

                Calendar mCalendar = Calendar.getInstance();
                Date date = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * 30 * 1000L);
                Date dateLimit = new Date(mCalendar.getTimeInMillis() - timeChartSeconds * 70 * 1000L);
                Date date2 = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * 2 * 1000L);
                Date date2Limit = new Date(mCalendar.getTimeInMillis() + timeChartSeconds * 2 * 1000L);

                visibleRange.set(new DateRange(date, date2));
                visibleRangeLimit.set(new DateRange(dateLimit, date2Limit));

                mCurrentPrice = lineChartData.getyValue();
                updateCurrentPrice(mCurrentPrice);

                // The new point becomes the ordering base for the next quote.
                lastPriceLineChart = lineChartData;
            }
        }
    }

    /**------------------------------------------------------------------------TOOLTIP------------------------------------------------------------------------**/
    public void setTooltipForFragment() {
        // Shows a four-step guided tour over the currency selector, the chart type selector, the
        // up button and the down button, in that order, using the texts read in onCreateView. It
        // needs the views and popups built in onCreateView, so it must be called after that.
        final TapTargetSequence tapTargetSequence = new TapTargetSequence(getActivity())
                .targets(
                        TapTarget.forView(popupWindowCurrency.getAnchorView(), mTooltip5)
                                .outerCircleColor(R.color.colorCheckedPopup)      // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                                .targetCircleColor(R.color.white)   // Specify a color for the target circle
                                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                                .titleTextColor(R.color.white)      // Specify the color of the title text
                                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(R.color.white)  // Specify the color of the description text
                                .textColor(R.color.white)            // Specify a color for both the title and description text
                                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                                .dimColor(R.color.black)            // Dim behind the view with the given color
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color
                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(40),                  // Specify the target radius (in dp)
                        TapTarget.forView(popupWindowTypeChart.getAnchorView(), mTooltip6)
                                .outerCircleColor(R.color.colorCheckedPopup)      // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                                .targetCircleColor(R.color.white)   // Specify a color for the target circle
                                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                                .titleTextColor(R.color.white)      // Specify the color of the title text
                                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(R.color.white)  // Specify the color of the description text
                                .textColor(R.color.white)            // Specify a color for both the title and description text
                                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                                .dimColor(R.color.black)            // Dim behind the view with the given color
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color
                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(40),                  // Specify the target radius (in dp)
                        TapTarget.forView(relativeDealOnUp, mTooltip7)
                                .outerCircleColor(R.color.colorCheckedPopup)      // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                                .targetCircleColor(R.color.white)   // Specify a color for the target circle
                                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                                .titleTextColor(R.color.white)      // Specify the color of the title text
                                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(R.color.white)  // Specify the color of the description text
                                .textColor(R.color.white)            // Specify a color for both the title and description text
                                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                                .dimColor(R.color.black)            // Dim behind the view with the given color
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color
                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(40),                  // Specify the target radius (in dp)
                        TapTarget.forView(relativeDealOnDown, mTooltip8)
                                .outerCircleColor(R.color.colorCheckedPopup)      // Specify a color for the outer circle
                                .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                                .targetCircleColor(R.color.white)   // Specify a color for the target circle
                                .titleTextSize(20)                  // Specify the size (in sp) of the title text
                                .titleTextColor(R.color.white)      // Specify the color of the title text
                                .descriptionTextSize(10)            // Specify the size (in sp) of the description text
                                .descriptionTextColor(R.color.white)  // Specify the color of the description text
                                .textColor(R.color.white)            // Specify a color for both the title and description text
                                .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                                .dimColor(R.color.black)            // Dim behind the view with the given color
                                .drawShadow(true)                   // Whether to draw a drop shadow or not
                                .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                                .tintTarget(true)                   // Whether to tint the target view's color
                                .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
                                .targetRadius(40));                  // Specify the target radius (in dp)
        // The listener callbacks are empty, so finishing or cancelling the tour has no effect on
        // the fragment.
        tapTargetSequence.listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {


            }

            @Override
            public void onSequenceStep(TapTarget tapTarget, boolean b) {

            }

            @Override
            public void onSequenceCanceled(TapTarget tapTarget) {

            }
        });
        // The sequence starts at the currency selector and moves to the next target after each
        // one.
        tapTargetSequence.start();
    }
}
