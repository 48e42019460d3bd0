package query;

import java.util.function.Supplier;

/**
 * The basic config type of the pocket-money settings, whose queryReceiveNumEnable turns on the
 * count of group packets asked for at login.
 */
public final class ReceiveNumFilter implements Supplier<String> {
    @Override
    public String get() {
        return "ixmeZoBizConfig";
    }
}
