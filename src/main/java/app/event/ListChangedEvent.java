/*
 * Empty event whose comment marks a change in list data.
 */
package app.event;

/**
 * // 列表数据变更
 */
public class ListChangedEvent {

	public ListChangedEvent() {
		super();
	}
}
