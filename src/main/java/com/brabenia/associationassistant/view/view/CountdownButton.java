package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that counts down 60 seconds once started; it stays disabled and shows the seconds left
 * until the time is up.
 */
public class CountdownButton extends Button {
    private CountDownTimer timer;

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @return false while a countdown is still running
     */
    public boolean startCountDowndTime() {
        if (timer != null) {
            return false;
        }
        final CharSequence text = getText();
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(text);
                setEnabled(true);
            }
        }.start();
        return true;
    }
}
