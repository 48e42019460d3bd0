// Stand-in: the Google Places SDK (not served by this machine's registry; see the README). The map
// search asks it for address predictions; this one hands the query on to Android's Geocoder.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PlacesClient {
    private static final int MAX_RESULTS = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    /** Looks the query up with the Geocoder on a worker thread; each address found is one prediction. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                String query = request.getQuery();
                if (query != null && !query.trim().isEmpty() && Geocoder.isPresent()) {
                    List<Address> addresses = new Geocoder(context).getFromLocationName(query, MAX_RESULTS);
                    if (addresses != null) {
                        for (Address address : addresses) {
                            predictions.add(AutocompletePrediction.of(address));
                        }
                    }
                }
                source.setResult(new FindAutocompletePredictionsResponse(predictions));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
