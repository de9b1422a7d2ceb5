package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.OutsideLifecycleException;

import functions.ObservableMapper;

/**
 *  Maps an activity lifecycle event to the event that ends it.
 */
final class e_2 implements ObservableMapper<a_2, a_2> {
    @Override
    public a_2 a(a_2 event) {
		/*    a_2.CREATE a_2.DESTROY
		   a_2.START a_2.STOP
		   a_2.RESUME a_2.PAUSE */
       switch (event) {
            case CREATE:
                return a_2.DESTROY;

            case START:
                return a_2.STOP;

            case RESUME:
                return a_2.PAUSE;

            // A binding made during PAUSE ends at the next closing event, STOP.
            case PAUSE:
                return a_2.STOP;

            case STOP:
                return a_2.DESTROY;

            // DESTROY has no later event to end on, so binding at this point throws.
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");

            // Reached by any event constant not listed above.
            default:
                throw new UnsupportedOperationException("Binding to " + event + " not yet implemented");
        }
    }
}
