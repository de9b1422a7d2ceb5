package app.inject;

/**
 * Empty package-private class with no fields or methods.
 */
class ComponentPlaceholder {
}
