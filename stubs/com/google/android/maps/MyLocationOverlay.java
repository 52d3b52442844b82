// Plain stand-in for the Google Maps v1 add-on, which no registry serves.
package com.google.android.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class MyLocationOverlay extends Overlay implements LocationListener {
	private final LocationManager locationManager;
	private GeoPoint myLocation;
	private Runnable onFirstFix;

	public MyLocationOverlay(Context context, MapView mapView) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * Only GPS updates are requested and nothing is returned; the library's method returns whether
	 * a provider was enabled.
	 */
	public void enableMyLocation() {
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
	}

	public void disableMyLocation() {
		locationManager.removeUpdates(this);
	}

	public void runOnFirstFix(Runnable runnable) {
		if (myLocation != null) {
			runnable.run();
		} else {
			onFirstFix = runnable;
		}
	}

	public GeoPoint getMyLocation() {
		return myLocation;
	}

	@Override
	public void onLocationChanged(Location fix) {
		myLocation = new GeoPoint((int) Math.round(fix.getLatitude() * 1E6), (int) Math.round(fix.getLongitude() * 1E6));
		Runnable firstFix = onFirstFix;
		onFirstFix = null;
		if (firstFix != null) {
			firstFix.run();
		}
	}
}
