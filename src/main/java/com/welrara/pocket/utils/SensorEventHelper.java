/*
 * Reads the device orientation sensor and sets a map marker's rotation from each reading;
 * registering is left to the caller, and the marker can be set or swapped at any time.
 */
package com.welrara.pocket.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps2d.model.Marker;

/**
 * Turns the location marker to the direction the phone points (orientation sensor).
 */
public class SensorEventHelper implements SensorEventListener {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private Marker marker;

    public SensorEventHelper(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Stays null when there is no sensor service or no orientation sensor, which turns
        // registering and unregistering into no-ops.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unRegisterSensorListener() {
        if (sensor != null) {
            sensorManager.unregisterListener(this, sensor);
        }
    }

    public void setCurrentMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (marker != null) {
            // values[0] is the azimuth in degrees; a reading of 90 sets 270.
            marker.setRotateAngle(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
