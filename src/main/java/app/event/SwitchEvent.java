/*
 * Event carrying one on/off boolean set by its constructor.
 */
package app.event;

public class SwitchEvent {
    public  boolean on = false;
	public SwitchEvent(boolean on){
        super();
        this.on=on;
    }

}
