package appconfig;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

/**
 * Told of the favourite functions once the favourites editor has saved them (through
 * AppConfigHolder).
 */
public interface AppConfig {
    void onSuccess(List<HomeFunction> favorites);
}
