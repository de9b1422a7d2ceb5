/*
 * Event carrying one int index set by its constructor.
 */
package app.event;

public class IndexEvent {
    public int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
