/*
 * Runs one of four actions on its payload, picked by kind; the payload must be the type that kind
 * casts it to.
 */
package app.startup2;

import org.greenrobot.eventbus.EventBus;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import logging.Logger;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.astp.garsarex.ui.MaBaseActivity;
import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;
import com.huawei.module_basic_ui.adpop.AdParams;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.chat.CYCallback;

/**
 * Runnable that performs one of several deferred tasks, chosen by its kind.
 */
public final class MainThreadTask implements Runnable {
	public final int kind;

	public final Object payload;

	public MainThreadTask(@Nullable Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				// Kind 0 copies a start page ads bean into AdParams by a JSON round trip through
				// Gson and posts it on the default EventBus. A null bean or empty JSON posts
				// nothing, and a failed conversion is only logged.
				StartPageAds bean = (StartPageAds) payload;
				if (bean != null) {
					String json = GsonUtils.toJson(bean);
					if (!TextUtils.isEmpty(json)) {
						try {
							AdParams params = GsonUtils.fromJson(json, AdParams.class);
							EventBus.getDefault().post(params);
						} catch (Exception e) {
							e.getMessage();
							Logger.log();
						}
					}
				}
				break;

			case 1:
				// The camera library's audio-stream task: it stops the stream.
				((BufferedAudioStream) payload).stop();
				break;

			case 2:
				MaBaseActivity.refreshLogoOnUi((MaBaseActivity) payload);
				break;

			// Any kind other than 0, 1 or 2 passes the payload on as a CYCallback.
			default:
				ChatManagerImpl.failSmileRecordSingleWrongGroupId((CYCallback) payload);
		}
	}
}
