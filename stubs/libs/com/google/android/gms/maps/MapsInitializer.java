// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), because the real SDK
// draws only through Google Play services, which no machine here has, so its map never becomes ready.
// It draws nothing: it keeps what the app gives the map, so code and tests can see it.
// Keeps the application context, through which BitmapDescriptorFactory finds the app's resources.
// SupportMapFragment and MapView call initialize themselves, so icons work inside onMapReady.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    /** What initialize returns: ConnectionResult.SUCCESS. */
    private static final int SUCCESS = 0;

    private static Context applicationContext;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        applicationContext = context.getApplicationContext();
        return SUCCESS;
    }

    /** The application context of the last initialize, or null before the first. */
    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
