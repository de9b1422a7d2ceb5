/*
 * Declares no methods, so any class can implement it without adding members.
 */
package app.api2;

public interface MarkerCallback {}
