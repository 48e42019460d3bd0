package com.huawei.ethiopia.maplib.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The location search screen's state: the Places client and session token of its queries, the
 * addresses found, and the live data that publishes them.
 */
public class MapSearchViewModel extends BaseViewModel {
    public final List<AddressInfo> addressList = new ArrayList<>();
    /** The address search's name for addressList. */
    public final List<AddressInfo> predictions = addressList;
    public final MutableLiveData<Resource<List<AddressInfo>>> addressLiveData = new MutableLiveData<>();
    public PlacesClient placesClient;
    public AutocompleteSessionToken sessionToken;
}
