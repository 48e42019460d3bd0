/*
 * Holds image compression settings fixed at construction: maximum width and height, output format,
 * quality, output path and file name. The source and target Uris are separate mutable fields that
 * stay null until assigned.
 */
package image.processing;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Configuration for compressing an image.
 */
public final class ImageCompressOptions {

  public final int maxWidth;
  public final int maxHeight;
  public final Bitmap.CompressFormat format;
  public final int quality;
  public final String outputPath;
  public final String fileName;

  public Uri sourceUri;
  public Uri targetUri;

  public ImageCompressOptions(
      int maxWidth,
      int maxHeight,
      Bitmap.CompressFormat format,
      int quality,
      String outputPath,
      String fileName) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.format = format;
    this.quality = quality;
    this.outputPath = outputPath;
    this.fileName = fileName;
  }
}
