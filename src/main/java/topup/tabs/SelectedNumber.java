package topup.tabs;

public final class SelectedNumber {

    /**
     * Single shared holder. number (the top-up page's currency, which the data-pack confirmation shows
     * after the price) starts null and any caller may overwrite it.
     */
    public static final SelectedNumber INSTANCE = new SelectedNumber();
    public String number;

}
