package app.location;

/** Holds the one location picker the program uses; it is created on first use. */
public final class LocationPickerProvider {
    public LocationPicker picker;

    public static final class Holder {
        public static final LocationPickerProvider INSTANCE = new LocationPickerProvider();
    }
}
