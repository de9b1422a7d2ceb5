/*
 * Four independent loads, plus stopMarquee to halt the news ticker.
 */
package app.events;

/**
 * The home page presenter: home data, badge, banner and the news ticker.
 */
public interface HomeEvents {
    void loadHome();
    void stopMarquee();
    void loadBadge();
    void loadBanner();
}
