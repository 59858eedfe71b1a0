/*
 * Shows the lesson picker: a vertical list of lessons 1 through 42. Each lesson is a StructLesson
 * holding only its number, and the list is handed to Adapterlesson, which opens the word screen
 * for the tapped lesson.
 */
package com.obvotro.Essential;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.obvotro.Essential.adapter.Adapterlesson;
import com.obvotro.Essential.util.StructLesson;
import com.obvotro.Essential.util.Word;

import java.util.ArrayList;
import java.util.List;

public class LessonActivity extends AppCompatActivity {

    public RecyclerView recyclelesson;
    public ArrayList<StructLesson> structLessons = new ArrayList<>();
    public List<Word> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson);



        recyclelesson = (RecyclerView) findViewById(R.id.recyclelesson);

        // The content is fixed once onCreate ends, so the list's own size does not change with
        // adapter updates.
        recyclelesson.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        recyclelesson.setLayoutManager(layoutManager);

        // i runs from 1 to 42, giving 42 entries whose lesson equals position plus one, the number
        // Adapterlesson sends as less.
        for (int i = 1; i < 43; i++) {

            StructLesson s = new StructLesson();
            s.lesson = i;
            structLessons.add(s);
        }

         // Adapterlesson starts DetailWord from this application context, so its intent carries
         // NEW_TASK.
         final Adapterlesson adapterlesson = new Adapterlesson(getApplicationContext(), structLessons);
        recyclelesson.setAdapter(adapterlesson);
    }
}
