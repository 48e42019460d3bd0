/*
 * A Presenter built around a login callback, whose view the profile-change handler reads.
 */
package app.profile;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

public final class ChangeProfileRequest extends Presenter {


  public ChangeProfileRequest(LoginCallback loginCallback) {
    super(loginCallback);
  }

}
