// Stand-in: the Google Places SDK (not served by this machine's registry; see the README). The map
// search asks it for address predictions; this one hands the query on to Android's Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context.getApplicationContext());
    }
}
