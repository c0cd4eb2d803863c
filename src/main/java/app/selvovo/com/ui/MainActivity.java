/*
 * Runs the launcher screen. On creation it applies the saved language to the resources, sets up
 * the toolbar and navigation drawer, shows the first drawer item and downloads start content for
 * that language. A Firebase Remote Config fetch runs in parallel, and its callback always calls
 * processRemoteConfigValues whether or not the fetch succeeded. That method copies the config
 * values into the pref_name preferences, increments a visit counter, then asks the app-invite API
 * for a deep link, which handleDeepLinkArticle maps to a TabsActivity tab. Drawer items either
 * swap the main fragment after a short delay or launch TabsActivity at a fixed tab, gated by the
 * isPerform flag. The rating item opens a static dialog whose positive button can post MyRunnable
 * through mHandler to open the store page; onDestroy removes that runnable, cancels tagged
 * requests and drops the dialog.
 */
package app.selvovo.com.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import com.google.android.material.navigation.NavigationView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import app.selvovo.com.AppController;
import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.notification.RegistrationIntentService;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Implements the drawer item listener and the connection-failure callback that enableAutoManage in
 * onCreate requires.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
									GoogleApiClient.OnConnectionFailedListener{

	private final String LOG_TAG = "myLogs";
	private final String TAG = "myLogs";
	ProgressDialog pDialog;
    ProgressDialog pDialogArticles;
	private Toolbar toolbar;
	/**
	 * When false, the next drawer selection that would launch TabsActivity is skipped.
	 * onNavigationItemSelected sets it back to true at the end of every call, so a false value
	 * affects exactly one selection.
	 */
	boolean isPerform;
	private NavigationView navigationView;

	/**
	 * Language code read in onCreate before anything else uses it; it sets the default Locale and
	 * also names the start-content file in parseContentStart.
	 */
	private String mLanguageValue;

	/**
	 * Tag attached to the start-content request so onDestroy can cancel it through AppController.
	 */
	private final String TAG_STRING_REQ = "MainActivity";

	private String mSessionId = "";
	private boolean isSimulatorDone = false;
	private AsyncTask jsonParse;
	private DBHelper dbHelper;
	private SQLiteDatabase db;
	private ContentValues cv;
	private DrawerLayout drawer;
	/**
	 * Static so the static MyRunnable can reach it. Because it outlives the activity instance,
	 * onDestroy dismisses it and sets it to null.
	 */
	private static AlertDialog dialogRateApp;
    public static final int FLAG_ARTICLES_LOAD = 111;
	// использование Firebase
	private FirebaseRemoteConfig mFirebaseRemoteConfig;
	/**
	 * Assigned in processRemoteConfigValues just before the invitation lookup there, so
	 * handleDeepLinkArticle always sees the fetched or default value.
	 */
	private boolean isAddedTabShow;
	/**
	 * Built with enableAutoManage in onCreate; onStart and onStop also connect and disconnect it
	 * explicitly.
	 */
	private GoogleApiClient mGoogleApiClient;

	private AsyncTask postClass;
	/**
	 * Holds the runnable posted by the positive rating button so onDestroy can remove it if its
	 * one-second delay has not yet elapsed.
	 */
	private MyRunnable mRunnable;


    @Override
	protected void onCreate(Bundle savedInstanceState) {

		// Reporting startup operation
		AppStartTrace.setLauncherActivityOnCreateTime(MainActivity.class
				.getCanonicalName());

		super.onCreate(savedInstanceState);

		// Default language
		Log.d(LOG_TAG, "Default language: "
                + getString(R.string.pref_default_language));
		// The language comes from the default SharedPreferences, not from the pref_name file used
		// elsewhere, and falls back to pref_default_language when unset.
		mLanguageValue = PreferenceManager
				.getDefaultSharedPreferences(this)
                .getString(
						getString(R.string.pref_language_settings),
						getString(R.string.pref_default_language));
		// Set properties to change locale
		Locale locale_new = new Locale(mLanguageValue);
		// Setting the default locale and updating the resource configuration before setContentView
		// lets the layout and every later getString call resolve in the chosen language.
		Locale.setDefault(locale_new);
		Configuration config_new = new Configuration();
		config_new.locale = locale_new;
		// apply new language
		getResources().updateConfiguration(config_new,
				getResources().getDisplayMetrics());

		Log.d(LOG_TAG, "Default language: "
				+ getString(R.string.pref_default_language));

		setContentView(R.layout.activity_main);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		// Initialize the API client for app invites
        // AppInvite.API - Invitations
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(AppInvite.API)
                .build();

		 // Get Firebase Remote Config object instance
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Set the in-app default values -- the fetched config values will
        // override them (Persisted values will win over in-app defaults.)
         mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        //
        // Developer mode is disabled
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false).build();
        // Settings are applied before the fetch below so that the fetch runs under them.
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        //
        FirebaseRemoteConfigInfo firebaseRemoteConfigInfo = mFirebaseRemoteConfig.getInfo();
        firebaseRemoteConfigInfo.getConfigSettings().isDeveloperModeEnabled();
        //
        // Fetch config data from server
        long expirationSeconds = 0;
        // A zero cache expiration asks for fresh server values instead of reusing previously
        // fetched ones. The listener is bound to this activity, so it runs on the main thread.
        mFirebaseRemoteConfig.fetch(expirationSeconds).addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Only a successful fetch is activated. On failure, the previously activated
                // values or the in-app defaults stay in effect.
                if (task.isSuccessful()) {
                    // After config data is successfully fetched
                    mFirebaseRemoteConfig.activateFetched();
                }
                // Runs on success and failure alike, so the preference copy, visit count and
                // deep-link check happen even without a network connection.
                processRemoteConfigValues();
            }
        });
		pDialog = new ProgressDialog(this);
        pDialogArticles = new ProgressDialog(this);
		dbHelper = DBHelper.getInstance(this);
		db = dbHelper.getWritableDatabase();
		cv = new ContentValues();
		// FirebaseMessaging part
        // First, check the device for Google Play Services APK.
        if (checkPlayServices()) {
            // The registration service starts only when Play Services is usable. Otherwise
            // checkPlayServices has already shown a resolution dialog or finished the activity.
            Intent intent = new Intent(MainActivity.this,
                    RegistrationIntentService.class);
            startService(intent);
        }
        String token = FirebaseInstanceId.getInstance().getToken();
        // Only whether a token exists is logged, never its value; getToken returns null until the
        // instance ID has been generated.
        Log.d(LOG_TAG, "InstanceID token received: " + (token != null));
		// Both views must be assigned before the first onNavigationItemSelected call below,
		// because that method uses drawer and navigationView.
		toolbar = (Toolbar) findViewById(R.id.mToolbar);
		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        /*
         * return to main menu on title click
         */
		toolbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // A toolbar click behaves like selecting the first drawer item.
                onNavigationItemSelected(navigationView.getMenu().getItem(0));
			}
		});
		//
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar only after setSupportActionBar above, so these
		// two calls must stay in this order.
		getSupportActionBar().setTitle(getString(R.string.app_name));
		isPerform = true;
		//
		// Navigation Layout Drawer
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// This local variable shadows the field but finds the same view, so the toggle and the
		// field act on one DrawerLayout.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer,
				toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		// syncState draws the toggle icon to match the drawer's current open or closed state.
		toggle.syncState();
		//
		navigationView = (NavigationView) findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(this);
		// Main Menu Item
        onNavigationItemSelected(navigationView.getMenu().getItem(0));
        // Parse info content
        parseContentStart();
	}

	@Override
	public void onStart() {
		AppStartTrace.setLauncherActivityOnStartTime(MainActivity.class
				.getCanonicalName());
		super.onStart();
		// Pairs with the disconnect in onStop.
		mGoogleApiClient.connect();
	}
	@Override
	protected void onResume() {
		AppStartTrace.setLauncherActivityOnResumeTime(MainActivity.class
				.getCanonicalName());
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		mGoogleApiClient.disconnect();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (postClass != null) {
			postClass.cancel(true);
		}
		if (jsonParse != null) {
			jsonParse.cancel(true);
		}


        // Remove the pending rate app runnable
        if (mHandler != null && mRunnable != null) {
            // Stops a store-page launch that is still waiting on its one-second delay.
            mHandler.removeCallbacks(mRunnable);
        }

		// Cancels the start-content request if it is still pending, so its listener does not run
		// after the activity is gone.
		AppController.getInstance().cancelPendingRequests(TAG_STRING_REQ);

		// Close the rate app dialog and drop the static reference to it
		if (dialogRateApp != null) {
			// Dismissing avoids leaking the dialog window. Nulling the static field releases the
			// old activity and makes any MyRunnable still queued skip its work.
			dialogRateApp.dismiss();
			dialogRateApp = null;
		}
	}

	@Override
	public void onBackPressed() {
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Back closes an open drawer first; the activity handles back normally only when the
		// drawer is already closed.
		if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

    /**
     * Set titles for navigationVIew item according to language
     */
	private void setNavigationViewItemTitles()
    {
        Menu menu = navigationView.getMenu();
        MenuItem navItemStudy = menu.findItem(R.id.nav_study);
        MenuItem navItemBurse = menu.findItem(R.id.nav_burse);
        MenuItem navItemExchange = menu.findItem(R.id.nav_exchange);
        MenuItem navItemArticles = menu.findItem(R.id.nav_articles);
        MenuItem navItemRating = menu.findItem(R.id.nav_rating);
        MenuItem navItemSettings = menu.findItem(R.id.nav_settings);
        //
        SharedPreferences sp = getSharedPreferences(
                getString(R.string.pref_name), Context.MODE_PRIVATE);
        String title_nav_study = sp.getString(
                getString(R.string.pref_nav_study),
                getString(R.string.nav_study));
        String title_nav_burse = sp.getString(
                getString(R.string.pref_nav_burse),
                getString(R.string.nav_burse));
        String title_nav_exchange = sp.getString(
                getString(R.string.pref_nav_exchange),
                getString(R.string.nav_exchange));
        String title_nav_articles = sp.getString(
                getString(R.string.pref_nav_articles),
                getString(R.string.nav_articles));
        String title_nav_rating = sp.getString(
                getString(R.string.pref_nav_rating),
                getString(R.string.nav_rating));
        String title_nav_settings = sp.getString(
                getString(R.string.pref_nav_settings),
                getString(R.string.nav_settings));
        // Set titles according to language
        navItemStudy.setTitle(title_nav_study);
        navItemBurse.setTitle(title_nav_burse);
        navItemExchange.setTitle(title_nav_exchange);
        navItemArticles.setTitle(title_nav_articles);
        navItemRating.setTitle(title_nav_rating);
        navItemSettings.setTitle(title_nav_settings);
    }

	
	
	private void processRemoteConfigValues() {
		// количество шагов перехода для появления диалога
		// оценки приложения
		long rateAppStep = mFirebaseRemoteConfig
				.getLong(getString(R.string.pref_remote_config_rate_app_step));
		// тип для отображения рекламы
		long typeAds = mFirebaseRemoteConfig
				.getLong(getString(R.string.pref_remote_config_type_ads));
		// рекламный баннер
		String adsBanner = mFirebaseRemoteConfig
				.getString(getString(R.string.pref_remote_config_ads_banner));
		// количество шагов перехода для показа рекламы
		long stepAds = mFirebaseRemoteConfig
				.getLong(getString(R.string.pref_remote_config_step_ads));
		
		// содержимое страницы бирж
        String strInfoBurse = mFirebaseRemoteConfig
                .getString(getString(R.string.pref_remote_config_burse_content));
		
		// содержимое страницы обмена
		String strInfoExchange = mFirebaseRemoteConfig
				.getString(getString(R.string.pref_remote_config_exchange_content));
		// содержимое вкладки с переодическим добавлением
		String strAddedTabContent = mFirebaseRemoteConfig
				.getString(getString(R.string.pref_remote_config_added_tab_content));

        // Видимость вкладки с переодическим добавлением
        isAddedTabShow = mFirebaseRemoteConfig
                .getBoolean(getString(R.string.pref_remote_config_is_added_tab_show));

		// Запись все полученные данные в
		// SharedPrefences для дальнейшего
		// использования
		SharedPreferences sp = MainActivity.this.getSharedPreferences(
				getString(R.string.pref_name), Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		// The longs are narrowed to int for storage, so an out-of-range value wraps; for example,
		// 4294967297L is stored as 1.
		ed.putInt(getString(R.string.pref_rate_app_step), (int) rateAppStep);
		ed.putInt(getString(R.string.pref_type_ads), (int) typeAds);
		ed.putInt(getString(R.string.pref_count_step_ads), (int) stepAds);
		// Информация о содержимом страниц бирж и обмена
		ed.putString(getString(R.string.pref_burse_content), strInfoBurse);
		ed.putString(getString(R.string.pref_exchange_content),
				strInfoExchange);
		ed.putString(getString(R.string.pref_added_tab_content),
                strAddedTabContent);
		ed.putString(getString(R.string.pref_ads_banner), adsBanner);
		ed.putBoolean(getString(R.string.pref_is_added_tab_show), isAddedTabShow);
		
		// apply writes to disk asynchronously, but the new values are visible at once to later
		// reads of the same preferences.
		ed.apply();
        // Count visits for the rate app dialog
        prepareForDialogRateApp();
        // Check for Deep Links
        AppInvite.AppInviteApi.getInvitation(mGoogleApiClient, this, false)
                .setResultCallback(
                        new ResultCallback<AppInviteInvitationResult>() {
                            @Override
                            public void onResult(
                                    @NonNull AppInviteInvitationResult result) {
                                // Only a successful lookup leads anywhere; when no invitation is
                                // found, nothing is opened.
                                if (result.getStatus().isSuccess()) {
                                    // Extract deep link from Intent
                                    Intent intent = result.getInvitationIntent();
                                    String deepLink = AppInviteReferral
                                            .getDeepLink(intent);
                                    //
                                    Uri deepLink_uri = Uri.parse(deepLink);

                                    // Only the last path segment of the link picks the tab; for
                                    // example, a link ending in /tab_signal opens tab 3.
                                    handleDeepLinkArticle(deepLink_uri.getLastPathSegment());
                                }
                            }
                        });
	}

	// Увеличивает счётчик переходов на главный экран
	// для диалогового окна с просьбой о выставлении
	// оценки приложению
	private void prepareForDialogRateApp() {
		SharedPreferences sp = this.getSharedPreferences(
				getString(R.string.pref_name), Context.MODE_PRIVATE);
		sp.getString(
				getString(R.string.pref_rate_app_status),
				getString(R.string.pref_rate_app_status_default));
		// Вытащить текущее значение (количество раз
		// перехода на главный экран)
		int VisitedCount_current = sp.getInt(
				getString(R.string.pref_count_number_visit), 0);
		Log.d(LOG_TAG, "rateapp count visited: "
				+ VisitedCount_current);
		sp.getInt(
				getString(R.string.pref_rate_app_step), 0);
		// Увеличить текущее значение и записать его
		// обратно
		VisitedCount_current++;
		// A missing count starts at 0, so the first run stores 1. The method runs once per config
		// callback, which is at most once per onCreate.
		SharedPreferences.Editor edit = sp.edit();
		edit.putInt(
				getString(R.string.pref_count_number_visit),
				VisitedCount_current);
		edit.apply();
		Log.d(LOG_TAG, "rateapp count visited: "
				+ VisitedCount_current);
	}

	private void showDialogRateApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
        builder.setView(linearLayout);
        //
        SharedPreferences sp = getSharedPreferences(
                getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Dialog texts come from the pref_name file and fall back to the bundled strings when
        // nothing is stored.
        String message = sp.getString(
                getString(R.string.pref_rate_app_dialog_message),
                getString(R.string.rate_app_dialog_message));
        String cancel = sp.getString(
                getString(R.string.pref_rate_app_cancel),
                getString(R.string.rate_app_cancel));
        String rate = sp.getString(
                getString(R.string.pref_rate_app_rate),
                getString(R.string.rate_app_rate));
        //
        builder.setMessage(message);
        // These null listeners are replaced after show(), because getButton returns the buttons
        // only once the dialog is showing.
        builder.setNegativeButton(cancel,null);
        builder.setPositiveButton(rate,null);
        //
        final RatingBar ratingBar = (RatingBar) linearLayout.findViewById(R.id.ratingBar);
        dialogRateApp = builder.create();
        //
        dialogRateApp.show();
        dialogRateApp.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        dialogRateApp.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        dialogRateApp.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        //
        dialogRateApp.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
        dialogRateApp.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.GONE);
        dialogRateApp.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.VISIBLE);

        final SharedPreferences finalSp = sp;
        // A listener set directly on the button replaces the dialog's automatic dismiss, so each
        // branch below decides for itself whether the dialog closes.
        dialogRateApp.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is recorded as yes whatever star count the user chose.
                finalSp.edit().putString(getString(R.string.pref_rate_app_status),
                        getString(R.string.rate_app_status_yes)).apply();
                // Open the store page if the user rating is 4 stars or more
                if (ratingBar.getRating() >= 4.0)
                {
                    // At 4 or more stars, for example 4.5, the bar is frozen and MyRunnable opens
                    // the store one second later and then dismisses the dialog. Below 4, for
                    // example 3.5, the dialog simply closes.
                    ratingBar.setClickable(false);
                    mRunnable = new MyRunnable(MainActivity.this, MainActivity.this);
                    mHandler.postDelayed(mRunnable, 1000);
                } // end if
                else
                {
                    dialogRateApp.dismiss();
                }
            }
        });

        dialogRateApp.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finalSp.edit().putString(getString(R.string.pref_rate_app_status),
                        getString(R.string.rate_app_status_no)).apply();
                dialogRateApp.dismiss();
            }
        });
	}

    private void handleDeepLinkArticle(String articleName)
    {
        // Names that match no case, including null, keep index 0.
        int articleIndex = 0;

        // Null becomes an empty string, because a switch on a null String throws
        // NullPointerException.
        switch (articleName == null ? "" : articleName)
        {
            case "tab_study":
                articleIndex = 1;
                break;

            case "tab_practic":
                articleIndex = 2;
                break;

            case "tab_signal":
                articleIndex = 3;
                break;

            case "tab_articles":
                articleIndex = 4;
                break;

            case "tab_added":
                // tab_added maps to tab 5 only when remote config enables that tab; otherwise it
                // falls back to tab 1.
                if (isAddedTabShow)
                {
                    articleIndex = 5;
                }
                else
                {
                    articleIndex = 1;
                }
                break;
        }
        // start TabsActivity
        Intent intent = new Intent(this, TabsActivity.class);
        // Passed under pref_tab_position; it is 0 when the name was not recognised.
        intent.putExtra(getString(R.string.pref_tab_position), articleIndex);
        MainActivity.this.startActivity(intent);
    }

	@SuppressWarnings("StatementWithEmptyBody")
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		// The checked state is set for every item, including items that only open another activity
		// or the rating dialog.
		item.setChecked(true);
		if (id == R.id.nav_main_menu) {
			// Главный экран
			MainFragment mMainFragment = new MainFragment();
			this.getString(R.string.app_name);
            // Toolbar
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                    ContextCompat.getColor(this, R.color.colorTabs)));
            // Set background to drawer
            drawer.setBackground(ContextCompat.getDrawable(this, R.drawable.main_background));
			// The empty string becomes the action-bar title once the delayed fragment swap runs.
			onClickUpdate(mMainFragment, "");
		} else if (id == R.id.nav_study) {
			// Начинающим
			if (isPerform) {
                // Tab positions 1 to 4 match the ones handleDeepLinkArticle uses for tab_study,
                // tab_practic, tab_signal and tab_articles.
                Intent intent = new Intent(MainActivity.this, TabsActivity.class);
                intent.putExtra(getString(R.string.pref_tab_position), 1);
                MainActivity.this.startActivity(intent);
			}
		} else if (id == R.id.nav_burse) {
			// Биржи
			if (isPerform) {
                Intent intent = new Intent(MainActivity.this, TabsActivity.class);
                intent.putExtra(getString(R.string.pref_tab_position), 2);
                MainActivity.this.startActivity(intent);
			}
		} else if (id == R.id.nav_exchange) {
			// Обменники
			if (isPerform) {
                Intent intent = new Intent(MainActivity.this, TabsActivity.class);
                intent.putExtra(getString(R.string.pref_tab_position), 3);
                MainActivity.this.startActivity(intent);
			}
		} else if (id == R.id.nav_articles) {
			// Статьи
            if (isPerform) {
                Intent intent = new Intent(MainActivity.this, TabsActivity.class);
                intent.putExtra(getString(R.string.pref_tab_position), 4);
                MainActivity.this.startActivity(intent);
            }
		} else if (id == R.id.nav_rating) {
			// Рейтинг
			showDialogRateApp();
		}
		// The drawer closes for every item, even when isPerform was false and nothing was
		// launched.
		drawer.closeDrawer(GravityCompat.START);
		// Resetting here makes a false value set by selectedMenuItem suppress exactly one launch.
		isPerform = true;
		return true;
	}

	private void onClickUpdate(final Fragment mFragment, final String strTitle) {
		// The swap is wrapped in a runnable and posted to run 300 ms later on the main thread,
		// after the caller has already asked the drawer to close.
		Runnable mPendingRunnable = new Runnable() {
			@Override
			public void run() {
				// update the main content by replacing fragments
				FragmentManager fragmentManager2 = getSupportFragmentManager();
				FragmentTransaction fragmentTransaction2 = fragmentManager2
						.beginTransaction();
				fragmentTransaction2.setCustomAnimations(
						android.R.anim.fade_in, android.R.anim.fade_out);
				// replace removes whatever fragments containerView held, so only the new fragment
				// remains in it.
				fragmentTransaction2.replace(R.id.containerView,
						mFragment, "fragment_tag");
				// commitAllowingStateLoss avoids the IllegalStateException that commit throws if
				// this delayed run happens after onSaveInstanceState. In that case the change may
				// be lost when the state is restored.
				fragmentTransaction2.commitAllowingStateLoss();
				getSupportActionBar().setTitle(strTitle);
			}
		};
		new Handler().postDelayed(mPendingRunnable, 300);
	}

	// Программно нажать пункт меню
	public void selectedMenuItem(int pos) {
		// The chosen item is checked and the drawer is closed, but TabsActivity is not launched.
		// The main-menu and rating items still act as usual.
		isPerform = false;
		onNavigationItemSelected(navigationView.getMenu().getItem(pos));
	}

	// Программно нажать пункт меню
	public void selectedItem(int pos) {
		// Same as selectedMenuItem, except that the item is allowed to launch its screen.
		isPerform = true;
		onNavigationItemSelected(navigationView.getMenu().getItem(pos));
	}

	// Сгенерировать сессии пользователей
	private String getSessionHexString(int len) {
		Random r = new Random();
		StringBuffer sb = new StringBuffer();
		while (sb.length() < len) {
			sb.append(Integer.toHexString(r.nextInt()));
		}
		return sb.toString().substring(0, len);
	}

    // Load start content for the current language
    public void parseContentStart()
    {
        // The file name is built from the language code; for example, "ru" gives content_ru.json.
        String url_articles_json = "https://content.example/json/"
                + "content_"
                + mLanguageValue + ".json";
        //
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url_articles_json,
                new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						SharedPreferences sp = getSharedPreferences(
										getString(R.string.pref_name), Context.MODE_PRIVATE);
						// The raw response body is stored unparsed under pref_content_start in the
						// pref_name file.
						sp.edit()
                                .putString(getString(R.string.pref_content_start), response)
                                .apply();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Errors are only logged, so any content stored on an earlier run stays in
						// place.
						Log.e(LOG_TAG, "Login Error: " + error.getMessage());
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				// No parameters are sent; Volley uses getParams only for request bodies, which a
				// GET does not have.
				return new HashMap<>();
			}

			@Override
			protected Response<String> parseNetworkResponse(
					NetworkResponse response) {
				String parsed;
				try {
					// The body is always decoded as UTF-8, ignoring any charset in the response
					// headers, which StringRequest would otherwise use.
					parsed = new String(response.data, "UTF-8");
					Log.d(LOG_TAG, "UTF String Horoscope: " + parsed);
				} catch (UnsupportedEncodingException e) {
					// Java platforms are required to support UTF-8, so this branch is not reached
					// in practice.
					return Response.error(new ParseError(e));
				}
				// Cache headers are parsed here, but setShouldCache(false) below keeps the
				// response out of Volley's cache anyway.
				return Response.success(parsed,
						HttpHeaderParser.parseCacheHeaders(response));
			}
		};
        //
        strReq.setShouldCache(false);
        //
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, TAG_STRING_REQ);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

    // Handler for the delayed opening of the store page
    private final MyHandler mHandler = new MyHandler();
    /**
     * Being a static nested class, it holds no reference to the activity. Its no-argument
     * constructor binds it to the looper of the thread that builds the activity, which is the main
     * thread.
     */
    private static class MyHandler extends Handler {

        public MyHandler() {}
    }
    // Runnable that opens the store page and closes the rate app dialog
    public static class MyRunnable implements Runnable {
        /**
         * Held weakly so that run can skip its work once the activity has been collected.
         */
        private final WeakReference<Activity> mActivity;
        private Context context;

        public MyRunnable(Activity activity, Context context) {
            mActivity = new WeakReference<>(activity);
            this.context = context;
        }

        @Override
        public void run() {
            Activity activity = mActivity.get();
            final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
            // Both checks must pass. onDestroy nulls dialogRateApp, so a runnable that runs after
            // destruction does nothing.
            if (activity != null && dialogRateApp != null) {
                try {
                    // The market: scheme is tried first. If no app handles it,
                    // ActivityNotFoundException triggers the web store page as a fallback.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                dialogRateApp.dismiss();
            }
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     *
     * FirebaseMessaging
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Returns true only for SUCCESS. A user-resolvable error shows the library's dialog with
     * request code 9000, any other error finishes this activity, and both cases return false.
     */
    private boolean checkPlayServices()
    {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                Log.i(LOG_TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    /*
	**To implement GoogleApiClient.OnConnectionFailedListener
	*/
	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
	}
}
