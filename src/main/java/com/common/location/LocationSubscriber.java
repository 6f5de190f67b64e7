package com.common.location;

import com.amap.api.location.AMapLocation;

import rx.Subscriber;

/**
 * Splits a location answer: a fix with error code 0 is a success, anything else a failure.
 */
public abstract class LocationSubscriber extends Subscriber<AMapLocation> {

    public abstract void onLocatedSuccess(AMapLocation location);

    public abstract void onLocatedFail(AMapLocation location);

    @Override
    public void onNext(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            onLocatedSuccess(location);
        } else {
            onLocatedFail(location);
        }
    }

    @Override
    public void onError(Throwable e) {
        onLocatedFail(null);
    }

    @Override
    public void onCompleted() {
    }
}
