/*
 * Wraps the AMap location client in RxJava Observables, served by one shared instance. locate
 * makes a new client on each subscription, asks for a single high-accuracy fix and, in the
 * listener, stops and destroys the client before emitting that fix and completing. locateLastKnown
 * reads the cached fix when it is called, not when it is subscribed, and wraps that one value.
 */
package com.common.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import rx.Observable;
import rx.Subscriber;

/**
 * The device's position from AMap location, as an Observable of one fix.
 */
public class RxLocation {
    private static final RxLocation instance = new RxLocation();

    public static RxLocation get() {
        return instance;
    }

    /**
     * One fresh fix; the client stops once it has answered.
     */
    public Observable<AMapLocation> locate(final Context context) {
        return Observable.create(new Observable.OnSubscribe<AMapLocation>() {
            @Override
            public void call(final Subscriber<? super AMapLocation> subscriber) {
                // The application context keeps the client from holding the calling screen.
                final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // One fix only, so the listener runs once and then stops and destroys its client.
                option.setOnceLocation(true);
                client.setLocationOption(option);
                client.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        client.stopLocation();
                        client.onDestroy();
                        // The fix is emitted as it is, even with a non-zero error code;
                        // LocationSubscriber separates success from failure.
                        subscriber.onNext(location);
                        subscriber.onCompleted();
                    }
                });
                client.startLocation();
            }
        });
    }

    /**
     * The last fix the client knows, which may be null.
     */
    public Observable<AMapLocation> locateLastKnown(Context context) {
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocation location = client.getLastKnownLocation();
        client.onDestroy();
        // The observable replays the value read above to every subscriber, null included.
        return Observable.just(location);
    }
}
