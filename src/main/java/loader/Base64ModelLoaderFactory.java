/*
 * Registers a Glide model loader for Base64Mode that gets the model's content as text from a
 * converter service found through ARouter and decodes it into the bytes Glide receives. build
 * returns a loader that accepts every model and pairs a cache key made from the model with a
 * fetcher. The fetcher does the lookup and decoding when Glide calls loadData, and passes cancel
 * on to the converter it found.
 */
package loader;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.huawei.image.glide.Base64ConvertInterface;
import com.huawei.image.glide.Base64Mode;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Lets Glide load a Base64Mode: the image bytes are the decoded Base64 content of the document. */
public class Base64ModelLoaderFactory implements ModelLoaderFactory<Base64Mode, ByteBuffer> {
    @NonNull
    @Override
    public ModelLoader<Base64Mode, ByteBuffer> build(@NonNull MultiModelLoaderFactory factory) {
        return new ModelLoader<Base64Mode, ByteBuffer>() {
            @Override
            public LoadData<ByteBuffer> buildLoadData(@NonNull Base64Mode model, int width, int height, @NonNull Options options) {
                // The ObjectKey relies on the model's equals and hashCode, so models that compare
                // equal share cached results.
                return new LoadData<>(new ObjectKey(model), new Base64Fetcher(model));
            }

            @Override
            public boolean handles(@NonNull Base64Mode model) {
                return true;
            }
        };
    }

    @Override
    public void teardown() {
    }

    static final class Base64Fetcher implements DataFetcher<ByteBuffer> {
        private final Base64Mode model;
        private Base64ConvertInterface converter;

        Base64Fetcher(Base64Mode model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
            // The converter is looked up on each load and kept in the field so that cancel reaches
            // the same instance.
            converter = ARouter.getInstance().navigation(Base64ConvertInterface.class);
            String content = converter == null ? null : converter.docIdToBase64(model);
            // A missing converter, a null result and an empty string all fail the load the same
            // way, before the decoder is reached.
            if (content == null || content.isEmpty()) {
                callback.onLoadFailed(new IOException("no content for " + model));
                return;
            }
            try {
                callback.onDataReady(ByteBuffer.wrap(Base64.decode(content, Base64.DEFAULT)));
            } catch (IllegalArgumentException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
            if (converter != null) {
                converter.onCancel();
            }
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
