// Plain stand-in for the Google Maps v1 add-on, which no registry serves.
package com.google.android.maps;

public abstract class Overlay {
	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
