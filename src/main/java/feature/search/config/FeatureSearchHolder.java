package feature.search.config;

/**
 * Owner of the feature search download task.
 */
public final class FeatureSearchHolder {

  public static FeatureSearchHolder instance = new FeatureSearchHolder();
}
