package app.api2;

/**
 * The requests behind the view configuration; ServiceHolderApi serves it with the request service.
 */
public interface ViewConfigApi {
}
