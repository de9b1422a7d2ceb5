package app.mvp.view;

/**
 * The distribution records list.
 */
public interface DistributionInfoView extends ListView2 {
}
