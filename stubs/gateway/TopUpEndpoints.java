// Stand-in: part of the replacement for the wallet's HTTP gateway (see GatewayServer and the README).
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The telecom operator's data packages, which v1/rechargePriceList lists beside its airtime prices
 * (the package tabs of the top-up screen) and which a checkout with rechargeInfo buys by item id,
 * and the number segments the operator serves (digits three to five of a local number: 091x).
 * Seed packs, one tab "Data": daily DATA-1D-500MB (10 ETB), monthly DATA-30D-10GB (100 ETB).
 */
final class TopUpEndpoints {
    /** Pack id -> group, description and price. */
    private static final Map<String, String[]> PACKS = new LinkedHashMap<>();

    static {
        PACKS.put("DATA-1D-500MB", new String[] {"Daily", "500 MB for 1 day", "10"});
        PACKS.put("DATA-30D-10GB", new String[] {"Monthly", "10 GB for 30 days", "100"});
    }

    private TopUpEndpoints() {
    }

    static String numberSegment() {
        StringBuilder segments = new StringBuilder();
        for (int i = 100; i < 200; i++) {
            segments.append(segments.length() == 0 ? "" : ",").append(i);
        }
        return segments.toString();
    }

    /** The price of a pack, or null when no pack has this id. */
    static BigDecimal packPrice(String itemId) {
        String[] pack = PACKS.get(itemId);
        return pack == null ? null : new BigDecimal(pack[2]);
    }

    static JsonArray packageTabs() {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> pack : PACKS.entrySet()) {
            String[] p = pack.getValue();
            JsonObject group = groups.computeIfAbsent(p[0], name -> {
                JsonObject g = new JsonObject();
                g.addProperty("groupId", name);
                g.addProperty("groupName", name);
                g.addProperty("tabId", "DATA");
                g.addProperty("order", groups.size() + 1);
                g.add("dataPackList", new JsonArray());
                return g;
            });
            JsonObject item = new JsonObject();
            item.addProperty("itemId", pack.getKey());
            item.addProperty("itemDesc", p[1]);
            item.addProperty("itemDetailDesc", p[1]);
            item.addProperty("itemDetailSubTitle", p[0] + " data package");
            item.addProperty("priceDisplay", p[2]);
            item.addProperty("finalPrice", p[2]);
            item.addProperty("order", group.getAsJsonArray("dataPackList").size() + 1);
            group.getAsJsonArray("dataPackList").add(item);
        }
        JsonArray groupList = new JsonArray();
        groups.values().forEach(groupList::add);
        JsonObject tab = new JsonObject();
        tab.addProperty("tabName", "Data");
        tab.addProperty("tabIcon", "{\"tabIconNormalBg\":\"#EEEEEE\",\"tabIconSelectorBg\":\"#1E88E5\"}");
        tab.addProperty("order", 1);
        tab.add("packageGroups", groupList);
        JsonArray tabs = new JsonArray();
        tabs.add(tab);
        return tabs;
    }
}
