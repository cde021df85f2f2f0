package com.example.quizeitem;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class starttimer extends AppCompatActivity {

    TextView tt;
    TextToSpeech tts;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starttimer);

        tt =(TextView)findViewById(R.id.startquizetime);

        // Counts down 4 seconds with one tick per second, speaking each number, then shows "go"
        // and opens the category grid, Quizestart.
        CountDownTimer countDownTimer=new CountDownTimer(4000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division, so 3999 ms remaining shows "3".
                tt.setText(""+(millisUntilFinished/1000));

                speak(tt,tt.getText().toString());
            }

            @Override
            public void onFinish() {
                tt.setText("go");
                speak(tt,tt.getText().toString());

                // The text was just set to "go", so this always opens Quizestart.
                if (tt.getText().equals("go")){
                    startActivity(new Intent(starttimer.this,Quizestart.class));
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onStart() {
        super.onStart();




    }

    @Override
    protected void onDestroy() {
        // The last engine, which speaks "go", is released with this screen.
        if (tts != null) tts.shutdown();
        super.onDestroy();
    }


    public void speak(final TextView textView, final String text){

        // A new engine is created on every call, and the previous one is shut down. Speech starts
        // only in onInit, once the engine is ready, and is skipped when the engine fails to start or
        // US English is unavailable.
        if (tts != null) tts.shutdown();
        tts = new TextToSpeech(starttimer.this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.SUCCESS) return;
                int ttsLang = tts.setLanguage(Locale.US);

                // Only speak when the US locale is available
                if (ttsLang != TextToSpeech.LANG_MISSING_DATA
                        && ttsLang != TextToSpeech.LANG_NOT_SUPPORTED)
                {
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }
}
