/*
 * Event carrying one name string set by its constructor.
 */
package app.event;

public class NameEvent {
    public String name;

    public NameEvent(String name) {
        this.name = name;
    }
}
