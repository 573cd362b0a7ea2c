/*
 * Entry screen with two buttons. One opens Home, but only when the device reports a connected
 * network; otherwise a Snackbar offers a retry that runs the same check again. The other button
 * opens a store search through a market URI. Moving to Home finishes this activity.
 */
package com.belnodex.playguitar;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Splash extends Activity {

    Button btnLogIn,btnOtherApps;
    RelativeLayout splashLayout;

	  @Override
	protected void onCreate(Bundle savedInstanceState) {
	  	super.onCreate(savedInstanceState);
	  	setContentView(R.layout.splash);

	  	getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
				               WindowManager.LayoutParams.FLAG_FULLSCREEN);

	  	btnLogIn = findViewById(R.id.btnLogIn);
        btnOtherApps = findViewById(R.id.btnOtherApps);
        splashLayout = findViewById(R.id.splashLayout);


        btnLogIn.setOnClickListener( new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				LogIn();
			}

		});

        btnOtherApps.setOnClickListener( new View.OnClickListener(){

               @Override
               public void onClick(View v) {
                    // Opens a store search for the publisher's apps; the market scheme needs a
                    // store app to handle it; without one the tap leaves the user here.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "market://search?q=pub%3A%20ExamplePublisher&c=apps" ));
                    try {
                        startActivity(intent);
                        overridePendingTransition(R.anim.animation1, R.anim.animation2);
                    } catch (ActivityNotFoundException e) {
                    }
               }
        });

     }
	  

	  /**
	   * Needs all three checks: getActiveNetworkInfo returns null when there is no default
	   * network, and a network can be available without being connected.
	   */
	  private void LogIn() {	        

		  	ConnectivityManager conMng = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
		  
			if (conMng.getActiveNetworkInfo() != null 
					&& conMng.getActiveNetworkInfo().isAvailable() 
					&& conMng.getActiveNetworkInfo().isConnected()) 
			{
				Intent intent = new Intent(this, Home.class);
				startActivity(intent);
				overridePendingTransition(R.anim.animation1, R.anim.animation2);
				// Finishing here leaves Splash out of the back stack, so leaving Home does not
				// return to it.
				finish();
			}
			else
			{
				ShowInfoDialog();		  
			}
	}

  private void ShowInfoDialog()
  {
    // Retry calls LogIn again. That either opens Home or shows a new Snackbar, so the user can
    // retry any number of times.
    Snackbar snackBar = Snackbar.make(splashLayout, R.string.no_internet_connection, Snackbar.LENGTH_LONG).setAction(R.string.retry, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              LogIn();
          }
      });

      snackBar.setActionTextColor(Color.rgb(0, 0, 102));

      // Changing message text color
      View sbView = snackBar.getView();
      // Uses the design support library's snackbar_text id to reach the message TextView, because
      // Snackbar gives no direct text color setter.
      TextView textView = sbView.findViewById(android.support.design.R.id.snackbar_text);
      textView.setTextColor(Color.CYAN);
      sbView.setBackgroundColor(Color.TRANSPARENT);

      snackBar.show();
  }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Sets the exit animation after the default back handling has begun finishing the
        // activity.
        overridePendingTransition(R.anim.animation3,R.anim.animation4);
    }
}
