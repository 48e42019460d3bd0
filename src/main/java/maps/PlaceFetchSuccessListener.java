/*
 * Fills in coordinates after a Places fetch by storing the fetched LatLng on the address model and
 * showing it in the list row.
 */
package maps;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

public final class PlaceFetchSuccessListener implements OnSuccessListener<FetchPlaceResponse> {
    public final AddressInfo address;
    public final BaseViewHolder holder;

    public PlaceFetchSuccessListener(AddressInfo addressInfo, BaseViewHolder baseViewHolder) {
        this.address = addressInfo;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
        LatLng latLng = fetchPlaceResponse.getPlace().getLatLng();
        this.address.setLatLng(latLng);
        // Shown as latitude, comma, longitude with no space, using Java's default double text. For
        // example, 9.03 and 38.74 become 9.03,38.74.
        this.holder.setText(R.id.tv_lat_lng_value, latLng.latitude + "," + latLng.longitude);
    }
}
