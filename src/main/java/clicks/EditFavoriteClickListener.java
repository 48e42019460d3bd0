package clicks;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.adapter.EditFavoriteFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * A tap on a function in the favourites editor hands it, with its position, to the adapter's
 * action listener (remove from the favourites, or add to them).
 */
public final class EditFavoriteClickListener implements View.OnClickListener {

    public final EditFavoriteFunctionAdapter adapter;

    public final HomeFunction function;

    public final int position;

    public EditFavoriteClickListener(EditFavoriteFunctionAdapter adapter, HomeFunction function, int position) {
        this.adapter = adapter;
        this.function = function;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAction(function, position);
        }
    }
}
