/*
 * Shows the quiz categories from the Quize_catgory array in a grid through Quizecat and routes
 * each tap by the stored point balance. The tapped position travels in the "pos" extra to
 * whichever screen opens.
 */
package com.example.quizeitem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class Quizestart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizestart);

        // Same preferences file that Quizepage writes points into.
        final SharedPreferences ss=getSharedPreferences("point",MODE_PRIVATE);


        ArrayList<String> catgory=new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Quize_catgory)));
        // The image list stays empty here; only names are supplied.
        ArrayList<Integer> catimage =new ArrayList<Integer>();



        GridView gridView =(GridView)findViewById(R.id.Quizecatgory);

        Quizecat quizecat =new Quizecat(this,catgory,catimage);
        gridView.setAdapter(quizecat);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the same "point"/"p" value as Quizepage. 50 points or more go straight to
                // Quize; fewer open Quizepage.
                if (Integer.parseInt(ss.getString("p","0"))>=50){
                    // The position is sent as text, so the third tile sends "2"; Quizepage
                    // forwards it unchanged.
                    startActivity(new Intent(Quizestart.this,Quize.class).putExtra("pos",i+""));
                }
                else
                    startActivity(new Intent(Quizestart.this,Quizepage.class).putExtra("pos",i+""));


            }
        });


    }


}
