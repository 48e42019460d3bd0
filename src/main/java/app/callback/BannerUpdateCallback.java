/*
 * Serves two unrelated roles, chosen by which constructor is used. As a request callback it copies
 * a received banner list into the matching groups of one of three home view model live data lists.
 * As k_2 it builds a precomputed table of f_2 values for a c_2 instance. The two Object fields
 * hold either the type string and view model or the c_2 and f_2, so only the methods of the role
 * that built the instance may be called; the other casts fail.
 */
package app.callback;

import ab.c_2;
import ab.f_2;
import ab.i_2;
import ab.k_2;
import ab.l_2;

import androidx.lifecycle.MutableLiveData;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

import Ca.e_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Either updates the banners of a home tab (banner type and view model)
 * or builds a lookup table for a curve point (curve and point).
 */
public final class BannerUpdateCallback implements RequestCallback,k_2 {
    public final Object typeOrCurve;
    public final Object ownerOrPoint;

    public BannerUpdateCallback(HomeViewModel viewModel, String type) {
        this.ownerOrPoint = viewModel;
        this.typeOrCurve = type;
    }

    public BannerUpdateCallback(c_2 curve, f_2 point) {
        this.typeOrCurve = curve;
        this.ownerOrPoint = point;
    }

    @Override
    public void onSuccess(Object data) {
            List itemList = (List) data;
            // An empty banner list leaves every live data untouched, and a type other than the
            // three below is ignored.
            if (!itemList.isEmpty()) {
                String type = (String) typeOrCurve;
                HomeViewModel viewModel = (HomeViewModel) ownerOrPoint;
                if ("Home".equals(type)) {
                    MutableLiveData liveData = viewModel.dynamicMenuLiveData;
                    // A null live value is treated as an empty list, and then nothing is
                    // published. The copy gives observers a new list reference, but the
                    // FunctionGroup objects inside are the same instances and are changed in
                    // place.
                    ArrayList<FunctionGroup> groups = new ArrayList<>(liveData.getValue() == null ? new ArrayList()
                            : (Collection) liveData.getValue());
                    if (!groups.isEmpty()) {
                        for (FunctionGroup group : groups) {
                            // Home groups are matched by menu type, while the Apps and Payment
                            // branches below match by group id; every matching group gets the same
                            // list.
                            if ("banner".equals(group.getMenuType())) {
                                group.setList(itemList);
                            }
                        }
                        liveData.setValue(Collections.unmodifiableList(groups));
                    }
                } else if ("Apps".equals(type)) {
                    MutableLiveData liveData = viewModel.appsFunctionLiveData;
                    ArrayList<FunctionGroup> groups = new ArrayList<>(liveData.getValue() == null ? new ArrayList()
                            : (Collection) liveData.getValue());
                    if (!groups.isEmpty()) {
                        for (FunctionGroup group : groups) {
                            if ("appsBanner".equals(group.getGroupId())) {
                                group.setList(itemList);
                            }
                        }
                        liveData.setValue(Collections.unmodifiableList(groups));
                    }
                } else if ("Payment".equals(type)) {
                    MutableLiveData liveData = viewModel.lifeFunctionLiveData;
                    ArrayList<FunctionGroup> groups = new ArrayList<>(liveData.getValue() == null ? new ArrayList()
                            : (Collection) liveData.getValue());
                    if (!groups.isEmpty()) {
                        for (FunctionGroup group : groups) {
                            if ("lifeBanner".equals(group.getGroupId())) {
                                group.setList(itemList);
                            }
                        }
                        liveData.setValue(Collections.unmodifiableList(groups));
                    }
                }
            }

    }

    @Override
    public void onError(BaseException e) {

    }

    @Override
    public void onLoading(Object o) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public l_2 a(l_2 existing) {
        final i_2 info = existing instanceof i_2 ? (i_2) existing : null;
        final c_2 c = (c_2) typeOrCurve;

        BigInteger order = c.d;
        // The width is the order's bit length, or c.i() plus one when no order is set. Widths
        // above 250 use n = 6 and a 64-entry table; otherwise n = 5 and 32 entries.
        int minWidth = order == null ? c.i() + 1 : order.bitLength();
        final int n = minWidth > 250 ? 6 : 5;
        final int size = 1 << n;

        if (null != info) {
            e_2 existingTable = info.b;
            // Reuse the existing table when it is large enough
            if (existingTable != null && existingTable.s0() >= size) {
                return info;
            }
        }

        // bits is the width divided by n, rounded up: a 256-bit order gives n = 6 and (256 + 5) /
        // 6 = 43.
        int bits = (minWidth + n - 1) / n;
        final f_2[] preCompP = new f_2[n + 1];
        preCompP[0] = (f_2) ownerOrPoint;
        for (int i = 1; i < n; i++) {
            preCompP[i] = preCompP[i - 1].t(bits);
        }
        // The extra slot at index n holds s applied to the first two entries; it is returned in
        // the result's a field and not used in the table.
        preCompP[n] = preCompP[0].s(preCompP[1]);
        c.l(preCompP);

        // Set up the lookup table
        f_2[] lookupTable = new f_2[size];
        lookupTable[0] = preCompP[0];

        for (int i = n - 1; i >= 0; i--) {
            f_2 y = preCompP[i];
            int gap = 1 << i;
            // For gap 2^i this visits exactly the indices whose lowest set bit is i, filling each
            // from the index with that bit cleared. Going from the highest i down means that
            // source is already filled: with n = 5, entry 6 comes from entry 4, filled at i = 2,
            // combined with preCompP[1].
            for (int j0 = gap; j0 < size; j0 += gap << 1) {
                lookupTable[j0] = lookupTable[j0 - gap].a(y);
            }
        }

        c.l(lookupTable);
        final i_2 newInfo = new i_2();
        newInfo.b = c.b(lookupTable, size);
        newInfo.a = preCompP[n];
        newInfo.c = n;
        return newInfo;

    }
}
