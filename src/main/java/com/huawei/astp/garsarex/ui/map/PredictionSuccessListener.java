/*
 * Turns a Places autocomplete response into AddressInfo entries, appends them to the view model's
 * predictions, and then publishes a copy of the whole list as a success resource.
 */
package com.huawei.astp.garsarex.ui.map;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.huawei.ethiopia.maplib.model.AddressInfo;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;

import java.util.ArrayList;

import app.mapper.Resource;

/** The address search's answer: each prediction becomes an address, and the list is published. */
public final class PredictionSuccessListener implements OnSuccessListener<FindAutocompletePredictionsResponse> {
    public final MapSearchViewModel viewModel;

    public PredictionSuccessListener(MapSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(FindAutocompletePredictionsResponse response) {
        // This appends, so the list keeps whatever the view model already held before this
        // response.
        for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
            // A null style argument returns the text without character styling.
            viewModel.predictions.add(new AddressInfo(prediction.getPrimaryText(null).toString(),
                    prediction.getSecondaryText(null).toString(), prediction.getFullText(null).toString(),
                    prediction.getPlaceId()));
        }
        // A new ArrayList is published so that later appends to predictions do not change the list
        // observers have already received.
        viewModel.addressLiveData.setValue(Resource.success(new ArrayList<>(viewModel.predictions)));
    }
}
