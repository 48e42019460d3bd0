/*
 * Observes user info for the home fragment and draws it into the header. Outside guest mode it
 * loads the avatar from the user's encoded avatar data into the round head image; in every mode it
 * sets the greeting text to the localized greeting followed by the nickname.
 */
package app.home2;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.image.glide.Base64Mode;

import app.home.HomeCacheUtils;
import app.image.ImageLoader;

public final class UserInfoObserver implements Observer {
    public final HomeFragment fragment;

    public UserInfoObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        UserBean userBean = (UserBean) value;
        HomeFragment fragment = this.fragment;
        fragment.getClass();
        if (!HomeCacheUtils.isGuestMode()) {
            // The avatar string is turned into an image mode that the image loader decodes.
            Base64Mode consumerMode = Base64Mode.getConsumerMode(userBean.getAvatar());
            RoundImageView roundImageView = fragment.binding.homeHeaderBinding.ivUserHead;
            int i = R.mipmap.homev6_icon_drawer_head;
            // The same drawer head resource is passed for both fallback images.
            ImageLoader.loadEncodedImage(consumerMode, roundImageView, i, i);
        }
        // This runs in guest mode too, so guests still see the greeting; a null nickname would
        // print as "null".
        fragment.binding.homeHeaderBinding.tvTips.setText(String.format(fragment.getString(R.string.selam)) + " " + userBean.getNickName());
    }
}
