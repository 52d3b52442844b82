/*
 * Shows a map with a pin overlay and a location overlay. onCreate drops a pin at fixed
 * coordinates, and when the first location fix arrives it moves the map to that spot and drops a
 * second pin. It also wires a button that prints the map center's latitude and longitude. Location
 * updates are switched off in onPause and back on in onResume.
 */
package jp.brarano.android;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;

import java.util.List;

/**
 * [概 要]地図表示Activity
 * [詳 細]GEOのサンプルマップにピンがニョキっと表示できる
 */
public class MarkerSetActivity extends MapActivity {

	/**
	 * These fields are assigned in onCreate and read later by the first-fix callback, the button
	 * listener and the lifecycle methods, so onCreate must run before any of those.
	 */
	MapController mapController;         // 地図操作コントローラ
    PinOverlay markerOverlay;  // ピンのオーバーレイ処理クラス  
	MapView mapView;                     // Map表示
    MyLocationOverlay overlay;           // 位置情報問い合わせ

    // Activity 作成時
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // マップの画面設定
		mapView = findViewById(R.id.map);
		mapView.setEnabled(true);
		mapView.setBuiltInZoomControls(true);
		mapView.setClickable(true);
		mapView.setSatellite(false);

		// ピンのオーバーレイ処理(ピンを配置する位置と、表示するアイコンを指定)
        Drawable marker = getResources().getDrawable(R.drawable.pin);
        markerOverlay = new PinOverlay(marker,this);
        
        // 東京駅からマーカーを生成する
        List<Overlay> mapOverlays = mapView.getOverlays();
        mapOverlays.add(markerOverlay);
        // "東京駅"に該当する座標
        GeoPoint point = new GeoPoint(35681396, 139766049);
        // 座標をもとにIcon出力
        markerOverlay.drawicons(point);

        // マップのコントローラ生成
        mapController = mapView.getController();
        
		// 位置情報の問い合せ
		overlay = new MyLocationOverlay(this, mapView);
		overlay.enableMyLocation();
		// 現在地を表示する
		overlay.runOnFirstFix(new Runnable() {
			public void run() {
				// The first-fix callback may run off the UI thread, so the map animation and the
				// new pin are posted to the UI thread.
				runOnUiThread(new Runnable() {
					public void run() {
						GeoPoint myGeo = overlay.getMyLocation();
						mapController.animateTo(myGeo);
						markerOverlay.drawicons(myGeo);
					}
				});
			}
		});
		mapView.getOverlays().add(overlay);

		// ボタンのイベントを追加
		Button buttonLatLng = findViewById(R.id.button1);
		buttonLatLng.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (v == buttonLatLng) {
		        	GeoPoint pt = mapView.getMapCenter();
		        	StringBuilder strAddress = new StringBuilder();
		        	strAddress.append("Lat:");
		        	// Coordinates are stored as integer microdegrees, and dividing by 1E06 gives
		        	// degrees: 35681396 becomes 35.681396.
		        	strAddress.append(pt.getLatitudeE6()/1E06);
		        	strAddress.append("  Lng:");
		        	// The double cast keeps the division from being done in integers, which would
		        	// cut the value to whole degrees.
		        	strAddress.append((double)pt.getLongitudeE6()/1000000);
		            TextView tvAddress = findViewById(R.id.txtViewAddress);
		            tvAddress.setText(strAddress);
		        }
			}
		});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns location updates back on after onPause switched them off.
        overlay.enableMyLocation();
    }

    @Override
    protected void onPause() {
        // Stops location updates before the activity leaves the foreground.
        overlay.disableMyLocation();
        super.onPause();
    }

    @Override
    protected boolean isRouteDisplayed() {
        // No route is drawn, so false is reported to the map framework.
        return false;
    }

}
