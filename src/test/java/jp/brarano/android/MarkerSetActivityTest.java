/*
 * Runs MarkerSetActivity under Robolectric against the stub map classes and checks its pins in
 * markerOverlay, the map centre, and the text and log it writes. Taps reach the overlays through
 * MapView.onTouchEvent. Location fixes go through the shadow LocationManager, and the main looper
 * is idled so the listener runs. Points are compared as integer millionths of a degree.
 */
package jp.brarano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkerSetActivityTest {
	private MarkerSetActivity activity;

	@Before
	public void start() {
		// Each test gets a fresh activity, so pin counts start from the single start pin.
		activity = Robolectric.buildActivity(MarkerSetActivity.class).setup().get();
	}

	@Test
	public void startPinsTokyoStation() {
		assertEquals(1, activity.markerOverlay.size());
		assertPoint(35681396, 139766049, activity.markerOverlay.getItem(0).getPoint());
	}

	@Test
	public void tapPinsAndCentresTappedPoint() {
		tap(10, 20);
	}

	@Test
	public void buttonWritesMapCentre() {
		GeoPoint centre = tap(10, 20);
		activity.findViewById(R.id.button1).performClick();
		// The expected text divides by 1E6 as doubles, so 35681396 becomes 35.681396. The values
		// come from the tapped pin because tap has just centred the map on it.
		assertEquals("Lat:" + centre.getLatitudeE6() / 1E6 + "  Lng:" + centre.getLongitudeE6() / 1E6,
				((TextView) activity.findViewById(R.id.txtViewAddress)).getText().toString());
	}

	@Test
	public void firstFixCentresAndPinsThere() {
		// While paused, the fix must not add a pin, so the count stays at the one start pin.
		activity.onPause();
		fix(35, 135);
		assertEquals(1, activity.markerOverlay.size());
		activity.onResume();
		fix(43.068661, 141.350755);
		assertEquals(2, activity.markerOverlay.size());
		assertPoint(43068661, 141350755, activity.markerOverlay.getItem(1).getPoint());
		// A later fix neither adds a pin nor moves the centre away from the first fix's point.
		fix(34.702485, 135.495951);
		assertEquals(2, activity.markerOverlay.size());
		assertPoint(43068661, 141350755, activity.mapView.getMapCenter());
	}

	// Taps the map; a new pin, away from the last, is then shown there, centred and logged.
	private GeoPoint tap(float x, float y) {
		int pins = activity.markerOverlay.size();
		// Both DOWN and UP are sent, but the stub MapView converts only UP into a tap.
		activity.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		assertEquals(pins + 1, activity.markerOverlay.size());
		GeoPoint pin = activity.markerOverlay.getItem(pins).getPoint();
		assertNotEquals(activity.markerOverlay.getItem(pins - 1).getPoint().getLatitudeE6(), pin.getLatitudeE6());
		assertPoint(pin.getLatitudeE6(), pin.getLongitudeE6(), activity.mapView.getMapCenter());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DDMS");
		assertEquals(" lat=" + pin.getLatitudeE6() / 1E6 + ", lng=" + pin.getLongitudeE6() / 1E6, logs.get(logs.size() - 1).msg);
		return pin;
	}

	private void fix(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
		// Idling the main looper runs the queued location callback before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertPoint(int latitudeE6, int longitudeE6, GeoPoint point) {
		assertEquals(latitudeE6, point.getLatitudeE6());
		assertEquals(longitudeE6, point.getLongitudeE6());
	}
}
