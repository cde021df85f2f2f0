/*
 * Adapts a list of category names to grid cells. Each cell is inflated from the quizecatgory
 * layout, and its catext view shows the name at that position. The image list is kept in a field
 * alongside the names.
 */
package com.example.quizeitem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class Quizecat  extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<String> catgory;
    private final ArrayList<Integer> catimage;

    public Quizecat(Activity context, ArrayList<String> catgory, ArrayList<Integer> catimage) {
        super(context, R.layout.quizecatgory, catgory);
        this.context = context;
        this.catgory=catgory;
        this.catimage=catimage;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LayoutInflater inflater=context.getLayoutInflater();
        View itemView =inflater.inflate(R.layout.quizecatgory,null,false);


        ImageView show =(ImageView)itemView.findViewById(R.id.catimage);

        TextView tText =(TextView)itemView.findViewById(R.id.catext);
        tText.setText(catgory.get(position));



        return itemView;
    }
}
