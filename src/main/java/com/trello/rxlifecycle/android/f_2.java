/*
 * Gives the Fragment event that ends a binding made after a given event, so that d_2 can pass it
 * to RxLifecycle. Creation events pair with their own teardown event. Teardown events pair with
 * the next teardown step, so a binding made mid-teardown still ends.
 */
package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.OutsideLifecycleException;

import rx.functions.Func1;

/**
 * Maps a fragment lifecycle event to the event that ends it.
 */
final class f_2 implements Func1<FragmentEvent, FragmentEvent>
{
    @Override
    public FragmentEvent call(FragmentEvent event)
    {
		/*FragmentEvent.ATTACH FragmentEvent.DETACH
		   FragmentEvent.CREATE FragmentEvent.DESTROY
		   FragmentEvent.CREATE_VIEW FragmentEvent.DESTROY_VIEW
		   FragmentEvent.START FragmentEvent.STOP
		   FragmentEvent.RESUME FragmentEvent.PAUSE*/
        switch (event)
		{
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            // Ties view-scoped work to the view's lifetime, which is shorter than the fragment's.
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            // Example: a binding made while paused ends at STOP.
            case PAUSE:
                return FragmentEvent.STOP;
            // After STOP the next teardown step is DESTROY_VIEW, not DESTROY.
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            // A binding made after DESTROY still has DETACH ahead of it.
            case DESTROY:
                return FragmentEvent.DETACH;
            // DETACH is the final event, so there is no later event to end on.
            case DETACH:
                throw new OutsideLifecycleException(
                        "Cannot bind to Fragment lifecycle when outside of it.");
            // Reached only by FragmentEvent constants other than the ten handled above.
            default:
                throw new UnsupportedOperationException(
                        "Binding to " + event + " not yet implemented");
        }
    }
}
