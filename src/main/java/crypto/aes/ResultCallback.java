/*
 * One object serves several screens: as a request callback it handles a success result in one of
 * two ways chosen by kind, and as a right-click listener it clears a contact's conversation
 * history. With kind 2 the result is a phone string that is trimmed and written into the
 * send-money phone field. With any other kind the result is a JSONObject, and a mandate response
 * in it is handed to a JsCallback. The other request callbacks do no work.
 */
package crypto.aes;

import app.host.JsCallback;
import app.jsoncache.JsonCache;
import app.listener.left.RightClickListener;
import app.net.RequestCallback;
import app.util3.PhoneNumberUtils;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.contact.ClearHistoryCallback;
import com.huawei.kbz.chat.contact.ContactDetailSettingActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import logging.Logger;

import org.json.JSONObject;

/**
 * Callback shared by several screens; the kind selects how a success result is handled.
 */
public final class ResultCallback implements RightClickListener, RequestCallback {

  public final int kind; // 2 = PhoneNumber, anything else = MandateJson

  /**
   * Cast to a different type on each path: JsCallback for non-2 kinds, SendMoneyInputPhoneActivity
   * for kind 2, ContactDetailSettingActivity for onRightClick.
   */
  public Object target;

  /**
   * Leaves target null, so target must be assigned before any callback reaches a cast.
   */
  public ResultCallback() {
    this.kind = 0;
  }

  public ResultCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  private void onIntermediate(Object v) {
  }

  private void onProgress(Object v) {
  }

  @Override
  public void onSuccess(Object result) {
    switch (kind) {
      default: // Mandate JSON callback
        JSONObject json = (JSONObject) result;
        json.toString();
        Logger.log();
        // Results with any other businessType, or with no mandateResponse object, reach no
        // callback.
        if (TextUtils.equals(json.optString("businessType"), "js_fun_mandate_success")) {
          JSONObject mandateResp = json.optJSONObject("mandateResponse");
          if (mandateResp != null) {
            JsCallback cb = (JsCallback) this.target;
            cb.success(mandateResp);
            // The cached JSON is cleared only after the mandate response has been delivered.
            JsonCache.INSTANCE.cache = null;
          }
        }
        break;
      case 2: // Phone number callback
        String phone = PhoneNumberUtils.trimCountryPrefix((String) result);
        SendMoneyInputPhoneActivity activity = (SendMoneyInputPhoneActivity) this.target;
        activity.binding.phoneInput.getEditText().setText(phone);
        // The selection is placed at the end of the trimmed text, so the cursor follows the last
        // digit.
        activity.binding.phoneInput.getEditText().setSelection(phone.length());
        break;
    }
  }

  private void onFailure(BaseException e) {
  }

  @Override
  public void onError(BaseException e) {
    int currentKind = kind;
  }

  private void onRetryError(BaseException e) {
  }

  @Override
  public void onComplete() {
    int currentKind = kind;
  }

  @Override
  public void onLoading(Object v) {
    int currentKind = kind;
  }

  private void onFinish() {
  }

  private void onStart() {
  }

  @Override
  public void onRightClick(String param) {
    // RightClick triggers Clear History
    ContactDetailSettingActivity activity = (ContactDetailSettingActivity) this.target;
    // The param is ignored, and the clear always targets the activity's own conversation.
    activity.conversation.clearMessage(new ClearHistoryCallback(activity));
  }
}
