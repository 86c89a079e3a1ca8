package com.weldatec.sky.skyview2018.firebase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.weldatec.SkyViewApp;
import com.weldatec.sky.skyview2018.main.MainMapsActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Receives FCM messages; each data message adds its "vh_id" to the panic list and notifies the
 * listener.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    public List<String> panicos = new ArrayList<>();
    /**
     * Static, so one listener serves all instances, and each new registration replaces the
     * previous one. If none is set, the call below throws and is only printed.
     */
    private static NotificationPanicListener notificationPanicListener;

    public static void newOnNotificationPanicListener(NotificationPanicListener notificationPanicListener1){
        notificationPanicListener = notificationPanicListener1;
    }

    /**
     * Called when a new FCM registration token is generated; stores it and flags it for upload.
     */
    @Override
    public void onNewToken(@NotNull String token) {
        super.onNewToken(token);
        // The upload flag goes to the "USER" preferences, while the token goes to SkyViewApp's
        // preferences, so readers must check both.
        this.putSharedPreferences("update_token", "true");
        SkyViewApp.sharedPreferences.edit().putString("fcm_token", token).apply();
    }

    private void putSharedPreferences(String llave, String valor) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
        // A null key or value is stored as the text "null".
        sharedPreferencesEditor.putString(""+llave, valor+"");
        sharedPreferencesEditor.apply();
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            try {
                // The shared list is fetched, extended and set back. A payload without "vh_id"
                // adds null to the list.
                panicos = MainMapsActivity.Companion.getPanicos();
                panicos.add(remoteMessage.getData().get("vh_id"));
                MainMapsActivity.Companion.setPanicos(panicos);
                // A payload without "vh_id" passes the text "null" to the listener.
                notificationPanicListener.onNotificationPanicListener(""+remoteMessage.getData().get("vh_id"));
            } catch (Exception e){
                System.out.println("Exception MSG RECIVER FCM : "+e.getLocalizedMessage());
            }

            scheduleJob();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Hook for scheduling long-running work; currently does nothing.
     */
    private void scheduleJob() {
    }

    /**
     * Handle time allotted to BroadcastReceivers.
     */
    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Builds a one-shot PendingIntent that opens MainMapsActivity.
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, MainMapsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
    }

}
