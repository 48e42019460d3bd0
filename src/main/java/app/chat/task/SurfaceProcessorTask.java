package app.chat.task;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;

import java.util.ArrayList;

public final /* synthetic */ class SurfaceProcessorTask implements Runnable {
    public final int kind;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * With kind 0 the arguments must be a MessageSendCallback and the sent ArrayList; with
     * any other value, a DefaultSurfaceProcessor and a SurfaceOutput.
     */
    public /* synthetic */ SurfaceProcessorTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MessageSendCallback) this.f$0).viewModel.messageListData.setValue((ArrayList) this.f$1);
                return;
            default:
                ((DefaultSurfaceProcessor) this.f$0).onOutputSurface((SurfaceOutput) this.f$1);
                return;
        }
    }
}
