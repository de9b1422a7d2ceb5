/*
 * A mutable pair of two strings, first and second, each null until its setter is called.
 */
package com.hk.seldeno.city;

public class CityItem {
	private String first;
	private String second;

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}
}
