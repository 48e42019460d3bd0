package chatpanel;

import android.os.CountDownTimer;

/**
 * Both times are in milliseconds and are passed unchanged to CountDownTimer. Each timer says what
 * its ticks and its end do.
 */
public abstract class SmsCountDownTimer extends CountDownTimer {

    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
