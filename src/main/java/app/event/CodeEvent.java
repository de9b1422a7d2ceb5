/*
 * Event carrying one int code set once by its constructor.
 */
package app.event;

public class CodeEvent {
    public int code;

    public CodeEvent(int code) {
        this.code = code;
    }
}
