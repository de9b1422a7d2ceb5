package com.trello.rxlifecycle.android;

import a.y_2;

import android.view.View;

import annotation.BaseView2;

import functions.ObservableMapper;

import hr.bm_2;

import util.Checks;

import view.LoginPhoneTextWatcher;

public class d_2
{

	private d_2()
	{
		 // Throwing even here keeps the class uninstantiable when the private constructor is
		 // reached through reflection.
		 throw new AssertionError("No instances");
	}
	
	/**
	 * Neither mapper holds state, so one shared instance for each event type serves every call.
	 */
	private static final ObservableMapper<a_2,a_2> a=new e_2();
	private static final ObservableMapper<c_2,c_2> b=new f_2();
	
	
	@BaseView2
	@y_2
	public static <T> com.trello.rxlifecycle.f_2<T> a(@y_2 final bm_2<a_2> lifecycleObservable)
	{
		return com.trello.rxlifecycle.g_2.a(lifecycleObservable,a);
	}

	@BaseView2
	@y_2
	public static <T> com.trello.rxlifecycle.f_2<T> b(@y_2 final bm_2<c_2> lifecycleObservable)
	{
		return com.trello.rxlifecycle.g_2.a(lifecycleObservable,b);
	}
	@BaseView2
	@y_2
	public static <T> com.trello.rxlifecycle.f_2<T> a(@y_2 final View view)
	{
		Checks.checkNotNull(view, "view == null");
		return com.trello.rxlifecycle.g_2.a(LoginPhoneTextWatcher.events(view));
	}


}
