/*
 * Two abstract methods, so it cannot be a lambda; implementers handle both the loaded case and the
 * empty case.
 */
package listener;

import com.hk.seldeno.entity.MallSearchHistoryRecord;

import java.util.List;

/**
 * Gets the search history that was read: its records, or word that it is empty.
 */
public interface SelectListener {

    void onHistoryLoaded(List<MallSearchHistoryRecord> records);

    void onHistoryEmpty();
}
