/*
 * Routes one view click to one of several screen-specific actions, chosen by the integer given at
 * construction. The constructor stores a target object and an action type. onClick switches on the
 * type and casts the target to the class that branch expects, so each type must be paired with a
 * matching target or the cast throws ClassCastException. Types 0 to 6 have their own branches:
 * they navigate, drive widgets, start activities, toggle a checkout flag, or save
 * favourite-function edits. Every other value falls to the default sharing branch.
 */
package app.ui.handlers;

import app.router.Router;
import app.callback.ViewModelCallback;
import app.analytics.AnalyticsLogger;
import logging.Logger;
import app.mapper.Resource;
import app.share.ShareDialogHelper;
import app.util3.PreferenceStore;
import guard.ClickGuard;
import toast.ToastUtils2;
import login.resetpin.ResetPinSecretDialogListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.repository.SaveFavoriteRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.NationIdUpgradeActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click action dispatcher.
 * <p>
 * Handles navigation and business logic for various view targets
 * via a type-based switch on the {@link #actionType} field.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; only 0 to 6 have their own cases, and any other value,
     * including a negative one, takes the default share path.
     */
    public final int actionType;
    /**
     * The screen or helper the branch acts on; each branch casts it without an instanceof check.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                // Navigate to official account search
                ChatListFragment fragment = (ChatListFragment) target;
                // The fragment's host activity is the navigation context here, while the default
                // branch navigates with a null context.
                Router.navigate(fragment.getActivity(), "/chat/official_account_search", null, null);
                break;
            }
            case 1: {
                SingleOperatorActivity activity = (SingleOperatorActivity) target;
                DataPackFragment fragment = activity.dataPackFragment;
                // The data pack fragment field may be unset, and then the click is dropped instead
                // of being forwarded.
                if (fragment != null) {
                    fragment.handleClick();
                }
                break;
            }
            case 2: {
                RegisterInputInfoActivity activity = (RegisterInputInfoActivity) target;
                // Opens the region picker with no fast-click check, unlike the secret-question
                // branch.
                activity.addressSelector.showRegionPicker();
                break;
            }
            case 3: {
                // Open upgrade ID flow or show photo upload error in NationIdUpgradeActivity
                NationIdUpgradeActivity activity = (NationIdUpgradeActivity) target;
                // Logged on every click before the photo check, so it also counts attempts that
                // end in the missing-photo toast.
                AnalyticsLogger.logEvent("Create_AddIDinfo_Next_V1");
                boolean requiresPhoto = true;
                RegisterVerifySmsResp.FieldValidateConfigs configs = activity.fieldValidateConfigs;
                // The flag turns false only when configs exist, define a personal-photo rule and
                // no photo is set. For example, configs with a photo rule and no photo give the
                // toast, while null configs open the next screen.
                if (configs != null && configs.getPersonalPhoto() != null
                        && TextUtils.isEmpty(activity.photo)) {
                    requiresPhoto = false;
                }
                if (requiresPhoto) {
                    Intent intent = new Intent(activity, UpGradeSubActivity.class);
                    intent.putExtra("idType", "17");
                    // kycInfo is read without a null check, so it must be set before this branch
                    // runs.
                    intent.putExtra("idNumber", activity.kycInfo.getIdNumber());
                    intent.putExtra("hasBackPic", true);
                    activity.startActivity(intent);
                    // Logged after startActivity returns, so it marks the launch request and not
                    // the screen's creation.
                    AnalyticsLogger.logEvent("Upgrade_Sub_Activity_created");
                } else {
                    ToastUtils2.showToast(com.huawei.digitalpayment.customer.login_module.R.string.login_please_upload_the_personal_picture);
                }
                break;
            }
            case 4: {
                // Open secret question picker in ResetPinSecretActivity
                ResetPinSecretActivity activity = (ResetPinSecretActivity) target;
                // A null or empty question array makes the click a no-op, because the picker needs
                // at least one entry.
                if (activity.questionNames != null && activity.questionNames.length != 0) {
                    // A true result from ClickGuard.isFastClick skips the dialog, so rapid taps do
                    // not open several pickers.
                    if (!ClickGuard.isFastClick(-1)) {
                        NormalDataSelectDialog dialog = new NormalDataSelectDialog(
                                activity.questionNames,
                                activity.getString(R.string.login_secret_question),
                                activity,
                                activity.selectedIndex
                        );
                        dialog.show(activity.getSupportFragmentManager(), "");
                        // The listener is assigned after show(). It receives the activity so that
                        // a chosen question can be passed back to the screen.
                        dialog.listener = new ResetPinSecretDialogListener(activity);
                    }
                }
                break;
            }
            case 5: {
                // Toggle the checked state and click the confirm button in CheckStandFragment
                CheckStandFragment fragment = (CheckStandFragment) target;
                // Any exception from the toggle or the button click is caught and logged, and the
                // click then has no further effect.
                try {
                    MutableLiveData<Boolean> checkedState = fragment.viewModel.checkedState;
                    // Inverts the stored flag: true becomes false and false becomes true. setValue
                    // needs the main thread, which a click callback runs on.
                    checkedState.setValue(!checkedState.getValue());
                    // The button is clicked after the flip, so its own listener sees the new
                    // checked state.
                    fragment.binding.confirmButton.performClick();
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                }
                break;
            }
            case 6: {
                // Save favorites in EditFunctionActivity
                EditFunctionActivity activity = (EditFunctionActivity) target;
                ArrayList savedFavorites = activity.savedFavorites;
                int savedSize = savedFavorites.size();
                ArrayList favoriteFunctions = activity.favoriteFunctions;
                int currentSize = favoriteFunctions.size();
                // Lists of different length always count as changed and go straight to saving.
                // Only lists of equal length are compared position by position.
                if (savedSize == currentSize) {
                    // Check if any changes were made
                    boolean hasChanges = false;
                    for (int i = 0; i < favoriteFunctions.size(); i++) {
                        HomeFunction current = (HomeFunction) favoriteFunctions.get(i);
                        HomeFunction saved = (HomeFunction) savedFavorites.get(i);
                        // A pair where either entry is null counts as unchanged. For example,
                        // saved [A,B] against current [B,A] differs at index 0, so the lists are
                        // saved.
                        if (current != null && saved != null &&
                                !TextUtils.equals(current.getFuncName(), saved.getFuncName())) {
                            hasChanges = true;
                            break;
                        }
                    }
                    if (!hasChanges) {
                        // With nothing changed, the screen closes without a request, and the
                        // return skips the save below.
                        activity.finish();
                        return;
                    }
                }
                // Save changes
                HomeFavoriteViewModel viewModel = activity.viewModel;
                // Observers of functionList get a loading Resource before the request is sent.
                viewModel.functionList.setValue(Resource.loading());
                SaveFavoriteRepository repository = new SaveFavoriteRepository(0);
                // The initiator number is the phone stored under recent_login_phone_number in the
                // preference store.
                String phone = PreferenceStore.getInstance("").getString("recent_login_phone_number");
                repository.addParams("initiatorMsisdn", phone);
                ArrayList<HashMap<String, String>> favoritesList = new ArrayList<>();
                // Only each function's funcId is sent, one single-entry map per function, in the
                // current order. For example, [A,B] becomes [{funcId:A},{funcId:B}].
                for (HomeFunction func : (ArrayList<HomeFunction>) favoriteFunctions) {
                    HashMap<String, String> item = new HashMap<>();
                    item.put("funcId", func.getFuncId());
                    favoritesList.add(item);
                }
                repository.addParams("favoriteFunctions", favoritesList);
                // The result goes to ViewModelCallback on the view model, and this branch does not
                // finish the activity.
                repository.sendRequest(new ViewModelCallback(viewModel, 0));
                break;
            }
            default: {
                // Share via contact selection
                ShareDialogHelper shareHelper = (ShareDialogHelper) target;
                // The contact picker gets the article share parameters built by the helper; no
                // context is passed.
                Router.navigate(null, "/chat/select_contact", null, shareHelper.buildArticleShareParams());
                // The share dialog closes after navigation is requested, so it is dismissed even
                // if the user backs out of the picker.
                shareHelper.dialog.dismissRecycleDialog();
                break;
            }
        }
    }
}
