/*
 * Routes a request's result either into the payment view model's merchant-info LiveData or into a
 * chat sender's avatar on a detail screen, depending on kind. onLoading and onComplete do nothing
 * for any kind; the work happens in onSuccess and onError.
 */
package data.callbacks;

import app.net.RequestCallback;

import toast.ToastUtils2;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.pocket_money.IxmeZoDetailActivity;

import java.util.List;

import app.image.ImageLoader;
import app.mapper.Resource;
import logging.Logger;

/**
 * Kind 0 expects a PayForMerchantViewModel target and a MerchantInfoResp result. Any other kind
 * expects a IxmeZoDetailActivity target and a QueryChatUserInfoResponse result.
 */
public final class MerchantInfoCallback implements RequestCallback {
    public final int kind;
    public final Object target;

    public MerchantInfoCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onError(BaseException e) {
        switch (kind) {
            case 0:
                ((PayForMerchantViewModel) target).merchantInfoLiveData.setValue(Resource.failure(e));
                return;
            default:
                // For the detail screen, an error is only logged and nothing on screen changes
                // here.
                e.getMessage();
                Logger.logError();
                return;
        }
    }

    @Override
    public final void onLoading(Object result) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                ((PayForMerchantViewModel) target).merchantInfoLiveData.setValue(Resource.success((MerchantInfoResp) result));
                return;
            default:
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) result;
                // Only response code SYS00000 goes on to load the avatar. Any other code shows the
                // response description as a toast.
                if ("SYS00000".equals(response.getResponseCode())) {
                    List<ContactFriendInfo> chatUserInfos = response.getChatUserInfos();
                    // Only the first returned user is used. A null list, an empty list, a null
                    // first entry or an empty avatar string each leave the sender icon untouched.
                    if (chatUserInfos != null && chatUserInfos.size() != 0) {
                        ContactFriendInfo info = chatUserInfos.get(0);
                        if (info != null) {
                            String avatarBase64 = info.getAvatar();
                            if (!TextUtils.isEmpty(avatarBase64)) {
                                // The avatar arrives as Base64 text and is wrapped with the
                                // chat-avatar key for the image loader.
                                Base64Mode mode = new Base64Mode(avatarBase64, "chat-avatar");
                                RoundImageView avatarView = ((IxmeZoDetailActivity) target).binding.ixmeZoSenderIcon;
                                int avatarDef = R.mipmap.avatar_def;
                                // The same default avatar resource is passed for both image
                                // arguments.
                                ImageLoader.loadEncodedImage(mode, avatarView, avatarDef, avatarDef);
                            }
                        }
                    }
                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
                return;
        }
    }
}
