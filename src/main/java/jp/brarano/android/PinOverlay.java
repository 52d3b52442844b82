/*
 * Keeps a growing list of map pins drawn with one shared marker icon. drawicons and addOverlayItem
 * append an item and call populate, and the base class then reads the items back through size and
 * createItem. Each tap on the map adds a pin there and moves the map to it.
 */
package jp.brarano.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * [概 要]ItemizedOverlay を継承し、指定された位置にアイコンを表示制御クラス
 * [詳 細]
 */
public class PinOverlay extends ItemizedOverlay<OverlayItem>{

	private ArrayList<OverlayItem> points = new ArrayList<OverlayItem>();
	private Context context;
	private GeoPoint mGeoPoint;
	
	// コンストラクタ
	public PinOverlay(Drawable defaultMarker,Context context){
		// boundCenterBottom sets the icon's bounds so that its bottom center sits on each pin's
		// point.
		super(boundCenterBottom(defaultMarker));
		this.context = context;
	}
	
	// ItemizedOverlay の生成処理
	protected OverlayItem createItem(int i) {
		return points.get(i);
	}

	// ItemizedOverlay の要素数を取得する
	public int size() {
		return points.size();
	}

	// ItemizedOverlay から MapView に OverlayItem を追加する
	public void drawicons(GeoPoint geoPoint) {
		int latitude  = geoPoint.getLatitudeE6();
		int longitude = geoPoint.getLongitudeE6();
		
		OverlayItem item = new OverlayItem(new GeoPoint(latitude, longitude), "","");
		this.addOverlayItem(item);
		
	}

	public void addOverlayItem(OverlayItem item) {
		points.add(item);
		// populate must follow every change to the list so the base class re-reads size and
		// createItem; without it the new item would not be shown.
		populate();
	}
	 
    @Override
    public final boolean onTap(GeoPoint point, MapView mapView) {
    	mGeoPoint = point;
    	// Every tap adds another pin, even on a spot that already has one; nothing removes pins.
    	drawicons(mGeoPoint);
		// タッチした位置を中心にする
		MapController mapController = mapView.getController();
		mapController.animateTo(point);
    	mapView.getMapCenter();
    	Log.v("DDMS", " lat="+point.getLatitudeE6()/1E06 +", lng="+(double)point.getLongitudeE6()/1000000);
 
        return super.onTap(point, mapView);
    }

	
}
