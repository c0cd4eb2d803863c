/*
 * Hosts the trading simulator: a toolbar with a title and the total capital, a bottom bar whose
 * items each swap a screen into one placeholder, and deal screens pushed from child fragments.
 * Every screen is placed under FRAGMENT_TAG, so the back-stack listener, the tooltip callback and
 * result forwarding all find the current screen through that tag. Bar labels and tooltip texts
 * come from stored translations with bundled defaults. While resumed, the activity runs the
 * real-time data service and listens for local balance broadcasts to refresh the toolbar capital;
 * onPause stops both.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.SimulatorRealTimeDataService;
import app.selvovo.com.Util;
import app.selvovo.com.model.Deal;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.model.TimeChart;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.ixvevio.extensions.builders.IxveVioBuilder;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

public class SimulatorActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener
{
    /**
     * One tag is shared by every fragment put into the placeholder, so a lookup by it returns
     * whichever screen is showing now.
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    /**
     * Local broadcast action names; of these, this class registers only the balance-update action.
     */
    public static final String RECEIVER_SIMULATOR_REAL_TIME = "receiver_simulator_real_time_data";
    public static final String RECEIVER_SIMULATOR_PROFIT = "receiver_simulator_profit";
    public static final String RECEIVER_SIMULATOR_UPDATE_BALANCE = "receiver_update_balance";
    public static final String RECEIVER_SIMULATOR_UPDATE_DEAL_LIST = "receiver_simulator_update_deal_list";
    /**
     * Argument keys for deal screens: the type, pair, chart time and price keys fill the open-deal
     * bundle, and EXTRA_DEAL fills the close-deal and already-closed bundles.
     */
    public static final String EXTRA_DEAL = "deal";
    public static final String EXTRA_CURRENT_PAIR_CURRENCY = "pair_currency";
    public static final String EXTRA_TYPE_DEAL_EXTRA = "type";
    public static final String EXTRA_CHART_TIME = "time_chart";
    public static final String EXTRA_CHART_TYPE = "type_chart";
    public static final String EXTRA_CURRENT_PRICE = "current_price";
    public static final String TYPE_DEAL_UP = "up";
    public static final String TYPE_DEAL_DOWN = "down";
    public static final float DEFAULT_CAPITAL = 5_000f;
    /**
     * Cleared by the first market selection, which the click counters then skip. When onCreate
     * opens on position 0, that is the automatic initial selection.
     */
    private boolean isSimulatorGraphicOpenAtStart = true;
    private boolean isOnlyCheckedGraphicFragment = false;
    private Toolbar mToolbar;
    private TextView textToolbarTitle, textToolbarCurrentCapital;
    private BottomNavigationView bottomNavigationView;
    /**
     * Last currency title set by a child screen. It is put back in the toolbar when a back-stack
     * change lands on the graphic screen.
     */
    private String mPairCurrency;
    private DBHelper dbHelper;
    private BroadcastReceiver mReceiver;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Optional launch hint from the "loader_type" extra. It is read once by the deal tab and then
     * cleared.
     */
    private String mLoaderType = null;
    private String mTooltip1, mTooltip2, mTooltip3, mTooltip4;
    /**
     * Index of the bottom-menu item opened at start, from the "position" extra. It defaults to 0
     * and must be a valid index into the menu, or getItem fails.
     */
    private int mPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Passes this class's full name to the start-up trace before the superclass call, which
        // keeps the launch timing from the earliest point.
        AppStartTrace.setLauncherActivityOnCreateTime("app.selvovo.com.ui.simulatorv2.SimulatorActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulator_v2);
        // Logs one launch event to each analytics library under the same event name.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "emulator");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "emulator launch");
        mFirebaseAnalytics.logEvent("emulator_launch", params);
        Map<String, Object> map = new HashMap<>();
        map.put("category", "emulator");
        YandexMetrica.reportEvent("emulator_launch", map);
        Intent intent = getIntent();
        if (intent.hasExtra("position"))
        {
            mPosition = intent.getIntExtra("position", 0);
        }
        if (intent.hasExtra("loader_type"))
        {
            mLoaderType = intent.getStringExtra("loader_type");
        }
        dbHelper = DBHelper.getInstance(this);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just above. The
        // built-in title is emptied because the text goes into the custom title view.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        textToolbarTitle = mToolbar.findViewById(R.id.textToolbarTitle);
        textToolbarCurrentCapital = mToolbar.findViewById(R.id.textToolbarCurrentCapital);
        // set values for current capital
        updateCurrentBalanceInToolbar();
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(SimulatorActivity.this);
        // Calling the handler directly opens the start tab without waiting for a tap; the
        // setChecked inside it marks the matching bottom item.
        onNavigationItemSelected(bottomNavigationView.getMenu().getItem(mPosition));
        // Each label reads a stored translation and falls back to the bundled resource string when
        // none is stored.
        SharedPreferences settings = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        final String currencyBottom = settings.getString(getString(R.string.pref_simulator_bottom_market), getString(R.string.simulator_bottom_market));
        final String currencyBottom2 = settings.getString(getString(R.string.pref_simulator_bottom_deal), getString(R.string.simulator_bottom_deal));
        final String currencyBottom3 = settings.getString(getString(R.string.pref_simulator_bottom_broker), getString(R.string.simulator_bottom_broker));
        final String currencyBottom4 = settings.getString(getString(R.string.pref_simulator_bottom_purse), getString(R.string.simulator_bottom_purse));
        final String currencyBottom5 = settings.getString(getString(R.string.pref_simulator_bottom_top_traders), getString(R.string.simulator_bottom_top_traders));
        final String historyBalanceString = settings.getString(getString(R.string.pref_simulator_operations), getString(R.string.simulator_operations));
        mTooltip1 = settings.getString(getString(R.string.pref_simulator_tooltip1), getString(R.string.simulator_tooltip1));
        mTooltip2 = settings.getString(getString(R.string.pref_simulator_tooltip2), getString(R.string.simulator_tooltip2));
        mTooltip3 = settings.getString(getString(R.string.pref_simulator_tooltip3), getString(R.string.simulator_tooltip3));
        mTooltip4 = settings.getString(getString(R.string.pref_simulator_tooltip4), getString(R.string.simulator_tooltip4));
        // Runs after every push or pop and matches the toolbar and bar to the screen now under
        // FRAGMENT_TAG. The graphic screen brings back the bar and the saved currency title, the
        // open-deal screen hides the bar, and the close-deal screen shows it. The list, wallet and
        // history screens get their translated titles. Any other screen type leaves the toolbar
        // and bar as they were.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener()
        {
            public void onBackStackChanged()
            {
                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
                if (currentFragment instanceof SimulatorGraphicFragment)
                {
                    showBottomNavigationView();
                    setCurrencyTitleToolbar(mPairCurrency);
                }
                else if (currentFragment instanceof SimulatorOpenDealFragment)
                {
                    hideBottomNavigationView();
                }
                else if (currentFragment instanceof SimulatorCloseDealFragment)
                {
                    showBottomNavigationView();
                }
                else if (currentFragment instanceof SimulatorAllDealsFragment)
                {
                    setTitleToolbar(currencyBottom2);
                }
                else if (currentFragment instanceof SimulatorAllOpenDealsFragment)
                {
                    setTitleToolbar(currencyBottom2);
                }
                else if (currentFragment instanceof SimulatorAllCloseDealsFragment)
                {
                    setTitleToolbar(currencyBottom2);
                }
                else if (currentFragment instanceof SimulatorWalletFragment)
                {
                    setTitleToolbar(currencyBottom4);
                }
                else if (currentFragment instanceof HistoryBalanceFragment)
                {
                    setTitleToolbar(historyBalanceString);
                }
            }
        });
        // Every balance-update broadcast triggers a full recount of the toolbar capital; the
        // intent's contents are ignored.
        mReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                updateCurrentBalanceInToolbar();
            }
        };
        // set current langs
        bottomNavigationView.getMenu().getItem(0).setTitle(currencyBottom);
        bottomNavigationView.getMenu().getItem(1).setTitle(currencyBottom2);
        bottomNavigationView.getMenu().getItem(2).setTitle(currencyBottom3);
        bottomNavigationView.getMenu().getItem(3).setTitle(currencyBottom4);
        bottomNavigationView.getMenu().getItem(4).setTitle(currencyBottom5);
        // Tooltips run only when the helper reports a first launch of the simulator.
        if (Util.isFirstLaunchSimulatorOrNot(this))
        {
            startTooltips();
        }
    }

    /**
     * Chains four spotlight targets over the market, deal, purse and top-traders items, all styled
     * the same except the first, whose radius is 80 instead of 40. Each target uses a translated
     * tooltip field, so those fields must be set first, as onCreate does before calling this.
     */
    private void startTooltips()
    {
        TapTargetSequence tapTargetSequence = new TapTargetSequence(this).targets(TapTarget.forView(bottomNavigationView.findViewById(R.id.action_market), mTooltip1).outerCircleColor(R.color.colorCheckedPopup).outerCircleAlpha(0.96f).targetCircleColor(R.color.white).titleTextSize(20).titleTextColor(R.color.white).descriptionTextSize(10).descriptionTextColor(R.color.white).textColor(R.color.white).textTypeface(Typeface.SANS_SERIF).dimColor(R.color.black).drawShadow(true).cancelable(true).tintTarget(true).transparentTarget(true).targetRadius(80), TapTarget.forView(bottomNavigationView.findViewById(R.id.action_deal), mTooltip2).outerCircleColor(R.color.colorCheckedPopup).outerCircleAlpha(0.96f).targetCircleColor(R.color.white).titleTextSize(20).titleTextColor(R.color.white).descriptionTextSize(10).descriptionTextColor(R.color.white).textColor(R.color.white).textTypeface(Typeface.SANS_SERIF).dimColor(R.color.black).drawShadow(true).cancelable(true).tintTarget(true).transparentTarget(true).targetRadius(40), TapTarget.forView(bottomNavigationView.findViewById(R.id.action_purse), mTooltip3).outerCircleColor(R.color.colorCheckedPopup).outerCircleAlpha(0.96f).targetCircleColor(R.color.white).titleTextSize(20).titleTextColor(R.color.white).descriptionTextSize(10).descriptionTextColor(R.color.white).textColor(R.color.white).textTypeface(Typeface.SANS_SERIF).dimColor(R.color.black).drawShadow(true).cancelable(true).tintTarget(true).transparentTarget(true).targetRadius(40), TapTarget.forView(bottomNavigationView.findViewById(R.id.action_top_traders), mTooltip4).outerCircleColor(R.color.colorCheckedPopup).outerCircleAlpha(0.96f).targetCircleColor(R.color.white).titleTextSize(20).titleTextColor(R.color.white).descriptionTextSize(10).descriptionTextColor(R.color.white).textColor(R.color.white).textTypeface(Typeface.SANS_SERIF).dimColor(R.color.black).drawShadow(true).cancelable(true).tintTarget(true).transparentTarget(true).targetRadius(40));
        tapTargetSequence.listener(new TapTargetSequence.Listener()
        {
            // when the sequence ends, the graphic fragment shows its own tooltips
            @Override
            public void onSequenceFinish()
            {
                // Cancelling skips this callback, because every target is cancelable. If the
                // current screen is not the graphic one, no further tooltips appear.
                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
                if (currentFragment instanceof SimulatorGraphicFragment)
                {
                    ((SimulatorGraphicFragment) currentFragment).setTooltipForFragment();
                }
            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked)
            {
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget)
            {
            }
        }).start();
    }

    /**
     * Every handled tab first empties the back stack, so pushed deal or history screens can't be
     * reached after a tab switch, and then replaces the placeholder content. It returns true for
     * every id, so the item stays selected; an unknown id changes no screen.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        int id = item.getItemId();
        // Checking the item here keeps the bar in step when this is called directly, as onCreate
        // and checkedBottomNavigationView do.
        item.setChecked(true);
        FragmentTransaction ft;
        if (id == R.id.action_market)
        {
            clearFragmentBackStack();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.your_placeholder, new SimulatorGraphicFragment(), FRAGMENT_TAG);
            ft.commit();
            // Example: when launched with position 0, the onCreate call finds the flag true and
            // skips counting; every later market tap is counted.
            if (!isSimulatorGraphicOpenAtStart)
            {
                Util.countClickSimulator(this);
                Util.countClickAdsSimulator(this);
            }
            isSimulatorGraphicOpenAtStart = false;
        }
        else if (id == R.id.action_deal)
        {
            clearFragmentBackStack();
            ft = getSupportFragmentManager().beginTransaction();
            SimulatorAllDealsFragment allDealsFragment = new SimulatorAllDealsFragment();
            // With a loader_type of "closed_deal" in any case, the first deal tab passes position
            // 1, the same value openClosedDeals passes. The hint is then set to null, so later
            // deal taps open without that argument.
            if (!TextUtils.isEmpty(mLoaderType))
            {
                if (mLoaderType.equalsIgnoreCase("closed_deal"))
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    allDealsFragment.setArguments(bundle);
                    mLoaderType = null;
                }
            }
            ft.replace(R.id.your_placeholder, allDealsFragment, FRAGMENT_TAG);
            ft.commit();
            Util.countClickSimulator(this);
            Util.countClickAdsSimulator(this);
        }
        else if (id == R.id.action_purse)
        {
            clearFragmentBackStack();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.your_placeholder, new SimulatorWalletFragment(), FRAGMENT_TAG);
            ft.commit();
            Util.countClickSimulator(this);
            Util.countClickAdsSimulator(this);
        }
        else if (id == R.id.action_top_traders)
        {
            clearFragmentBackStack();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.your_placeholder, new SimulatorTopTradersFragment(), FRAGMENT_TAG);
            ft.commit();
            Util.countClickSimulator(this);
            Util.countClickAdsSimulator(this);
        }
        else if (id == R.id.action_broker)
        {
            item.setChecked(true);
            clearFragmentBackStack();
            ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.your_placeholder, new SimulatorWebViewContent(), FRAGMENT_TAG);
            ft.commit();
            Util.countClickSimulator(this);
            Util.countClickAdsSimulator(this);
        }
        return true;
    }

    /**
     * Lets child screens go back to the market tab by the same path as a tap, including the
     * back-stack clear and the click counting.
     */
    public void checkedBottomNavigationView()
    {
        isOnlyCheckedGraphicFragment = true;
        onNavigationItemSelected(bottomNavigationView.getMenu().getItem(0));
    }

    /**
     * A null name with the inclusive flag pops every entry, not just the top one. The pop is
     * queued, so it runs before a transaction committed after it.
     */
    public void clearFragmentBackStack()
    {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Opens the deals list at position 1 without clearing the back stack or changing the
     * bottom-bar selection.
     */
    public void openClosedDeals()
    {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        SimulatorAllDealsFragment allDealsFragment = new SimulatorAllDealsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        allDealsFragment.setArguments(bundle);
        ft.replace(R.id.your_placeholder, allDealsFragment, FRAGMENT_TAG);
        ft.commit();
    }

    public void showBottomNavigationView()
    {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigationView()
    {
        bottomNavigationView.setVisibility(View.GONE);
    }

    /**
     * Also stores the title so the back-stack listener can restore it on the graphic screen, and
     * makes the toolbar visible again.
     */
    public void setCurrencyTitleToolbar(String currencyTitle)
    {
        mToolbar.setVisibility(View.VISIBLE);
        mPairCurrency = currencyTitle;
        textToolbarTitle.setText(currencyTitle);
    }

    /**
     * Shows the cash balance plus the sums invested in open deals plus their current profit, cut
     * to whole dollars.
     */
    public void updateCurrentBalanceInToolbar()
    {
        int mBalance = (int) dbHelper.getBalance();
        // Example: a balance of 4200.7 becomes 4200; with 700 invested and -12.5 profit, the total
        // is 4887.5, which becomes 4887 and shows "$4887". Totals from 100000 to 999999 show "$>
        // 100k", and 1000000 or more show "$> 1m".
        int mFintBalance = (int) (mBalance + (dbHelper.getSumOfCurrentInvestedSum() + dbHelper.getSumOfCurrentProfit()));
        if (mFintBalance < 100000)
        {
            textToolbarCurrentCapital.setText("$" + String.valueOf(mFintBalance));
        }
        else if (mFintBalance < 1000000)
        {
            textToolbarCurrentCapital.setText("$> 100k");
        }
        else
        {
            textToolbarCurrentCapital.setText("$> 1m");
        }
    }

    public void setTitleToolbar(String toolbarTitle)
    {
        textToolbarTitle.setText(toolbarTitle);
    }

    /**
     * Packs the deal type, pair, chart time and price under the EXTRA_ keys for the open-deal
     * screen. It hides the bottom bar at once instead of waiting for the back-stack listener.
     */
    public void openFragmentOpenDeal(String typeDeal, PairCurrency pairCurrency, TimeChart chartTime, double currentPrice)
    {
        SimulatorOpenDealFragment openDealFragment = new SimulatorOpenDealFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE_DEAL_EXTRA, typeDeal);
        bundle.putParcelable(EXTRA_CURRENT_PAIR_CURRENCY, pairCurrency);
        bundle.putParcelable(EXTRA_CHART_TIME, chartTime);
        bundle.putDouble(EXTRA_CURRENT_PRICE, currentPrice);
        openDealFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.your_placeholder, openDealFragment, FRAGMENT_TAG);
        ft.commit();
        ft.addToBackStack(null);
        hideBottomNavigationView();
    }

    /**
     * Passes the deal as a parcelable under EXTRA_DEAL and shows the bar, as the back-stack
     * listener also does for this screen.
     */
    public void openFragmentCloseDeal(Deal deal)
    {
        SimulatorCloseDealFragment closeDealFragment = new SimulatorCloseDealFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DEAL, deal);
        closeDealFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.your_placeholder, closeDealFragment, FRAGMENT_TAG);
        ft.commit();
        ft.addToBackStack(null);
        showBottomNavigationView();
    }

    /**
     * Same bundle layout as the close-deal screen, but this screen type has no branch in the
     * back-stack listener, so the bar is set only here.
     */
    public void openFragmentAlreadyClosedDeal(Deal deal)
    {
        SimulatorAlreadyClosedDeal alreadyClosedDealFragment = new SimulatorAlreadyClosedDeal();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_DEAL, deal);
        alreadyClosedDealFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.your_placeholder, alreadyClosedDealFragment, FRAGMENT_TAG);
        ft.commit();
        ft.addToBackStack(null);
        showBottomNavigationView();
    }

    /**
     * Uses the shared replace-and-push helper; the title comes from the fragment itself and from
     * the back-stack listener.
     */
    public void openFragmentHistoryBalance()
    {
        HistoryBalanceFragment historyBalanceFragment = new HistoryBalanceFragment();
        replaceFragment(historyBalanceFragment);
    }

    /**
     * The toolbar's up arrow acts like system back and then plays a slide-right animation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Places the fragment under FRAGMENT_TAG like every other screen, so tag lookups keep finding
     * the current screen.
     */
    private void replaceFragment(Fragment fragmentToReplace)
    {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.your_placeholder, fragmentToReplace, FRAGMENT_TAG);
        ft.commit();
        ft.addToBackStack(null);
    }

    /**
     * On any touch-down outside the focused text field's visible bounds, it removes the field's
     * focus and hides the keyboard. The event is still dispatched, so the tap reaches its target
     * too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if (v instanceof EditText)
            {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY()))
                {
                    v.clearFocus();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Starts the real-time service and registers the balance receiver on each resume. onPause
     * stops and unregisters both, so they come in pairs and balance updates arrive only while
     * resumed.
     */
    @Override
    public void onResume()
    {
        AppStartTrace.setLauncherActivityOnResumeTime("app.selvovo.com.ui.simulatorv2.SimulatorActivity");
        super.onResume();
        IxveVioBuilder.init(this);
        startService(new Intent(this, SimulatorRealTimeDataService.class));
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(RECEIVER_SIMULATOR_UPDATE_BALANCE));
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // for when is minimize or close simulator
        stopService(new Intent(this, SimulatorRealTimeDataService.class));
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * Forwards results only to the top-traders screen; any other current screen gets nothing from
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment != null && fragment instanceof SimulatorTopTradersFragment)
        {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Records start timing under the same class name used in onCreate and onResume.
     */
    @Override
    protected void onStart()
    {
        AppStartTrace.setLauncherActivityOnStartTime("app.selvovo.com.ui.simulatorv2.SimulatorActivity");
        super.onStart();
    }
}
