/*
 * Timer task that counts a ConfettiCountdown down and, once its time is used up, fires confetti or
 * finishes it.
 */
package app.timer;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final ConfettiCountdown owner;

    public CountdownTask(ConfettiCountdown confettiCountdown) {
        this.owner = confettiCountdown;
    }

    @Override
    public final void run() {
        ConfettiCountdown confettiCountdown;
        confettiCountdown = this.owner;
        // The check sees the value left by the previous run: 250 becomes 150, 50, then -50, and
        // only the fourth run enters this branch. From then on every run takes it, calling
        // onConfetti while confettiCount is above zero and finish otherwise.
        if (confettiCountdown.remainingMillis <= 0) {
            if (confettiCountdown.confettiCount <= 0) {
                confettiCountdown.finish();
            } else {
                ConfettiCountdown.onConfetti(confettiCountdown);
            }
        } else {
            // Each run counts the remaining time down by 100 ms.
            confettiCountdown.remainingMillis = confettiCountdown.remainingMillis - 100L;
        }
    }
}
