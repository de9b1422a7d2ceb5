/*
 * Paging contract over any SimpleResult1 subtype: loadPage reports to PageHandler<T>, and toList
 * maps one T to a List<?>.
 */
package app.api2;

import com.hk.seldeno.entity.SimpleResult1;
import callback.PageHandler;

import java.util.List;

public interface ListCallback<T extends SimpleResult1> {
    public List<?> toList(T data);
	public void loadPage(int offset, PageHandler<T> handler);
}
