package query;

import java.util.function.Supplier;

/**
 * The basic config type of the balance settings ("balanceConfig": a guess, nothing in the app
 * names the type or reads it).
 */
public final class BalanceFilter implements Supplier<String> {
    @Override
    public String get() {
        return "balanceConfig";
    }
}
