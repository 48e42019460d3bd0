// Stand-in: the Google Places SDK (not served by this machine's registry; see the README). The map
// search asks it for address predictions; this one hands the query on to Android's Geocoder.
package com.google.android.libraries.places.api.model;

import android.location.Address;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String fullText;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText, String fullText) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.fullText = fullText;
    }

    /** The first address line is the primary text, the locality and country the secondary; the place id is the coordinates. */
    public static AutocompletePrediction of(Address address) {
        String primary = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
        StringBuilder secondary = new StringBuilder();
        for (String part : new String[] {address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
            if (part != null && !part.isEmpty()) {
                secondary.append(secondary.length() == 0 ? "" : ", ").append(part);
            }
        }
        String full = secondary.length() == 0 ? String.valueOf(primary) : primary + ", " + secondary;
        String placeId = address.hasLatitude() && address.hasLongitude()
                ? address.getLatitude() + "," + address.getLongitude() : full;
        return new AutocompletePrediction(placeId, String.valueOf(primary), secondary.toString(), full);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle style) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle style) {
        return new SpannableString(secondaryText);
    }

    public SpannableString getFullText(CharacterStyle style) {
        return new SpannableString(fullText);
    }
}
