/*
 * Event carrying one on/off boolean set by its constructor.
 */
package app.event;

public class ToggleEvent {

    public  boolean on = false;
	public ToggleEvent(boolean on){
        super();
        this.on=on;
    }

}
