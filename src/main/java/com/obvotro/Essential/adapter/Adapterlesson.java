/*
 * Lists lesson numbers and opens DetailWord for the tapped one. Each row shows its StructLesson's
 * number. A tap starts DetailWord with less set to the row's position plus one, which matches the
 * number shown because LessonActivity fills the list with lessons 1 to 42 in order.
 */
package com.obvotro.Essential.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obvotro.Essential.DetailWord;
import com.obvotro.Essential.R;
import com.obvotro.Essential.db.JCGSQLiteHelper;
import com.obvotro.Essential.util.StructLesson;

import java.util.ArrayList;

public class Adapterlesson extends RecyclerView.Adapter<Adapterlesson.ViewHolder> {
    int number_of_view;
    LayoutInflater mInflater;
    JCGSQLiteHelper db;
    public ArrayList<StructLesson> lessons;
    Context cont;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView lesson;
        public LinearLayout linearRootlesson;
        Spinner spinner;
        public LinearLayout lay;

        public ViewHolder(View view) {
            super(view);
            lesson = (TextView) view.findViewById(R.id.lesson);
            linearRootlesson = (LinearLayout) view.findViewById(R.id.linearRootlesson);
            lay = (LinearLayout) view.findViewById(R.id.lay);
        }
    }

    public Adapterlesson(Context con, ArrayList<StructLesson> lessons) {
        this.lessons = lessons;
        cont = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_lesson, parent, false);
        db = new JCGSQLiteHelper(cont);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {

        final StructLesson s = lessons.get(i);
        // Appending "" turns the int into its decimal text; setText given a bare int would treat
        // it as a string resource id.
        holder.lesson.setText(s.lesson + "");

        // The row root is tagged with the lesson number, boxed as an Integer.
        holder.linearRootlesson.setTag(s.lesson);

        holder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(cont, DetailWord.class);
                // Uses the bound position rather than s.lesson; position 0 sends less 1.
                intent.putExtra("less", i + 1);
               // cont is the application context from LessonActivity, and starting an activity
               // from outside an activity needs NEW_TASK.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cont.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return lessons.size();
    }


}
