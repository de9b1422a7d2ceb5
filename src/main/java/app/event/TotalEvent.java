/*
 * Event carrying one int total set by its constructor.
 */
package app.event;

public class TotalEvent {
    public int total;

    public TotalEvent(int total) {
        this.total = total;
    }
}
