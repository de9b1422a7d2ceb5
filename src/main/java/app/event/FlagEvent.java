/*
 * Event holding one boolean flag set by its constructor.
 */
package app.event;

public class FlagEvent {
    public boolean enabled ;

    public FlagEvent(boolean enabled){
        this.enabled=enabled;
    }
}
