/*
 * Runs a quiz that shows one question at a time. It loads six parallel string arrays, shows a
 * randomly chosen index i, and checks whichever of the four option views is tapped against the
 * correct answer at the same index. Every answer opens an AnswerDialog. Its next button either
 * picks another random question or, when the wrong count reaches five, offers a rewarded video
 * that resets the count and then moves on. Correct answers are counted in the "Quize" preferences
 * under "correct", so they survive restarts. The shared state is the field i, written by onCreate
 * and the dialog and read by every listener, plus wrongAns and the single rewardedVideoAd
 * instance.
 */
package com.example.quizeitem;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

public class Quize extends AppCompatActivity {

    ArrayList<String> question;
    ArrayList<String> optionA;
    ArrayList<String> optionB;
    ArrayList<String> optionC;
    ArrayList<String> optionD;
    ArrayList<String> correctAns;
    /**
     * Index of the question on screen. The same index selects the question, the four options and
     * the correct answer, and it changes only when a new question is picked.
     */
    int i;
    TextView textoptionA;
    TextView textoptionB;
    TextView textoptionc;
    TextView textoptiond;
    TextView textquestion;
    TextView correctnumber;
    TextView timer;
    TextView sques;
    int quescount;

    /**
     * Preferences file "ques", written only by ques().
     */
    SharedPreferences totalquse;

    String BANNER_ADUNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    String INTERSTITIAL_ADUNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    String REWARDED_VIDEO_ADUNIT_ID = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
    /**
     * Wrong answers given since the activity was created or since the last fully watched rewarded
     * video; the dialog compares it with 5.
     */
    int wrongAns;

    ConstraintLayout optionAlayout;
    ConstraintLayout optionBlayout;
    ConstraintLayout optionclayout;
    ConstraintLayout optiondlayout;

    RewardedVideoAd rewardedVideoAd;

    /**
     * Preferences file "Quize", holding the running correct-answer count as a string under
     * "correct".
     */
    SharedPreferences ss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quize);

        ss=getSharedPreferences("Quize",MODE_PRIVATE);
        totalquse=getSharedPreferences("ques",MODE_PRIVATE);

        // The single rewarded video instance used by every AnswerDialog; videos are requested
        // through loadRewardedVideoAd.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The banner is built in code at large-banner size and placed into the Ad_Layout_Adview
        // container before its request is sent.
        AdView adView = new AdView(Quize.this);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(BANNER_ADUNIT_ID);
        RelativeLayout relativeLayout = findViewById(R.id.Ad_Layout_Adview);
        relativeLayout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The six arrays are parallel: entry n of Question, optionA to optionD and correct_Ans
        // belong to the same question. Every array therefore needs at least as many entries as
        // optionA, which sizes the random pick.
        question = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Question)));
        optionA = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.optionA)));
        optionB = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.optionB)));
        optionC = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.optionC)));
        optionD = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.optionD)));

        // Correct answers are stored as the full option text, not a letter, because the listeners
        // compare them with equals against the option lists.
        correctAns = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.correct_Ans)));

        textoptionA = (TextView) findViewById(R.id.textoptionA);
        textoptionB = (TextView) findViewById(R.id.textoptionB);
        textoptionc = (TextView) findViewById(R.id.textoptionC);
        textoptiond = (TextView) findViewById(R.id.textoptionD);
        textquestion = (TextView) findViewById(R.id.Question);

        correctnumber = (TextView) findViewById(R.id.showcorrectnumber);
        timer=(TextView)findViewById(R.id.timer);
        sques =(TextView)findViewById(R.id.point);


        // Requested at startup so a video may already be loaded when the fifth wrong answer brings
        // up the continue button.
        loadRewardedVideoAd();


        // Shows the count saved by earlier sessions; it defaults to 0 when nothing has been
        // stored.
        correctnumber.setText(ss.getString("correct","0"));

        // These layouts must be found before showQuestion runs, because it colors them.
        optionAlayout = (ConstraintLayout) findViewById(R.id.optionA_layout);
        optionBlayout = (ConstraintLayout) findViewById(R.id.optionb_layout);
        optionclayout = (ConstraintLayout) findViewById(R.id.optionc_layout);
        optiondlayout = (ConstraintLayout) findViewById(R.id.optiond_layout);



         // nextInt returns 0 to size-1, so with four entries i is 0, 1, 2 or 3. Picks are
         // independent, so a question can repeat, and an empty optionA array makes nextInt throw
         // IllegalArgumentException.
         i =new Random().nextInt(optionA.size());
        showQuestion(i);

        // Each of the four listeners follows the same pattern. It compares its own list's entry at
        // i with correctAns at i, colors its layout colorPrimary on a match or colorAccent
        // otherwise, and opens an AnswerDialog with the matching image and label.
        textoptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The comparison uses the list values, so the "A:" prefix added by showQuestion
                // never affects the result.
                if (optionA.get(i).equals(correctAns.get(i))) {
                    optionAlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    Integer image =R.drawable.tenor_right;

                    AnswerDialog cc = new AnswerDialog(Quize.this,image,"RIGHT");
                    cc.show();
                    cc.setCancelable(false);
                    Toast.makeText(Quize.this, "true", Toast.LENGTH_SHORT).show();
                    // Only correct answers touch preferences. Wrong ones just raise wrongAns,
                    // which is lost when the activity is recreated.
                    addCorrectAnswer(ss);
                } else {
                    optionAlayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Integer image =R.drawable.cross;

                    AnswerDialog cc= new  AnswerDialog(Quize.this,image,"WRONG");
                    // The count must rise before show(), because show() creates the dialog and its
                    // onCreate reads wrongAns. After four earlier misses, this fifth one makes it
                    // 5 and the dialog offers COUNTINOUE.
                    wrongAns++;
                    cc.show();
                    cc.setCancelable(false);
                    Toast.makeText(Quize.this, "false", Toast.LENGTH_SHORT).show();

                }
            }
        });

        textoptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (optionB.get(i).equals(correctAns.get(i))) {
                    optionBlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    // Here the count is stored before the dialog opens, while option A stores it
                    // afterwards. The dialog never reads the correct count, so either order gives
                    // the same result.
                    addCorrectAnswer(ss);
                    Integer image =R.drawable.tenor_right;

                    AnswerDialog  answerDialog=new AnswerDialog(Quize.this,image,"RIGHT");
                    answerDialog.show();
                    answerDialog.setCancelable(false);
                    Toast.makeText(Quize.this, "true", Toast.LENGTH_SHORT).show();

                }

                else {
                    optionBlayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Integer image =R.drawable.cross;

                    AnswerDialog  answerDialog=new AnswerDialog(Quize.this,image,"WRONG");
                    wrongAns++;
                    answerDialog.show();
                    answerDialog.setCancelable(false);
                    Toast.makeText(Quize.this, "false", Toast.LENGTH_SHORT).show();
                }
            }
        });

        textoptionc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (optionC.get(i).equals(correctAns.get(i))) {

                    optionclayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    addCorrectAnswer(ss);
                    Integer image =R.drawable.tenor_right;

                    AnswerDialog cc= new AnswerDialog(Quize.this,image,"RIGHT");
                    cc.show();
                    cc.setCancelable(false);
                    Toast.makeText(Quize.this, "true", Toast.LENGTH_SHORT).show();

                }

                else {
                    optionclayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Integer image =R.drawable.cross;




                  AnswerDialog  answerDialog=new AnswerDialog(Quize.this,image,"WRONG");
                    wrongAns++;
                    answerDialog.show();
                    answerDialog.setCancelable(false);
                    Toast.makeText(Quize.this, "false", Toast.LENGTH_SHORT).show();

                }

            }
        });

        textoptiond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (optionD.get(i).equals(correctAns.get(i))) {
                    optiondlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    addCorrectAnswer(ss);
                    Integer image =R.drawable.tenor_right;

                    AnswerDialog cc =new AnswerDialog(Quize.this,image,"RIGHT");
                    cc.show();
                    cc.setCancelable(false);
                    Toast.makeText(Quize.this, "true", Toast.LENGTH_SHORT).show();

                }
                else {
                    optiondlayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    Integer image =R.drawable.cross;
                  AnswerDialog  answerDialog=new AnswerDialog(Quize.this,image,"WRONG");
                    wrongAns++;
                    answerDialog.show();
                    answerDialog.setCancelable(false);
                    Toast.makeText(Quize.this, "false", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }




    /**
     * Result dialog. As an inner class it reads the activity's i, correctAns, wrongAns and
     * rewardedVideoAd directly.
     */
    public class AnswerDialog extends Dialog{
        private final Activity context;
        /**
         * Drawable resource id shown in the dialog's GifImageView: the right image or the cross
         * image.
         */
        private final Integer image;
        /**
         * Label shown above the correct answer, "RIGHT" or "WRONG" in the calls shown.
         */
        private final String message;

        public AnswerDialog(Activity context,Integer image,String message) {
            super(context);
            this.context=context;
            this.image=image;
            this.message=message;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.diloage);
            GifImageView image1 = (GifImageView) findViewById(R.id.showimage);
            TextView tt = (TextView) findViewById(R.id.showtext);


            image1.setImageResource(image);
            tt.setText(message);

            TextView correntAns=(TextView)findViewById(R.id.correct_Ans_Quizes);
            // i still points at the answered question here, because it is only reassigned after
            // the next button is tapped.
            correntAns.setText("Correct Ans \n"+correctAns.get(i) );



            Button nextbutton =(Button)findViewById(R.id.nextQuestion);

            // Only an exact count of 5 changes the label. The click handler below tells the two
            // modes apart by this text, so both strings must stay identical.
            if (wrongAns==5){
                nextbutton.setText("COUNTINOUE");
            }

            nextbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (nextbutton.getText().equals("COUNTINOUE")){

                        // If no video is loaded, the tap asks for one and the dialog stays open, so a
                        // later tap can show it.
                        if (rewardedVideoAd.isLoaded()) {
                            rewardedVideoAd.show();
                            // The dialog closes as soon as the video is shown; the next question
                            // is picked later, when the video closes.
                            dismiss();
                            // A fresh listener is installed on each continue tap and replaces any
                            // earlier one on the shared instance.
                            rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                @Override
                                public void onRewarded(RewardItem rewardItem) {

                                }

                                @Override
                                public void onRewardedVideoAdLeftApplication() {

                                }

                                @Override
                                public void onRewardedVideoAdClosed() {

                                    // Closing the video, watched fully or not, requests the next
                                    // video and moves to a new random question. wrongAns is reset
                                    // only in onRewardedVideoCompleted.
                                    loadRewardedVideoAd();
                                    i = new Random().nextInt(optionA.size());
                                    showQuestion(i);
                                }

                                @Override
                                public void onRewardedVideoAdFailedToLoad(int i) {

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
                                    // Resetting to 0 means five more wrong answers are needed
                                    // before the next continue prompt.
                                    wrongAns=0;
                                }
                            });
                        }
                        else
                            loadRewardedVideoAd();
                    }
                    else {

                        // Countinous Quizzing
                        dismiss();
                        // Picks a new question after dismissing. showQuestion also clears the
                        // previous answer colors.
                        i = new Random().nextInt(optionA.size());
                        showQuestion(i);
                    }


                }
            });
        }
    }


    /**
     * Reads the stored count, adds one and writes it back as a string; with "correct" at "4" it
     * becomes "5". apply() updates the in-memory preferences at once, so the read below already
     * sees the new value.
     */
    public void addCorrectAnswer(SharedPreferences shp) {

        SharedPreferences.Editor editor =shp.edit();
        editor.putString("correct", String.valueOf(Integer.parseInt(shp.getString("correct", "0")) +1));
        editor.apply();

        correctnumber.setText(shp.getString("correct","0"));
    }


    /**
     * Called for every new question. It first returns all four option layouts to colorPrimaryDark,
     * which clears the right or wrong color from the last answer, then fills the texts for index i
     * with letter prefixes.
     */
    public void showQuestion(int i) {

        optionAlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        optionBlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        optionclayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        optiondlayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));


        textoptionA.setText("A:" + optionA.get(i));
        textoptionB.setText("B:" + optionB.get(i));
        textoptionc.setText("C:" + optionC.get(i));
        textoptiond.setText("D:" + optionD.get(i));
        textquestion.setText(question.get(i));



    }

    /**
     * Stores i plus one as a string under "qq", so index 0 is saved as "1".
     */
    public void ques(int i) {

        SharedPreferences.Editor editor=totalquse.edit();
        editor.putString("qq",""+(i+1));
        editor.apply();
    }







    /**
     * Sends a new request for the rewarded unit. It runs at startup, after each video closes, and
     * when continue is tapped with nothing loaded.
     */
    private void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(REWARDED_VIDEO_ADUNIT_ID, new AdRequest.Builder().build());
    }

}
