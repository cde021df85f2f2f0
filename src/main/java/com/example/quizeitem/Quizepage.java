/*
 * Shows the user's points and lets them earn more through rewarded videos before starting a quiz.
 * Points live as a string under "p" in the "point" preferences, the same value Quizestart reads.
 * The earn button plays a loaded video, and its listener adds points on completion and refreshes
 * userpoint. The start button checks the balance and opens Quize, passing on the "pos" extra this
 * screen was started with. Neither this screen nor Quizestart ever lowers the balance. The rest of
 * onCreate sets up the toolbar, a floating action button that shows a snackbar, and the drawer's
 * top-level destinations.
 */
package com.example.quizeitem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

/**
 * Points screen. Each watched rewarded video adds 10 points, and the quiz opens once the stored
 * points reach 20.
 */
public class Quizepage extends AppCompatActivity {

    private AppBarConfiguration mAppBarConfiguration;


    /**
     * Rewarded video instance shared by loadRewardedVideoAd and the earn button's listener.
     */
    RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizepage);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

         // Read by the video listener, which runs after onCreate has returned.
         TextView userpoint =(TextView)findViewById(R.id.userpoint);


        Button button =(Button)findViewById(R.id.EarnpointButton);
        Button button1 =(Button)findViewById(R.id.statQuizebutton);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        // Requested at startup, because the earn button only plays a video that has already
        // loaded.
        loadRewardedVideoAd();



      // The listeners below capture this reference; a missing value reads as "0".
      final SharedPreferences ss=getSharedPreferences("point",MODE_PRIVATE);
      userpoint.setText(ss.getString("p","0"));

        button.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {


                                          // With nothing loaded the tap does nothing, and a later
                                          // tap must wait for the request made at startup or after
                                          // the last video.
                                          if (mRewardedVideoAd.isLoaded()) {
                                              mRewardedVideoAd.show();
                                              // A new listener replaces the previous one on each
                                              // tap that shows a video.
                                              mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                                  @Override
                                                  public void onRewarded(RewardItem rewardItem) {
                                                  }

                                                  @Override
                                                  public void onRewardedVideoAdLeftApplication() {

                                                  }

                                                  @Override
                                                  public void onRewardedVideoAdClosed() {
                                                      // Closing without finishing adds nothing; the reload
                                                      // and refresh keep the next tap and the displayed
                                                      // balance current.
                                                      loadRewardedVideoAd();
                                                      userpoint.setText(ss.getString("p","0"));

                                                  }

                                                  @Override
                                                  public void onRewardedVideoAdFailedToLoad(int i) {
                                                        // A failed request is retried at once through the
                                                        // same method.
                                                        loadRewardedVideoAd();
                                                  }

                                                  @Override
                                                  public void onRewardedVideoAdLoaded() {

                                                  }

                                                  @Override
                                                  public void onRewardedVideoAdOpened() {

                                                  }

                                                  @Override
                                                  public void onRewardedVideoStarted() {

                                                  }

                                                  @Override
                                                  public void onRewardedVideoCompleted() {


                                                      SharedPreferences.Editor point=ss.edit();
                                                      // Adds 10 to the stored string, so "20" becomes
                                                      // "30". Integer.valueOf parses it, so the stored
                                                      // value must be numeric text.
                                                      point.putString("p",String.valueOf(10+Integer.valueOf(ss.getString("p","0"))));
                                                      point.apply();
                                                      loadRewardedVideoAd();
                                                      // apply() updates the in-memory value immediately,
                                                      // so the label shows the new balance.
                                                      userpoint.setText(ss.getString("p","0"));



                                                  }
                                              });
                                          }

                                      }


                                  }
        );


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 20 points or more open the quiz. Fewer show the toast.
                if (Integer.parseInt(ss.getString("p","0"))>=20){
                    // The "pos" extra is copied from this screen's own intent, so Quize receives
                    // whatever grid position Quizestart passed, or null if none was set.
                    startActivity(new Intent(Quizepage.this,Quize.class).putExtra("pos",getIntent().getStringExtra("pos")));

                }

                else
                    Toast.makeText(Quizepage.this, "Please Earn more points", Toast.LENGTH_SHORT).show();
            }
        });


        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_gallery, R.id.nav_slideshow,
                R.id.nav_tools, R.id.nav_share, R.id.nav_send)
                .setDrawerLayout(drawer)
                .build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.quizepage, menu);
        // Returning true lets the inflated quizepage menu appear.
        return true;
    }



    private void loadRewardedVideoAd() {
        // Called at startup, after a closed or completed video, and after a failed load.
        mRewardedVideoAd.loadAd("ca-app-pub-3940256099942544/5224354917",
                new AdRequest.Builder().build());
    }

}
