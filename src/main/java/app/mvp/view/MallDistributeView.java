package app.mvp.view;

/**
 * The list of goods a distributor can share.
 */
public interface MallDistributeView extends ListView2 {
}
