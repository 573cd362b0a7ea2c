/*
 * Plays one of ten sound clips when its matching button is tapped, and shows ads around that. Each
 * button is tied to its own MediaPlayer, which is created once in onCreate and started on every
 * tap. All ten listeners share one tap counter, which decides when an interstitial ad is
 * requested. A listener shows that interstitial as soon as it finishes loading. The banner follows
 * the activity's pause, resume and destroy callbacks, and the players are released on destroy. The
 * back key opens a confirmation dialog, and only its confirm button ends the activity.
 */
package com.belnodex.playguitar;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Home extends Activity {

	/**
	 * Button n is wired to notePlayer n; the pairing is set only by the order of the listener
	 * blocks below.
	 */
	Button noteButton1,noteButton2,noteButton3,noteButton4,noteButton5,noteButton6,noteButton7,
			   noteButton8,noteButton9,noteButton10;
	MediaPlayer notePlayer1,notePlayer2,notePlayer3,notePlayer4,notePlayer5,notePlayer6,notePlayer7,
			    notePlayer8,notePlayer9,notePlayer10;
	AdView mAdView;
	InterstitialAd interstitial;
	AdRequest adRequest;
    /**
     * Counts taps across all ten buttons. It starts at 0, so the first tap makes it 1.
     */
    int indis = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
		// Runs after setContentView and hides the status bar for this window.
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		mAdView = findViewById(R.id.adView);

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Create ad request.
         adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        // The same request object is reused later for every interstitial load.
        mAdView.loadAd(adRequest);

        // Any load that completes shows the ad at once. Each load a tap starts ends in a pop-up,
        // not a cached ad. isLoaded guards show() against calling it on an unready ad.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } }
        });
		
		noteButton1 = findViewById(R.id.button1);
		noteButton2 = findViewById(R.id.button2);
		noteButton3 = findViewById(R.id.button3);
		noteButton4 = findViewById(R.id.button4);
		noteButton5 = findViewById(R.id.button5);
		noteButton6 = findViewById(R.id.button6);
		noteButton7 = findViewById(R.id.button7);
		noteButton8 = findViewById(R.id.button8);
		noteButton9 = findViewById(R.id.button9);
		noteButton10 = findViewById(R.id.button10);

		notePlayer1 = MediaPlayer.create(this,R.raw.bir_e);
		notePlayer2 = MediaPlayer.create(this,R.raw.iki_b);
		notePlayer3 = MediaPlayer.create(this,R.raw.uc_g);
		notePlayer4 = MediaPlayer.create(this,R.raw.dort_d);
		notePlayer5 = MediaPlayer.create(this,R.raw.bes_a);
		notePlayer6 = MediaPlayer.create(this,R.raw.alti_e);
		notePlayer7 = MediaPlayer.create(this,R.raw.yedi_c);
		notePlayer8 = MediaPlayer.create(this,R.raw.sekiz_d);
		notePlayer9 = MediaPlayer.create(this,R.raw.dokuz_dm);
		notePlayer10= MediaPlayer.create(this,R.raw.on_e);
		
		noteButton1.setOnClickListener( new View.OnClickListener(){

            
			@Override
			public void onClick(View v) {

                indis++;

                // Worked case: taps 1 to 5 load nothing; tap 6 gives 6%5==1 and loads; then taps
                // 11, 16 and so on. The indis!=1 test excludes tap 1, which would also match. The
                // ad load is only requested here, and the note still starts right away.
                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer1.start();
			}		
		});
		
	    noteButton2.setOnClickListener( new View.OnClickListener(){

           
			@Override
			public void onClick(View v) {

                indis++;

                // Same shared-counter rule as button 1, so taps on any mix of buttons add to the
                // one count.
                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
                notePlayer2.start();
            }		
		});
		
		noteButton3.setOnClickListener( new View.OnClickListener(){

           			@Override
			public void onClick(View v) {

                indis++;

                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer3.start();
			}		
		});
		
		noteButton4.setOnClickListener( new View.OnClickListener(){

            			@Override
			public void onClick(View v) {

                indis++;

                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer4.start();
			}		
		});
		
		noteButton5.setOnClickListener( new View.OnClickListener(){

            
			@Override
			public void onClick(View v) {

                indis++;

                // Same rule again. Changing the interval means editing all ten listeners the same
                // way.
                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer5.start();
			}		
		});
		
		noteButton6.setOnClickListener( new View.OnClickListener(){

            
			@Override
			public void onClick(View v) {

                indis++;

                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer6.start();
			}		
		});
		
		noteButton7.setOnClickListener( new View.OnClickListener(){

           			@Override
			public void onClick(View v) {

                indis++;

                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer7.start();
			}		
		});
		
		noteButton8.setOnClickListener( new View.OnClickListener(){

           			@Override
			public void onClick(View v) {

                indis++;

                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}
				notePlayer8.start();
			}		
		});
		
		noteButton9.setOnClickListener( new View.OnClickListener(){

            		
			@Override
			public void onClick(View v) {

                indis++;

                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}

				notePlayer9.start();
			}		
		});
		
		noteButton10.setOnClickListener( new View.OnClickListener(){

            
			@Override
			public void onClick(View v) {

                indis++;

                // Last copy of the counter rule, identical to the others.
                if(indis!=1 && indis%5==1){
                    interstitial.loadAd(adRequest);}

				notePlayer10.start();
			}		
		});
		
	}
	
    @Override
    public void onBackPressed(){
        	
    	// super.onBackPressed is never called, so the back key alone never closes this screen.
    	// Only the dialog's confirm path does.
    	SweetAlertDialog DialogAsk = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
    	DialogAsk.setTitleText(getResources().getText(R.string.sweet_dialog_title).toString())
    	.setContentText(getResources().getText(R.string.sweet_dialog_content).toString())
    	.setCancelText(getResources().getText(R.string.sweet_dialog_cancel).toString())
            .setConfirmText(getResources().getText(R.string.sweet_dialog_confirm).toString())
    	.showCancelButton(true)
    	.setCancelClickListener( new SweetAlertDialog.OnSweetClickListener(){

			@Override
			public void onClick(SweetAlertDialog sDialog) {
				// Closes only the dialog; the activity keeps running.
				sDialog.cancel();
			}	
    	})
    	.setConfirmClickListener( new SweetAlertDialog.OnSweetClickListener(){

			@Override
			public void onClick(SweetAlertDialog sDialog) {
				// Closes the dialog, sets the animation pair, and only then finishes, so the
				// screen ends on this exact path.
				sDialog.dismiss();
				overridePendingTransition(R.anim.animation3,R.anim.animation4);
                Home.this.finish();
			}
    		
    	}).show();
         
    }

    @Override
    public void onPause() {
        // The null checks keep these callbacks from failing if the layout has no view with the
        // adView id.
        if (mAdView != null) {
            mAdView.pause();
        }
        // The banner is paused before the superclass call, the mirror of onResume, which resumes
        // it after.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
        // Release the ten players' native media resources; create() leaves null where it failed.
        for (MediaPlayer notePlayer : new MediaPlayer[] {notePlayer1, notePlayer2, notePlayer3,
                notePlayer4, notePlayer5, notePlayer6, notePlayer7, notePlayer8, notePlayer9, notePlayer10}) {
            if (notePlayer != null) {
                notePlayer.release();
            }
        }
        super.onDestroy();
    }
}
