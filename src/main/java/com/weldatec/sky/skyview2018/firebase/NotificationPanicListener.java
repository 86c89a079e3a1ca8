/*
 * Callback that is handed the vhId string of a notification.
 */
package com.weldatec.sky.skyview2018.firebase;

public interface NotificationPanicListener {
    void onNotificationPanicListener(String vhId);
}
