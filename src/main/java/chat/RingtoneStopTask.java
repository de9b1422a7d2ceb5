/*
 * Delayed task that stops the helper's shared ringtone if it is still playing when the task runs.
 */
package chat;

class RingtoneStopTask implements Runnable {
    final NotificationHelper owner;

    RingtoneStopTask(NotificationHelper owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.ringtone.isPlaying())
            owner.ringtone.stop();
    }
}
