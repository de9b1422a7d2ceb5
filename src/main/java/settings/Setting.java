/*
 * Subclasses supply describe(); the base class holds no state.
 */
package settings;

/**
 * A configuration value that can describe itself as text.
 */
public abstract class Setting {

    public abstract String describe();
}
