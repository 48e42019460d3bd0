/*
 * One object implements six unrelated listener interfaces, each callback casting the single stored
 * target to the type that callback needs. An instance therefore serves only the callback matching
 * what it was built with: a map fragment, an exchange activity, an OkHttp event listener, a
 * profile activity, a navigation controller or the old-KYC registration activity. Calling any
 * other callback throws ClassCastException at the cast.
 */
package app.profile.callbacks;

import util.resource.DataSelector;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import app.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationBarView;
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;
import com.huawei.digitalpayment.customer.login_module.registerverify.fromkyc.RegisterInputInfoOldKycActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.module_profile.ProfileActivity;

import okhttp3.Call;
import okhttp3.EventListener;

import widget.keyboard.KeyEventDispatcher;

public final class CompositeListener implements
        OnItemClickListener,
        NavigationBarView.OnItemSelectedListener,
        NormalDataSelectDialog.OnDataSelectListener,
        EventListener.Factory,
        KeyEventDispatcher,
        GoogleMap.OnMapClickListener {

    /**
     * Whatever the owning screen passes in; its real type decides which callback may be used.
     */
    public final Object target;

    public CompositeListener(Object target) {
        this.target = target;
    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {
        MapLocationFragment fragment = (MapLocationFragment) target;
        // Taps are ignored until the fragment has a marker. Otherwise the tap becomes the
        // selection, the marker moves there, the camera animates to it at zoom 15, and the
        // fragment refreshes its selected location.
        if (fragment.marker != null) {
            fragment.selectedLatLng = latLng;
            fragment.marker.setPosition(fragment.selectedLatLng);
            fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(fragment.selectedLatLng, 15.0f));
            fragment.updateSelectedLocation();
        }
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        ExchangeActivity activity = (ExchangeActivity) target;
        // Any dispatched key event closes the keyboard popup, whatever the key.
        activity.keyboardPop.dismiss();
    }

    @Override
    public EventListener create(Call call) {
        // The same listener instance is returned for each call, so any state it keeps is shared
        // across concurrent calls.
        EventListener listener = (EventListener) target;
        // The one listener serves every call.
        return listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ProfileActivity activity = (ProfileActivity) target;
        // The position indexes the activity's own profile list, which must stay aligned with the
        // adapter's rows; a null entry leads nowhere.
        Profiles profiles = activity.profileList.get(position);

        if (profiles != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("profiles", profiles);
            // The whole Profiles object travels in the bundle under "profiles" while its execute
            // value chooses the route.
            Router.navigate(activity, profiles.getExecute(), bundle, null);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavController navController = (NavController) target;
        // Returns whether NavigationUI could navigate to the destination matching the menu item,
        // which the bar uses to decide if the item becomes selected.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }

    @Override
    public void onItemSelected(int position) {
        RegisterInputInfoOldKycActivity activity = (RegisterInputInfoOldKycActivity) target;
        // The chosen label is shown, its dictionary value is looked up from the JSON under the
        // "gender" group, the field's error is replaced, and the index is kept so the picker
        // reopens on it.
        activity.binding.genderLayout.setText(activity.genderOptions[position]);
        activity.selectedGenderValue = DataSelector.lookupValue(activity.dataDictJson, activity.genderOptions[position], "gender");
        activity.binding.genderLayout.setError("");
        activity.lastSelectedIndex = position;
    }
}
