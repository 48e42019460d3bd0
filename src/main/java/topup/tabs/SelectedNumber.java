package topup.tabs;

public final class SelectedNumber {

    /**
     * Single shared holder. number and currency start null and any caller may overwrite them.
     */
    public static final SelectedNumber INSTANCE = new SelectedNumber();
    public String number;
    public String currency;

}
