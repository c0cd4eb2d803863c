/*
 * Shows the trading simulator's player rating screen: the local account summary read through
 * DBHelper, a ranked list of top players loaded from Firebase Realtime Database, an optional HTML
 * banner, and sign-in buttons. onCreateView wires the views and login callbacks and starts a
 * Remote Config fetch. When the fetch finishes, processRemoteConfigValues reads the player count
 * and day window and calls displayTopPlayers, which reads "users_top" once, sorts the entries by
 * capital and refills the shared arrayListUsers behind the adapter. Facebook sign-in hands its
 * token to FirebaseAuth; VK sign-in posts the profile to an HTTP function, and the custom token it
 * returns is used for FirebaseAuth. The balance receiver is registered from onResume to onPause,
 * and the auth listener from onStart to onStop.
 */
package app.selvovo.com.ui.simulatorv2;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.selvovo.com.AppController;
import app.selvovo.com.DBHelper;
import app.selvovo.com.R;
import app.selvovo.com.Util;
import app.selvovo.com.adapter.ListUsersRatingAdapter;
import app.selvovo.com.databinding.FragmentSimulatorV2TopTradersBinding;
import app.selvovo.com.model.Translate;
import app.selvovo.com.model.UserRating;
import app.selvovo.com.view.PlayGifView;
import app.selvovo.com.view.RoundedImageViewMain;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted by SimulatorActivity, because onCreateView casts getActivity() to it to set the
 * toolbar title and clear the back stack.
 */
public class SimulatorTopTradersFragment extends Fragment {
    private final String LOG_TAG = "myLogs";

    private View view;
    private LinearLayout linLoader, linTopPlayers;
    private TextView textCapital, textProfit, textMoney, textDayOfTopPlayers, textAllTransaction;
    private TextView textYou, textNumberOfTopPlayers;
    private LinearLayout linInfoUserFacebook, linInfoUserData;
    private RelativeLayout relativeLayoutConnectFB;
    private RoundedImageViewMain imageViewConnectFB;
    /**
     * Written only by updateUserBalanceInfo. Capital and money hold whole-dollar values after the
     * (int) casts there.
     */
    private float mCapital, mActiveMoney, mPercentProfitDeals;
    private int mCountAllDeals, mCountAllProfitDeals;
    private String mYou;
    private RecyclerView recyclerViewTop3Players, recyclerViewTopOtherPlayers;
    /**
     * Shared Volley image loader from AppController, passed to the avatar view when a signed-in
     * user has a photo URL.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * Backing list given to mAdapter. displayTopPlayers clears and refills this same instance, so
     * notifyDataSetChanged makes the adapter show the new rows; assigning a new list here would
     * leave the adapter on the old one.
     */
    ArrayList<UserRating> arrayListUsers = new ArrayList<>();
    private ListUsersRatingAdapter mAdapter;
    private boolean FLAG_LOAD_LIST = false;
    /**
     * Both stay 0 until processRemoteConfigValues runs. handleFacebookAccessToken reuses them, so
     * a sign-in that finishes before the fetch queries with a count of 0 and adds no rows.
     */
    private int mTopPlayersCount = 0, mTopPlayersDays = 0;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private WebView webView;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created in onCreateView and registered only while the fragment is resumed.
     */
    private BroadcastReceiver mReceiver;

    private Button btnAuthVk, btnAuthFb, btnLogout;
    private CallbackManager callbackManager;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Holds the last query built by displayTopPlayers so onDestroy can reach it.
     */
    private Query postsQuery;
    private FirebaseDatabase database;
    private ValueEventListener valueEventListener;

    public SimulatorTopTradersFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding. setTranslate gives the layout its localized strings, and
        // binding.getRoot() becomes the view that every findViewById call below searches.
        FragmentSimulatorV2TopTradersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simulator_v2_top_traders, container, false);
        view = binding.getRoot();
        binding.setTranslate(new Translate(getActivity()));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The language comes from the default shared preferences, unlike most other values here,
        // which use the named R.string.pref_name file.
        String mLang = settings.getString(getString(R.string.pref_language_settings), getString(R.string.pref_default_language));

        // Sets the process-wide default Locale and updates the Resources configuration before any
        // getString call below, so titles and fallbacks resolve in the chosen language.
        Locale locale = new Locale(mLang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

        // This manager only sees the Facebook login result if onActivityResult forwards to it,
        // which that method does first.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d(LOG_TAG, "facebook:onSuccess:" + loginResult);
                        Log.d("myLogs", "Facebook connect success");
                        // The Firebase sign-in and the Graph request below both start here and run
                        // independently. Either can finish first.
                        handleFacebookAccessToken(loginResult.getAccessToken());
                        // The application context is captured now so the Graph callback can write
                        // preferences without calling getActivity() later.
                        final Context appContext = getActivity().getApplicationContext();
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject json, GraphResponse response) {

                                        if (json != null) {
                                            Log.d("myLogs", "response fb: " + json.toString());
                                            // optString avoids a JSONException when a field such
                                            // as email is absent from the Graph reply.
                                            String email = json.optString("email");
                                            String id = json.optString("id");
                                            String name = json.optString("name");
                                            Log.d("myLogs", "Facebook email: " + email);
                                            // The profile goes to the named preference file, under
                                            // the pref_fb_user_* keys.
                                            SharedPreferences settings = appContext.getSharedPreferences(appContext.getString(R.string.pref_name), Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor;
                                            editor = settings.edit();
                                            editor.putString(appContext.getString(R.string.pref_fb_user_email), email);
                                            editor.putString(appContext.getString(R.string.pref_fb_user_id), id);
                                            editor.putString(appContext.getString(R.string.pref_fb_user_name), name);
                                            editor.apply();
                                        }
                                    }
                                });

                        Bundle parameters = new Bundle();
                        // Graph only returns the fields listed here; email also needs the "email"
                        // permission requested by the login buttons.
                        parameters.putString("fields", "id, location, name, email, gender, birthday");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                    }
                });

        // The toolbar title is read from the named preference file, with R.string.profile as the
        // fallback.
        String mSimulator = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE)
                .getString(getString(R.string.pref_profile), getString(R.string.profile));

        // mYou is the label shown in textYou whenever no non-anonymous user is signed in.
        mYou = settings.getString(getString(R.string.pref_profile_you), getString(R.string.profile_you));

        database = FirebaseDatabase.getInstance();


        btnAuthVk = (Button) view.findViewById(R.id.btnAuthVk);
        btnAuthFb = (Button) view.findViewById(R.id.btnAuthFb);
        btnLogout = (Button) view.findViewById(R.id.btnLogout);

        mAuth = FirebaseAuth.getInstance();

        // This listener reads relativeLayoutConnectFB, imageViewConnectFB and textYou, which are
        // assigned further down. It is only attached in onStart, which runs after onCreateView has
        // assigned them.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    // User is signed in
                    String userUID = user.getUid();
                    // The Firebase UID is kept in the named preferences so code elsewhere can read
                    // it without querying FirebaseAuth.
                    SharedPreferences settings = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor;
                    editor = settings.edit();
                    editor.putString(getString(R.string.pref_firebase_auth_uid), userUID);
                    editor.apply();
                    btnAuthVk.setVisibility(View.GONE);
                    btnAuthFb.setVisibility(View.GONE);
                    btnLogout.setVisibility(View.VISIBLE);
                } else {
                    // User is signed out
                    Log.d("myLogs", "onAuthStateChanged:signed_out");
                    btnAuthVk.setVisibility(View.VISIBLE);
                    btnAuthFb.setVisibility(View.VISIBLE);
                    btnLogout.setVisibility(View.GONE);
                    // On sign-out it restores the connect panel and the default name. The button
                    // states match the signed-out branch of setUserData.
                    relativeLayoutConnectFB.setVisibility(View.VISIBLE);
                    imageViewConnectFB.setVisibility(View.GONE);
                    textYou.setText(mYou);
                }
            }
        };


        ((SimulatorActivity) getActivity()).setTitleToolbar(mSimulator);
        ((SimulatorActivity) getActivity()).clearFragmentBackStack();

        // The view fields must be looked up before updateUserBalanceInfo and setUserData run
        // below, because both write to them.
        relativeLayoutConnectFB = (RelativeLayout) view.findViewById(R.id.relativeLayoutConnectFB);
        imageViewConnectFB = (RoundedImageViewMain) view.findViewById(R.id.imageViewConnectFB);
        linInfoUserFacebook = (LinearLayout) view.findViewById(R.id.linInfoUserFacebook);
        linInfoUserData = (LinearLayout) view.findViewById(R.id.linInfoUserData);
        textCapital = (TextView) view.findViewById(R.id.textCapital);
        textProfit = (TextView) view.findViewById(R.id.textProfit);
        textMoney = (TextView) view.findViewById(R.id.textMoney);
        textYou = (TextView) view.findViewById(R.id.textYou);
        textAllTransaction = (TextView) view.findViewById(R.id.textAllTransaction);
        textNumberOfTopPlayers = (TextView) view.findViewById(R.id.textNumberOfTopPlayers);
        textDayOfTopPlayers = (TextView) view.findViewById(R.id.textDayOfTopPlayers);

        linLoader = (LinearLayout) view.findViewById(R.id.linLoader);
        linTopPlayers = (LinearLayout) view.findViewById(R.id.linTopPlayers);
        webView = (WebView) view.findViewById(R.id.webView);
        // JavaScript is enabled for the Remote Config banner HTML. LOAD_NO_CACHE makes each load
        // skip the WebView cache.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The animated loader sits in linLoader and is visible until the first non-empty
        // top-players result arrives.
        PlayGifView pGif = (PlayGifView) view.findViewById(R.id.viewGif);
        pGif.setImageResource(R.drawable.loader1);

        recyclerViewTop3Players = (RecyclerView) view.findViewById(R.id.recyclerViewTop3Players);
        // Despite its name, this manager uses the default vertical orientation, so the divider is
        // drawn between stacked rows.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity());
        recyclerViewTop3Players.setLayoutManager(horizontalLayoutManagaer);

        DividerItemDecoration dividerItem = new DividerItemDecoration(getActivity(), horizontalLayoutManagaer.getOrientation());
        dividerItem.setDrawable(getResources().getDrawable(R.drawable.sk_line_divider_top));
        recyclerViewTop3Players.addItemDecoration(dividerItem);

        recyclerViewTop3Players.setHasFixedSize(true);
        // The loader is shown and the list hidden until displayTopPlayers swaps them on data.
        linLoader.setVisibility(View.VISIBLE);
        linTopPlayers.setVisibility(View.GONE);

        // The adapter receives the arrayListUsers reference, which stays the single source for its
        // rows.
        mAdapter = new ListUsersRatingAdapter(getActivity(), arrayListUsers);
        recyclerViewTop3Players.setAdapter(mAdapter);
        recyclerViewTopOtherPlayers = (RecyclerView) view.findViewById(R.id.recyclerViewTopOtherPlayers);
        // Nested scrolling is turned off on both lists so they move with the enclosing scrolling
        // layout instead of scrolling on their own.
        recyclerViewTop3Players.setNestedScrollingEnabled(false);
        recyclerViewTopOtherPlayers.setNestedScrollingEnabled(false);


        // Get Remote Config instance.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Values from the XML defaults are what getLong, getBoolean and getString return until a
        // fetched config is activated, and also when the fetch fails.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Fetch remote config.
        mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled();
        // An expiry of 0 seconds asks the server on every view creation. processRemoteConfigValues
        // runs on both success and failure, so a failed fetch still shows the list, using defaults
        // or earlier activated values.
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activateFetched();
                        }
                        processRemoteConfigValues();
                    }
                });

        // The local balance and the sign-in state are shown at once, without waiting for any
        // network call.
        updateUserBalanceInfo();
        setUserData();

        // The result of this login comes back through onActivityResult and callbackManager into
        // the FacebookCallback registered above.
        btnAuthFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("email", "public_profile"));
            }
        });

        btnAuthVk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The VK login result is handled in onActivityResult by VKSdk.onActivityResult.
                VKSdk.login(getActivity(), "friends");
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out fires mAuthListener, which resets the buttons, avatar and name to
                // their signed-out state.
                FirebaseAuth.getInstance().signOut();
            }
        });
        // The connect panel starts the same Facebook login as btnAuthFb.
        relativeLayoutConnectFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("email", "public_profile"));
            }
        });


        // Any local broadcast with action "receiver_update_balance" re-reads the balance figures
        // from the database.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateUserBalanceInfo();
            }
        };

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This registration is paired with the unregister in onPause. Broadcasts sent while the
        // fragment is paused are not delivered, and onResume does not refresh the figures by
        // itself.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                (mReceiver), new IntentFilter("receiver_update_balance"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
    }

    /**
     * Capital is the spendable balance plus the amount currently invested plus current profit,
     * truncated to whole dollars. Example: balance 1000.7 gives 1000; invested 500 plus profit
     * 25.5 gives a capital of (int) 1525.5 = 1525.
     */
    private void updateUserBalanceInfo() {
        DBHelper db = DBHelper.getInstance(getActivity());
        mActiveMoney = (int) db.getBalance();
        mCountAllDeals = db.getCountAllDeals();
        mCountAllProfitDeals = db.getCountAllProfitDeals();
        mCapital = (int) (mActiveMoney + (db.getSumOfCurrentInvestedSum() + db.getSumOfCurrentProfit()));
        // The guard avoids dividing by zero before any deal exists. The division is integer
        // division before widening to float: 7 profitable of 9 deals gives 700 / 9 = 77, shown as
        // "77.0%" because String.valueOf of a float keeps the ".0".
        if (mCountAllDeals > 0)
            mPercentProfitDeals = (100 * mCountAllProfitDeals) / mCountAllDeals;
        else
            mPercentProfitDeals = 0;

        // Capital and money are cast to int again for display, so they show as "$ 1525" rather
        // than with a float ".0".
        textCapital.setText("$ " + String.valueOf((int) mCapital));
        textMoney.setText("$ " + String.valueOf((int) mActiveMoney));
        textProfit.setText(String.valueOf(mPercentProfitDeals) + "%");
        textAllTransaction.setText(String.valueOf(mCountAllDeals));
    }

    /**
     * Sorts in descending order of capital by comparing user2 to user1: capitals 500 and 800 come
     * out as 800 first. displayTopPlayers uses it before trimming the list.
     */
    public class UserComparator implements Comparator<UserRating> {
        @Override
        public int compare(UserRating user1, UserRating user2) {
            return user2.getCapital().compareTo(user1.getCapital());
        }
    }

    private void processRemoteConfigValues() {
        // The fetch callback can arrive after the fragment has been detached. In that case
        // getString and getActivity cannot be used, and the whole update is skipped.
        if (isAdded()) {
            // The Remote Config longs are narrowed to int for the counters and the query window.
            mTopPlayersCount = (int) mFirebaseRemoteConfig.getLong(getString(R.string.pref_remote_config_top_players_count));
            mTopPlayersDays = (int) mFirebaseRemoteConfig.getLong(getString(R.string.pref_remote_config_top_players_days));

            boolean mIsBannerShow = mFirebaseRemoteConfig.getBoolean(getString(R.string.pref_remote_config_is_simulator_banner_show));
            String mBanner = mFirebaseRemoteConfig.getString(getString(R.string.pref_remote_config_simulator_banner));
            // The banner flag and HTML are saved to the named preferences, so later reads of those
            // keys see the latest values from this screen.
            SharedPreferences settings = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = settings.edit();
            editor.putBoolean(getString(R.string.pref_is_simulator_banner_show), mIsBannerShow);
            editor.putString(getString(R.string.pref_simulator_banner), mBanner);
            editor.apply();

            // The numbers are padded with spaces, presumably to sit inside surrounding label text.
            textNumberOfTopPlayers.setText(" " + String.valueOf(mTopPlayersCount) + " ");
            textDayOfTopPlayers.setText(" " + String.valueOf(mTopPlayersDays) + " ");
            // This is the point where the list is first requested. Its size and date window depend
            // on the values just read.
            displayTopPlayers(mTopPlayersCount, mTopPlayersDays);

            // Link handling goes to Util.shouldOverrideWebViewLink. A true return stops the
            // WebView from loading the URL itself.
            webView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean isOverride;
                    Util util = new Util(getActivity());
                    isOverride = util.shouldOverrideWebViewLink(url);
                    return isOverride;
                }
            });
            // The banner HTML is always loaded. The flag only decides whether the WebView is
            // shown.
            webView.loadDataWithBaseURL("", mBanner, "text/html", "UTF-8", "");
            if (mIsBannerShow) {
                webView.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.GONE);
            }
        }


    }

    /**
     * The start time is now minus mDaysCount days, in epoch milliseconds. With 7 days, timeBack is
     * the current moment a week earlier, and the query keeps entries whose timeUpdate is at or
     * after it. The result is trimmed to mCount entries after sorting.
     */
    public void displayTopPlayers(int mCount, int mDaysCount) {
        // The final local copy shadows the field so the anonymous listener below captures the
        // count passed in.
        final int mTopPlayersCount = mCount;
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, mDaysCount * -1);
        long timeBack = calendar.getTimeInMillis();
        // The formatted date is only written to the log. The query uses the raw timeBack value.
        String toDate = getDate(timeBack, "yyyy-MM-dd");
        Log.d("myLogs", "Date for top: " + toDate);
        postsQuery = getQuery(ref, timeBack, mTopPlayersCount);
        Log.d("myLogs", "Database: " + postsQuery.getRef());

        ValueEventListener eventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The map cast is only used to check emptiness and for logging. The UserRating
                // objects are built from the child snapshots below.
                HashMap<String, UserRating> mapUsers = (HashMap<String, UserRating>) dataSnapshot.getValue();
                ArrayList<UserRating> tempListUsers = new ArrayList<>();
                // An empty or missing result leaves the previous list and the loader state
                // unchanged. On the first load the loader stays visible.
                if (mapUsers != null && mapUsers.size() > 0) {
                    arrayListUsers.clear();
                    Log.d("myLogs", "Values: " + mapUsers.values());

                    Log.d("myLogs", "Values snapshot: " + dataSnapshot.getChildrenCount());
                    // Children arrive ordered by timeUpdate, so they are collected into a
                    // temporary list and re-sorted by capital.
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        tempListUsers.add(postSnapshot.getValue(UserRating.class));
                    }
                    Collections.sort(tempListUsers, new UserComparator());

                    // The loop keeps at most mTopPlayersCount entries. A count of 10 with 4 users
                    // adds 4; a count of 3 with 8 users adds the top 3.
                    for (int i = 0; i < mTopPlayersCount; i++) {
                        if (i < tempListUsers.size()) {
                            arrayListUsers.add(tempListUsers.get(i));
                        }

                    }
                    FLAG_LOAD_LIST = true;
                    // The adapter is notified only after the whole refill, then the loader gives
                    // way to the list.
                    mAdapter.notifyDataSetChanged();
                    linLoader.setVisibility(View.GONE);
                    linTopPlayers.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("myLogs", "Failed to read value.", databaseError.toException());
            }
        };
        // A single-value listener reads once and is then removed by Firebase. Showing fresh data
        // needs another call, which handleFacebookAccessToken makes after sign-in.
        postsQuery.addListenerForSingleValueEvent(eventListener);
    }

    /**
     * Formats the instant with the default locale's calendar and time zone. A new SimpleDateFormat
     * is created on each call, so no formatter state is shared between callers.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns every "users_top" entry ordered by timeUpdate from timeBack onward, with no limit
     * applied in the query; displayTopPlayers trims the result to the count after sorting.
     */
    public Query getQuery(DatabaseReference databaseReference, long timeBack, int mCount) {
        return databaseReference.child("users_top")
                .orderByChild("timeUpdate").startAt(timeBack);
    }

    /**
     * Anonymous Firebase users count as signed out here, so only real accounts hide the connect
     * panel and get their display name and avatar.
     */
    public void setUserData() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser mUser = mAuth.getCurrentUser();
        if (mUser != null && !mUser.isAnonymous()) {
            Log.d("myLogs", "UserRating is signed");
            relativeLayoutConnectFB.setVisibility(View.GONE);
            imageViewConnectFB.setVisibility(View.VISIBLE);
            btnAuthFb.setVisibility(View.GONE);
            btnAuthVk.setVisibility(View.GONE);
            btnLogout.setVisibility(View.VISIBLE);
            if (mUser.getPhotoUrl() != null) {
                Log.d("myLogs", "UserRating photo link: " + mUser.getPhotoUrl().toString());
                // The default and error images are set before the URL, so the empty avatar shows
                // while the photo loads or when loading fails.
                imageViewConnectFB.setDefaultImageResId(R.drawable.ic_empty_avatar);
                imageViewConnectFB.setErrorImageResId(R.drawable.ic_empty_avatar);
                imageViewConnectFB.setImageUrl(mUser.getPhotoUrl().toString(), imageLoader);
            } else {
                Log.d("myLogs", "UserRating photo link null");
            }

            textYou.setText(mUser.getDisplayName());

        } else {
            // No user is signed in
            Log.d("myLogs", "UserRating is not signed");
            relativeLayoutConnectFB.setVisibility(View.VISIBLE);
            imageViewConnectFB.setVisibility(View.GONE);
            textYou.setText(mYou);
            btnAuthFb.setVisibility(View.VISIBLE);
            btnAuthVk.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Exchanges the Facebook token for a Firebase credential. Success also fires mAuthListener.
     * This callback additionally writes the top-trader entry through Util, refreshes the header
     * and re-queries the list with the current count and days.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        Log.d(LOG_TAG, "handleFacebookAccessToken:" + token);
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Log.d(LOG_TAG, "signInWithCredential:onComplete:" + task.isSuccessful());
                        // If sign in fails, display a message to the user. If sign in succeeds
                        // the auth state listener will be notified and logic to handle the
                        // signed in user can be handled in the listener.
                        if (!task.isSuccessful()) {
                            Log.w(LOG_TAG, "signInWithCredential", task.getException());
                            // On failure a toast is shown and the UI stays in its signed-out
                            // state.
                            Toast.makeText(getActivity(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                        } else {
                            Util.addRealTimeDatabaseTopTraderInfo(getActivity());
                            setUserData();
                            displayTopPlayers(mTopPlayersCount, mTopPlayersDays);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // FirebaseAuth calls an AuthStateListener right after it is added, so the buttons reflect
        // the current user each time the fragment starts.
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A listener is detached from the last query only when both references are set.
        if (postsQuery != null && valueEventListener != null) {
            postsQuery.removeEventListener(valueEventListener);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (!VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                // The user id comes from the VK token and is captured as final for the nested
                // request listener.
                final String mUserId = res.userId;
                String mEmail = res.email;

                // Requests the 200-pixel photo and first name. These go, with the id, to
                // makeResponse once the reply arrives.
                VKRequest request_name = VKApi.users().get(VKParameters.from("fields", "photo_200, first_name"));
                request_name.executeWithListener(new VKRequest.VKRequestListener() {
                    @Override
                    public void onComplete(VKResponse response) {
                        VKList userdata = (VKList) response.parsedModel;
                        // The first entry of the parsed list is taken as the signed-in VK user's
                        // profile.
                        VKApiUserFull userFull = (VKApiUserFull) userdata.get(0);
                        Log.d("myLogs", "user name: " + userFull.first_name);
                        Log.d("myLogs", "first name: " + userFull.photo_200);

                        String mFirstName = userFull.first_name;
                        String mUserPhoto = userFull.photo_200;
                        makeResponse(mUserId, mFirstName, mUserPhoto);
                    }
                });
            }

            @Override
            public void onError(VKError error) {
                // A VK login error only shows a toast. No Firebase sign-in is attempted.
                Toast.makeText(getActivity(), "Ошибка авторизации", Toast.LENGTH_SHORT).show();
            }
        })) {
            super.onActivityResult(requestCode, resultCode, data);
        }


        Log.d("myLogs", "simulator top traders fragment");
    }

    /**
     * Reports whether the Facebook SDK currently holds an access token. It says nothing about the
     * Firebase sign-in state.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    /**
     * Splits "a=1&b=2" into {a=1, b=2}. A repeated name keeps its last value, "a=b=c" stores a→b,
     * and a pair without "=" throws ArrayIndexOutOfBoundsException when reading index 1.
     */
    private static Map<String, String> getQueryMap(String query) {
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<>();
        for (String param : params) {
            String name = param.split("=")[0];
            String value = param.split("=")[1];
            map.put(name, value);
        }
        return map;
    }

    /**
     * Posts the VK profile to an HTTP function through Volley. When the reply has result true, its
     * token is passed to handleCustomAuthSession. Each outcome dismisses the progress dialog shown
     * first, including a JSON error while building the body.
     */
    private void makeResponse(String mUserId, String mFirstName, String mUserPhoto) {
        final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setTitle("Авторизация...");
        mProgressDialog.show();
        try {
            JSONObject jsonBody = new JSONObject();
            // String.valueOf turns a null argument into the text "null", so missing profile fields
            // are still sent as strings.
            jsonBody.put("user_id", String.valueOf(mUserId));
            jsonBody.put("first_name", String.valueOf(mFirstName));
            jsonBody.put("user_photo", String.valueOf(mUserPhoto));
        Log.d("myLogs", "json data response: " + jsonBody.toString());

        // A request with a JSON body is sent as POST
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                "https://functions.example/vkHttp", jsonBody,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The dialog is dismissed before the reply is parsed, so it also closes
                        // when the parse throws.
                        if (response != null) {
                            Log.d("myLogs", "Response Test: " + response.optBoolean("result"));
                            try {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                                boolean result = response.getBoolean("result");
                                // A false result ends here without a message. The user stays
                                // signed out.
                                if (result) {
                                    String token = response.getString("token");
                                    handleCustomAuthSession(token);
                                }
                            } catch (JSONException e) {
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                }
                                e.printStackTrace();
                            }
                        } else {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }
                        Log.d("myLogs", "Response error: " + error.getMessage());
                    }
                }
        );
        // Caching is disabled so each sign-in attempt reaches the server. With Volley's default
        // multiplier of 1, the timeout doubles on each of the 4 retries: 5000, 10000, 20000,
        // 40000, then 80000 ms.
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
                4,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request goes onto the app-wide Volley queue, and its listeners run on the main
        // thread.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (JSONException e) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Signs in to Firebase with the custom token issued for the VK user. On success setUserData
     * refreshes the header; mAuthListener also fires. A failure is only logged.
     */
    private void handleCustomAuthSession(String token) {
        Log.d(LOG_TAG, "handleCustomAuthSession");

        mAuth.signInWithCustomToken(token)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d("myLogs", "signInWithCustomToken:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            setUserData();
                        } else {
                            Log.w("myLogs", "signInWithCustomToken:failure", task.getException());
                        }
                    }
                });

    }
}
