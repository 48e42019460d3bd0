/*
 * Callbacks for a failed login with a code, a logout, and a successful login with a string.
 */
package app.account;

public interface AccountListener 
{
   public abstract void onFail(int p1);
   public abstract void onLogout();
   public abstract void onSuccess(String p1);
}
