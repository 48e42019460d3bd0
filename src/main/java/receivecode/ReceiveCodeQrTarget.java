package receivecode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.qrcode.receive.ReceiveCodeActivity;

import imagetarget.ImageTarget;
import imagetransition.ImageTransition;

public final class ReceiveCodeQrTarget extends ImageTarget {
    private final ReceiveCodeActivity activity;

    public ReceiveCodeQrTarget(ReceiveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition) {
        // The resource is cast to Bitmap, so the load must decode to a bitmap.
        Bitmap bitmap = (Bitmap) resource;
        activity.qrCodeBitmap = bitmap;
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {}
}
