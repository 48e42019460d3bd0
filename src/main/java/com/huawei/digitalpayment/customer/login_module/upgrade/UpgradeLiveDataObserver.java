/*
 * Acts as a LiveData observer whose behaviour depends on its kind. Kind 0 takes a Resource of
 * customer KYC data for the upgrade form and updates the activity's dialog state. On failure it
 * shows an error toast; on success it loads the base64 photo into a round portrait, copies name,
 * gender, birth date, address and nationality into the form's field configs, and saves those
 * configs to preferences. Any other kind treats the value as a chat message list, hands it to the
 * fragment's adapter and scrolls to the last message.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.ui.handlers.SessionCallbackHandler;
import app.util3.PreferenceStore;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.kbz.chat.chat_room.ChatFragment;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class UpgradeLiveDataObserver implements Observer {

    /**
     * An UpgradeActivity for kind 0 and a ChatFragment for any other kind; a mismatch fails the
     * cast in onChanged.
     */
    public final Object target;
    public final int kind;

    public UpgradeLiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Resource resource = (Resource) value;
                final UpgradeActivity activity = (UpgradeActivity) target;
                // Runs before the error check, so the activity's dialog is updated for errors and
                // successes alike.
                DialogHelper.updateActivityDialog(activity, resource);
                if (resource.isError()) {
                    DialogHelper.showErrorToast(resource);
                } else {
                    QetCustomerKycFromCrmResp data = (QetCustomerKycFromCrmResp) resource.data;
                    // A successful resource with no data leaves the form untouched and saves
                    // nothing.
                    if (data == null) {
                        return;
                    }
                    // A null or empty photo skips the portrait, but the text fields below are
                    // still filled.
                    if (data.getPhoto() != null && !data.getPhoto().isEmpty()) {
                        activity.personalPhotoPath = SessionCallbackHandler.concat("data:image/jpg;base64,", data.getPhoto());

                        // 用完整路径做 decode
                        String base64 = activity.personalPhotoPath.split(",")[1];
                        // split(",")[1] takes the text after the comma in the data-URI prefix;
                        // base64 contains no commas, so this is the whole payload.
                        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                        // decodeByteArray returns null when the bytes are not a supported image.
                        Bitmap photoBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                        // 保存到本地（Sp里存的就是带 data:image 的完整路径）
                        PreferenceStore.getInstance("").putString2("prersonalPhoto", activity.personalPhotoPath, false);

                        // 更新UI
                        activity.binding.ivPhoto.setImageURI(null);
                        // INVISIBLE rather than GONE keeps the space of the icon and tip in the
                        // layout while the photo shows.
                        activity.binding.personalPhotoIcon.setVisibility(View.INVISIBLE);
                        activity.binding.personalPhotoTip.setVisibility(View.INVISIBLE);

                        // CircleCrop draws the portrait as a circle.
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        // Memory and disk caching are both skipped, so the view always shows the
                        // bitmap just decoded.
                        GlideApp.with(activity)
                                .load(photoBitmap)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .apply(options)
                                .into(activity.binding.ivPhoto);

                        // A background task ran here (R8-merged lambda androidx.lifecycle.a_2, kind 2); its class is not in the first commit and its work is unknown.
                    }
                    // Each field config may be absent on this form, so each one is null-checked
                    // before the matching KYC value is copied into it.
                    if (activity.fieldValidateConfigs.getFirstName() != null) {
                        activity.fieldValidateConfigs.getFirstName().setValue(data.getFirstName());
                    }
                    if (activity.fieldValidateConfigs.getMiddleName() != null) {
                        activity.fieldValidateConfigs.getMiddleName().setValue(data.getMiddleName());
                    }
                    if (activity.fieldValidateConfigs.getLastName() != null) {
                        activity.fieldValidateConfigs.getLastName().setValue(data.getLastName());
                    }
                    if (activity.fieldValidateConfigs.getGender1() != null) {
                        activity.fieldValidateConfigs.getGender1().setValue(data.getGender());
                    }
                    if (activity.fieldValidateConfigs.getDateOfBirth() != null) {
                        activity.fieldValidateConfigs.getDateOfBirth().setValue(data.getDateOfBirth());
                    }
                    if (activity.fieldValidateConfigs.getRegion1() != null) {
                        activity.fieldValidateConfigs.getRegion1().setValue(data.getRegion());
                    }
                    if (activity.fieldValidateConfigs.getSubCity1() != null) {
                        // The sub-city field takes the response's zone value.
                        activity.fieldValidateConfigs.getSubCity1().setValue(data.getZone());
                    }
                    if (activity.fieldValidateConfigs.getWoreda1() != null) {
                        activity.fieldValidateConfigs.getWoreda1().setValue(data.getWoreda());
                    }
                    if (activity.fieldValidateConfigs.getKebele1() != null) {
                        activity.fieldValidateConfigs.getKebele1().setValue(data.getKebele());
                    }
                    if (activity.fieldValidateConfigs.getHomeNo1() != null) {
                        // The home number is set to null rather than copied from the response.
                        activity.fieldValidateConfigs.getHomeNo1().setValue(null);
                    }
                    if (activity.fieldValidateConfigs.getNationality1() != null) {
                        activity.fieldValidateConfigs.getNationality1().setValue(data.getNationality());
                    }
                    PreferenceStore.getInstance("");
                    // The updated configs are saved under "upgraderexpnid" and the "upgradeentity"
                    // entry is dropped; these are the same keys the dialog callback clears when
                    // the ID type changes.
                    PreferenceStore.putObject(activity.fieldValidateConfigs, "upgraderexpnid");
                    PreferenceStore.getInstance("").remove2("upgradeentity");
                }
                return;
            default:
                List list = (List) value;
                final ChatFragment fm = (ChatFragment) target;
                // A null list leaves the chat view as it is.
                if (list != null) {
                    fm.messageAdapter.updateMessages(list);
                    fm.messageAdapter.notifyDataSetChanged();
                    // With 10 messages lastIndex is 9, which is scrolled into view aligned to the
                    // top edge with offset 0.
                    int lastIndex = list.size() - 1;
                    fm.layoutManager.scrollToPositionWithOffset(lastIndex, 0);
                }
        }
    }
}
