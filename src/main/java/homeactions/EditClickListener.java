/*
 * Turns the tap into a router call by path, so the editor screen is reached through the router's
 * path table rather than by naming its class.
 */
package homeactions;

import android.view.View;

import app.router.Router;

import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

/**
 * The favourites row's title opens the screen where the favourite functions are edited.
 */
public final class EditClickListener implements View.OnClickListener {

    public final HomeRecyclerAdapter adapter;

    public final List<HomeFunction> functions;

    public EditClickListener(HomeRecyclerAdapter adapter, List<HomeFunction> functions) {
        this.adapter = adapter;
        this.functions = functions;
    }

    @Override
    public void onClick(View view) {
        // The path must match the route under which the editor screen is registered.
        Router.navigate(null, "/mainModule/editFunction", null, null);
    }
}
