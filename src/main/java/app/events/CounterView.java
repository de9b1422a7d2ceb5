package app.events;

/**
 * View holding an integer count.
 */
public interface CounterView {
   void increase();
   void decrease();
   void reset();
   void setCount(int count);
   int getCount();
}
