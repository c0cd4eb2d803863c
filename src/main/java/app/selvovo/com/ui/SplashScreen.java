/*
 * Runs the launcher screen, which gathers start-up data over the network and then opens the next
 * activity. onCreate records push-open analytics and starts the push registration service if
 * Google Play services are usable. With a network it also starts three requests: raw start
 * content, a country lookup when none is stored, and a Remote Config fetch. Only the Remote Config
 * path leads onward: fetch, then processRemoteConfigValues, then parseContentTranslate, then
 * goToNextScreen, each step called from the previous one's callback. Every step writes into the
 * same SharedPreferences file named by R.string.pref_name. Offline, a retry panel is shown and its
 * button repeats the same start-up work.
 */
package app.selvovo.com.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.selvovo.com.AppController;
import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.notification.RegistrationIntentService;
import app.selvovo.com.ui.simulatorv2.SimulatorActivity;
import app.selvovo.com.util.AlarmUtil;
import app.selvovo.com.view.PlayGifView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.yandex.metrica.YandexMetrica;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher activity. It finishes itself only after handing off to another activity, or when Play
 * services can't be used on the device.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * Tag attached to each Volley request this activity adds to the shared queue, so the queue can
     * group all three requests under one name.
     */
    private final String TAG_STRING_REQ = "SplashScreen";
    /**
     * Suffix that picks which translation file parseContentTranslate downloads, for example
     * "strings_values_ru.json".
     */
    private final String mLanguageValue = "ru";
    /**
     * Request code passed to the Play services error dialog, so a result coming back from that
     * dialog can be told apart from other activity results.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Starts as "no_push" and becomes "yes_push" only when the launching intent has the extra
     * "push" equal to "click".
     */
    String mPushClick;
    /**
     * Copied from the launching intent's "loader_type" extra. It stays null when the extra is
     * absent, and goToNextScreen then takes its default route.
     */
    String mLoaderType;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Button btnRepeat;
    private ProgressBar progressBar;
    /**
     * Two panels that swap visibility: linLoader while data loads, linNoInternet with the retry
     * button when the network is unavailable.
     */
    private LinearLayout linNoInternet, linLoader;
    /**
     * Assigned only on the online paths, just before the fetch. processRemoteConfigValues is
     * reached only from that fetch's callback, so the field is always set by the time it is read
     * there.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    /**
     * Sets the defaults that onCreate may overwrite from the launching intent.
     */
    public SplashScreen() {
        mPushClick = "no_push";
        mLoaderType = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records the moment the launcher's onCreate begins for the Firebase Performance app-start
        // trace. It is called before super.onCreate so the timestamp comes before any set-up work.
        AppStartTrace.setLauncherActivityOnCreateTime("app.selvovo.com.ui.SplashScreen");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        // The ad SDK is initialized first, with a key from string resources, so it is ready before
        // any later screen shows ads.
        Appodeal.initialize(this, getString(R.string.appodeal_key), 3);

        // getIntent() returns the intent that launched or relaunched this activity; the same
        // object is read again below for the push extra.
        Intent intent = getIntent();
        if (intent.hasExtra("loader_type")) {
            mLoaderType = intent.getStringExtra("loader_type");
        }

        // These helpers run on every creation of the splash screen, whatever the network state, so
        // they count launches even when the user never gets past the offline panel.
        AlarmUtil.setAlarmTypeEverydayBonus(this);
        Util.setFirstLaunchOrNot(this);
        Util.setCountVisits(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Only the exact value "click" counts as a push open; any other value of the "push" extra
        // leaves mPushClick as "no_push" and logs nothing.
        if (intent.getExtras() != null && getIntent().getExtras().containsKey("push")) {
            if (intent.getExtras().containsKey("push")) {
                String parameter = intent.getStringExtra("push");
                if (parameter.equals("click")) {

                    // Marks this start as coming from a notification tap.
                    mPushClick = "yes_push";
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "push");
                    // The same "push_open" event goes to both Firebase Analytics and Yandex
                    // Metrica, with category "push" in each, so the two reports can be compared.
                    mFirebaseAnalytics.logEvent("push_open", bundle);
                    Map<String, Object> eventValue = new HashMap<>();
                    eventValue.put("category", "push");
                    YandexMetrica.reportEvent("push_open", eventValue);
                }
            }
        }

        // The views must be looked up after setContentView and before the network checks below,
        // because both branches change their visibility at once.
        linNoInternet = findViewById(R.id.linNoInternet);
        linLoader = findViewById(R.id.linLoader);
        btnRepeat = findViewById(R.id.btnRepeat);
        progressBar = findViewById(R.id.progressBar);
        PlayGifView pGif = findViewById(R.id.viewGif);
        // Starts the animated loader drawable that is shown while the start-up requests run.
        pGif.setImageResource(R.drawable.loader1);


        // checkPlayServices may show an error dialog or finish the activity; in both cases it
        // returns false and the registration service is not started.
        if (checkPlayServices()) {
            // Start IntentService to register this application for push notifications.
            Intent intentGCM = new Intent(this, RegistrationIntentService.class);
            startService(intentGCM);
        }

        // get start content
        if (Util.isNetworkAvailable(this)) parseContentStart();

        // if no country code, get country code
        SharedPreferences sPrefCountryCode = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        String mCountryCode = sPrefCountryCode.getString(getString(R.string.pref_fb_user_country_code), "");
        // The lookup runs only while no country code is stored, so after one successful getCountry
        // call later launches skip the request. An empty string counts the same as a missing key
        // here.
        if (TextUtils.isEmpty(mCountryCode) && Util.isNetworkAvailable(this)) getCountry();


        // The network is checked again rather than reusing the earlier result, since each
        // Util.isNetworkAvailable call reads the current state.
        if (Util.isNetworkAvailable(SplashScreen.this)) {

            linLoader.setVisibility(View.VISIBLE);
            linNoInternet.setVisibility(View.GONE);

            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Defaults come from an XML resource, so every key read in processRemoteConfigValues
            // has a value even if the fetch fails.
            mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(false)
                    .build();

            // Developer mode is turned off, so fetches fall under the normal production fetch
            // limits of the library.
            mFirebaseRemoteConfig.setConfigSettings(configSettings);
            mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();

            // An expiration of 0 seconds means any cached values count as stale, so the library
            // asks the server on every launch instead of reusing an earlier fetch.
            mFirebaseRemoteConfig.fetch(0L)
                    .addOnCompleteListener(SplashScreen.this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Fetched values become active only after a successful fetch. On
                            // failure processRemoteConfigValues still runs, but on values
                            // activated earlier or on the XML defaults, so start-up continues
                            // either way.
                            if (task.isSuccessful()) mFirebaseRemoteConfig.activateFetched();
                            processRemoteConfigValues();
                        }
                    });
        } else {
            // Offline, no request starts, so nothing leads to goToNextScreen; the user stays here
            // until the retry button succeeds.
            linNoInternet.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            linLoader.setVisibility(View.GONE);
        }

        // The retry handler repeats the online branch of onCreate. It is registered in both cases,
        // but does nothing while the network is still unavailable.
        btnRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Util.isNetworkAvailable(SplashScreen.this)) {

                    // A new start-content request is queued on each successful click; its response
                    // overwrites the stored raw content.
                    parseContentStart();

                    // if no country code, get country code
                    if (TextUtils.isEmpty(mCountryCode) && Util.isNetworkAvailable(SplashScreen.this))
                        getCountry();


                    // mCountryCode here is the value read from preferences in onCreate, so a code
                    // saved by an earlier getCountry call during this activity's lifetime doesn't
                    // stop another lookup.
                    linLoader.setVisibility(View.VISIBLE);
                    linNoInternet.setVisibility(View.GONE);

                    // The instance, defaults and settings are set again before the fetch, so the
                    // click path works even if the offline start in onCreate never set
                    // mFirebaseRemoteConfig.
                    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);

                    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                            .setDeveloperModeEnabled(false)
                            .build();

                    mFirebaseRemoteConfig.setConfigSettings(configSettings);
                    mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();

                    // Same fetch and continuation as in onCreate. The listener is tied to this
                    // activity, so the library removes it when the activity stops, and the chain
                    // to goToNextScreen then doesn't continue.
                    mFirebaseRemoteConfig.fetch(0L).
                            addOnCompleteListener(SplashScreen.this, new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) mFirebaseRemoteConfig.activateFetched();
                                    processRemoteConfigValues();
                                }
                            });
                }

            }
        });
    }


    /**
     * Copies the active Remote Config values into SharedPreferences for later screens, then starts
     * the translation download. A key missing from both the server data and the defaults reads as
     * 0, false or the empty string, per the library's defaults.
     */
    private void processRemoteConfigValues() {
        // long
        long mRateAppStep = mFirebaseRemoteConfig.
                getLong(getString(R.string.pref_remote_config_rate_app_step));
        long mTypeAds = mFirebaseRemoteConfig.
                getLong(getString(R.string.pref_remote_config_type_ads));
        long mStepAds = mFirebaseRemoteConfig.
                getLong(getString(R.string.pref_remote_config_step_ads));
        long mSimulatorAdsNumberClick = mFirebaseRemoteConfig.
                getLong(getString(R.string.pref_remote_config_simulator_ads_number_click));

        // boolean
        boolean mIsRateAppShow = mFirebaseRemoteConfig.
                getBoolean(getString(R.string.pref_remote_config_is_rate_app_show));
        boolean mIsAddedTabShow = mFirebaseRemoteConfig.
                getBoolean(getString(R.string.pref_remote_config_is_added_tab_show));
        boolean mIsSimulatorBannerShow = mFirebaseRemoteConfig.
                getBoolean(getString(R.string.pref_remote_config_is_simulator_banner_show));


        String mAdsBanner = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_ads_banner));
        String mSimulatorTabContent = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_simulator_tab_content));
        String mSimulatorBanner = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_simulator_banner));
        String mBurseContent = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_burse_content));
        String mExchangeContent = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_exchange_content));
        String mAddedTabContent = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_added_tab_content));

        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The longs are narrowed to int for storage, keeping only the low 32 bits: a value of 5
        // stays 5, but 4294967297 would be stored as 1.
        editor.putInt(getString(R.string.pref_rate_app_step), (int) mRateAppStep);
        editor.putBoolean(getString(R.string.pref_is_rate_app_show), mIsRateAppShow);
        editor.putInt(getString(R.string.pref_type_ads), (int) mTypeAds);
        editor.putInt(getString(R.string.pref_count_step_ads), (int) mStepAds);
        editor.putString(getString(R.string.pref_added_tab_content), mAddedTabContent);
        editor.putString(getString(R.string.pref_ads_banner), mAdsBanner);

        editor.putInt(getString(R.string.pref_simulator_ads_number_click), (int) mSimulatorAdsNumberClick);
        editor.putBoolean(getString(R.string.pref_is_added_tab_show), mIsAddedTabShow);
        editor.putBoolean(getString(R.string.pref_is_simulator_banner_show), mIsSimulatorBannerShow);
        editor.putString(getString(R.string.pref_simulator_banner), mSimulatorBanner);
        editor.putString(getString(R.string.pref_simulator_tab_content), mSimulatorTabContent);
        editor.putString(getString(R.string.pref_burse_content), mBurseContent);
        editor.putString(getString(R.string.pref_exchange_content), mExchangeContent);

        // apply writes to memory at once and to disk in the background, so screens opened
        // afterward already see these values through the same SharedPreferences instance.
        editor.apply();

        // Runs only after the config values are queued for saving, so the translation step and the
        // next screen always come after the config is in place.
        parseContentTranslate();
    }

    /**
     * Picks the next activity from mLoaderType and finishes the splash so Back doesn't return to
     * it. A null or empty type opens TabsActivity. "everyday_bonus" and "closed_deal" open
     * SimulatorActivity, compared without regard to case. Any other non-empty value matches no
     * branch, so no activity starts and the splash stays open.
     */
    private void goToNextScreen() {
        if (!TextUtils.isEmpty(mLoaderType)) {

            // The daily-bonus route logs a "local_push_open" event with no parameters to both
            // analytics services before navigating.
            if (mLoaderType.equalsIgnoreCase("everyday_bonus")) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("local_push_open", bundle);
                YandexMetrica.reportEvent("local_push_open", new HashMap());

                // Opens the simulator with "position" 3, for example when the type is
                // "EVERYDAY_BONUS", since equalsIgnoreCase ignores case.
                Intent simulator = new Intent(SplashScreen.this, SimulatorActivity.class);
                simulator.putExtra("position", 3);
                startActivity(simulator);
                finish();

            } else if (mLoaderType.equalsIgnoreCase("closed_deal")) {

                // Opens the simulator with "position" 1 and passes "loader_type" on as
                // "closed_deal", so the simulator can also tell which route led there.
                Intent simulator = new Intent(SplashScreen.this, SimulatorActivity.class);
                simulator.putExtra("position", 1);
                simulator.putExtra("loader_type", "closed_deal");
                startActivity(simulator);
                finish();
            }
        } else {

            // Default route: the tabs activity, with the tab position stored under the
            // pref_tab_position key set to 1.
            Intent next = new Intent(SplashScreen.this, TabsActivity.class);
            next.putExtra(getString(R.string.pref_tab_position), 1);
            startActivity(next);
            finish();
        }
    }


    // parse translate content
    public void parseContentTranslate() {
        // Downloads the translation JSON for mLanguageValue and copies each string under its
        // "data" object into SharedPreferences under a matching pref key. Every outcome of the
        // request, whether success, parse failure or network error, ends in goToNextScreen, so
        // this request is the point where the splash hands off.
        String mURL = "https://app-content.example/json/strings_values_" + mLanguageValue + ".json";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers what parseNetworkResponse returned, and that is never
                        // null for a successful response, so the else branch exists only as a
                        // fallback that still navigates.
                        if (response != null) {
                            try {
                                JSONObject jObject = new JSONObject(response);
                                // getJSONObject and each getString below throw JSONException when
                                // a key is missing. For example, a file without "nav_rating" jumps
                                // to the catch before apply, and none of the strings in this batch
                                // are saved.
                                JSONObject dataObject = jObject.getJSONObject("data");

                                // Same preferences file as the Remote Config values, so other
                                // screens read both kinds of value from one place.
                                SharedPreferences sPrefTranslate = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                                SharedPreferences.Editor ed = sPrefTranslate.edit();

                                ed.putString(getString(R.string.pref_next_lesson), dataObject.getString("next_lesson"));
                                ed.putString(getString(R.string.pref_prev_lesson), dataObject.getString("prev_lesson"));
                                ed.putString(getString(R.string.pref_next_article), dataObject.getString("next_article"));
                                ed.putString(getString(R.string.pref_prev_article), dataObject.getString("prev_article"));

                                // navigation menu
                                ed.putString(getString(R.string.pref_nav_study), dataObject.getString("nav_study"));
                                ed.putString(getString(R.string.pref_nav_burse), dataObject.getString("nav_burse"));
                                ed.putString(getString(R.string.pref_nav_exchange), dataObject.getString("nav_exchange"));
                                ed.putString(getString(R.string.pref_nav_articles), dataObject.getString("nav_articles"));
                                ed.putString(getString(R.string.pref_nav_rating), dataObject.getString("nav_rating"));
                                ed.putString(getString(R.string.pref_nav_settings), dataObject.getString("nav_settings"));

                                // rating dialog
                                ed.putString(getString(R.string.pref_rate_app_dialog_message), dataObject.getString("rate_app_dialog_message"));
                                ed.putString(getString(R.string.pref_rate_app_cancel), dataObject.getString("rate_app_cancel"));
                                ed.putString(getString(R.string.pref_rate_app_rate), dataObject.getString("rate_app_rate"));
                                ed.putString(getString(R.string.pref_added_tab), dataObject.getString("nav_added_tab"));

                                // main activity
                                ed.putString(getString(R.string.pref_main_title1), dataObject.getString("main_title1"));
                                ed.putString(getString(R.string.pref_main_description1), dataObject.getString("main_description1"));

                                ed.putString(getString(R.string.pref_main_title2), dataObject.getString("main_title2"));
                                ed.putString(getString(R.string.pref_main_description2), dataObject.getString("main_description2"));

                                ed.putString(getString(R.string.pref_main_title3), dataObject.getString("main_title3"));
                                ed.putString(getString(R.string.pref_main_description3), dataObject.getString("main_description3"));

                                ed.putString(getString(R.string.pref_main_title4), dataObject.getString("main_title4"));
                                ed.putString(getString(R.string.pref_main_description4), dataObject.getString("main_description4"));

                                // app logo
                                ed.putString(getString(R.string.pref_app_logo_title1), dataObject.getString("app_logo_title1"));
                                ed.putString(getString(R.string.pref_app_logo_title2), dataObject.getString("app_logo_title2"));

                                // profile
                                ed.putString(getString(R.string.pref_profile_connect_fb), dataObject.getString("profile_connect_fb"));
                                ed.putString(getString(R.string.pref_profile_you), dataObject.getString("profile_you"));
                                ed.putString(getString(R.string.pref_profile_capital), dataObject.getString("profile_capital"));
                                ed.putString(getString(R.string.pref_profile_money), dataObject.getString("profile_money"));
                                ed.putString(getString(R.string.pref_profile_profit_deal), dataObject.getString("profile_profit_deal"));
                                ed.putString(getString(R.string.pref_profile_all_deal), dataObject.getString("profile_all_deal"));
                                ed.putString(getString(R.string.pref_profile_start), dataObject.getString("profile_start"));

                                // profile top
                                ed.putString(getString(R.string.pref_profile_top_date1), dataObject.getString("profile_top_date1"));
                                ed.putString(getString(R.string.pref_profile_top_date2), dataObject.getString("profile_top_date2"));

                                ed.putString(getString(R.string.pref_profile_top1), dataObject.getString("profile_top1"));
                                ed.putString(getString(R.string.pref_profile_top2), dataObject.getString("profile_top2"));
                                ed.putString(getString(R.string.pref_profile), dataObject.getString("profile"));


                                // simulator bottom menu
                                ed.putString(getString(R.string.pref_simulator_bottom_market), dataObject.getString("simulator_bottom_market"));
                                ed.putString(getString(R.string.pref_simulator_bottom_deal), dataObject.getString("simulator_bottom_deal"));
                                ed.putString(getString(R.string.pref_simulator_bottom_broker), dataObject.getString("simulator_bottom_broker"));
                                ed.putString(getString(R.string.pref_simulator_bottom_purse), dataObject.getString("simulator_bottom_purse"));
                                ed.putString(getString(R.string.pref_simulator_bottom_top_traders), dataObject.getString("simulator_bottom_top_traders"));

                                ed.putString(getString(R.string.pref_simulator_operations), dataObject.getString("simulator_operations"));

                                // simulator tooltip
                                ed.putString(getString(R.string.pref_simulator_tooltip1), dataObject.getString("simulator_tooltip1"));
                                ed.putString(getString(R.string.pref_simulator_tooltip2), dataObject.getString("simulator_tooltip2"));
                                ed.putString(getString(R.string.pref_simulator_tooltip3), dataObject.getString("simulator_tooltip3"));
                                ed.putString(getString(R.string.pref_simulator_tooltip4), dataObject.getString("simulator_tooltip4"));
                                ed.putString(getString(R.string.pref_simulator_tooltip5), dataObject.getString("simulator_tooltip5"));
                                ed.putString(getString(R.string.pref_simulator_tooltip6), dataObject.getString("simulator_tooltip6"));
                                ed.putString(getString(R.string.pref_simulator_tooltip7), dataObject.getString("simulator_tooltip7"));
                                ed.putString(getString(R.string.pref_simulator_tooltip8), dataObject.getString("simulator_tooltip8"));

                                // tab tooltip
                                ed.putString(getString(R.string.pref_tab_tooltip_title1), dataObject.getString("tab_tooltip_title1"));
                                ed.putString(getString(R.string.pref_tab_tooltip_title2), dataObject.getString("tab_tooltip_title2"));
                                ed.putString(getString(R.string.pref_tab_tooltip_title3), dataObject.getString("tab_tooltip_title3"));
                                ed.putString(getString(R.string.pref_tab_tooltip_description1), dataObject.getString("tab_tooltip_description1"));
                                ed.putString(getString(R.string.pref_tab_tooltip_description2), dataObject.getString("tab_tooltip_description2"));
                                ed.putString(getString(R.string.pref_tab_tooltip_description3), dataObject.getString("tab_tooltip_description3"));

                                // simulator other
                                ed.putString(getString(R.string.pref_simulator_difference_by_day), dataObject.getString("simulator_difference_by_day"));
                                ed.putString(getString(R.string.pref_simulator_market_weekend), dataObject.getString("simulator_market_weekend"));
                                ed.putString(getString(R.string.pref_simulator_no_data), dataObject.getString("simulator_no_data"));
                                ed.putString(getString(R.string.pref_simulator_date_and_time), dataObject.getString("simulator_date_and_time"));
                                ed.putString(getString(R.string.pref_simulator_summa), dataObject.getString("simulator_summa"));

                                ed.putString(getString(R.string.pref_simulator_total_balance), dataObject.getString("simulator_total_balance"));

                                ed.putString(getString(R.string.pref_simulator_tool), dataObject.getString("simulator_tool"));
                                ed.putString(getString(R.string.pref_simulator_profit_and_info_about_deal), dataObject.getString("simulator_profit_and_info_about_deal"));
                                ed.putString(getString(R.string.pref_simulator_not_open_deal), dataObject.getString("simulator_not_open_deal"));

                                ed.putString(getString(R.string.pref_simulator_active_deals), dataObject.getString("simulator_active_deals"));
                                ed.putString(getString(R.string.pref_simulator_inactive_deals), dataObject.getString("simulator_inactive_deals"));

                                // simulator info about deal
                                ed.putString(getString(R.string.pref_simulator_info_about_deal), dataObject.getString("simulator_info_about_deal"));
                                ed.putString(getString(R.string.pref_simulator_not_close_deal), dataObject.getString("simulator_not_close_deal"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info), dataObject.getString("simulator_closed_deal_info"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_chart), dataObject.getString("simulator_closed_deal_chart"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_open_price), dataObject.getString("simulator_closed_deal_open_price"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_number), dataObject.getString("simulator_closed_deal_info_number"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_volume), dataObject.getString("simulator_closed_deal_info_volume"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_direction), dataObject.getString("simulator_closed_deal_info_direction"));

                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_date_opened), dataObject.getString("simulator_closed_deal_info_date_opened"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_date_closed), dataObject.getString("simulator_closed_deal_info_date_closed"));

                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_price_opened), dataObject.getString("simulator_closed_deal_info_price_opened"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_price_closed), dataObject.getString("simulator_closed_deal_info_price_closed"));

                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_getting_profit), dataObject.getString("simulator_closed_deal_info_getting_profit"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_commission), dataObject.getString("simulator_closed_deal_info_commission"));
                                ed.putString(getString(R.string.pref_simulator_closed_deal_info_commission_for_perform_deal), dataObject.getString("simulator_closed_deal_info_commission_for_perform_deal"));
                                ed.putString(getString(R.string.pref_simulator_take_profit_and_stop_loss), dataObject.getString("simulator_take_profit_and_stop_loss"));

                                ed.putString(getString(R.string.pref_simulator_close_deal), dataObject.getString("simulator_close_deal"));
                                ed.putString(getString(R.string.pref_simulator_deal_has_closed_with_result), dataObject.getString("simulator_deal_has_closed_with_result"));
                                ed.putString(getString(R.string.pref_simulator_dialog_close_deal_cancel), dataObject.getString("simulator_dialog_close_deal_cancel"));
                                ed.putString(getString(R.string.pref_simulator_dialog_close_deal_done), dataObject.getString("simulator_dialog_close_deal_done"));

                                ed.putString(getString(R.string.pref_simulator_dialog_success_deal_title), dataObject.getString("simulator_dialog_success_deal_title"));
                                ed.putString(getString(R.string.pref_simulator_dialog_success_deal_profit), dataObject.getString("simulator_dialog_success_deal_profit"));

                                ed.putString(getString(R.string.pref_simulator_dialog_success_deal_description), dataObject.getString("simulator_dialog_success_deal_description"));
                                ed.putString(getString(R.string.pref_simulator_dialog_success_deal_button_open_demo), dataObject.getString("simulator_dialog_success_deal_button_open_demo"));
                                ed.putString(getString(R.string.pref_simulator_dialog_success_deal_button_close), dataObject.getString("simulator_dialog_success_deal_button_close"));

                                ed.putString(getString(R.string.pref_simulator_dialog_close_deal_confirmation), dataObject.getString("simulator_dialog_close_deal_confirmation"));
                                ed.putString(getString(R.string.pref_simulator_dialog_close_deal_hint), dataObject.getString("simulator_dialog_close_deal_hint"));


                                ed.putString(getString(R.string.pref_simulator_open_deal_direction), dataObject.getString("simulator_open_deal_direction"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_summa), dataObject.getString("simulator_open_deal_summa"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_multiplier), dataObject.getString("simulator_open_deal_multiplier"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_commission), dataObject.getString("simulator_open_deal_commission"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_wrong_open_price), dataObject.getString("simulator_open_deal_wrong_open_price"));

                                // simulator open deal
                                ed.putString(getString(R.string.pref_simulator_open_deal_enter_sum), dataObject.getString("simulator_open_deal_enter_sum"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_enter_multiplier), dataObject.getString("simulator_open_deal_enter_multiplier"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_sum_higher_than_balance), dataObject.getString("simulator_open_deal_sum_higher_than_balance"));

                                ed.putString(getString(R.string.pref_simulator_open_deal_hint), dataObject.getString("simulator_open_deal_hint"));
                                ed.putString(getString(R.string.pref_simulator_wallet_balance), dataObject.getString("simulator_wallet_balance"));
                                ed.putString(getString(R.string.pref_simulator_wallet_score), dataObject.getString("simulator_wallet_score"));

                                // wallet
                                ed.putString(getString(R.string.pref_simulator_wallet_profit), dataObject.getString("simulator_wallet_profit"));
                                ed.putString(getString(R.string.pref_simulator_wallet_invested), dataObject.getString("simulator_wallet_invested"));
                                ed.putString(getString(R.string.pref_simulator_wallet_free), dataObject.getString("simulator_wallet_free"));
                                ed.putString(getString(R.string.pref_simulator_wallet_total), dataObject.getString("simulator_wallet_total"));

                                ed.putString(getString(R.string.pref_simulator_wallet_operations), dataObject.getString("simulator_wallet_operations"));
                                ed.putString(getString(R.string.pref_simulator_wallet_button), dataObject.getString("simulator_wallet_button"));


                                ed.putString(getString(R.string.pref_simulator_wallet_bonus_hint1), dataObject.getString("simulator_wallet_bonus_hint1"));
                                ed.putString(getString(R.string.pref_simulator_wallet_bonus_hint2), dataObject.getString("simulator_wallet_bonus_hint2"));
                                ed.putString(getString(R.string.pref_simulator_wallet_bonus_action), dataObject.getString("simulator_wallet_bonus_action"));

                                ed.putString(getString(R.string.pref_simulator_open_deal_edit), dataObject.getString("simulator_open_deal_edit"));
                                ed.putString(getString(R.string.pref_simulator_open_deal_close), dataObject.getString("simulator_open_deal_close"));

                                // dialog take profit and stop loss
                                ed.putString(getString(R.string.pref_simulator_dialog_take_profit_stop_loss_title), dataObject.getString("simulator_dialog_take_profit_stop_loss_title"));
                                ed.putString(getString(R.string.pref_simulator_dialog_take_profit_stop_loss_cancel), dataObject.getString("simulator_dialog_take_profit_stop_loss_cancel"));
                                ed.putString(getString(R.string.pref_simulator_dialog_take_profit_stop_loss_set), dataObject.getString("simulator_dialog_take_profit_stop_loss_set"));

                                ed.putString(getString(R.string.pref_simulator_closed_deal_close_price), dataObject.getString("simulator_closed_deal_close_price"));

                                ed.putString(getString(R.string.pref_notification_category), dataObject.getString("notification_category"));

                                // notification values
                                ed.putString(getString(R.string.pref_notification_bonus_title), dataObject.getString("notification_bonus_title"));
                                ed.putString(getString(R.string.pref_notification_bonus_summary), dataObject.getString("notification_bonus_summary"));
                                ed.putString(getString(R.string.pref_notification_deal_title), dataObject.getString("notification_deal_title"));
                                ed.putString(getString(R.string.pref_notification_deal_summary), dataObject.getString("notification_deal_summary"));
                                // simulator prices and directions
                                ed.putString(getString(R.string.pref_simulator_current_price_new), dataObject.getString("simulator_current_price_new"));
                                ed.putString(getString(R.string.pref_simulator_open_down_new), dataObject.getString("simulator_open_down_new"));
                                ed.putString(getString(R.string.pref_simulator_open_up_new), dataObject.getString("simulator_open_up_new"));

                                // deal notification
                                ed.putString(getString(R.string.pref_notification_bonus_text), dataObject.getString("notification_bonus_text"));
                                ed.putString(getString(R.string.pref_notification_bonus_close_deal_text_start), dataObject.getString("notification_bonus_close_deal_text_start"));
                                ed.putString(getString(R.string.pref_notification_bonus_close_deal_success), dataObject.getString("notification_bonus_close_deal_success"));
                                ed.putString(getString(R.string.pref_notification_bonus_close_deal_fail), dataObject.getString("notification_bonus_close_deal_fail"));

                                ed.putString(getString(R.string.pref_unable_to_set_stop_loss_when_open_deal), dataObject.getString("unable_to_set_stop_loss_when_open_deal"));
                                ed.putString(getString(R.string.pref_unable_to_set_stop_loss_when_edit_deal), dataObject.getString("unable_to_set_stop_loss_when_edit_deal"));
                                ed.putString(getString(R.string.pref_unable_to_set_take_profit_when_edit_deal), dataObject.getString("unable_to_set_take_profit_when_edit_deal"));

                                ed.putString(getString(R.string.pref_chart_type_candlestick), dataObject.getString("chart_type_candlestick"));
                                ed.putString(getString(R.string.pref_chart_type_line), dataObject.getString("chart_type_line"));


                                // One apply after all the puts makes the saved translations
                                // all-or-nothing for this response: either every key above is
                                // written, or none is.
                                ed.apply();

                                // Navigation runs after apply, so the next screen reads the new
                                // translations from memory straight away.
                                goToNextScreen();

                            } catch (JSONException e) {
                                // A malformed or incomplete file still leads to the next screen,
                                // which then sees the strings stored by an earlier launch, if any.
                                e.printStackTrace();
                                goToNextScreen();
                            }
                        } else {
                            // Fallback so the splash never stays open waiting on a null body.
                            goToNextScreen();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The toast, log and "http_error" event need a message; errors without
                        // one, such as some timeouts, skip them and only navigate.
                        if (error != null && error.getMessage() != null) {
                            Toast.makeText(SplashScreen.this, "Server Error", Toast.LENGTH_LONG).show();
                            Log.e("myLogs", "Login Error: " + error.getMessage());

                            Map<String, Object> eventValue = new HashMap<>();
                            eventValue.put("url", "response_string_values");
                            eventValue.put("error_message", error.getMessage());
                            YandexMetrica.reportEvent("http_error", eventValue);
                        }
                        // Navigation happens whatever the error, so an unreachable translation
                        // server delays start-up only by the retry time set below.
                        goToNextScreen();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The body is decoded as UTF-8 whatever charset the response headers declare, so
                // Cyrillic text in the JSON keeps its characters.
                String utf8String;
                try {
                    // UTF-8 is a charset every Java platform must support, so this catch can't be
                    // reached in practice.
                    utf8String = new String(response.data, "UTF-8");
                    Log.d("myLogs", "UTF String Horoscope: " + utf8String);
                    return Response.success(utf8String, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                }
            }
        };
        // Adding request to request queue
        stringRequest.setShouldCache(false);
        // Timeout 1500 ms, up to 4 retries, backoff multiplier 1.0. Volley adds timeout times
        // multiplier to the timeout on each retry, so the attempts wait 1.5, 3, 6, 12 and 24 s,
        // 46.5 s at most before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(1500, 4, 1.0f));
        // Requests go through the app-wide queue held by AppController, with TAG_STRING_REQ as
        // their tag.
        AppController.getInstance().addToRequestQueue(stringRequest, TAG_STRING_REQ);
    }

    /**
     * Looks up the device's country from a public geolocation JSON service and stores its ISO code
     * lowercased. Nothing waits on this request: on failure nothing is stored, and the next launch
     * tries again because the stored code is still empty.
     */
    public void getCountry() {
        // Plain HTTP endpoint, called with no parameters; the service works out the location from
        // the caller's address.
        String mURL = "http://api.sypexgeo.net/json/";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            Log.d("myLogs", "Country Response: " + response.toString());

                            try {
                                JSONObject jObject = new JSONObject(response);
                                JSONObject country = jObject.getJSONObject("country");
                                // Locale.ROOT keeps the lowercasing the same on every device
                                // locale, so "DE" always becomes "de".
                                String countryCode = country.getString("iso").toLowerCase(Locale.ROOT);

                                SharedPreferences sharedPreferences =
                                        getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString(getString(R.string.pref_fb_user_country_code), countryCode);
                                // Storing a non-empty code is what makes onCreate skip this lookup
                                // on later launches.
                                editor.apply();


                            } catch (JSONException e) {
                                // A response without "country" or "iso" is only logged, and the
                                // code stays unset.
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The user sees a toast on this failure too, but no navigation follows,
                        // because this request isn't part of the chain to the next screen.
                        if (error != null && error.getMessage() != null) {
                            Toast.makeText(SplashScreen.this, "Server Error", Toast.LENGTH_LONG).show();
                            Log.e("myLogs", "Login Error: " + error.getMessage());

                            Map<String, Object> eventValue = new HashMap<>();
                            eventValue.put("url", "response_country");
                            eventValue.put("error_message", error.getMessage());
                            YandexMetrica.reportEvent("http_error", eventValue);
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String utf8String;
                try {
                    utf8String = new String(response.data, "UTF-8");
                    Log.d("myLogs", "UTF String Horoscope: " + utf8String);
                    return Response.success(utf8String, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                }
            }
        };
        // Adding request to request queue
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(1500, 4, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest, TAG_STRING_REQ);
    }


    // parse start content
    public void parseContentStart() {
        // Downloads the start-content JSON and stores the whole body as one string under
        // pref_content_start, without parsing it. It runs alongside the Remote Config chain, so
        // the next screen can open before this response has been saved.
        String mURL = "https://app-content.example/json/content_ru.json";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, mURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        SharedPreferences sharedPreferences =
                                getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // Each success replaces the stored content. If the request fails, the
                        // content saved by an earlier launch stays in place.
                        editor.putString(getString(R.string.pref_content_start), response);
                        editor.apply();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failure is only logged: no toast, no analytics event and no navigation.
                        Log.e("myLogs", "Login Error: " + error.getMessage());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String utf8String;
                try {
                    utf8String = new String(response.data, "UTF-8");
                    Log.d("myLogs", "UTF String Horoscope: " + utf8String);
                    return Response.success(utf8String, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                }
            }
        };
        // Adding request to request queue
        stringRequest.setShouldCache(false);
        // Timeout 1500 ms, one retry, backoff multiplier 0, so both attempts wait 1.5 s, about 3 s
        // in all before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(1500, 1, 0f));
        AppController.getInstance().addToRequestQueue(stringRequest, TAG_STRING_REQ);
    }

    /**
     * Returns true only when Google Play services are installed and usable. A problem the user can
     * fix brings up the library's resolution dialog, a problem they can't fix finishes the
     * activity, and both return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS, such as a missing or outdated Play services app, takes
        // this branch.
        if (result != ConnectionResult.SUCCESS) {
            // The error dialog is tied to this activity and sends its result back with
            // PLAY_SERVICES_RESOLUTION_REQUEST.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                // finish() only schedules the activity's end, so onCreate keeps running through
                // the network set-up after this returns.
                Log.i("myLogs", "This device is not supported.");
                finish();
            }
            // false keeps the push registration service from starting on a device without usable
            // Play services.
            return false;
        }
        return true;
    }


    @Override
    protected void onResume() {
        // Records the launcher's onResume time for the app-start trace, before super.onResume, as
        // in onCreate.
        AppStartTrace.setLauncherActivityOnResumeTime("app.selvovo.com.ui.SplashScreen");
        super.onResume();
    }

    @Override
    protected void onStart() {

        // Records the launcher's onStart time for the app-start trace, also before calling super.
        AppStartTrace.setLauncherActivityOnStartTime("app.selvovo.com.ui.SplashScreen");
        super.onStart();
    }
}
