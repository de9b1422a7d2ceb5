/*
 * Event carrying a changed label string, as its comment marks.
 */
package app.im.model;

//修改标签
public class LabelEvent {

    public String label;

    public LabelEvent(String label) {
        super();
        this.label = label;
    }
}
