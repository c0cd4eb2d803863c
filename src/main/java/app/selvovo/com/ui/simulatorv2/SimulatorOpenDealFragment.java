/*
 * Runs the trading simulator screen, where a user picks a direction, a stake and a multiplier and
 * opens a simulated deal on one currency pair. onCreateView reads the arguments, wires the views
 * and builds a local broadcast receiver. onResume registers that receiver and then either loads
 * historical bars into a candlestick or line chart, or shows a countdown on days without charts.
 * Each live broadcast for the selected pair updates mCurrentPrice and extends the chart. openDeal
 * checks the input against the stored balance, writes the deal and the balance change through
 * DBHelper, and hands the new Deal to SimulatorActivity.
 */
package app.selvovo.com.ui.simulatorv2;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;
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
import app.selvovo.com.adapter.ListAdapterMultiplier;
import app.selvovo.com.adapter.PopupMenuTimeChartAdapter;
import app.selvovo.com.adapter.PopupMenuTypeChartAdapter;
import app.selvovo.com.databinding.FragmentSimulatorOpenDealV2Binding;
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
import com.ixvevio.charting.visuals.axes.DataRangeChangeListener;
import com.ixvevio.charting.visuals.axes.DateAxis;
import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.charting.visuals.axes.IAxisCore;
import com.ixvevio.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.core.framework.UpdateSuspender;
import com.ixvevio.data.model.DateRange;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.extensions.builders.AxisBuilder;
import com.ixvevio.extensions.builders.IxveVioBuilder;
import com.yandex.metrica.YandexMetrica;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * Screen for opening one simulated deal. The host activity must be a SimulatorActivity, because
 * openDeal casts getActivity() to it to refresh the toolbar balance and move to the close-deal
 * screen. The arguments must hold "type", "pair_currency" and "time_chart"; "current_price" is
 * optional.
 */
public class SimulatorOpenDealFragment extends Fragment {

    private ImageView imageMainArrow, imageTypeChart;
    /**
     * Last point of the line series. addDynamicDataLineChart appends only points newer than this
     * one, and its y value places the price marker and line.
     */
    private LineChartData lastPriceLineChart;
    /**
     * Price label inside the take-profit/stop-loss dialog. It stays null until that dialog is
     * first opened, which is why processWithDynamicData checks it before writing.
     */
    private TextView textCurrencyCost;
    /**
     * These dialog views are stored in fields rather than locals so the repeat-step helpers below,
     * which run outside the dialog method, can read and write the edit fields.
     */
    private TextView textDialogTakeProfit, textDialogStopLoss;
    private TextView textCurrentPrice, textCommission, textTimerWeekend, textTimeChart;
    private TextView textTakeProfitAndStopLoss, textTP, textSL, textTakeProfit, textStopLoss;
    private TextView textSumma, textMultiplier, textMainStatusDeal;
    private EditText editTakeProfit, editStopLoss, editSumma, editMultiplier;
    private LinearLayout linCurrentInfoAboutPrice, linTimeChart, linTimerWeekend, linTypeChart;
    private LinearLayout linMultiplier, linSumma, linEditStopLossProfit;
    private RelativeLayout linStopAndProfit, relativeArrowUp, relativeArrowDown;
    private RelativeLayout relativeMainButton;
    private SwitchCompat switchProfitStopLoss;
    /**
     * Kept as a field so setNewMultiplier and setFocusMultiplier can dismiss the list that
     * showMultiplierDialog opened.
     */
    private Dialog dialogMultiplier;
    /**
     * Weekend countdown. It is cancelled before a replacement is created and again in onPause, so
     * no tick updates views while the screen is paused.
     */
    private CountDownTimer countDownTimer;

    /**
     * Commission as a fraction of sum times multiplier. A stake of 100 at multiplier 500 pays 100
     * * 500 * 0.0001 = 5, which openDeal books as a starting profit of -5 and also uses as the
     * minimum the stop loss must exceed.
     */
    private final double COMMISSION_DEAL = 0.0001;

    /**
     * Deal direction, "up" or "down". It is set from the arguments and then by setDealUp and
     * setDealDown, passed unchanged to openDeal, and read by the dialog to pick its arrow.
     */
    private String  mType;
    private DBHelper dbHelper;
    private ProgressBar progressBar;
    private FirebaseAnalytics mFirebaseAnalytics;
    private SharedPreferences mSharedPreferences;
    private BroadcastReceiver mReceiver;
    private IxveVioSurface ixveVioSurface;
    private PopupMenuTypeChartAdapter popupMenuAdapterTypeChart;
    private PopupMenuTimeChartAdapter popupMenuAdapterTime;

    private PairCurrency mSelectedPairCurrency;
    private TimeChart mSelectedTimeChart;
    private TypeChart mSelectedTypeChart;


    /**
     * Lets the sum field wipe its preset text only the first time it gains focus; later focuses
     * keep whatever the user typed.
     */
    private boolean isAlreadyFocusOnEditSumma = false;

    /**
     * Lists built by Util with one entry flagged as selected. The popup adapters get these same
     * list objects, so flag changes show in the popups after notifyDataSetChanged.
     */
    private ArrayList<TimeChart> arrayListTimeChart = new ArrayList<>();
    private ArrayList<TypeChart> arrayListTypeChart = new ArrayList<>();

    /**
     * Ids of the chosen time frame and chart type. They are read from preferences as the starting
     * choice and written back on every change.
     */
    private int mCurrentTimeChart = 0;
    private int mCurrentTypeChart = 0;
    /**
     * Multiplier shown in editMultiplier. It is 500 until the user picks another value from the
     * list.
     */
    private int mSelectedValueMultiplier = 500;
    /**
     * Take-profit and stop-loss amounts, where 0 means not set. openDeal skips storing a 0 value,
     * and the summary line hides it.
     */
    private int mTakeProfit = 0;
    private int mStopLoss = 0;

    /**
     * Latest known price, where 0 means no price yet; openDeal refuses to open a deal in that
     * case. It is set from the arguments, from the last historical close of a candlestick load,
     * and from each matching live update.
     */
    private double mCurrentPrice = 0;
    /**
     * Timestamp of the last live update for the selected pair, used to place the new bar or point
     * on the chart.
     */
    private long mCurrentTimestamp = 0;
    /**
     * Set to true once a chart has been built on the surface.
     */
    private boolean isChartAlreadyShown = false;
    private ArrayList<LineChartData> arrayListLineChartData = new ArrayList<>();

    /**
     * Last candle on the candlestick chart. Its date decides whether a live bar updates that
     * candle in place or is appended as a new one.
     */
    PriceBar lastPriceCandleStick;
    /**
     * Data series behind the line and candlestick renderables. Each is recreated whenever its
     * chart is rebuilt, and the live-update methods add to the current instance.
     */
    private IXyDataSeries<Date, Double> dataSeriesLineChart;
    private IOhlcDataSeries<Date, Double> dataSeriesCandleStick;
    /**
     * Bars from the last successful history fetch. addDynamicDataCandleStick adds live bars only
     * while this is not empty.
     */
    PriceSeries priceSeries = new PriceSeries();

    /**
     * Chart builder. Each chart method fetches it again if it has become null before building.
     */
    IxveVioBuilder ixveVioBuilder = IxveVioBuilder.instance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the input
     * comes from getArguments() instead.
     */
    public SimulatorOpenDealFragment() {
    }

    /**
     * Inflates the data-bound layout, restores the saved chart choices, reads the arguments and
     * wires every listener. Drawing and live data start later in onResume, because the receiver
     * built here is registered only there.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSimulatorOpenDealV2Binding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_open_deal_v2, container, false);
        View view = binding.getRoot();
        // Binds a Translate object so the layout can take its texts from it.
        binding.setTranslate(new Translate(getActivity()));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        dbHelper = DBHelper.getInstance(getActivity());
        mSharedPreferences = getActivity().getSharedPreferences(getActivity().getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Saved ids of the last chosen time frame and chart type; 0 when nothing has been saved
        // yet.
        mCurrentTimeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_time_chart), 0);
        mCurrentTypeChart = mSharedPreferences.getInt(getActivity().getString(R.string.current_type_chart), 0);
        Util util = new Util(getActivity());

        // The type string and both parcelables are read without checks, so the caller must always
        // supply them.
        Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mSelectedPairCurrency = bundle.getParcelable("pair_currency");
        mSelectedTimeChart = bundle.getParcelable("time_chart");
        // Without "current_price", mCurrentPrice stays 0, and no deal can open until a candlestick
        // load or a live update sets it.
        if (bundle.containsKey("current_price")) {
            mCurrentPrice = bundle.getDouble("current_price");
        }

        switchProfitStopLoss = (SwitchCompat) view.findViewById(R.id.switchProfitStopLoss);
        ixveVioSurface = (IxveVioSurface) view.findViewById(R.id.ixveVioSurface);
        textTakeProfitAndStopLoss = (TextView) view.findViewById(R.id.textTakeProfitAndStopLoss);
        textTP = (TextView) view.findViewById(R.id.textTP);
        textSL = (TextView) view.findViewById(R.id.textSL);
        textTakeProfit = (TextView) view.findViewById(R.id.textTakeProfit);
        textStopLoss = (TextView) view.findViewById(R.id.textStopLoss);
        textCurrentPrice = (TextView) view.findViewById(R.id.textCurrentPrice);
        linEditStopLossProfit = (LinearLayout) view.findViewById(R.id.linEditStopLossProfit);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        linCurrentInfoAboutPrice = (LinearLayout) view.findViewById(R.id.linCurrentInfoAboutPrice);
        textTimerWeekend = (TextView) view.findViewById(R.id.textTimerWeekend);
        linTimerWeekend = (LinearLayout) view.findViewById(R.id.linTimerWeekend);
        textCommission = (TextView) view.findViewById(R.id.textCommission);
        // Shows the commission as a percent: 0.0001 times 100 gives about 0.01, printed with a
        // leading space so it follows its label.
        textCommission.setText(" " + String.valueOf(COMMISSION_DEAL * 100) + "%");
        linTypeChart = (LinearLayout) view.findViewById(R.id.linTypeChart);
        linTimeChart = (LinearLayout) view.findViewById(R.id.linTimeChart);
        imageTypeChart = (ImageView) view.findViewById(R.id.imageTypeChart);
        textTimeChart = (TextView) view.findViewById(R.id.textTimeChart);
        relativeArrowDown = (RelativeLayout) view.findViewById(R.id.relativeArrowDown);
        relativeArrowUp = (RelativeLayout) view.findViewById(R.id.relativeArrowUp);
        editSumma = (EditText) view.findViewById(R.id.editSumma);
        editMultiplier = (EditText) view.findViewById(R.id.editMultiplier);
        // Starts the field at the default multiplier, so openDeal has a value even if the user
        // never opens the list.
        editMultiplier.setText(String.valueOf(mSelectedValueMultiplier));
        linStopAndProfit = (RelativeLayout) view.findViewById(R.id.linStopAndProfit);
        relativeMainButton = (RelativeLayout) view.findViewById(R.id.relativeMainButton);
        imageMainArrow = (ImageView) view.findViewById(R.id.imageMainArrow);
        textMainStatusDeal = (TextView) view.findViewById(R.id.textMainStatusDeal);

        // Util returns the list with the saved id flagged, and the loop applies that entry,
        // replacing the time chart taken from the arguments. Passing false skips the adapter
        // refresh, because the popup adapters are created further down and are still null at this
        // point.
        arrayListTimeChart = Util.getArrayListTimeChart(getActivity(), mCurrentTimeChart);
        for (TimeChart timeChart : arrayListTimeChart) {
            if (timeChart.isSelected()) {
                setCurrentTimeChart(timeChart, false);
            }
        }
        // Same pattern for the chart type: the flagged entry becomes mSelectedTypeChart, which
        // showHistoricalChart and processWithDynamicData read to choose between candlestick and
        // line.
        arrayListTypeChart = Util.getArrayListTypeChart(getActivity(), mCurrentTypeChart);
        for (TypeChart typeChart : arrayListTypeChart) {
            if (typeChart.isSelected()) {
                setCurrentTypeChart(typeChart, false);
            }
        }

        // Applies the button look for the direction passed in. Any other value leaves the layout's
        // default look, and mType keeps that value.
        if (mType.equals("down")) {
            setDealDown();
        } else if (mType.equals("up")) {
            setDealUp();
        }

        // The summary switch only displays state; its checked state is set by the dialog's Set
        // button, so taps on it are disabled.
        switchProfitStopLoss.setClickable(false);
        switchProfitStopLoss.setFocusable(false);

        // Both the empty placeholder row and the filled summary row open the same dialog;
        // showTakeProfitAndStopLossLine decides which of the two is visible.
        linStopAndProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                showTakeProfitAndStopLossDialog();
            }
        });

        linEditStopLossProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                showTakeProfitAndStopLossDialog();
            }
        });

        // Draws the summary once at start, while both values are still 0, so the placeholder
        // shows.
        showTakeProfitAndStopLossLine();

        // The arrow buttons only switch direction and relabel the main button; nothing is written
        // until the main button runs openDeal.
        relativeArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                setDealDown();
            }
        });

        relativeArrowUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                setDealUp();
            }
        });

        // Opens a deal in the current direction; every check happens inside openDeal.
        relativeMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                openDeal(mType);
            }
        });

        // While the field is not focusable, a tap opens the multiplier list instead of the
        // keyboard.
        editMultiplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.countClickSimulator(getActivity());
                showMultiplierDialog();
            }
        });

        // Runs when the user leaves the manual entry started by setFocusMultiplier. An empty field
        // gets the last chosen multiplier back. The field then returns to list mode: focus is
        // dropped, the close and drop-down icons come back, and the tap listener that
        // setFocusMultiplier removed is attached again.
        editMultiplier.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(editMultiplier.getText().toString())) {
                        editMultiplier.setText(String.valueOf(mSelectedValueMultiplier));
                    }
                    editMultiplier.setFocusable(false);
                    editMultiplier.setFocusableInTouchMode(false);
                    editMultiplier.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_white_24dp, 0,
                            R.drawable.ic_arrow_drop_down_white_24dp, 0);
                    editMultiplier.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Util.countClickSimulator(getActivity());
                            showMultiplierDialog();
                        }
                    });
                }
            }
        });

        // On the first focus the preset text is wiped and the cursor hidden; from the second focus
        // on, the cursor shows and the text is kept.
        editSumma.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!isAlreadyFocusOnEditSumma) {
                        editSumma.setText("");
                        editSumma.setCursorVisible(false);
                        isAlreadyFocusOnEditSumma = true;
                    } else {
                        editSumma.setCursorVisible(true);
                    }
                }
            }
        });

        // Popup that lists the chart types, anchored to its selector and sized to its widest row.
        final ListPopupWindow popupWindowTypeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTypeChart = new PopupMenuTypeChartAdapter(getActivity(), arrayListTypeChart);
        popupWindowTypeChart.setAnchorView(linTypeChart);
        popupWindowTypeChart.setAdapter(popupMenuAdapterTypeChart);
        popupWindowTypeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTypeChart));
        // Picking a different entry saves it, moves the selected flag and reloads history so the
        // chart is rebuilt in the new type; picking the current entry only closes the popup. The
        // test compares object identity with mSelectedTypeChart.
        popupWindowTypeChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TypeChart selectedTypeChart = arrayListTypeChart.get(position);
                if (mSelectedTypeChart != selectedTypeChart) {
                    setCurrentTypeChart(selectedTypeChart, true);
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

        // Popup that lists the time frames, built the same way as the type popup.
        final ListPopupWindow popupWindowTimeChart = new ListPopupWindow(getActivity());
        popupMenuAdapterTime = new PopupMenuTimeChartAdapter(getActivity(), arrayListTimeChart);
        popupWindowTimeChart.setAnchorView(linTimeChart);
        popupWindowTimeChart.setAdapter(popupMenuAdapterTime);
        popupWindowTimeChart.setContentWidth(util.measureContentWidth(popupMenuAdapterTime));
        // A new time frame changes both the collection fetched and the axis ranges, so the whole
        // chart is reloaded instead of being adjusted.
        popupWindowTimeChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TimeChart selectedTimeChart = arrayListTimeChart.get(position);
                if (mSelectedTimeChart != selectedTimeChart) {
                    setCurrentTimeChart(selectedTimeChart, true);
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

        // Receives live prices, and only between onResume and onPause. On days when Util allows
        // charts, a nonzero value is rounded half up to five decimals (1.234567 becomes 1.23457)
        // and passed on with its pair name and timestamp; a missing value arrives as 0 and is
        // dropped. On other days each broadcast switches to the weekend layout, which restarts the
        // countdown.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Util.isDayOfWeekForShowChart()) {
                    String currencyName = intent.getStringExtra("pair_currency");
                    double value = intent.getDoubleExtra("value", 0);
                    long timestamp = intent.getLongExtra("timestamp", 0);
                    if (value != 0) {
                        BigDecimal bigDecimalValue = BigDecimal.valueOf(value);
                        bigDecimalValue = bigDecimalValue.setScale(5, RoundingMode.HALF_UP);
                        double doubleValue = bigDecimalValue.doubleValue();
                        processWithDynamicData(currencyName, doubleValue, timestamp);
                    }
                } else {
                    showWeekendLayout();
                }


            }
        };

        return view;
    }

    /**
     * Switches the screen to a down deal. It sets mType, swaps the arrow backgrounds, changes the
     * main button's background and icon, and relabels the button with a translated text from
     * preferences, falling back to the bundled string.
     */
    private void setDealDown() {
        mType = "down";
        relativeArrowUp.setBackgroundResource(R.drawable.background_arrow_up_inactive);
        relativeArrowDown.setBackgroundResource(R.drawable.background_arrow_down_active);
        // Padding is saved first because setting a background resource can replace the view's
        // padding with the drawable's own padding; it is restored right after the background
        // changes.
        int paddingBottom = relativeMainButton.getPaddingBottom();
        int paddingTop = relativeMainButton.getPaddingTop();
        int paddingRight = relativeMainButton.getPaddingRight();
        int paddingLeft = relativeMainButton.getPaddingLeft();

        relativeMainButton.setBackgroundResource(R.drawable.background_deal_on_down);
        relativeMainButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        imageMainArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
        String openDeal = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_down_new),
                getString(R.string.simulator_open_down_new)
        );
        textMainStatusDeal.setText(openDeal);
    }

    /**
     * Mirror of setDealDown for an up deal, with the same save and restore of padding around the
     * background change.
     */
    private void setDealUp() {
        mType = "up";
        relativeArrowDown.setBackgroundResource(R.drawable.background_arrow_down_inactive);
        relativeArrowUp.setBackgroundResource(R.drawable.background_arrow_up_active);
        int paddingBottom = relativeMainButton.getPaddingBottom();
        int paddingTop = relativeMainButton.getPaddingTop();
        int paddingRight = relativeMainButton.getPaddingRight();
        int paddingLeft = relativeMainButton.getPaddingLeft();

        relativeMainButton.setBackgroundResource(R.drawable.background_deal_on_up);
        relativeMainButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        imageMainArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
        String openDeal = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_up_new),
                getString(R.string.simulator_open_up_new)
        );
        textMainStatusDeal.setText(openDeal);
    }

    /**
     * Checks the input and opens a deal. The checks run in the order price, sum, multiplier,
     * balance, stop loss; the first one that fails shows a toast and stops. On success it writes
     * the deal row and the balance change, refreshes the toolbar balance, logs analytics events
     * and moves the activity to the close-deal screen with the new Deal.
     */
    private void openDeal(String type) {
        // Every user message is a translated text from preferences, with the bundled string as
        // fallback.
        String messageOpenPriceIsWrong = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_deal_wrong_open_price),
                getString(R.string.simulator_open_deal_wrong_open_price)
        );
        String messageSummaIsNotEntered = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_deal_enter_sum),
                getString(R.string.simulator_open_deal_enter_sum)
        );
        String messageMultiplierNotChoosen = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_deal_enter_multiplier),
                getString(R.string.simulator_open_deal_enter_multiplier)
        );
        String messageSumLargerThanBalance = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_deal_sum_higher_than_balance),
                getString(R.string.simulator_open_deal_sum_higher_than_balance)
        );
        String messageHint = mSharedPreferences.getString(
                getString(R.string.pref_simulator_open_deal_hint),
                getString(R.string.simulator_open_deal_hint)
        );

        String messageStopLossGreaterThanSumWithCommission = mSharedPreferences.getString(
                getString(R.string.pref_unable_to_set_stop_loss_when_open_deal),
                getString(R.string.unable_to_set_stop_loss_when_open_deal)
        );

        String sum = editSumma.getText().toString();
        String multiplier = editMultiplier.getText().toString();

        // A price of 0 means none has arrived yet, so the deal would have no open price.
        if (mCurrentPrice == 0) {
            Toast.makeText(getActivity(), messageOpenPriceIsWrong, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(sum)) {
            Toast.makeText(getActivity(), messageSummaIsNotEntered, Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(multiplier)) {
            Toast.makeText(getActivity(), messageMultiplierNotChoosen, Toast.LENGTH_LONG).show();
        } else {
            // проверка баланса
            double balance = dbHelper.getBalance();
            // The sum is parsed as an integer, so the field must hold whole digits. The balance
            // check compares it as a double.
            int sumInt = Integer.parseInt(sum);
            double sumDouble = sumInt;
            // A sum equal to the balance is allowed; only a larger one is refused.
            if (sumDouble > balance) {
                Toast.makeText(getActivity(), messageSumLargerThanBalance, Toast.LENGTH_LONG).show();
            } else {
                double openPrice = mCurrentPrice;
                int multiplierInt = Integer.parseInt(multiplier);
                int pairCurrencyId = mSelectedPairCurrency.getId();

                // the stop loss must not already be reached by the opening commission
                if (mStopLoss != 0) {
                    // Worked case: sum 100 and multiplier 500 give 100 * 500 * 0.0001 * -1 = -5. A
                    // stop loss of 5 gives -5 >= -5 and is refused; a stop loss of 6 gives -6 >=
                    // -5, which is false, so it passes. The stop loss must exceed the commission,
                    // or the deal would start already at its limit.
                    double profitWithCommission = sumInt * multiplierInt * COMMISSION_DEAL * -1;
                    profitWithCommission = BigDecimal.valueOf(profitWithCommission)
                            .setScale(5, RoundingMode.HALF_UP).doubleValue();
                    if (mStopLoss * -1 >= profitWithCommission) {
                        Toast.makeText(getActivity(), messageStopLossGreaterThanSumWithCommission,
                                Toast.LENGTH_LONG).show();
                        // Returns before anything is written, so a refused stop loss leaves the
                        // balance and the database unchanged.
                        return;
                    }
                }

                // вставляем сделку в БД и получаем ID
                Calendar calendar = Calendar.getInstance();
                // One timestamp is shared by the deal row, the balance entry and the Deal object.
                long timestamp = calendar.getTimeInMillis();
                // The returned row id becomes the Deal's id and is the key for the take-profit and
                // stop-loss rows written below.
                long openDealId = dbHelper.insertOpenDeal(pairCurrencyId, type, openPrice, sumInt,
                        multiplierInt, COMMISSION_DEAL, 1, timestamp);
                // уменьшаем сумму баланса
                double newBalance = dbHelper.getBalance() - sumDouble;
                String name = messageHint + " " + mSelectedPairCurrency.getFirstCurrency() + mSelectedPairCurrency.getSecondCurrency();
                // Records a change of minus the sum, with the balance read again after the deal
                // insert. The entry's label is the hint text followed by the two currency codes
                // written together with no separator.
                dbHelper.setBalance(sumInt * -1, newBalance, name, timestamp);

                ((SimulatorActivity) getActivity()).updateCurrentBalanceInToolbar();

                // The starting profit is the commission taken as a loss and rounded to five
                // decimals; the 100-by-500 case gives -5.0.
                double profit = sumInt * multiplierInt * COMMISSION_DEAL * -1;
                profit = BigDecimal.valueOf(profit).setScale(5, RoundingMode.HALF_UP).doubleValue();
                // Builds the Deal from the same values just written to the database, including the
                // row id cast to int.
                Deal openedDeal = new Deal();
                openedDeal.setId((int) openDealId);
                openedDeal.setPairCurrency(mSelectedPairCurrency);
                openedDeal.setDirection(type);
                openedDeal.setOpenPrice(openPrice);
                openedDeal.setSum(sumInt);
                openedDeal.setMultiplier(multiplierInt);
                openedDeal.setCommission(COMMISSION_DEAL);
                openedDeal.setDealOpen(true);
                openedDeal.setProfit(profit);
                openedDeal.setTimestampOpenDeal(timestamp);

                // if set take profit - save in database
                if (mTakeProfit != 0) {
                    dbHelper.insertOrUpdateTakeProfitForDeal(openDealId, mTakeProfit);
                    openedDeal.setTakeProfitSet(true);
                    openedDeal.setTakeProfit(mTakeProfit);
                } else {
                    openedDeal.setTakeProfitSet(false);
                }

                // if set stop loss - save in database
                if (mStopLoss != 0) {
                    dbHelper.insertOrUpdateStopLossForDeal(openDealId, mStopLoss);
                    openedDeal.setStopLossSet(true);
                    openedDeal.setStopLoss(mStopLoss);
                } else {
                    openedDeal.setStopLossSet(false);
                }

                // firebase event
                Bundle params = new Bundle();
                // Both analytics services get the same event name, so counts for an opened deal
                // can be matched between them.
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "emulator");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "emulator lot open");
                mFirebaseAnalytics.logEvent("emulator_lot_open", params);

                //event yandex.metrica
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("category", "emulator");
                YandexMetrica.reportEvent("emulator_lot_open", param);

                ((SimulatorActivity) getActivity()).openFragmentCloseDeal(openedDeal);


            }
        }

    }


    /**
     * Makes the given chart type current: stores it, shows its icon and saves its id. With
     * setSelectedForAdapter true it also moves the selected flag to every entry with the same id
     * and refreshes the popup. onCreateView passes false because the list is already flagged and
     * the adapter does not exist yet.
     */
    private void setCurrentTypeChart(TypeChart typeChart, boolean setSelectedForAdapter) {
        mSelectedTypeChart = typeChart;
        mCurrentTypeChart = typeChart.getId();
        imageTypeChart.setImageResource(typeChart.getImageResource());
        if (setSelectedForAdapter) {
            for (TypeChart tc : arrayListTypeChart) {
                tc.setSelected(false);
                if (typeChart.getId() == tc.getId()) {
                    tc.setSelected(true);
                }
            }
            popupMenuAdapterTypeChart.notifyDataSetChanged();
        }
        // apply() writes in the background; onCreateView reads the value back the next time the
        // screen is created.
        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_type_chart), mCurrentTypeChart).apply();
    }

    /**
     * Makes the given time frame current: stores it, shows its short title and saves its id. The
     * flag and adapter handling is the same as for the chart type.
     */
    private void setCurrentTimeChart(TimeChart timeChart, boolean setSelectedForAdapter) {
        mSelectedTimeChart = timeChart;
        mCurrentTimeChart = timeChart.getId();
        textTimeChart.setText(timeChart.getShortTitle());
        if (setSelectedForAdapter) {
            for (TimeChart tc : arrayListTimeChart) {
                tc.setSelected(false);
                if (timeChart.getId() == tc.getId()) {
                    tc.setSelected(true);
                }
            }
            popupMenuAdapterTime.notifyDataSetChanged();
        }
        mSharedPreferences.edit().putInt(getActivity().getString(R.string.current_time_chart), mCurrentTimeChart).apply();
    }



    /**
     * Shows the countdown in place of the chart. It hides the chart, spinner, price info and both
     * selectors, tints the main button's text and arrow, and disables the button so no deal can
     * open. It then counts down to Util.getEndTimestamp(), and when the countdown ends
     * showHistoricalChart restores the normal layout.
     */
    private void showWeekendLayout() {
        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        linCurrentInfoAboutPrice.setVisibility(View.GONE);
        linStopAndProfit.setVisibility(View.GONE);
        linTimeChart.setVisibility(View.GONE);
        linTypeChart.setVisibility(View.GONE);

        linTimerWeekend.setVisibility(View.VISIBLE);

        textMainStatusDeal.setTextColor(Color.parseColor("#909090"));
        DrawableCompat.setTint(imageMainArrow.getDrawable(), Color.parseColor("#909090"));

        relativeMainButton.setEnabled(false);

        long timestampCurrent = Util.getCurrentTimestamp();
        long endTimestamp = Util.getEndTimestamp();
        // If the end time has already passed, the difference is zero or negative, and
        // CountDownTimer finishes at once, which loads the chart.
        long timestampDiff = endTimestamp - timestampCurrent;

        // Ticks every 1000 ms. A new timer replaces any earlier one on each call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(timestampDiff, 1000) {
            public void onTick(long millisUntilFinished) {

                // Whole days are folded into hours, so the text reads hours:minutes:seconds and
                // the hours can go above 23. Example: 90061000 ms left gives day 1, hour 25 % 24 =
                // 1, minute 1501 % 60 = 1 and second 90061 % 60 = 1; the hours then become 1*24 +
                // 1 = 25, shown as 25:01:01.
                float day = (millisUntilFinished / (1000 * 60 * 60 * 24));
                float hour = ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                long minute = ((millisUntilFinished / (1000 * 60)) % 60);
                long second = ((millisUntilFinished / 1000) % 60);
                hour = day * 24 + hour;
                Log.d("myLogs", "current hour remind: " + second);
                String hourString = String.valueOf((long) hour);
                // Each part below 10 gets a leading zero so the field always shows two digits.
                if (hour < 10) {
                    hourString = "0" + hourString;
                }
                String minuteString = String.valueOf(minute);
                if (minute < 10) {
                    minuteString = "0" + minuteString;
                }
                String secondString = String.valueOf(second);
                if (second < 10) {
                    secondString = "0" + secondString;
                }

                String timerText = hourString + ":" + minuteString + ":" + secondString;
                textTimerWeekend.setText(timerText);
            }

            // When the countdown ends the screen returns to the chart and fetches history.
            public void onFinish() {
                showHistoricalChart();
            }
        };
        countDownTimer.start();
    }

    /**
     * Restores the normal layout behind a spinner and enables the main button again. It then
     * fetches bars for the pair and time frame; the callback rebuilds both the bar series and the
     * close-price list and draws the chart of the selected type. It runs on resume, after a type
     * or time change, and when the weekend countdown ends.
     */
    private void showHistoricalChart() {
        if (ixveVioBuilder == null) {
            ixveVioBuilder = IxveVioBuilder.instance();
        }


        ixveVioSurface.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        linCurrentInfoAboutPrice.setVisibility(View.VISIBLE);
        linTimerWeekend.setVisibility(View.GONE);
        linStopAndProfit.setVisibility(View.VISIBLE);
        linTimeChart.setVisibility(View.VISIBLE);
        linTypeChart.setVisibility(View.VISIBLE);


        textMainStatusDeal.setTextColor(Color.parseColor("#ffffff"));
        DrawableCompat.setTint(imageMainArrow.getDrawable(), Color.parseColor("#ffffff"));
        relativeMainButton.setEnabled(true);

        Log.d("myLogs", "array list when resume: " + arrayListLineChartData.toString());

        String firstCurrency = mSelectedPairCurrency.getFirstCurrency();
        String secondCurrency = mSelectedPairCurrency.getSecondCurrency();
        String collectionName = mSelectedTimeChart.getCollectionName();
        final HistoricalDataPrice historicalDataPrice = new HistoricalDataPrice(firstCurrency,
                secondCurrency, collectionName);
        // The request is asynchronous; until it answers, the chart surface stays hidden and the
        // spinner shows.
        historicalDataPrice.getHistoricalPriceData(new VolleyCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                JSONObject arrayItem;
                try {
                    // Both buffers are cleared first, so a reload does not add to the bars of an
                    // earlier fetch.
                    arrayListLineChartData.clear();
                    priceSeries.clear();
                    PriceSeries priceSeriesNew = new PriceSeries();

                    for (int i = 0; i < result.length(); i++) {
                        arrayItem = result.getJSONObject(i);
                        double openPrice = arrayItem.getDouble("open");
                        double highPrice = arrayItem.getDouble("high");
                        double lowPrice = arrayItem.getDouble("low");
                        double closePrice = arrayItem.getDouble("close");
                        long timestamp = arrayItem.getLong("time");

                        // Bars with a zero open or close are only logged; they are still added to
                        // the series.
                        if (openPrice == 0 || closePrice == 0) {
                            Log.d("myLogs", "api crypto open or close is zero: " + arrayItem.toString());
                        } else {
                            Log.d("myLogs", "api crypto open or close not zero: " + arrayItem.toString());
                        }

                        // Times in the response are in seconds; multiplying by 1000L gives the
                        // milliseconds Date expects, so 1 becomes 1000.
                        Date dateFromTimestamp = new Date(timestamp * 1000L);
                        PriceBar priceBar = new PriceBar(dateFromTimestamp, openPrice, highPrice,
                                lowPrice, closePrice);
                        priceSeriesNew.add(priceBar);
                    }


                    // The fetched bars pass through HistoricalDataPrice before use, and the line
                    // data is built from the closes of that result, so both chart types show the
                    // same points.
                    priceSeries = historicalDataPrice.getArrayListPriceBar(priceSeriesNew);
                    for (int i = 0; i < priceSeries.size(); i++) {
                        PriceBar priceBar = priceSeries.get(i);
                        LineChartData lineChartData = new LineChartData(priceBar.getDate(), priceBar.getClose());
                        arrayListLineChartData.add(lineChartData);
                    }

                    // the fragment may already be detached when the response arrives
                    if (isAdded()) {

                        // Id 1 draws candles and id 2 draws a line. An empty result draws nothing
                        // and leaves the spinner showing.
                        int selectedTypeChart = mSelectedTypeChart.getId();
                        Log.d("myLogs", "selected type chart: " + selectedTypeChart);
                        if (selectedTypeChart == 1) {
                            if (priceSeries.size() > 0) {
                                Log.d("myLogs", "price series size: " + priceSeries.size());
                                showCandleStickChart(priceSeries);
                            }
                        } else if (selectedTypeChart == 2) {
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
                // On a failed request only the spinner is hidden; the surface stays hidden, so the
                // chart area is empty until the next load.
                Log.d("myLogs", "error volley simulator: "  + error.toString());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the candlestick chart from scratch. It clears every axis, series, modifier and
     * annotation, loads all bars into a new OHLC series, builds a date axis and a price axis with
     * ranges measured in bar periods from now, and adds zoom and pan plus a marker and a
     * horizontal line at the last close. The caller must pass a non-empty series, because the last
     * bar is read directly.
     */
    private void showCandleStickChart(PriceSeries priceSeries) {
        if (ixveVioBuilder == null) {
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        if (ixveVioBuilder != null) {
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // The last close becomes the deal price until a live update arrives.
            mCurrentPrice = priceSeries.get(priceSeries.size() - 1).getClose();

            // Clearing first keeps axes and series from an earlier call from piling up on the
            // surface.
            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            lastPriceCandleStick = priceSeries.get(priceSeries.size() - 1);

            dataSeriesCandleStick = new OhlcDataSeries<>(Date.class, Double.class);
            dataSeriesCandleStick.append(priceSeries.getDateData(), priceSeries.getOpenData(),
                    priceSeries.getHighData(), priceSeries.getLowData(), priceSeries.getCloseData());

            // добавляем ось Х
            String collectionName = mSelectedTimeChart.getCollectionName();
            // Ranges are counted in bars of the current period. With a period value of 60000 ms,
            // timeSec is 60: the view spans 30 * 60 s = 30 minutes back to 2 minutes ahead, and
            // scrolling is limited to 70 minutes back. The monthly collection uses 12 bars back
            // and none ahead.
            long timeSec = mSelectedTimeChart.getTimestamp() / 1000L;
            int valueVisibleRangeAgo = 30;
            int valueVisibleRangeAhead = 2;
            int valueLimitRangeAgo = 70;
            int valueLimitRangeAhead = 2;

            if (collectionName.equals("1month")) {
                valueVisibleRangeAgo = 12;
                valueLimitRangeAgo = 12;
                valueVisibleRangeAhead = 0;
                valueLimitRangeAhead = 0;
            }

            Calendar now = Calendar.getInstance();

            Date visibleRangeDateAgo = new Date(now.getTimeInMillis() -
                    (valueVisibleRangeAgo * timeSec * 1000L));
            Date limitRangeDateAgo = new Date(now.getTimeInMillis() -
                    (valueLimitRangeAgo * timeSec * 1000L));
            Date visibleRangeDateAhead = new Date(now.getTimeInMillis() +
                    (valueVisibleRangeAhead * timeSec * 1000L));
            Date limitRangeDateAhead = new Date(now.getTimeInMillis() +
                    (valueLimitRangeAhead * timeSec * 1000L));

            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Log.d("myLogs", "chart range collection: " + collectionName);
            Log.d("myLogs", "chart range 1: " + dateFormat2.format(visibleRangeDateAgo));
            Log.d("myLogs", "chart range limit 1: " + dateFormat2.format(limitRangeDateAgo));
            Log.d("myLogs", "chart range 2: " + dateFormat2.format(visibleRangeDateAhead));
            Log.d("myLogs", "chart range limit 2: " + dateFormat2.format(limitRangeDateAhead));

            final DateAxis dateAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(visibleRangeDateAgo, visibleRangeDateAhead)
                    .withVisibleRangeLimit(limitRangeDateAgo, limitRangeDateAhead)
                    .withGrowBy(0, 0.1)
                    .build();

            // The price axis rescales to the data on every change, with 10% room above and below,
            // and shows up to five decimals to match the rounding of live prices.
            AxisBuilder.NumericAxisBuilder numericAxisBuilder = ixveVioBuilder.newNumericAxis()
                    .withGrowBy(0.1, 0.1)
                    .withAutoRangeMode(AutoRange.Always);
            final IAxis yAxis = numericAxisBuilder.build();
            yAxis.setMinimalZoomConstrain(0.0);

            yAxis.setTextFormatting("##.#####");

            // Label format and zoom limits depend on the collection name. An unknown name takes
            // the final branch, which sets limits but no label format.
            if (collectionName.equals("1minute")) {
                dateAxis.setTextFormatting("HH:mm");
                dateAxis.setMinimalZoomConstrain(1 * 1000 * 1000L);
                dateAxis.setMaximumZoomConstrain(50 * 1000 * 1000L);
            } else if (collectionName.equals("5minutes")) {
                dateAxis.setTextFormatting("HH:mm");
                dateAxis.setMinimalZoomConstrain(1 * 1000 * 1000L);
                dateAxis.setMaximumZoomConstrain(50 * 1000 * 1000L);
            } else if (collectionName.equals("15minutes")) {
                dateAxis.setTextFormatting("HH:mm");
                dateAxis.setMinimalZoomConstrain(1 * 1000 * 1000L);
                dateAxis.setMaximumZoomConstrain(50 * 1000 * 1000L);
            } else if (collectionName.equals("1hour")) {
                dateAxis.setTextFormatting("HH:mm");
                dateAxis.setMinimalZoomConstrain(10 * 1000 * 1000L);
                dateAxis.setMaximumZoomConstrain(60 * 1000 * 1000L);
            } else if (collectionName.equals("8hours")) {
                dateAxis.setTextFormatting("EEE dd");
                dateAxis.setMinimalZoomConstrain(14400 * 1000L); // 4 hours in milliseconds
                dateAxis.setMaximumZoomConstrain(14400 * 1000L);
            } else if (collectionName.equals("1day")) {
                dateAxis.setTextFormatting("EEE dd");
                dateAxis.setMinimalZoomConstrain(1440 * 1000L);
            } else if (collectionName.equals("7days")) {
                dateAxis.setTextFormatting("EEE dd");
                dateAxis.setMinimalZoomConstrain(10080 * 1000L);
            } else if (collectionName.equals("1month")) {
                dateAxis.setTextFormatting("MMM");
                dateAxis.setMinimalZoomConstrain(14400 * 1000L); // 4 hours in milliseconds
                dateAxis.setMaximumZoomConstrain(14400 * 1000L);
            } else {
                dateAxis.setMinimalZoomConstrain(14400 * 1000L); // 4 hours in milliseconds
                dateAxis.setMaximumZoomConstrain(14400 * 1000L);
            }

            // Rising and falling candles get their own stroke and fill colors, so direction can be
            // read from color alone.
            FastCandlestickRenderableSeries candlestickSeries = ixveVioBuilder.newCandlestickSeries()
                    .withStrokeUp(Color.parseColor("#53A642"))
                    .withFillUpColor(Color.parseColor("#53A642"))
                    .withStrokeDown(Color.parseColor("#E64545"))
                    .withFillDownColor(Color.parseColor("#E64545"))
                    .withDataSeries(dataSeriesCandleStick)
                    .build();
            candlestickSeries.setDataPointWidth(0.3);

            final FastCandlestickRenderableSeries finalCandlestickSeries = candlestickSeries;
            // All additions happen inside UpdateSuspender.using, so the surface takes them as one
            // batch instead of updating after each one.
            UpdateSuspender.using(ixveVioSurface, new Runnable() {
                @Override
                public void run() {
                    Collections.addAll(ixveVioSurface.getRenderableSeries(), finalCandlestickSeries);


                    Collections.addAll(ixveVioSurface.getXAxes(), dateAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);

                    // Add built-in modifiers for drag, zoom and pan interactivity
                    final PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();

                    ZoomPanModifier zoomPanModifier = new ZoomPanModifier();

                    // Zoom-pan is clipped at the data extents on the X axis; together with pinch
                    // zoom, these are the interactions installed on the surface.
                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);
                    final XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);

                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);

                    // отображение текущих рыночных цен в виде линии и в Y Axe стоимости
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), lastPriceCandleStick.getClose(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(lastPriceCandleStick.getClose())
                                    .withStroke(2f, 0xFFFFA500)
                                    .build());

                    // The price marker and line placed here are replaced on every live update by
                    // addDynamicDataCandleStick.
                    isChartAlreadyShown = true;
                }
            });
        }
    }

    /**
     * Merges one live bar into the candlestick chart, but only after the chart has an X axis and
     * history has loaded. A bar with the same date as the last candle overwrites that candle; any
     * other bar is appended, and the visible window and its limit move to now. Both paths move the
     * price marker and line to the new close and keep the bar as the new last candle.
     */
    private void addDynamicDataCandleStick(PriceBar priceBar) {
        if (ixveVioSurface != null && ixveVioSurface.getXAxes() != null && ixveVioSurface.getXAxes().size() != 0) {
            if (priceSeries.size() > 0) {
                // The date test uses ==, so it holds only when both bars return the same Date
                // instance.
                if (lastPriceCandleStick != null && lastPriceCandleStick.getDate() == priceBar.getDate()) {
                    dataSeriesCandleStick.update(dataSeriesCandleStick.getCount() - 1, priceBar.getOpen(),
                            priceBar.getHigh(), priceBar.getLow(), priceBar.getClose());

                    Log.d("myLogs", "sma price open: " + priceBar.getOpen());
                    Log.d("myLogs", "sma price high: " + priceBar.getHigh());
                    Log.d("myLogs", "sma price low: " + priceBar.getLow());
                    Log.d("myLogs", "sma price close: " + priceBar.getClose());

                    // отображение текущих рыночных цен в виде линии и в Y Axe стоимости
                    ixveVioSurface.getAnnotations().clear();
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), priceBar.getClose(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(priceBar.getClose())
                                    .withStroke(2f, 0xFFFFA500)
                                    .build());

                    mCurrentPrice = priceBar.getClose();


                } else {
                    Log.d("myLogs", "sma append");
                    dataSeriesCandleStick.append(priceBar.getDate(), priceBar.getOpen(),
                            priceBar.getHigh(), priceBar.getLow(), priceBar.getClose());

                    // отображение текущих рыночных цен в виде линии и в Y Axe стоимости
                    ixveVioSurface.getAnnotations().clear();
                    Collections.addAll(ixveVioSurface.getAnnotations(),
                            Util.getAxisMarker(getActivity(), priceBar.getClose(), 1),
                            ixveVioBuilder.newHorizontalLineAnnotation()
                                    .withY1(priceBar.getClose())
                                    .withStroke(2f, 0xFFFFA500)
                                    .build());

                    // The casts assume the first X axis is the date axis built in
                    // showCandleStickChart. The window is recomputed from now with 30 bars back, 2
                    // ahead and a 70-bar limit, and these counts apply to every collection here,
                    // monthly included.
                    DateRange xAxisVisibleRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                    DateRange xAxisVisibleRangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                    int timeSec = (int) (mSelectedTimeChart.getTimestamp() / 1000);
                    int valueVisibleRangeAgo = 30;
                    int valueLimitRangeAgo = 70;
                    int valueVisibleRangeAhead = 2;
                    Calendar now = Calendar.getInstance();
                    Date visibleRangeDateAgo = new Date(now.getTimeInMillis() -
                            (valueVisibleRangeAgo * timeSec * 1000L));
                    Date limitRangeDateAgo = new Date(now.getTimeInMillis() -
                            (valueLimitRangeAgo * timeSec * 1000L));
                    Date limitRangeDateAhead = new Date(now.getTimeInMillis() +
                            (valueVisibleRangeAhead * timeSec * 1000L));

                    xAxisVisibleRange.set(new DateRange(visibleRangeDateAgo, limitRangeDateAhead));
                    xAxisVisibleRangeLimit.set(new DateRange(limitRangeDateAgo, limitRangeDateAhead));

                    // Both branches set mCurrentPrice to the new close, so openDeal always uses
                    // the price last drawn.
                    mCurrentPrice = priceBar.getClose();
                }


                lastPriceCandleStick = priceBar;

            }
        }
    }

    /**
     * Rebuilds the line chart from the close prices. It uses the same clearing, axes and ranges as
     * the candlestick version, plus a custom date label provider; the points go into a fresh XY
     * series, and the last point sets the price marker. The caller must pass a non-empty list.
     */
    private void showLineChart(ArrayList<LineChartData> arrayListLineChartData) {
        if (ixveVioBuilder == null) {
            ixveVioBuilder = IxveVioBuilder.instance();
        }
        if (ixveVioBuilder != null) {
            ixveVioSurface.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            ixveVioSurface.getYAxes().clear();
            ixveVioSurface.getXAxes().clear();
            ixveVioSurface.getRenderableSeries().clear();
            ixveVioSurface.getChartModifiers().clear();
            ixveVioSurface.getAnnotations().clear();

            // добавляем ось Х
            String collectionName = mSelectedTimeChart.getCollectionName();
            long timeSec = mSelectedTimeChart.getTimestamp() / 1000L;
            int valueVisibleRangeAgo = 30;
            int valueVisibleRangeAhead = 2;
            int valueLimitRangeAgo = 70;
            int valueLimitRangeAhead = 2;

            if (collectionName.equals("1month")) {
                valueVisibleRangeAgo = 12;
                valueLimitRangeAgo = 12;
                valueVisibleRangeAhead = 0;
                valueLimitRangeAhead = 0;
            }

            Calendar now = Calendar.getInstance();

            Date visibleRangeDateAgo = new Date(now.getTimeInMillis() -
                    (valueVisibleRangeAgo * timeSec * 1000L));
            Date limitRangeDateAgo = new Date(now.getTimeInMillis() -
                    (valueLimitRangeAgo * timeSec * 1000L));
            Date visibleRangeDateAhead = new Date(now.getTimeInMillis() +
                    (valueVisibleRangeAhead * timeSec * 1000L));
            Date limitRangeDateAhead = new Date(now.getTimeInMillis() +
                    (valueLimitRangeAhead * timeSec * 1000L));

            SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            Log.d("myLogs", "chart range collection: " + collectionName);
            Log.d("myLogs", "chart range 1: " + dateFormat2.format(visibleRangeDateAgo));
            Log.d("myLogs", "chart range limit 1: " + dateFormat2.format(limitRangeDateAgo));
            Log.d("myLogs", "chart range 2: " + dateFormat2.format(visibleRangeDateAhead));
            Log.d("myLogs", "chart range limit 2: " + dateFormat2.format(limitRangeDateAhead));

            final DateAxis dateAxis = ixveVioBuilder.newDateAxis()
                    .withVisibleRange(visibleRangeDateAgo, visibleRangeDateAhead)
                    .withVisibleRangeLimit(limitRangeDateAgo, limitRangeDateAhead)
                    .withGrowBy(0, 0.1)
                    .withLabelProvider(new DateLabelProvider(new CustomDateLabelFormatter()))
                    .build();

            // The range listener only logs; moving the visible range changes no state.
            dateAxis.setDataRangeChangeListener(new DataRangeChangeListener() {
                @Override
                public void onDataRangeChanged(IAxisCore axis) {
                    Log.d("myLogs", "onVisibleRangeChanged: ");
                }
            });

            AxisBuilder.NumericAxisBuilder numericAxisBuilder = ixveVioBuilder.newNumericAxis()
                    .withGrowBy(0.1, 0.1)
                    .withAutoRangeMode(AutoRange.Always);
            final IAxis yAxis = numericAxisBuilder.build();
            yAxis.setMinimalZoomConstrain(0.0);

            yAxis.setTextFormatting("##.#####");

            // The old series is emptied before a new one takes its place.
            if (dataSeriesLineChart != null) {
                dataSeriesLineChart.clear();
            }

            dataSeriesLineChart = ixveVioBuilder.newXyDataSeries(Date.class, Double.class).build();
            // Marks the series as allowed to hold x values that are out of order.
            dataSeriesLineChart.setAcceptsUnsortedData(true);
            for (LineChartData lineChartData : arrayListLineChartData) {
                dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());
            }
            // Kept so live points are appended only when newer than it. Unlike the candlestick
            // build, this does not set mCurrentPrice.
            lastPriceLineChart = arrayListLineChartData.get(arrayListLineChartData.size() - 1);

            final SolidPenStyle lineStyle = new SolidPenStyle(0xFF279B27, true, 2f, new float[]{});

            final FastLineRenderableSeries rSeries = ixveVioBuilder.newLineSeries()
                    .withDataSeries(dataSeriesLineChart)
                    .withStrokeStyle(lineStyle)
                    .build();

            // Same batched setup as the candlestick chart: axes, one line series, zoom-pan clipped
            // on X, pinch zoom, and a marker and line at the last value.
            UpdateSuspender.using(ixveVioSurface, new Runnable() {
                @Override
                public void run() {
                    Collections.addAll(ixveVioSurface.getXAxes(), dateAxis);
                    Collections.addAll(ixveVioSurface.getYAxes(), yAxis);

                    Collections.addAll(ixveVioSurface.getRenderableSeries(), rSeries);

                    // Add built-in modifiers for drag, zoom and pan interactivity
                    final PinchZoomModifier pinchZoomModifier = new PinchZoomModifier();

                    final ZoomPanModifier zoomPanModifier = new ZoomPanModifier();

                    zoomPanModifier.setClipModeX(ClipMode.ClipAtExtents);
                    final XAxisDragModifier xAxisDragModifier = new XAxisDragModifier();
                    xAxisDragModifier.setDragMode(AxisDragModifierBase.AxisDragMode.Pan);

                    ixveVioSurface.getChartModifiers().add(zoomPanModifier);
                    ixveVioSurface.getChartModifiers().add(pinchZoomModifier);

                    // отображение текущих рыночных цен в виде линии и в Y Axe стоимости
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


    /**
     * Appends one live point when the chart has an X axis, history exists and the point is
     * strictly newer than the last one. Equal or older timestamps are dropped without touching the
     * chart or mCurrentPrice. An appended point moves the marker, moves the window to now the same
     * way as the candlestick path, updates mCurrentPrice and becomes the new last point.
     */
    private void addDynamicDataLineChart(LineChartData lineChartData) {
        if (ixveVioSurface != null && ixveVioSurface.getXAxes() != null && ixveVioSurface.getXAxes().size() != 0) {
            if (arrayListLineChartData.size() > 0) {
                if (lastPriceLineChart != null) {
                    long lastTimestamp = lastPriceLineChart.getxValue().getTime();
                    long newTimestamp = lineChartData.getxValue().getTime();
                    // Example: with the last point at 1000 ms, a point at 1000 ms is ignored and
                    // one at 1500 ms is appended.
                    if (newTimestamp > lastTimestamp) {
                        dataSeriesLineChart.append(lineChartData.getxValue(), lineChartData.getyValue());

                        // отображение текущих рыночных цен в виде линии и в Y Axe стоимости
                        ixveVioSurface.getAnnotations().clear();
                        Collections.addAll(ixveVioSurface.getAnnotations(),
                                Util.getAxisMarker(getActivity(), lineChartData.getyValue(), 1),
                                ixveVioBuilder.newHorizontalLineAnnotation()
                                        .withY1(lineChartData.getyValue())
                                        .withStroke(2f, 0xFFFFA500)
                                        .build());

                        DateRange xAxisVisibleRange = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRange();
                        DateRange xAxisVisibleRangeLimit = (DateRange) ixveVioSurface.getXAxes().get(0).getVisibleRangeLimit();

                        int timeSec = (int) (mSelectedTimeChart.getTimestamp() / 1000);
                        int valueVisibleRangeAgo = 30;
                        int valueLimitRangeAgo = 70;
                        int valueVisibleRangeAhead = 2;
                        Calendar now = Calendar.getInstance();
                        Date visibleRangeDateAgo = new Date(now.getTimeInMillis() -
                                (valueVisibleRangeAgo * timeSec * 1000L));
                        Date limitRangeDateAgo = new Date(now.getTimeInMillis() -
                                (valueLimitRangeAgo * timeSec * 1000L));
                        Date limitRangeDateAhead = new Date(now.getTimeInMillis() +
                                (valueVisibleRangeAhead * timeSec * 1000L));

                        xAxisVisibleRange.set(new DateRange(visibleRangeDateAgo, limitRangeDateAhead));
                        xAxisVisibleRangeLimit.set(new DateRange(limitRangeDateAgo, limitRangeDateAhead));

                        mCurrentPrice = lineChartData.getyValue();

                        lastPriceLineChart = lineChartData;
                    }

                }


            }
        }
    }


    /**
     * Opens a dialog that edits mTakeProfit and mStopLoss directly. Their values when it opens are
     * kept in the two final locals, so Cancel and the close icon restore them; Set reads both
     * fields, updates the summary switch and line, and closes.
     */
    private void showTakeProfitAndStopLossDialog() {
        final int mTakeProfitTemp = mTakeProfit;
        final int mStopLossTemp = mStopLoss;

        final Dialog dialog = new Dialog(getActivity());
        // Not cancelable, so back or a tap outside cannot close it without going through one of
        // the handlers that settle the values.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_take_profit_and_stop_loss, null);
        dialog.setContentView(view);

        String titleText = mSharedPreferences.getString(
                getString(R.string.pref_simulator_dialog_take_profit_stop_loss_title),
                getString(R.string.simulator_dialog_take_profit_stop_loss_title)
        );
        String cancelText = mSharedPreferences.getString(
                getString(R.string.pref_simulator_dialog_take_profit_stop_loss_cancel),
                getString(R.string.simulator_dialog_take_profit_stop_loss_cancel)
        );
        String setText = mSharedPreferences.getString(
                getString(R.string.pref_simulator_dialog_take_profit_stop_loss_set),
                getString(R.string.simulator_dialog_take_profit_stop_loss_set)
        );

        TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
        textTitle.setText(titleText);
        ImageView imageClose = (ImageView) view.findViewById(R.id.imageClose);
        ImageView imageArrow = (ImageView) view.findViewById(R.id.imageArrow);
        TextView textCurrency = (TextView) view.findViewById(R.id.textCurrency);
        textCurrencyCost = (TextView) view.findViewById(R.id.textCurrencyCost);
        // Shows the price as it is now; processWithDynamicData keeps this label current while the
        // dialog is open.
        textCurrencyCost.setText(String.valueOf(mCurrentPrice));
        final SwitchCompat switchProfit = (SwitchCompat) view.findViewById(R.id.switchProfit);
        final SwitchCompat switchStopLoss = (SwitchCompat) view.findViewById(R.id.switchStopLoss);
        textDialogTakeProfit = (TextView) view.findViewById(R.id.textDialogTakeProfit);
        textDialogStopLoss = (TextView) view.findViewById(R.id.textDialogStopLoss);
        editTakeProfit = (EditText) view.findViewById(R.id.editTakeProfit);
        editStopLoss = (EditText) view.findViewById(R.id.editStopLoss);
        final Button btnMinusTakeProfit = (Button) view.findViewById(R.id.btnMinusTakeProfit);
        final Button btnPlusTakeProfit = (Button) view.findViewById(R.id.btnPlusTakeProfit);
        final Button btnMinusStopLoss = (Button) view.findViewById(R.id.btnMinusStopLoss);
        final Button btnPlusStopLoss = (Button) view.findViewById(R.id.btnPlusStopLoss);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        btnCancel.setText(cancelText);
        Button btnSet = (Button) view.findViewById(R.id.btnSet);
        btnSet.setText(setText);

        // если отображать информацию будем с прошлой сохранной информации
        if (mTakeProfit != 0) {
            btnMinusTakeProfit.setEnabled(true);
            btnPlusTakeProfit.setEnabled(true);
            switchProfit.setChecked(true);
            editTakeProfit.setText(String.valueOf(mTakeProfit));
            btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
            btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
        } else {
            btnMinusTakeProfit.setEnabled(false);
            btnPlusTakeProfit.setEnabled(false);
            switchProfit.setChecked(false);
            btnMinusTakeProfit.setTextColor(Color.parseColor("#616264"));
            btnPlusTakeProfit.setTextColor(Color.parseColor("#616264"));
        }

        if (mStopLoss != 0) {
            btnMinusStopLoss.setEnabled(true);
            btnPlusStopLoss.setEnabled(true);
            switchStopLoss.setChecked(true);
            editStopLoss.setText(String.valueOf(mStopLoss));
            btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
            btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
        } else {
            btnMinusStopLoss.setEnabled(false);
            btnPlusStopLoss.setEnabled(false);
            switchStopLoss.setChecked(false);
            btnMinusStopLoss.setTextColor(Color.parseColor("#616264"));
            btnPlusStopLoss.setTextColor(Color.parseColor("#616264"));
        }

        textCurrency.setText(mSelectedPairCurrency.getFirstCurrency() + "/" + mSelectedPairCurrency.getSecondCurrency());
        // The arrow follows mType, so it matches the direction chosen on the main screen.
        if (mType.equals("down")) {
            imageArrow.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
        } else if (mType.equals("up")) {
            imageArrow.setImageResource(R.drawable.ic_arrow_upward_white_24dp);
        }

        // Turning take profit on reuses a saved value or leaves the field empty, enables the
        // buttons and opens the keyboard on the field. Turning it off sets mTakeProfit to 0 at
        // once, so Cancel is the only way back to the earlier value.
        switchProfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // если отображать информацию будем с прошлой сохранной информации
                    if (mTakeProfit != 0) {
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

        // Same on and off behavior for the stop loss. Turning it off sets mStopLoss to 0
        // immediately and hides the keyboard.
        switchStopLoss.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // если отображать информацию будем с прошлой сохранной информации
                    if (mStopLoss != 0) {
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

        // Focusing the field switches the section on. Leaving it empty switches it off again,
        // which runs the switch listener and sets the value to 0. The percentage label is set to a
        // fixed "30%" on focus and "-" when cleared.
        editTakeProfit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switchProfit.setChecked(true);
                    btnMinusTakeProfit.setEnabled(true);
                    btnPlusTakeProfit.setEnabled(true);
                    btnMinusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusTakeProfit.setTextColor(Color.parseColor("#ffffff"));
                    textDialogTakeProfit.setText("30%");
                } else {
                    if (TextUtils.isEmpty(editTakeProfit.getText().toString())) {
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

        // Mirror of the take-profit focus handling for the stop-loss field and its label.
        editStopLoss.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switchStopLoss.setChecked(true);
                    btnMinusStopLoss.setEnabled(true);
                    btnPlusStopLoss.setEnabled(true);
                    btnMinusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    btnPlusStopLoss.setTextColor(Color.parseColor("#ffffff"));
                    textDialogStopLoss.setText("30%");
                } else {
                    if (TextUtils.isEmpty(editStopLoss.getText().toString())) {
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

        // A tap lowers the value by one but never below 1; an empty field does nothing. The field
        // is parsed with Integer.parseInt, so it must hold digits.
        btnMinusTakeProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String takeProfitInString = editTakeProfit.getText().toString();
                if (!TextUtils.isEmpty(takeProfitInString)) {
                    mTakeProfit = Integer.parseInt(takeProfitInString);
                    if (mTakeProfit > 1) {
                        mTakeProfit -= 1;
                        editTakeProfit.setText(String.valueOf(mTakeProfit));
                    }
                }
            }
        });

        // A long press starts the repeat loop; returning false leaves the event unconsumed.
        btnMinusTakeProfit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mAutoDecrementTakeProfit = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });

        // Lifting or cancelling the touch clears the flag, which stops RptUpdater at its next run.
        // Returning false lets normal click and long-click handling continue.
        btnMinusTakeProfit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && mAutoDecrementTakeProfit) {
                    mAutoDecrementTakeProfit = false;
                }
                return false;
            }
        });

        // A tap raises the value by one with no upper bound, and only when the field is not empty.
        btnPlusTakeProfit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String takeProfitInString = editTakeProfit.getText().toString();
                if (!TextUtils.isEmpty(takeProfitInString)) {
                    mTakeProfit = Integer.parseInt(takeProfitInString);
                    mTakeProfit += 1;
                    editTakeProfit.setText(String.valueOf(mTakeProfit));
                }
            }
        });


        btnPlusTakeProfit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mAutoIncrementTakeProfit = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });

        btnPlusTakeProfit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && mAutoIncrementTakeProfit) {
                    mAutoIncrementTakeProfit = false;
                }
                return false;
            }
        });

        // Same floor of 1 as take profit: a stop loss of 1 stays 1.
        btnMinusStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stopLossInString = editStopLoss.getText().toString();
                if (!TextUtils.isEmpty(stopLossInString)) {
                    mStopLoss = Integer.parseInt(stopLossInString);
                    if (mStopLoss > 1) {
                        mStopLoss -= 1;
                        editStopLoss.setText(String.valueOf(mStopLoss));
                    }
                }
            }
        });

        btnMinusStopLoss.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mAutoDecrementStopLoss = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });

        btnMinusStopLoss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && mAutoDecrementStopLoss) {
                    mAutoDecrementStopLoss = false;
                }
                return false;
            }
        });

        btnPlusStopLoss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stopLossInString = editStopLoss.getText().toString();
                if (!TextUtils.isEmpty(stopLossInString)) {
                    mStopLoss = Integer.parseInt(stopLossInString);
                    mStopLoss += 1;
                    editStopLoss.setText(String.valueOf(mStopLoss));
                }
            }
        });

        btnPlusStopLoss.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mAutoIncrementStopLoss = true;
                repeatUpdateHandler.post(new RptUpdater());
                return false;
            }
        });

        btnPlusStopLoss.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                        && mAutoIncrementStopLoss) {
                    mAutoIncrementStopLoss = false;
                }
                return false;
            }
        });

        // Restores the values from when the dialog opened, undoing changes made by the buttons and
        // switches.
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

        // If both fields are empty, the summary switch is set off and the values are left as they
        // are. Otherwise each non-empty field is parsed into its value, and an empty field keeps
        // what the switches or buttons left, which is 0 if that section was switched off.
        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String takeProfitText = editTakeProfit.getText().toString();
                String stopLossText = editStopLoss.getText().toString();
                if (TextUtils.isEmpty(takeProfitText) && TextUtils.isEmpty(stopLossText)) {
                    switchProfitStopLoss.setChecked(false);
                } else {
                    switchProfitStopLoss.setChecked(true);

                    if (!TextUtils.isEmpty(takeProfitText)) {
                        mTakeProfit = Integer.parseInt(takeProfitText);
                    }
                    if (!TextUtils.isEmpty(stopLossText)) {
                        mStopLoss = Integer.parseInt(stopLossText);
                    }
                }

                showTakeProfitAndStopLossLine();

                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Shows the placeholder when both values are 0. Otherwise it shows the summary row with each
     * nonzero value as a dollar amount: mTakeProfit 25 shows $25, and a stop loss of 0 hides its
     * label pair.
     */
    private void showTakeProfitAndStopLossLine() {
        if (mTakeProfit == 0 && mStopLoss == 0) {
            textTakeProfitAndStopLoss.setVisibility(View.VISIBLE);
            textTP.setVisibility(View.GONE);
            textTakeProfit.setVisibility(View.GONE);
            textSL.setVisibility(View.GONE);
            textStopLoss.setVisibility(View.GONE);
            linEditStopLossProfit.setVisibility(View.GONE);
        } else {
            textTakeProfitAndStopLoss.setVisibility(View.GONE);
            linEditStopLossProfit.setVisibility(View.VISIBLE);

            if (mTakeProfit != 0) {
                textTP.setVisibility(View.VISIBLE);
                textTakeProfit.setVisibility(View.VISIBLE);
                String takeProfitText = "$" + mTakeProfit;
                textTakeProfit.setText(takeProfitText);
            } else {
                textTP.setVisibility(View.GONE);
                textTakeProfit.setVisibility(View.GONE);
            }

            if (mStopLoss != 0) {
                textSL.setVisibility(View.VISIBLE);
                textStopLoss.setVisibility(View.VISIBLE);
                String stopLossText = "$" + mStopLoss;
                textStopLoss.setText(stopLossText);
            } else {
                textSL.setVisibility(View.GONE);
                textStopLoss.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Drives the hold-to-repeat loop. A Handler made with no arguments runs its messages on the
     * looper of the thread that created it.
     */
    private Handler repeatUpdateHandler = new Handler();

    // set while a plus/minus button is held down
    private boolean mAutoIncrementTakeProfit = false;
    private boolean mAutoIncrementStopLoss = false;
    private boolean mAutoDecrementTakeProfit = false;
    private boolean mAutoDecrementStopLoss = false;

    /**
     * Does one step for the first flag that is set, in the order take-profit up, stop-loss up,
     * take-profit down, stop-loss down, then schedules a new instance 100 ms later. When every
     * flag is false nothing is posted and the loop ends. Holding plus for about 2 s raises the
     * value by about 20.
     */
    class RptUpdater implements Runnable {
        public void run() {
            if (mAutoIncrementTakeProfit) {
                incrementTakeProfit();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoIncrementStopLoss) {
                incrementStopLoss();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoDecrementTakeProfit) {
                decrementTakeProfit();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            } else if (mAutoDecrementStopLoss) {
                decrementStopLoss();
                repeatUpdateHandler.postDelayed(new RptUpdater(), 100);
            }
        }
    }

    /**
     * Same step as a single tap: parse the field, add one and write it back. Nothing happens while
     * the field is empty.
     */
    private void incrementTakeProfit() {
        String takeProfitString = editTakeProfit.getText().toString();
        if (!TextUtils.isEmpty(takeProfitString)) {
            mTakeProfit = Integer.parseInt(takeProfitString);
            mTakeProfit += 1;
            editTakeProfit.setText(String.valueOf(mTakeProfit));
        }
    }

    /**
     * Stops at 1, so a field showing 1 stays 1 however long minus is held.
     */
    private void decrementTakeProfit() {
        String takeProfitString = editTakeProfit.getText().toString();
        if (!TextUtils.isEmpty(takeProfitString)) {
            mTakeProfit = Integer.parseInt(takeProfitString);
            if (mTakeProfit > 1) {
                mTakeProfit -= 1;
                editTakeProfit.setText(String.valueOf(mTakeProfit));
            }
        }
    }

    /**
     * Stop-loss counterpart of incrementTakeProfit, with no upper bound.
     */
    private void incrementStopLoss() {
        String stopLossString = editStopLoss.getText().toString();
        if (!TextUtils.isEmpty(stopLossString)) {
            mStopLoss = Integer.parseInt(stopLossString);
            mStopLoss += 1;
            editStopLoss.setText(String.valueOf(mStopLoss));
        }
    }

    /**
     * Stop-loss counterpart of decrementTakeProfit, with the same floor of 1.
     */
    private void decrementStopLoss() {
        String stopLossString = editStopLoss.getText().toString();
        if (!TextUtils.isEmpty(stopLossString)) {
            mStopLoss = Integer.parseInt(stopLossString);
            if (mStopLoss > 1) {
                mStopLoss -= 1;
                editStopLoss.setText(String.valueOf(mStopLoss));
            }
        }
    }

    /**
     * Lists the fixed multipliers from 500 down to 1 in a cancelable dialog. The adapter gets this
     * fragment and the current value, and the fragment's public setNewMultiplier and
     * setFocusMultiplier close this dialog when they are called.
     */
    private void showMultiplierDialog() {
        final ArrayList<Integer> arrayListMultiplier = new ArrayList<>();
        arrayListMultiplier.add(500);
        arrayListMultiplier.add(200);
        arrayListMultiplier.add(100);
        arrayListMultiplier.add(50);
        arrayListMultiplier.add(20);
        arrayListMultiplier.add(10);
        arrayListMultiplier.add(5);
        arrayListMultiplier.add(1);
        dialogMultiplier = new Dialog(getActivity());
        dialogMultiplier.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMultiplier.setContentView(R.layout.dialog_choose_summa);
        final RecyclerView recyclerView = (RecyclerView) dialogMultiplier.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), ((LinearLayoutManager) layoutManager).getOrientation());
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.sk_line_divider_multiplier));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);
        final ListAdapterMultiplier listAdapter = new ListAdapterMultiplier(getActivity(), arrayListMultiplier,
                this, mSelectedValueMultiplier);
        recyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        dialogMultiplier.setCancelable(true);
        dialogMultiplier.show();
    }

    /**
     * Saves the chosen multiplier, closes the list if it is showing, and writes the value into the
     * field that openDeal reads.
     */
    public void setNewMultiplier(int newValue) {
        if (dialogMultiplier != null && dialogMultiplier.isShowing()) {
            dialogMultiplier.dismiss();
        }
        mSelectedValueMultiplier = newValue;
        editMultiplier.setText(String.valueOf(mSelectedValueMultiplier));
    }

    /**
     * Switches the multiplier field to typed entry. It clears the field, shows only the close
     * icon, removes the tap listener that reopens the list, makes the field focusable, focuses it
     * and forces the keyboard open. The focus listener in onCreateView undoes this when focus
     * leaves.
     */
    public void setFocusMultiplier() {
        if (dialogMultiplier != null && dialogMultiplier.isShowing()) {
            dialogMultiplier.dismiss();
        }
        editMultiplier.setText("");
        editMultiplier.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_white_24dp, 0, 0, 0);
        editMultiplier.setOnClickListener(null);
        editMultiplier.setFocusable(true);
        editMultiplier.setFocusableInTouchMode(true);
        editMultiplier.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Focus comes first because showSoftInput acts on the view that has focus.
     */
    private void setFocusEditText(EditText editText) {
        editText.requestFocus();
        // Make sure keyboard shows up
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Closes the keyboard for the given window, as used when a dialog section is switched off.
     */
    private void hideKeyboard(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Starts live updates and the first draw each time the screen comes back. It registers the
     * receiver for "receiver_simulator_real_time_data" and either fetches history or shows the
     * countdown. It pairs with onPause, so neither the registration nor the timer outlives the
     * visible screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver,
                new IntentFilter("receiver_simulator_real_time_data"));
        if (Util.isDayOfWeekForShowChart()) {
            showHistoricalChart();
        } else {
            showWeekendLayout();
        }
    }

    /**
     * Unregisters the receiver and stops the countdown; onResume sets both up again.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Handles one live price. Other pairs are ignored; the match is case-insensitive against the
     * selected pair's codes joined with the splitter string. For a match it stores the price and
     * timestamp, updates the price label and the dialog label if one exists, and forwards the
     * price to the chart of the selected type.
     */
    private void processWithDynamicData(String currencyPairReceived, double value, long timestampReceived) {
        String firstCurrency = mSelectedPairCurrency.getFirstCurrency();
        String secondCurrency = mSelectedPairCurrency.getSecondCurrency();
        String currencyPairCurrent = firstCurrency + getString(R.string.simulator_pair_currency_splitter) + secondCurrency;

        if (currencyPairCurrent.equalsIgnoreCase(currencyPairReceived)) {
            mCurrentPrice = value;
            mCurrentTimestamp = timestampReceived;
            String pairCurrencyCurrentPrice = mSharedPreferences.getString(getString(R.string.pref_simulator_current_price_new),
                    getString(R.string.simulator_current_price_new)) + " " + mCurrentPrice;
            textCurrentPrice.setText(pairCurrencyCurrentPrice);
            if (textCurrencyCost != null) {
                textCurrencyCost.setText(String.valueOf(mCurrentPrice));
            }
            if (mSelectedTypeChart != null) {
                int selectedTypeChart = mSelectedTypeChart.getId();
                // A candlestick update needs a last candle from history; Util builds the new bar
                // from that candle, the time frame, the timestamp and the price.
                if (selectedTypeChart == 1) { // candleStick chart
                    if (lastPriceCandleStick != null) {
                        PriceBar priceBar = Util.getPriceBarFromValueAndTimestamp(lastPriceCandleStick, mSelectedTimeChart, mCurrentTimestamp, mCurrentPrice);
                        addDynamicDataCandleStick(priceBar);
                    }
                } else if (selectedTypeChart == 2) { // line chart
                    // The live timestamp is used as milliseconds here, with no conversion.
                    Date currentDate = new Date(mCurrentTimestamp);
                    LineChartData lineChartData = new LineChartData(currentDate, mCurrentPrice);
                    addDynamicDataLineChart(lineChartData);
                }
            }
        }
    }
}
