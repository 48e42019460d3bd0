package topup.tabs;

public final class SelectedNumber {

    /**
     * Single shared holder. currency (the top-up page's, which the data-pack confirmation shows after
     * the price) starts null and any caller may overwrite it.
     */
    public static final SelectedNumber INSTANCE = new SelectedNumber();
    public String currency;

}
