// Stand-in for the maker's ad SDK (com.viterbi.basecore), a service that is not rebuilt: start-up and the
// launch ad report back at once, no ad ever shows; only the personalisation switch is kept.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showLaunchAd(Activity activity, ViewGroup container, LaunchCallback callback) {
        callback.onFinish();
    }

    public boolean isShowingAd() {
        return false;
    }

    public void showContainerAd(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void attachToSecondaryContainer(Activity activity, ViewGroup container) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void attach(Activity activity) {
    }

    public void onPageResume(Activity activity, PageKey page) {
    }

    public boolean isPersonalizedOn(Context context) {
        return context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalizedOn(Context context, boolean on) {
        context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE).edit().putBoolean("personalized", on).apply();
    }

    public interface InitCallback {
        void onComplete();
    }

    public interface LaunchCallback {
        void onFinish();
    }
}
