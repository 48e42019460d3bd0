/*
 * Holds crop settings copied from a mutable builder and replaces values that are not positive: the
 * aspect falls back to 1:1 and the output size to 500x500.
 */
package app.photo;

/**
 * Photo cropping options
 *
 */
public final class PhotoOptions {

    public final boolean enabled;
    /**
     * The aspect fields are not final because the constructor may overwrite the values it copied
     * from the builder.
     */
    public int aspectX;
    public int aspectY;
    public final int outputWidth;
    public final int outputHeight;

    /**
     * Constructs a <b>PhotoOptions</b> object.
     *
     * @param builder {@link PhotoOptionsBuilder}
     */
    public PhotoOptions(final PhotoOptionsBuilder builder) {
        enabled = builder.enabled;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        int width = builder.outputWidth;
        int height = builder.outputHeight;

        // If either aspect part is zero or negative, both parts are reset, so 3:0 becomes 1:1 and
        // no half-valid ratio is kept.
        if (aspectX <= 0 || aspectY <= 0) {
            aspectX = 1;
            aspectY = 1;
        }

        // The output size follows the same rule, so 800x0 becomes 500x500.
        if (width <= 0 || height <= 0) {
            width = 500;
            height = 500;
        }

        outputWidth = width;
        outputHeight = height;
    }

    public static final class PhotoOptionsBuilder {
        public boolean enabled = true;
        public int aspectX = 1;
        public int aspectY = 1;
        public int outputWidth = 500;
        public int outputHeight = 500;
    }
}
