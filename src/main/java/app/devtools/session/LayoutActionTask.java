/*
 * Runs one of three deferred actions on data, picked by type. Type 0 releases a VoiceStopTask's
 * mini app engine and then updates the framework at its rootPath. Type 1 passes data to
 * DualSurfaceProcessorNode.a, and any other type passes it to CarouselLayoutManager.a. Data must
 * match its type, or the cast throws.
 */
package app.devtools.session;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;

import app.disk.AppDiskStore;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutActionTask implements Runnable {
    public final int type;
    public final Object data;

    public LayoutActionTask(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                VoiceStopTask task = (VoiceStopTask) this.data;
                task.miniAppEngine.release();
                AppDiskStore.INSTANCE.updateFramework(task.rootPath);
                return;
            case 1:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) this.data);
                return;
            default:
                CarouselLayoutManager.a((CarouselLayoutManager) this.data);
        }
    }
}
