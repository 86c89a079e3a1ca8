// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), because the real SDK
// draws only through Google Play services, which no machine here has, so its map never becomes ready.
// It draws nothing: it keeps what the app gives the map, so code and tests can see it.
// Icons from the app's resources, looked up through the application context that MapsInitializer
// holds (set by MapsInitializer.initialize and by every SupportMapFragment and MapView).
package com.google.android.gms.maps.model;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * @throws android.content.res.Resources.NotFoundException if there is no such resource
     * @throws IllegalStateException if no map and no MapsInitializer.initialize came first
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        Context context = MapsInitializer.getApplicationContext();
        if (context == null) {
            throw new IllegalStateException("Maps not initialized: call MapsInitializer.initialize or create a map first");
        }
        String name = context.getResources().getResourceName(resourceId);
        return new BitmapDescriptor(resourceId, name);
    }
}
