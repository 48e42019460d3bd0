/*
 * Bundles the crop overlay's crop rectangle, display rectangle, scale and rotation, set once by
 * the constructor. The RectF objects are stored by reference.
 */
package image.processing;

import android.graphics.RectF;

/**
 * Represents the current state of the crop overlay.
 */
public final class CropState {

  public final RectF cropRect;
  public final RectF displayRect;
  public final float scale;
  public final float rotation;

  public CropState(RectF cropRect, RectF displayRect, float scale, float rotation) {
    this.cropRect = cropRect;
    this.displayRect = displayRect;
    this.scale = scale;
    this.rotation = rotation;
  }
}
