// Plain stand-in for the Google Maps v1 add-on, which no registry serves.
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private final List<Item> shown = new ArrayList<Item>();

	/**
	 * defaultMarker is ignored here; the library's ItemizedOverlay keeps it to draw each item.
	 */
	public ItemizedOverlay(Drawable defaultMarker) {
	}

	protected static Drawable boundCenterBottom(Drawable marker) {
		int width = marker.getIntrinsicWidth();
		marker.setBounds(-width / 2, -marker.getIntrinsicHeight(), width - width / 2, 0);
		return marker;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected final void populate() {
		shown.clear();
		for (int i = 0; i < size(); i++) {
			shown.add(createItem(i));
		}
	}

	public final Item getItem(int i) {
		return shown.get(i);
	}
}
