package com.example.quizeitem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter over four option lists. Row i reads from the i-th list.
 */
public class option extends ArrayAdapter<String> {

    private final Activity context;
    private final ArrayList<String> optionA;
    private final ArrayList<String> optionB;
    private final ArrayList<String> optionC;
    private final ArrayList<String> optionD;
    public option(Activity context, ArrayList<String> optionA, ArrayList<String> optionB, ArrayList<String> optionC, ArrayList<String> optionD) {
        // Four rows, one for each option list.
        super(context, R.layout.option, new String[4]);
        this.context=context;
                this.optionA=optionA;
                this.optionB=optionB;
                this.optionC=optionC;
                this.optionD=optionD;


    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater inflater=context.getLayoutInflater();
        View itemView =inflater.inflate(R.layout.option,null,false);

        TextView textView =(TextView)itemView.findViewById(R.id.textoption);

        // Row i shows entry i of its own list: row 0 shows optionA[0] and row 3 shows optionD[3].
        // Each list therefore needs at least i+1 entries.
        if (i==0)
            textView.setText(optionA.get(i));

        if (i==1)
            textView.setText(optionB.get(i));

        if (i==2)
            textView.setText(optionC.get(i));

        if (i==3)
            textView.setText(optionD.get(i));

        return itemView;
    }
}
