// Stand-in for the analytics library, which can't be had here: a tracker. Its hits go to the
// dispatcher v; nothing is sent over the network.
package com.google.analytics.tracking.android;

/**
 * Records screen views and events under one tracking id.
 */
public final class bn {

	private final ap owner;
	private final String trackingId;
	private boolean setting;
	private String appVersion = "";

	bn(ap owner, String trackingId) {
		this.owner = owner;
		this.trackingId = trackingId;
	}

	/**
	 * A boolean setting that the caller turns on; it travels with each hit.
	 */
	public void a(boolean setting) {
		this.setting = setting;
	}

	/**
	 * Sets the app version sent with each hit.
	 */
	public void b(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * Records a screen view.
	 */
	public void c(String screen) {
		record("screen " + screen);
	}

	/**
	 * Records an event.
	 */
	public void a(String category, String action, String label, Long value) {
		record("event " + category + "/" + action + "/" + label + "/" + value);
	}

	void record(String hit) {
		if (owner == null || !owner.optedOut) {
			v.a().add(trackingId + " " + appVersion + " " + setting + ": " + hit);
		}
	}
}
