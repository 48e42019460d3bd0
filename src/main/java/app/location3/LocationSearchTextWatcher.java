/*
 * Runs a Places autocomplete search after each edit of the search field. It reads the query,
 * clears the view model's old predictions, and creates the Places client and session token on
 * first use. It then sends an address-filtered request whose success and failure listeners both
 * receive the view model. Last, it shows or hides the clear icon.
 */
package app.location3;

import app.receipt.QrCodePermissionListener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.huawei.astp.garsarex.ui.map.PredictionSuccessListener;
import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

public final class LocationSearchTextWatcher implements TextWatcher {
    public final LocationSearchActivity activity;

    public LocationSearchTextWatcher(LocationSearchActivity locationSearchActivity) {
        this.activity = locationSearchActivity;
    }

    /**
     * Left empty because only the final text after an edit is needed.
     */
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void afterTextChanged(Editable editable) {
        int defaultValue = LocationSearchActivity.defaultValue;
        DataBindingActivity dataBindingActivity = this.activity;
        // The viewModel and binding fields are typed generically, so these casts rely on the
        // activity using MapSearchViewModel and ActivityLocationSearchBinding.
        MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) dataBindingActivity.viewModel;
        String query = ((ActivityLocationSearchBinding) dataBindingActivity.binding).etSearch.getText().toString();
        // Old results are dropped before the new request, so predictions never mix answers from
        // two queries.
        mapSearchViewModel.predictions.clear();
        if (mapSearchViewModel.placesClient == null) {
            // The client is created once and kept on the view model, so every keystroke reuses it.
            mapSearchViewModel.placesClient = Places.createClient(dataBindingActivity);
        }
        if (mapSearchViewModel.sessionToken == null) {
            // The same token is reused for every request until something else clears it, which
            // groups the keystrokes into one Places autocomplete session.
            mapSearchViewModel.sessionToken = AutocompleteSessionToken.newInstance();
        }
        // A request goes out on every edit, even one that leaves the field empty. The origin is a
        // fixed coordinate pair, not the device location. Results arrive asynchronously in the
        // listeners, not in this method.
        mapSearchViewModel.placesClient.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setSessionToken(mapSearchViewModel.sessionToken).setOrigin(new LatLng(28.22779569381056d, 112.93827630579472d)).setTypeFilter(TypeFilter.ADDRESS).setQuery(query).build()).addOnSuccessListener(new PredictionSuccessListener(mapSearchViewModel)).addOnFailureListener(new QrCodePermissionListener(mapSearchViewModel));
        // The clear icon shows only while the field holds text.
        if (TextUtils.isEmpty(((ActivityLocationSearchBinding) dataBindingActivity.binding).etSearch.getText().toString())) {
            ((ActivityLocationSearchBinding) dataBindingActivity.binding).ivClear.setVisibility(View.GONE);
        } else {
            ((ActivityLocationSearchBinding) dataBindingActivity.binding).ivClear.setVisibility(View.VISIBLE);
        }
    }
}
