package app.events;

/**
 * Countdown contract with start and reset, a getter and setter for the seconds, and loading a free
 * amount.
 */
public interface CounterView {
   void startCountdown();
   void resetCountdown();
   void loadFreeAmount();
   void setCountdownSeconds(int seconds);
   int getCountdownSeconds();
}
