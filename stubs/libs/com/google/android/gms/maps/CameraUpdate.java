// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), because the real SDK
// draws only through Google Play services, which no machine here has, so its map never becomes ready.
// It draws nothing: it keeps what the app gives the map, so code and tests can see it.
// A camera move: either to a point at a zoom level, or onto bounds (with padding in pixels).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    final LatLng latLng;
    final float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng latLng, float zoom, LatLngBounds bounds, int padding) {
        this.latLng = latLng;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    @Override
    public String toString() {
        return bounds != null
                ? "CameraUpdate{bounds=" + bounds + ", padding=" + padding + "}"
                : "CameraUpdate{target=" + latLng + ", zoom=" + zoom + "}";
    }
}
