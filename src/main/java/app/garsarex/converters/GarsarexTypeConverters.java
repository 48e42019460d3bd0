package app.garsarex.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexPackageInfo;

/**
 * Stores a mini app's package info in its macleappinfo row as JSON text; null stays null.
 */
public final class GarsarexTypeConverters {
    private final Gson gson = new Gson();

    @TypeConverter
    public String fromPackageInfo(GarsarexPackageInfo packageInfo) {
        return packageInfo == null ? null : gson.toJson(packageInfo);
    }

    @TypeConverter
    public GarsarexPackageInfo toPackageInfo(String json) {
        return json == null ? null : gson.fromJson(json, GarsarexPackageInfo.class);
    }
}
