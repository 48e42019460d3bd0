/*
 * Packs a kind, a target and a payload into one Runnable, so callers can post different work to a
 * thread, and run casts both objects for the chosen branch. Kind 0 sets up the splash open-page
 * image: countdown, skip button and image load. Kind 1 posts a UiMessage into a view model, and
 * any other kind forwards CameraX transformation info to its listener.
 */
package app.splash;

import android.view.View;

import androidx.camera.core.SurfaceRequest;

import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.module_basic_ui.R;
import com.huawei.module_basic_ui.splash.SplashActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.activation.ClickActionListener;

public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableDispatcher(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Every kind other than 0 and 1 lands here.
            default: {
                ((SurfaceRequest.TransformationInfoListener)this.target).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo)this.payload);
                return;
            }
            // LiveData setValue is allowed only on the main thread, so this kind must be run
            // there.
            case 1: {
                ((BaseMessageViewModel)this.target).messageData.setValue((UiMessage)this.payload);
                return;
            }
            case 0: {
                SplashActivity object = (SplashActivity)this.target;
                OpenPageImg openPageImg = (OpenPageImg)this.payload;
                // showSeconds becomes milliseconds, so 3 gives a 3000 ms timer ticking every
                // second; the timer is kept on the activity.
                object.countDownTimer = new SplashCountdownTimer(object, openPageImg.getShowSeconds() * 1000);
                object.binding.tvSkip.setVisibility(View.VISIBLE);
                object.binding.tvSkip.setOnClickListener(new ClickActionListener(object, 1));
                object.countDownTimer.start();
                BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
                // bg_splash serves as both placeholder and error image, so a failed load leaves
                // the default splash; DATA caches the downloaded source bytes.
                RequestOptions object2 = baseOptions.error(R.drawable.bg_splash).placeholder(R.drawable.bg_splash).diskCacheStrategy(DiskCacheStrategy.DATA);
                GlideApp.with(object).asBitmap().load(openPageImg.getImgUrl()).addListener(new SplashImageListener(object, openPageImg)).apply(object2).into(object.binding.ivSplash);
            }
        }
    }
}
