/*
 * Submits a USD-to-ETB exchange on a debounced tap. It reads the typed amount, turns on the view
 * model's loading flag and builds a PreExchangeCurrencyRepository with fixed currency and
 * trade-type parameters. It then keeps the repository on the view model and sends it with a
 * CheckoutCallback, which posts the response back.
 */
package app.exchange.ui;

import android.text.Editable;
import android.view.View;

import app.net.DebouncedClickListener;

import com.huawei.digitalpayment.customer.homev6.balance.ExchangeActivity;
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeViewModel;
import com.huawei.digitalpayment.customer.homev6.balance.repository.PreExchangeCurrencyRepository;

public final class ExchangeSubmitClickListener extends DebouncedClickListener {
    public final ExchangeActivity activity;

    public ExchangeSubmitClickListener(ExchangeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v2) {
        Editable text = activity.binding.amountEditText.getText();
        // With no text the tap does nothing, and loading is never switched on.
        if (text != null) {
            ExchangeViewModel viewModel = activity.viewModel;
            // Grouping commas are stripped, so "1,234.50" is sent as "1234.50".
            String amount = text.toString().replace(",", "");
            StringBuilder sb = new StringBuilder();
            // The exchangeRate parameter is the string form of activity.amountValue, built through
            // a StringBuilder.
            sb.append(activity.amountValue);
            String exchangeRate = sb.toString();
            viewModel.loading.setValue(true);
            PreExchangeCurrencyRepository repository = new PreExchangeCurrencyRepository();
            repository.addParams("sourceCurrency", "USD");
            repository.addParams("targetCurrency", "ETB");
            repository.addParams("tradeType", "NativeApp");
            repository.addParams("amount", amount);
            repository.addParams("exchangeRate", exchangeRate);
            // The repository is stored on the view model before sending, so the view model can
            // reach it while the request runs.
            viewModel.preExchangeRepository = repository;
            repository.sendRequest(new CheckoutCallback(viewModel));
        }
    }
}
