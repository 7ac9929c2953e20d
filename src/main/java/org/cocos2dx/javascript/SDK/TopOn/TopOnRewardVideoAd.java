/*
 * Wraps one rewarded-video ad unit and reports its events to the script runtime. init creates the
 * ad object for the given id, attaches fixed server extras and registers a listener. Each listener
 * callback that informs the script posts evalString to the GL thread, calling a named function
 * under NativeBridge.TopOnSdk.rewardVideo. showRewardVideoAd shows only when b() on the ad object
 * returns true and otherwise starts a load. A close callback triggers the next load through
 * TopOnSDK, so a new ad is requested without any script call. init must run before show or load,
 * because both dereference mRewardVideoAd.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import com.anythink.c.b.a;
import com.anythink.c.b.b;
import com.anythink.core.b.j;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class  TopOnRewardVideoAd {


    private static String TAG = "RewardVideoAdActivity";

    /**
     * Created in init and null before it, so showRewardVideoAd and loadRewardVideoAd throw
     * NullPointerException if they are called first.
     */
    a mRewardVideoAd;

    /**
     * The ad unit id from init, passed again when showing.
     */
    protected String  adId = null;


    public void init(String adId){
        this.adId = adId;
        mRewardVideoAd = new a(TopOnSDK.getInstance().getContext(), adId);

        // Fixed key-value pairs handed to the ad object before the listener is registered.
        Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put("user_id", "test_userid_001");
        serverExtra.put("user_custom_data", "test_userdata_001");

        mRewardVideoAd.a(serverExtra);

        mRewardVideoAd.a(new b() {
            @Override
            public void a() {
                System.out.println("onRewardedVideoAdLoaded   "+mRewardVideoAd.b());
                // The result of b() decides which script callback fires: true reports load success
                // and false reports load failure, so this callback can still reach the script as a
                // failure.
                if(mRewardVideoAd.b()){
                    // evalString runs script code, so it is posted to the GL thread instead of
                    // running on the listener's thread.
                    TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("??????????");
                            Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADLoadSuccessCallBack();");
                        }
                    });
                }else{
                    TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack();");
                        }
                    });
                }
            }

            @Override
            public void a(j adError)  {
                System.out.println("onRewardedVideoAdFailed error:"+adError.d());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADloadFailCallBack();");
                    }
                });
            }

            @Override
            public void a(com.anythink.core.b.a aTAdInfo) {
                System.out.println("onRewardedVideoAdPlayStart:\n" + aTAdInfo.toString());
            }

            @Override
            public void b(com.anythink.core.b.a aTAdInfo) {
                System.out.println("onRewardedVideoAdPlayEnd:\n" + aTAdInfo.toString());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("TopOn播放失败广告");
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.onShowAdCompleteCb();");
                    }
                });
            }

            @Override
            public void a(j adError, com.anythink.core.b.a aTAdInfo) {
                System.out.println("onRewardedVideoAdPlayFailed error:"+adError.d());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("TopOn播放失败广告");
                       // A play failure reports -1 to the same close callback that a normal close
                       // calls with 0, so one script function can tell the two apart.
                       Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(-1);");

                    }
                });
            }

            @Override
            public void c(com.anythink.core.b.a aTAdInfo) {
                System.out.println("onRewardedVideoAdClosed:\n" + aTAdInfo.toString());
                TopOnSDK.getInstance().getContext().runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("TopOn观看广告完毕");
                        Cocos2dxJavascriptJavaBridge.evalString("NativeBridge.TopOnSdk.rewardVideo.addADCloesCallBack(0);");
                    }
                });
                // Runs right after the close callback is posted. TopOnSDK.loadRewardVideoAd posts
                // to the UI thread and uses the wrapper held by TopOnSDK, which is this one when
                // init came from TopOnSDK.initRewardVideoAd.
                TopOnSDK.loadRewardVideoAd();

            }

            @Override
            public void d(com.anythink.core.b.a aTAdInfo) {
                System.out.println("onRewardedVideoAdPlayClicked:\n" + aTAdInfo.toString());
            }

            @Override
            public void e(com.anythink.core.b.a aTAdInfo) {
                System.out.println("onReward:\n" + aTAdInfo.toString());
            }
        });
    }

    public void showRewardVideoAd(){
        // When b() is false, nothing is shown and a load starts instead, so the caller must call
        // show again after the load-success callback.
        if(mRewardVideoAd.b()){
            mRewardVideoAd.a(TopOnSDK.getInstance().getContext(), adId);
        }else{
            loadRewardVideoAd("");
        }
    }

    /**
     * adSourceId is not read; every call starts a load with the ad object built in init.
     */
    public void loadRewardVideoAd(String adSourceId) {
        mRewardVideoAd.a();

    }
}
