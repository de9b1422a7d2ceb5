/*
 * Builds RxLifecycle transformers that end a bound stream at a lifecycle point, all passed to
 * RxLifecycle.bind. The two event-stream overloads pair the caller's Activity or Fragment event
 * stream with a shared mapper, so the stream ends at the event matching the last one seen. The
 * View overload instead ends it on the first detach of that view.
 */
package com.trello.rxlifecycle.android;

import android.support.annotation.NonNull;

import android.view.View;

import android.support.annotation.CheckResult;

import rx.functions.Func1;

import rx.Observable;

import com.trello.rxlifecycle.internal.Preconditions;

import com.jakewharton.rxbinding.view.RxView;

public class d_2
{

	/**
	 * Throwing here keeps the class static-only, even if the constructor is reached by reflection.
	 */
	private d_2()
	{
		 throw new AssertionError("No instances");
	}
	
	/**
	 * Both mappers are stateless, so one instance each serves every call.
	 */
	private static final Func1<ActivityEvent,ActivityEvent> a=new e_2();
	private static final Func1<FragmentEvent,FragmentEvent> b=new f_2();
	
	
	@CheckResult
	@NonNull
	public static <T> com.trello.rxlifecycle.LifecycleTransformer<T> a(@NonNull final Observable<ActivityEvent> lifecycleObservable)
	{
		// Example: a stream bound after RESUME was the latest event is ended when PAUSE arrives.
		return com.trello.rxlifecycle.RxLifecycle.bind(lifecycleObservable,a);
	}

	@CheckResult
	@NonNull
	public static <T> com.trello.rxlifecycle.LifecycleTransformer<T> b(@NonNull final Observable<FragmentEvent> lifecycleObservable)
	{
		return com.trello.rxlifecycle.RxLifecycle.bind(lifecycleObservable,b);
	}
	@CheckResult
	@NonNull
	public static <T> com.trello.rxlifecycle.LifecycleTransformer<T> a(@NonNull final View view)
	{
		// Fails fast with this message before RxView is given a null view.
		Preconditions.checkNotNull(view, "view == null");
		// Without a mapper, bind ends the stream on the first detach emission.
		return com.trello.rxlifecycle.RxLifecycle.bind(RxView.detaches(view));
	}


}
