// Plain stand-in for the Google Maps v1 add-on, which no registry serves.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	// One fixed zoom: a pixel spans this many millionths of a degree.
	private static final int E6_PER_PIXEL = 1000;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	GeoPoint center = new GeoPoint(0, 0);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This body is empty here, whereas the library shows zoom controls; setSatellite likewise
	 * ignores satellite imagery.
	 */
	public void setBuiltInZoomControls(boolean on) {
	}

	public void setSatellite(boolean on) {
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isClickable()) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint point = new GeoPoint(
					center.getLatitudeE6() - Math.round((event.getY() - getHeight() / 2f) * E6_PER_PIXEL),
					center.getLongitudeE6() + Math.round((event.getX() - getWidth() / 2f) * E6_PER_PIXEL));
			for (int i = overlays.size() - 1; i >= 0 && !overlays.get(i).onTap(point, this); i--) {
			}
		}
		return true;
	}
}
