package app.fuel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;

import java.util.ArrayList;
import java.util.List;

/** The plate codes and plate regions a vehicle's plate number is picked from, shared by the app. */
public final class PlateDataHolder {
    public static final Companion Companion = new Companion();

    /** Holds the lists; empty until they are set. */
    public static final class Companion {
        public final MutableLiveData<List<SimpleSelectItem>> plateCodes = new MutableLiveData<>(new ArrayList<>());

        public final MutableLiveData<List<SimpleSelectItem>> plateRegions = new MutableLiveData<>(new ArrayList<>());
    }
}
