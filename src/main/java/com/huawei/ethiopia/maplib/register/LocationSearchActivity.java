/*
 * Shows a live address search. The view model's addressLiveData is observed, and typing, the clear
 * icon and the back icon are wired to listener objects built with this activity. Each bound row
 * starts its own Places fetch for that address's position. The row adapter is created in onCreate
 * after super.onCreate, so binding and viewModel must be ready by then. searchAdapter is the same
 * object as addressAdapter, so either name reaches the one list.
 */
package com.huawei.ethiopia.maplib.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.databinding.ActivityLocationSearchBinding;
import com.huawei.ethiopia.maplib.model.AddressInfo;
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;

import java.util.ArrayList;
import java.util.Collections;

import app.location3.ActivityItemClickListener;
import app.location3.LocationSearchTextWatcher;
import app.paybill.ui.GarsarexObserver;
import app.ui.listeners2.ViewClickListener;
import app.ui2.ClickActionListener;

import maps.PlaceFetchSuccessListener;

/**
 * Searches addresses as the user types, each row with its coordinates once fetched; a tapped
 * address goes back to the caller ("addressInfo", RESULT_OK). The map screen opens it with REQUEST_CODE.
 */
public class LocationSearchActivity extends DataBindingActivity<ActivityLocationSearchBinding, MapSearchViewModel> {
    /**
     * MapLocationFragment.onActivityResult ignores any result that does not carry this code.
     */
    public static final int REQUEST_CODE = 1001;
    public static final int defaultValue = 0;

    /** The found addresses; the search result list and the tapped list are this one adapter. */
    public BaseQuickAdapter<AddressInfo, BaseViewHolder> addressAdapter;
    /**
     * Another reference to the same adapter object, assigned in onCreate; it is null until then.
     */
    public BaseQuickAdapter<AddressInfo, BaseViewHolder> searchAdapter;

    @Override
    public final int getLayoutId() {
        // binding is an ActivityLocationSearchBinding, so this layout must hold the ids read
        // below: recyclerView, etSearch, ivClear and ivBack.
        return R.layout.activity_location_search;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and viewModel are read right after this call, so they must be set once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The list starts empty and is filled later, not here.
        addressAdapter = new BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.maplib_item_address, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AddressInfo item) {
                // The coordinate text is cleared first because rows are recycled. Without this, a
                // reused row would show the previous address's position until its own fetch
                // returns.
                holder.setText(android.R.id.text1, item.primaryText).setText(android.R.id.text2, item.secondaryText)
                        .setText(R.id.tv_lat_lng_value, "");
                // the row's coordinates, once the place is fetched
                viewModel.placesClient.fetchPlace(FetchPlaceRequest.newInstance(item.placeId,
                        Collections.singletonList(Place.Field.LAT_LNG)))
                        .addOnSuccessListener(new PlaceFetchSuccessListener(item, holder));
            }
        };
        // Both fields name this one adapter, so code holding either reference changes the same
        // list.
        searchAdapter = addressAdapter;
        addressAdapter.setOnItemClickListener(new ActivityItemClickListener(this, 0));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(addressAdapter);
        binding.etSearch.addTextChangedListener(new LocationSearchTextWatcher(this));
        binding.ivClear.setOnClickListener(new ClickActionListener(this, 8));
        binding.ivBack.setOnClickListener(new ViewClickListener(this, 4));
        // This activity is the lifecycle owner, so LiveData stops delivering once the screen is
        // destroyed.
        viewModel.addressLiveData.observe(this, new GarsarexObserver(this, 3));
    }
}
