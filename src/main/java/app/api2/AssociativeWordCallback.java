/*
 * Extends the paged ListCallback for AssociativeWord items and adds four void word operations that
 * take a FavoriteType or a single string.
 */
package app.api2;

import app.enums.FavoriteType;
import com.hk.seldeno.entity.AssociativeWord;

public interface AssociativeWordCallback extends ListCallback<AssociativeWord> {
    public void searchWords(FavoriteType type);
    public void selectWord(String name);
    public void removeWord(String adv);
    public void clearWords(String url);
}
