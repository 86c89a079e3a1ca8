// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), because the real SDK
// draws only through Google Play services, which no machine here has, so its map never becomes ready.
// It draws nothing: it keeps what the app gives the map, so code and tests can see it.
// A view holding one GoogleMap (usable from XML); it shows nothing. getMapAsync callbacks run on the
// main thread, posted at once, each with the same GoogleMap. onCreate and onResume have nothing to
// start, as there is no renderer.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MapsInitializer.initialize(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
