/*
 * Reports one discovered Bluetooth device as an ON_BT_DEVICE_FOUND event. Dispatch and naming go
 * through EventHelper. buildPayload copies the held device's fields into a PayloadUtil base object
 * and wraps that object as the single element of a "devices" array.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;
import android.os.Build;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.huawei.astp.garsarex.model.BlueToothDevice;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

@EventName("ON_BT_DEVICE_FOUND")
public final class BluetoothDeviceFoundEvent implements EventHandler {

    public final BlueToothDevice device;

    public BluetoothDeviceFoundEvent(BlueToothDevice device) {
        this.device = device;
    }

    @Override
    public void dispatchEngine(Activity activity, MiniAppEngine engine) {
        EventHelper.dispatchEngine(this, activity, engine);
    }

    @Override
    public void dispatchPage(Activity activity, MiniAppEngine engine) {
        EventHelper.dispatchPage(this, activity, engine);
    }

    @Override
    public JSONObject buildPayload(Activity activity) {
        try {
            JSONObject result = PayloadUtil.newPayload(activity, "activity");
            result.put("RSSI", this.device.getRSSI());
            // When the UUID list is null or empty, the advertisServiceUUIDs key is left out rather
            // than sent as an empty array.
            if (this.device.getAdvertisServiceUUIDs() != null && this.device.getAdvertisServiceUUIDs().size() > 0) {
                JSONArray serviceUuidsArray = new JSONArray();
                Iterator<ParcelUuid> it = this.device.getAdvertisServiceUUIDs().iterator();
                while (it.hasNext()) {
                    serviceUuidsArray.put(it.next().toString());
                }
                result.put("advertisServiceUUIDs", serviceUuidsArray);
            }
            // connectable is written only on API 26 (Android O) or later, so on older devices the
            // key is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result.put("connectable", this.device.getConnectable());
            }
            result.put("deviceId", this.device.getDeviceId());
            // TextUtils.isEmpty treats null and "" alike, so a nameless device yields no name key.
            if (!TextUtils.isEmpty(this.device.getName())) {
                result.put("name", this.device.getName());
            }
            if (!TextUtils.isEmpty(this.device.getLocalName())) {
                result.put("localName", this.device.getLocalName());
            }
            // The result is always {"devices":[{...}]} with one element, so the object from
            // newPayload sits inside the device entry, not at the top level.
            JSONArray deviceJsonArray = new JSONArray();
            deviceJsonArray.put(result);
            JSONObject payload = new JSONObject();
            payload.put("devices", deviceJsonArray);
            return payload;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String name() {
        return EventHelper.eventName(this);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, such as a JSONException from
        // put, leaves unchanged. At the call site T is inferred as RuntimeException, so callers
        // need no throws clause.
        throw (T) thrown;
    }
}
