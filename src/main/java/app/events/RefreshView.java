package app.events;

/**
 * Contract with loadMine, a view update and a distributor check.
 */
public interface RefreshView {
    void loadMine();
    void updateView();
    boolean isDistributor();
}
