package navigation;

/** Holds the map provider the app opens places with; the first user sets it. */
public final class MapService {
    public MapProvider provider;

    private MapService() {
    }

    public static final class Holder {
        public static final MapService INSTANCE = new MapService();

        private Holder() {
        }
    }
}
