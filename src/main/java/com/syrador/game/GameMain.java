/*
 * Hosts the Cocos2d-x game activity and bridges it to Google Play Games leaderboards, an ad SDK
 * and Umeng online parameters. Native code calls the JniCall listener, which moves work to the UI
 * thread to submit a score and open leaderboards, or passes other actions to JniSdkImpl. Sign-in
 * state lives in the static isSign flag and the persisted existsSign preference. GameHelper
 * callbacks update both and notify the optional Call observer. Lifecycle events are forwarded to
 * the ad SDK, JniUtil and GameHelper. onCreate creates share and mHelper, which most other methods
 * dereference.
 */
package com.syrador.game;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.games.Games;
import com.google.games.basegameutils.GameHelper;
import com.hm.game.fruitamazing.R;
import com.callevex.log.LogUtil;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MyLinearLayout;
import com.callevex.sdk.MySDK;
import com.umeng.analytics.MobclickAgent;
import com.util.JniCall;
import com.util.JniSdkImpl;
import com.util.JniUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class GameMain extends Cocos2dxActivity implements GameHelper.GameHelperListener {

    /**
     * Action code that jniCallRank treats as a request to submit the score and show leaderboards.
     */
    static int ACTION_RANKS = 3000;
    static int ACTION_RANKS_LOGIN=3001;
    
    GameHelper mHelper;
    /**
     * Set when leaderboards were requested while signed out, so onSignInSucceeded opens them once
     * sign-in completes.
     */
    boolean isRank;
    /**
     * Static, so the sign-in state is shared by every GameMain instance and outlives activity
     * recreation within the process.
     */
    static boolean isSign;
    /**
     * Preferences file "ranks". Its existsSign flag persists the last sign-in outcome across
     * launches and gates score submission.
     */
    SharedPreferences share;
       
    /**
     * Clears both the static flag and the persisted existsSign, so the next submitScore starts
     * sign-in instead of submitting.
     */
    public void onSignInFailed() {
        isSign = false;
        share.edit().putBoolean("existsSign",false).commit();
        if(call!=null){
            call.signState(false);
        }
     }
     /**
      * Observer set through setCall. It receives the sign-in state after each GameHelper callback
      * and after toSign signs out.
      */
     public interface Call{
         void signState(boolean isLogin);
     }
     
     private Call call;
     public void setCall(Call c){
         this.call = c;
     }
     
     /**
      * Registered with JniUtil in onCreate. The overrides post their work to the UI thread with
      * runOnUiThread before touching GameHelper or showing toasts.
      */
     JniCall listener = new JniSdkImpl(this){

         @Override
         public void jniCallRank(int action,int result,int unLockStages,int rankLocks) {
             if(action == GameMain.ACTION_RANKS){
                 GameMain.this.runOnUiThread(new Runnable() {
                   
                     @Override
                     public void run() {
                         localCallRank(result);
                     }
                 });
             }
             
             // Runs for every rank action, not only ACTION_RANKS. If the Play Store package is
             // missing, a long toast says leaderboards are unsupported.
             GameMain.this.runOnUiThread(new Runnable() {
               
                 @Override
                 public void run() {
                     if(!JniUtil.isInstalled(GameMain.this, "com.android.vending")){
                         Toast.makeText(GameMain.getContext(), "未安装google服务,不支持排行!", Toast.LENGTH_LONG).show();
                     }
                 }
             });
         }

         @Override
         public void jniCall(int action) {
             
             // ACTION_MORE is refused with a toast while Configure reports offers closed. Every
             // other action falls through to JniSdkImpl's handling.
             if(ACTION_MORE==action&&!Configure.isOpenOffer(GameMain.this)){
                GameMain.this.runOnUiThread(new Runnable() {
              
                    @Override
                    public void run() {
                        Toast.makeText(GameMain.getContext(), "该版本不支持!", Toast.LENGTH_LONG).show();
                    }
                });
             }else{
                     super.jniCall(action);
             }
          }
         
      };
         
     public void onSignInSucceeded() {
         share.edit().putBoolean("existsSign",true).commit();
         isSign = true;
         if(call!=null){
             call.signState(true);
         }
         // Completes a leaderboard request that toRank deferred until sign-in.
         if(isRank)
             toRank();
     }
     
     @Override
     public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Forwarding lets GameHelper finish sign-in flows it started with startActivityForResult.
        mHelper.onActivityResult(requestCode, responseCode, intent);
     }
     
     public void toSign(){
         runOnUiThread(new Runnable() {
          
             @Override
             public void run() {
                 // When already signed in, signs out and starts a fresh sign-in, reporting false
                 // to the observer meanwhile. The success or failure callback later reports the
                 // new state.
                 if(!isSign){
                     mHelper.beginUserInitiatedSignIn();
                 }else{
                     mHelper.signOut();
                     isSign = false;
                     mHelper.beginUserInitiatedSignIn();
                     if(call!=null){
                         call.signState(isSign);
                     }
                 }
             }
        });
     }
     public void toRank(){
         if(mHelper.isSignedIn()){
             isRank = false;
             // isRank is cleared first, so a later sign-in does not open the leaderboards a second
             // time.
             startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mHelper.getApiClient()),1);
         }else{
             isRank = true;
             toSign();
         }
     }
     @SuppressWarnings("deprecation")
    public void submitScore(int level,long highScore){
         try {
             System.out.println(String.format(">>>>>>>>submitScore>>>type:%d   score:%d", level,highScore));
            // Gates on the persisted flag, not on mHelper.isSignedIn(). When the flag is unset,
            // toRank starts sign-in instead of submitting. Only level 0 maps to a leaderboard, so
            // other levels are ignored.
            if(share.getBoolean("existsSign",false)){
                if(level==0){
                    Games.Leaderboards.submitScore(
                            mHelper.getApiClient(), 
                            getString(R.string.leaderboard_level_ranks), 
                            highScore);
                }
            }else{
                this.toRank();
            }
         } catch (Exception e) {
             // Any exception from submission is logged and swallowed.
             LogUtil.debug("", "submitScore error", e);
         }
     }
    @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // share and mHelper are created here and used by the sign-in callbacks and rank methods,
         // so those must not run before onCreate.
         MySDK.getSDK().init(this);
         JniUtil.init(listener);
         share = this.getSharedPreferences("ranks", MODE_PRIVATE);
         mHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
         mHelper.setup(this);
         addBanner();
     }     
     
     public float getScoreRate(){
         // Reads the online parameter target_rate. If it is null or not a number, parsing throws
         // and the default stays: "1.5" yields 1.5f, while "abc" yields 1.1f.
         String str = MobclickAgent.getConfigParams(this, "target_rate");
         float rt = 1.1f;
         try{
             rt = Float.valueOf(str);
         }catch(Exception e){
             
         }
         return rt;
     }
     @SuppressLint("NewApi")
    private void addBanner(){
         float rate = Configure.getSwidth(this)/Configure.getSheight(this);
         MyLinearLayout mLayout=new MyLinearLayout(this);
         // On API 13 and above, banner alpha comes from the online parameter b_alpha. A missing or
         // unparsable value falls back to 0.88, and "0.5" makes the banner half transparent.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
             String fx = MobclickAgent.getConfigParams(this, "b_alpha");
             try{
              float f = Float.parseFloat(fx);   
                 mLayout.setAlpha(f);
             }catch(Exception e){
                 mLayout.setAlpha(0.88f);
             }
         }
         // This full-screen RelativeLayout is added with addContentView, so it sits over the
         // Cocos2d-x view. The banner inside it is placed at centre bottom.
         RelativeLayout root=new RelativeLayout(this);
        ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         mLayout.setAdBannerType(AdBannerType.CENTER_BOTTOM);
         root.addView(mLayout);
         addContentView(root, params);
     }
     @Override
     protected void onResume() {
       super.onResume();
       JniUtil.onResume();
       MySDK.getSDK().onResume(this, true);
     }

     @Override
     protected void onPause() {
       super.onPause();
       JniUtil.onPause();
       MySDK.getSDK().onPause(this);
     }

     @Override
     protected void onStart() {
       super.onStart();
       MySDK.getSDK().onStart(this);
       mHelper.onStart(this);
     }

      @Override
      protected void onStop() {
        super.onStop();
        MySDK.getSDK().onStop(this);
        mHelper.onStop();
      }
      
      @Override
      public boolean onKeyDown(int keyCode, KeyEvent event) {
          boolean rt = false;
          // Back is routed to the SDK's exit ad and returns false without calling super. Every
          // other key gets default handling.
          if(keyCode==KeyEvent.KEYCODE_BACK){
              MySDK.getSDK().exitAd(this,true);
          }else{
              rt = super.onKeyDown(keyCode, event);
          }
          return rt;
      }

      @Override
      public void onBackPressed() {
          // super.onBackPressed is not called, so leaving the activity is up to the SDK.
          MySDK.getSDK().onBackPressed(this);
      }
       
         
          static {
             // Loads the native game library when the class is initialized, before any
             // Cocos2dxActivity code calls into it.
             System.loadLibrary("cocos2dcpp");
          }
     
          public void callPay(int price){
              
          }
          
          @Override
          protected void onDestroy() {
              super.onDestroy();
              MySDK.getSDK().destory(this);
          }
          
          @Override
          public void finish() {
              // After finishing, analytics is told the process is ending, and then Cocos2dxHelper
              // terminates the process.
              super.finish();
              MobclickAgent.onKillProcess(this);
              Cocos2dxHelper.terminateProcess();
          }
          
                @Override
                                public Cocos2dxGLSurfaceView onCreateView() {
                                 // The surface is RGB565 with no alpha and a 16-bit depth buffer.
                                 Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
                                                // request an 8-bit stencil buffer
                                                glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
                                                return glSurfaceView;
                                }
                               
                                public void localCallRank(int result) {
                                   // Submits under level 0. If the persisted flag says signed in,
                                   // the leaderboards open too. Otherwise submitScore has already
                                   // started sign-in through toRank.
                                   submitScore(0, result);
                                   if(share.getBoolean("existsSign",false))
                                    this.toRank();
    }
}
