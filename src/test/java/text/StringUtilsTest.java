/*
 * Checks two StringUtils helpers: parsing a URI query into a map of decoded values, and turning a
 * map into an array of its values in the map's iteration order.
 */
package text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void callbackQueryIsParsedIntoItsParameters() {
        // The %20 in code must come back decoded as a space.
        HashMap<String, String> params = StringUtils.parseQueryParams(Uri.parse("app://auth?code=a%20b&state=s1"));
        assertEquals("a b", params.get("code"));
        assertEquals("s1", params.get("state"));
        assertNull(params.get("error_description"));
    }

    @Test
    public void dictionaryEntriesBecomeTheirDisplayNames() {
        // A LinkedHashMap fixes the iteration order, so the expected array order holds; the codes
        // are dropped and only the display names remain.
        Map<String, String> idTypes = new LinkedHashMap<>();
        idTypes.put("01", "National ID");
        idTypes.put("02", "Passport");
        assertArrayEquals(new String[] {"National ID", "Passport"}, StringUtils.toArray(idTypes));
    }
}
