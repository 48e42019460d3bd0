/*
 * Shared result handler for a chat SDK call and a network request, where action picks both the
 * target's type and what a success does. Action 0 saves a map to preferences, applies it to the
 * chat list as online status and refreshes the adapter; action 1 confirms a group description edit
 * and returns the text to the caller; any other action reads a user info response and fills the
 * contact picker. Errors toast the exception message, failures only log for action 0 and toast the
 * message otherwise, and loading and completion do nothing.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import logging.Logger;
import app.net.RequestCallback;
import toast.ToastUtils2;
import app.util3.PreferenceStore;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatConnectFragment;
import com.huawei.kbz.chat.contact.ContactNameComparator;
import com.huawei.kbz.chat.contact.SelectContactActivity;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.response.QueryChatUserInfoResponse;
import com.huawei.kbz.chat.groupChat.EditGroupDesActivity;
import com.belrebex.chat.CYCallback;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ResultCallback implements CYCallback, RequestCallback {
    public final Object target;
    /**
     * Selects the branch in onSuccess and onFail; it must match the type of target and of the data
     * delivered.
     */
    public final int action;

    public ResultCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onSuccess(Object data) {
        Object callback = this.target;

        switch (this.action) {
            case 0:
                Map chatMap = (Map) data;
                Objects.toString(chatMap);
                Logger.log();
                // A null map skips both the save and the list update.
                if (chatMap != null) {
                    // A failure to serialise or save is logged and swallowed, so the online status
                    // below is still applied.
                    try {
                        // Persist the map in preferences
                        PreferenceStore.getInstance("chatListSpName").putString2("chatListKey", com.blankj.utilcode.util.GsonUtils.toJson(chatMap), false);
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.log();
                    }

                    ChatConnectFragment chatFragment = (ChatConnectFragment) callback;
                    ChatConnectFragment.applyOnlineStatus(chatFragment.chatList, chatMap);

                    // The null check lets the list data change even when no adapter is attached
                    // yet.
                    if (chatFragment.adapter != null) {
                        chatFragment.adapter.notifyDataSetChanged();
                    }
                }
                break;

            case 1:
                Void noContent = (Void) data;
                int HYSTERESIS_MARGIN = EditGroupDesActivity.DEFAULT_VALUE;
                EditGroupDesActivity desActivity = (EditGroupDesActivity) callback;
                Logger.log();

                // Show success toast and return updated description
                ToastUtils2.show(1, desActivity.getString(R.string.modify_success));
                Intent intent = new Intent();
                // The text is read from the edit field when the success arrives and is returned
                // under the key description.
                intent.putExtra("description", desActivity.binding.editText.getText().toString());
                // The caller receives the edited text under "description".
                desActivity.setResult(Activity.RESULT_OK, intent);
                // setResult is called before finish so the caller receives RESULT_OK with the
                // extra.
                desActivity.finish();
                break;

            default:
                QueryChatUserInfoResponse response = (QueryChatUserInfoResponse) data;

                // Calling equals on the literal means a null response code takes the else branch
                // and shows the description instead of throwing.
                if ("SYS00000".equals(response.getResponseCode())) {
                    List<ContactFriendInfo> friendList = response.getChatUserInfos();
                    int NO_SHARE_TYPE = SelectContactActivity.NO_SHARE_TYPE;
                    SelectContactActivity selectActivity = (SelectContactActivity) callback;

                    // Mark each as friend and add it to the list
                    for (ContactFriendInfo friend : friendList) {
                        // isFriend is set as the string "true"; each friend also gets its note
                        // name updated and is stored in the view model before being added.
                        friend.setIsFriend("true");
                        selectActivity.viewModel.updateNoteName(friend);
                        selectActivity.viewModel.putContact(friend);
                        // Appended to whatever contacts already holds; the list is not cleared
                        // here.
                        selectActivity.contacts.add(friend);
                    }

                    // Sort by name and refresh UI
                    Collections.sort(selectActivity.contacts, new ContactNameComparator(selectActivity));
                    // Notified after sorting so the adapter draws the sorted order.
                    selectActivity.adapter.notifyDataSetChanged();

                    // The letter index and side bar show only when there is at least one contact;
                    // otherwise the empty placeholder shows instead.
                    if (selectActivity.contacts.size() > 0) {
                        selectActivity.buildLetterIndex(selectActivity.contacts);
                        selectActivity.binding.noFriendContainer.setVisibility(View.INVISIBLE);
                        selectActivity.binding.sideBar.setVisibility(View.VISIBLE);
                    } else {
                        selectActivity.binding.noFriendContainer.setVisibility(View.VISIBLE);
                        selectActivity.binding.sideBar.setVisibility(View.INVISIBLE);
                    }

                } else {
                    ToastUtils2.show(1, response.getResponseDesc());
                }
                break;
        }
    }

    @Override
    public void onError(BaseException exception) {
        // Used for every action; the exception message is shown as a toast as it is.
        String message = exception.getMessage();
        ToastUtils2.show(1, message);
    }

    @Override
    public void onFail(int code, String message) {
        // A failed action 0 is only logged, with nothing shown to the user; every other action
        // also toasts the message.
        switch (this.action) {
            case 0:
                Logger.log();
                break;
            default:
                int HYSTERESIS_MARGIN = EditGroupDesActivity.DEFAULT_VALUE;
                Logger.log();
                ToastUtils2.show(1, message);
                break;
        }
    }

    @Override
    public void onLoading(Object message) {
    }

    @Override
    public void onComplete() {
    }
}
