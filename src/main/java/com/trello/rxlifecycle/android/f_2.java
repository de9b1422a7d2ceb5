package com.trello.rxlifecycle.android;

import com.trello.rxlifecycle.OutsideLifecycleException;

import functions.ObservableMapper;

/**
 * Maps a fragment lifecycle event to the event that ends it.
 */
final class f_2 implements ObservableMapper<c_2, c_2>
{
    @Override
    public c_2 a(c_2 event)
    {
		/*c_2.ATTACH c_2.DETACH
		   c_2.CREATE c_2.DESTROY
		   c_2.CREATE_VIEW c_2.DESTROY_VIEW
		   c_2.START c_2.STOP
		   c_2.RESUME c_2.PAUSE*/
        switch (event)
		{
            case ATTACH:
                return c_2.DETACH;
            case CREATE:
                return c_2.DESTROY;
            case CREATE_VIEW:
                return c_2.DESTROY_VIEW;
            case START:
                return c_2.STOP;
            case RESUME:
                return c_2.PAUSE;
            case PAUSE:
                return c_2.STOP;
            // Closing events chain from STOP to DESTROY_VIEW, DESTROY and then DETACH. A binding
            // made during one of them ends at the next one.
            case STOP:
                return c_2.DESTROY_VIEW;
            case DESTROY_VIEW:
                return c_2.DESTROY;
            case DESTROY:
                return c_2.DETACH;
            // DETACH is the last event and nothing follows it, so binding here throws.
            case DETACH:
                throw new OutsideLifecycleException(
                        "Cannot bind to Fragment lifecycle when outside of it.");
            default:
                throw new UnsupportedOperationException(
                        "Binding to " + event + " not yet implemented");
        }
    }
}
