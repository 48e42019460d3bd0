package app.scheme;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gives Gson the full generic list-of-string-maps type for parsing the merchant whitelist.
 */
class MerchantWhiteListTypeToken extends TypeToken<List<Map<String, String>>> {
    public MerchantWhiteListTypeToken() {}
}
