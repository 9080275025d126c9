package com.zaldevik.xclick.retrofit.base;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An RxJava2 Observer whose callers handle onNext, and onError where they need to. */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "onError: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
