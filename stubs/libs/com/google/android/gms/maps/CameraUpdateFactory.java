// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), because the real SDK
// draws only through Google Play services, which no machine here has, so its map never becomes ready.
// It draws nothing: it keeps what the app gives the map, so code and tests can see it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom, null, 0);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, 0f, bounds, padding);
    }
}
