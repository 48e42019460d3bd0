// Stand-in: the Google Places SDK (not served by this machine's registry; see the README). The map
// search asks it for address predictions and a found address's coordinates; this one hands the
// query on to Android's Geocoder.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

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

    /**
     * The place a prediction named: its id is the coordinates ("lat,lng") when the Geocoder gave
     * them, else the address, which the Geocoder is asked for.
     */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                String[] parts = request.getPlaceId().split(",");
                LatLng latLng = null;
                if (parts.length == 2 && parts[0].matches("-?[0-9.]+") && parts[1].matches("-?[0-9.]+")) {
                    latLng = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                } else if (Geocoder.isPresent()) {
                    List<Address> found = new Geocoder(context).getFromLocationName(request.getPlaceId(), 1);
                    if (found != null && !found.isEmpty() && found.get(0).hasLatitude()) {
                        latLng = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
                    }
                }
                if (latLng == null) {
                    throw new IllegalArgumentException("No place has the id " + request.getPlaceId());
                }
                source.setResult(new FetchPlaceResponse(new Place(latLng)));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
