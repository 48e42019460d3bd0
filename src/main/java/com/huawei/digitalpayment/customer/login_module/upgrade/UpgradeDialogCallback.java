/*
 * Serves as the callback for two dialogs, and which one depends on the target it was built with.
 * runAction brings a media preview screen back in line with the global album selection. It adds or
 * removes the current item in the selected-items strip, then refreshes the select icon, the done
 * button and the adapter. onItemSelected handles a new ID-type choice on the upgrade form: it
 * wipes the stored and in-memory photo paths and resets the three photo slots to their
 * placeholder. It then shows or hides the front and back photo rows for the chosen type before
 * having the activity rebuild its listeners and inputs.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import app.util3.PreferenceStore;

import android.view.View;
import android.widget.TextView;

import com.huawei.album.adapter.SelectedAdapter;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

import java.util.ArrayList;

import globals.AlbumGlobals;
import album.preview.PreviewController;
import app.selection.SelectionDialog;
import gallery.media.MediaItem;
import util.resource.DataSelector;

/**
 * Shared by two unrelated dialogs. runAction needs a PreviewController target and
 * onItemSelected needs an UpgradeActivity, so each instance serves only one of them.
 */
public final class UpgradeDialogCallback implements NormalDataSelectDialog.OnDataSelectListener, SelectionDialog.SelectionListener {

    /**
     * Holds either a PreviewController or an UpgradeActivity; calling the method meant for the
     * other type fails its cast with ClassCastException.
     */
    public final Object target;

    public UpgradeDialogCallback(Object target) {
        this.target = target;
    }

    @Override
    public void runAction() {
        PreviewController previewController = (PreviewController) this.target;

        int currentPosition = previewController.currentIndex;
        // The index guard skips the strip update when the position is past the end of items, for
        // example index 5 with 5 items, but the icon, done button and adapter refresh below still
        // run.
        if (currentPosition < previewController.items.size()) {
            MediaItem currentItem = previewController.items.get(currentPosition);
            // Only selectable items in a multi-select session (maxSelect above 1) change the
            // strip; with maxSelect 1 the strip is left as it is.
            if (AlbumGlobals.isSelectable(currentItem) && AlbumGlobals.session.maxSelect > 1) {
                if (AlbumGlobals.selectedItems().isEmpty()) {
                    // The strip is hidden when the global selection is empty and shown otherwise,
                    // before its contents are adjusted.
                    previewController.viewHolder.selectedList.setVisibility(View.GONE);
                } else {
                    previewController.viewHolder.selectedList.setVisibility(View.VISIBLE);
                }

                SelectedAdapter selectedAdapter = previewController.adapter;
                boolean showOriginal = previewController.showOriginal;
                ArrayList<MediaItem> list = selectedAdapter.items;
                // When showOriginal is set, the current item is kept in the strip whether or not
                // it is globally selected; the contains check stops it from being added twice.
                if (showOriginal) {
                    if (!list.contains(currentItem)) {
                        list.add(currentItem);
                    }
                } else {
                    // Otherwise the strip follows the global selection for this item: it is added
                    // once if selected and removed if not, and remove has no effect when the item
                    // is absent.
                    if (AlbumGlobals.selectedItems().contains(currentItem)) {
                        if (!list.contains(currentItem)) {
                            list.add(currentItem);
                        }
                    } else {
                        list.remove(currentItem);
                    }
                }
            }
        }

        previewController.viewHolder.hideOriginal();
        previewController.viewHolder.updateSelectIcon();

        PreviewController.PreviewViewHolder viewHolder = previewController.viewHolder;

        // The done button is enabled only while at least one item is globally selected; its label
        // comes from AlbumGlobals.getDoneText.
        boolean hasSelection = !AlbumGlobals.selectedItems().isEmpty();
        TextView textView = viewHolder.doneView;
        textView.setEnabled(hasSelection);
        textView.setText(AlbumGlobals.getDoneText());

        // Refreshes the strip adapter after the list edits above so that added or removed items
        // appear.
        previewController.adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemSelected(int index) {
        UpgradeActivity activity = (UpgradeActivity) this.target;

        // Picking the index that is already chosen does nothing, so stored photos survive
        // reopening the dialog and confirming the same type.
        if (activity.selectedIdTypeIndex != index) {

            // Changing type discards what was captured for the old one: the saved form and entity
            // keys are removed and the three stored photo strings are blanked, matching the
            // in-memory paths cleared just below.
            PreferenceStore.getInstance("").remove2("upgraderexpnid");
            PreferenceStore.getInstance("").remove2("upgradeentity");
            PreferenceStore.getInstance("").putString2("nrcFront", "", false);
            PreferenceStore.getInstance("").putString2("nrcBack", "", false);
            PreferenceStore.getInstance("").putString2("prersonalPhoto", "", false);
            activity.nrcFrontPath = "";
            activity.nrcBackPath = "";
            activity.personalPhotoPath = "";
            // Each photo slot returns to the take-photo placeholder, with its icon and tip visible
            // again.
            activity.binding.ivFront.setImageResource(R.mipmap.register_takephotopic);
            activity.binding.idFrontIcon.setVisibility(View.VISIBLE);
            activity.binding.idFrontTip.setVisibility(View.VISIBLE);
            activity.binding.ivBack.setImageResource(R.mipmap.register_takephotopic);
            activity.binding.idBackIcon.setVisibility(View.VISIBLE);
            activity.binding.idBackTip.setVisibility(View.VISIBLE);
            activity.binding.ivPhoto.setImageResource(R.mipmap.register_takephotopic);
            activity.binding.personalPhotoIcon.setVisibility(View.VISIBLE);
            activity.binding.personalPhotoTip.setVisibility(View.VISIBLE);
            activity.binding.inputIdType.setText(activity.idTypeLabels[index]);
            // The label at index is mapped back to its idType code through idTypeConfig, and that
            // code drives the row visibility below.
            activity.selectedIdType = DataSelector.lookupValue(activity.idTypeConfig, activity.idTypeLabels[index], "idType");
            // Replaces any earlier error on the ID-type field with an empty one.
            activity.binding.inputIdType.setError("");
            activity.selectedIdTypeIndex = index;
            // Codes "1" and "3" hide the back-photo rows and mark the back photo as not required;
            // every other code shows the rows and requires the photo.
            if ("1".equals(activity.selectedIdType) || "3".equals(activity.selectedIdType)) {
                activity.isIdBackPhotoRequired = false;
                activity.binding.rlBacktext.setVisibility(View.GONE);
                activity.binding.rlBack.setVisibility(View.GONE);
            } else {
                activity.isIdBackPhotoRequired = true;
                activity.binding.rlBacktext.setVisibility(View.VISIBLE);
                activity.binding.rlBack.setVisibility(View.VISIBLE);
            }
            // Code "17" also hides the front rows and hides the back rows again, overriding the
            // result just set; isIdBackPhotoRequired stays true here, because "17" took the else
            // branch above.
            if ("17".equals(activity.selectedIdType)) {
                activity.binding.rlFronttext.setVisibility(View.GONE);
                activity.binding.rlFront.setVisibility(View.GONE);
                activity.binding.rlBacktext.setVisibility(View.GONE);
                activity.binding.rlBack.setVisibility(View.GONE);
            }
            // These calls run last, once selectedIdType, selectedIdTypeIndex and
            // isIdBackPhotoRequired hold the new values.
            activity.setClickListeners();
            activity.setupIdNumberInput();
            activity.updateIdFrontPhotoVisibility();
            activity.updateIdBackPhotoVisibility();
            activity.updatePersonalPhotoVisibility();
        }
    }
}
