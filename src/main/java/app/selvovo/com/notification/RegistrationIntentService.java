/*
 * Registers the device with the push server and loads the article feed on the IntentService worker
 * thread. onHandleIntent collects the language setting, the FCM token, the time zone offset, the
 * package name and a UUID, saves the token and any new UUID, and queues a registration POST. When
 * that POST succeeds, getArticles fetches the feed and replaces ArticlesTable only if the language
 * differs from the one last loaded. Progress goes to an optional ResultReceiver as code 111 with a
 * boolean result: false while reloading, and true when the load is done or has failed.
 */
package app.selvovo.com.notification;

import android.app.IntentService;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import app.selvovo.com.AppController;
import app.selvovo.com.DBHelper;
import app.selvovo.com.R;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    private SQLiteDatabase db;
    private DBHelper dbHelper;

    //языковое значение
    private String mLanguageValue;

    private ProgressDialog pDialog;

    private static final String[] TOPICS = {"global"};

    //получатель результата загрузки статей
    private ResultReceiver receiver;

    private final String LOG_TAG = "myLogs";

    public RegistrationIntentService() {
        super(TAG);
    }

    /**
     * All steps run inside one try. Any exception, such as a failed token lookup, stores
     * SENT_TOKEN_TO_SERVER as false. Reaching the end stores true right after the registration
     * request is queued, before the server has answered. The completion broadcast is sent in both
     * cases.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);
        try {

            // The caller may leave out the receiver, and every send below checks it for null
            // first.
            receiver = intent.getParcelableExtra("receiver");


            dbHelper = DBHelper.getInstance(this);
            db = dbHelper.getWritableDatabase();

            // Progress dialog
            pDialog = new ProgressDialog(RegistrationIntentService.this);

            //языковые настройки

            mLanguageValue = sharedPreferences.getString(getString(R.string.pref_language_settings),
                    getString(R.string.pref_default_language));

            String token = FirebaseInstanceId.getInstance().getToken();
            Log.i(TAG, "FCM Registration Token received: " + !TextUtils.isEmpty(token));

            /**
             *
             * получаем информацию о временной зоне
             *
             * */

            final TimeZone tz = TimeZone.getDefault();
            // TimeZone.getOffset gives milliseconds at the current instant, daylight saving
            // included; dividing by 1000 gives seconds, which are split into hours, minutes and
            // seconds. For UTC+5:45 the offset is 20700 s, so h = 5, m = 2700 / 60 = 45, s = 0,
            // and the string is "05:45:00".
            final long time_offset = tz.getOffset(new Date().getTime())/1000;

            int h = (int)(time_offset/3600);
            int m = (int) ((time_offset%3600)/60);
            int s = (int) (time_offset%60);

            String mTimeZone = String.format("%02d:%02d:%02d", h, m, s);

            //package name
            String mPackage = getApplicationContext().getPackageName();

            //uuid id
            SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
            String mUUID = pref.getString(getString(R.string.pref_user_uuid), "");

            //pushy token id
            String mPushyToken = pref.getString(getString(R.string.pref_pushy_token), "");


            // A UUID is created only when none is saved and is then stored, so later runs and
            // MyFirebaseMessagingService send the same id.
            if(TextUtils.isEmpty(mUUID)) {

                //uuid id
                UUID uuid = UUID.randomUUID();
                mUUID = uuid.toString();

                pref.edit()
                        .putString(getString(R.string.pref_user_uuid), mUUID)
                        .apply();
            }

            Log.d(LOG_TAG, "FCM Token present: " + !TextUtils.isEmpty(token));
            Log.d(LOG_TAG, "FCM time: " + mTimeZone);
            Log.d(LOG_TAG, "FCM language: " + mLanguageValue);
            Log.d(LOG_TAG, "FCM uuid: " + mUUID);
            Log.d(LOG_TAG, "FCM package: " + mPackage);
            Log.d(LOG_TAG, "FCM pushy_token present: " + !TextUtils.isEmpty(mPushyToken));

            // Saving the FCM token lets MyFirebaseMessagingService send it with each feed request.
            pref.edit()
                    .putString(getString(R.string.pref_fcm_token), token)
                    .apply();

            //посылаем данные на сервер
            sendRegistrationToServer(token, mTimeZone, mLanguageValue, mUUID, mPackage, mPushyToken);

            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, true).apply();

        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);

            sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false).apply();
        }
        // Notify UI that registration has completed.
        Intent registrationComplete = new Intent(QuickstartPreferences.REGISTRATION_COMPLETE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }


    /**
     * Registers the user's FCM token on the server.
     */
    private void sendRegistrationToServer(final String mFCMToken, final String mTimeZone,
                                          final String mLanguage, final String mUUID,
                                          final String mPackage, final String mPushyToken) {

        // Posts the registration form to /app/user/registration on the url_for_push host. On
        // success the body is only logged and is not checked; the handler then chains to
        // getArticles with the same tokens and UUID.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://" + getString(R.string.url_for_push) + "/app/user/registration", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d(LOG_TAG, "Response FCM: " + response);

                /*
                 * После регистрации пользователя грузим статьи
                 * */
                getArticles(mPushyToken, mFCMToken, mUUID);
            }
        }, new Response.ErrorListener() {

            // On failure no articles are loaded; the receiver is told loading is over.
            @Override
            public void onErrorResponse(VolleyError error) {
                if(receiver != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", true);
                    receiver.send(111, bundle);
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // The FCM token may be null, so an empty string is sent in its place; the other
                // values go as given.
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", mPushyToken);
                params.put("fcm_token", mFCMToken != null ? mFCMToken : "");
                params.put("time_user", mTimeZone);
                params.put("language", mLanguage);
                params.put("uuid", mUUID);
                params.put("appname", mPackage);

                return params;
            }
        };

        // Volley's response cache is off, so each registration reaches the server.
        strReq.setShouldCache(false);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "req_register");
    }

    /**
     * Получаем список новостей в списке
     *
     * */
    private void getArticles(final String mPushyToken, final String mFCMToken, final String mUUID) {


        // The language of the articles last loaded is read before the request and compared in the
        // response with mLanguageValue, which onHandleIntent sets. When no language has been saved
        // yet, the comparison uses an empty string.
        final SharedPreferences prefs = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        final String mLanguageValueArticles = prefs.getString(getString(R.string.pref_article_language), "");

        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://" + getString(R.string.url_for_push) + "/app/feed/get", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jObj = new JSONObject(response);

                    JSONArray jsonArray = jObj.getJSONArray("data");

                    //если локализация изменилась с того момента, как мы
                    //в последний раз загружались, то надо провести очистку старого списка
                    //и загрузить новый
                    if(!mLanguageValue.equals(mLanguageValueArticles)) {

                        // db is normally opened in onHandleIntent; this reopens it if the field is
                        // still null when the response arrives.
                        if(db == null) db = dbHelper.getWritableDatabase();

                        //сообщаем, что идёт загрузка
                        if(receiver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result", false);
                            receiver.send(111, bundle);
                        }

                        //очистка базы
                        db.delete("ArticlesTable", null, null);

                        // The table was emptied just before this loop, so after a reload it holds
                        // the items of this response in response order.
                        for(int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            int idArticle = jsonObject.getInt("id");
                            String title = jsonObject.getString("title");
                            String content = jsonObject.getString("content");

                            Log.d(LOG_TAG, "Locale change title: " + title);

                            ContentValues values = new ContentValues();

                            values.put("id_article", idArticle);
                            values.put("title", title);
                            values.put("content", content);

                            db.insert("ArticlesTable", null, values);
                        }

                        // Saving the language sends later calls to the else branch until the
                        // language setting changes; pref_is_article_load records that a load has
                        // finished.
                        SharedPreferences.Editor editor;
                        editor = prefs.edit();
                        editor.putBoolean(getString(R.string.pref_is_article_load), true);
                        editor.putString(getString(R.string.pref_article_language), mLanguageValue);
                        editor.apply();

                        if(receiver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result", true);
                            receiver.send(111, bundle);
                        }
                    } else {

                        /**
                         * Не будем здесь парсить весь массив,
                         * если локализация не изменилась,
                         * просто возвращаем result = true
                         * */

                        //если языки не изменились то и текстовый елементы не менялись
                        if(receiver != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result", true);
                            receiver.send(111, bundle);
                        }
                    }

                } catch (JSONException e) {
                    // A malformed body or item stops processing here. Rows inserted so far stay
                    // and the language is not saved, so the next run reloads; the receiver gets no
                    // true result.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            // Feed errors are logged and reported as result true, the same value as a finished
            // load.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Log.e(TAG, "Login Error: " + error.toString());

                if(receiver != null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", true);
                    receiver.send(111, bundle);
                }
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Only the two tokens and the UUID are sent here; language and time zone go only
                // with registration.
                Map<String, String> params = new HashMap<String, String>();
                params.put("token", mPushyToken);
                params.put("fcm_token", mFCMToken != null ? mFCMToken : "");
                params.put("uuid", mUUID);

                return params;
            }

        };

        // Caching is off, so each call fetches the feed from the server.
        strReq.setShouldCache(false);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(strReq, "MainActivity");
    }
}
