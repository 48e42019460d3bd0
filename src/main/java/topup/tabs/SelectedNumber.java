package topup.tabs;

public final class SelectedNumber {

    /**
     * Single shared holder. number starts null and any caller may overwrite it.
     */
    public static final SelectedNumber instance = new SelectedNumber();
    public String number;

}
