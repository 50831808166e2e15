/*
 * Declares a popup handle whose timing setters return PopupView for chaining, with getters for
 * timing, its view and whether it is showing.
 */
package app.popup;

import android.view.View;

public class PopupView {

	public PopupView setDuration(long duration) {
		throw null;
	}

	public PopupView setStartTime(long startTime) {
		throw null;
	}

	public long getDuration() {
		throw null;
	}

	public long getStartTime() {
		throw null;
	}

	public View getView() {
		throw null;
	}

	public boolean isShowing() {
		throw null;
	}

	public final void dismiss() {
		throw null;
	}
}
