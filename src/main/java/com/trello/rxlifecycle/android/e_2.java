/*
 * Gives the Activity event that ends a binding made after a given event. RxLifecycle uses it
 * through d_2, and an exception here surfaces when binding.
 */
package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.OutsideLifecycleException;

import rx.functions.Func1;

/**
 *  Maps an activity lifecycle event to the event that ends it.
 */
final class e_2 implements Func1<ActivityEvent, ActivityEvent> {
    @Override
    public ActivityEvent call(ActivityEvent event) {
		/*    ActivityEvent.CREATE ActivityEvent.DESTROY
		   ActivityEvent.START ActivityEvent.STOP
		   ActivityEvent.RESUME ActivityEvent.PAUSE */
       switch (event) {
            case CREATE:
                return ActivityEvent.DESTROY;

            case START:
                return ActivityEvent.STOP;

            case RESUME:
                return ActivityEvent.PAUSE;

            // A binding made while paused ends at STOP, not at the next RESUME.
            case PAUSE:
                return ActivityEvent.STOP;

            // STOP pairs with DESTROY, the last event still ahead.
            case STOP:
                return ActivityEvent.DESTROY;

            // Nothing follows DESTROY, so binding after it has no end event.
            case DESTROY:
                throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");

            // Reached only by ActivityEvent constants other than the six handled above.
            default:
                throw new UnsupportedOperationException("Binding to " + event + " not yet implemented");
        }
    }
}
