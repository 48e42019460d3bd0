/*
 * Click handler that opens the route held by a UserBean, using the fragment's host activity as the
 * navigation context.
 */
package app.home2;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.fragment.MyFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;

import app.router.Router;

public final class ExecuteClickListener implements View.OnClickListener {
    public final MyFragment myFragment;

    public final UserBean userBean;

    public ExecuteClickListener(MyFragment myFragment, UserBean userBean) {
        this.myFragment = myFragment;
        this.userBean = userBean;
    }

    @Override
    public final void onClick(View view) {
        MyFragment myFragment = this.myFragment;
        UserBean userBean = this.userBean;
        // getExecute() is read at click time, so the route followed is whatever the bean holds
        // when the user taps.
        Router.navigate(myFragment.hostActivity, userBean.getExecute(), null, null);
    }
}
