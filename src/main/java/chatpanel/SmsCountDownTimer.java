package chatpanel;

import android.os.CountDownTimer;

/**
 * Both times are in milliseconds and are passed unchanged to CountDownTimer.
 */
public class SmsCountDownTimer extends CountDownTimer {

    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
