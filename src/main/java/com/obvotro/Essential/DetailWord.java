/*
 * Shows one lesson's words. It reads the lesson number from the launching intent, loads every word
 * from the bundled database, keeps those of that lesson, and shows them in two lists. A horizontal
 * strip lists the kept words through DetailAdapter, while a second list shows one word in full
 * through AdapterDetalsword. Tapping a strip item replaces the full view with a new adapter for
 * the word at the same index in listword, since both lists are built from it. The shown adapter
 * owns a TextToSpeech, which is shut down before each swap and in onDestroy.
 */
package com.obvotro.Essential;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvotro.Essential.adapter.AdapterDetalsword;
import com.obvotro.Essential.db.JCGSQLiteHelper;
import com.obvotro.Essential.util.Word;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DetailWord extends AppCompatActivity {

    private ActionBarDrawerToggle drawerToggle;
    public RecyclerView wordRecyceler;
    LinearLayoutManager layoutManager;
    public List<Word> lists;
    public List<Word> listword = new ArrayList<>();
    ListView recycledetailslesson;
    public Typeface font;
    public LinearLayout back;
    public LinearLayout menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_word);

        Intent in = getIntent();
        // Lesson number sent by Adapterlesson as position plus one, so 1 to 42; 1 if the extra is
        // absent.
        int less = in.getIntExtra("less", 1);

        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Colored status bar instead of fullscreen
            Window window = getWindow();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.my_statusbar_color));

        }
        JCGSQLiteHelper db = new JCGSQLiteHelper(getApplicationContext());

        File database = getApplicationContext().getDatabasePath("app.sqlite");

        // The helper opens a database and copyDatabase is called only when app.sqlite is absent
        // from the database path; later launches find the file and skip both calls.
        if (false == database.exists()) {
            db.getReadableDatabase();
            db.copyDatabase(getApplicationContext());
        }

        lists= db.getAllWord();

        // Keeps getAllWord's order. For less 3, only words whose getlesson() is 3 are copied into
        // listword as new Word objects.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getlesson() == less) {

                listword.add(new Word(lists.get(i).getId(), lists.get(i).getPronun(), lists.get(i).getExample(), lists.get(i).getlesson(), lists.get(i).getvocab(), lists.get(i).getDef(), lists.get(i).getPersion(), lists.get(i).getstar(), lists.get(i).getview()));

            }
        }

        wordRecyceler = (RecyclerView) findViewById(R.id.wordRecyceler);

        // The full view starts on the lesson's first word, so the lesson must have at least one
        // word or get(0) throws.
        final AdapterDetalsword adapterDetalsword = new AdapterDetalsword(listword.get(0), this);
        wordRecyceler.setAdapter(adapterDetalsword);

        adapterDetalsword.notifyDataSetChanged();

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        // The "a" extra picks the starting scroll position, 0 when absent.
        final int pos = getIntent().getIntExtra("a", 0);
        layoutManager.scrollToPosition(pos);
        wordRecyceler.setLayoutManager(layoutManager);
        wordRecyceler.setNestedScrollingEnabled(false);

        final LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this);
        detailLayoutManager.setOrientation(LinearLayout.HORIZONTAL);

        RecyclerView lv = (RecyclerView) findViewById(R.id.lv);
        DetailAdapter detailAdapter = new DetailAdapter(getApplicationContext(), listword);
        lv.setAdapter(detailAdapter);
        lv.setLayoutManager(detailLayoutManager);
        // DetailAdapter sets the row highlight through its own click listener; this listener only
        // chooses which word the upper list shows. The strip position it receives indexes listword
        // directly.
        lv.addOnItemTouchListener(
                new RecyclerItemClickListener(this, lv, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position)
                    {
                        // Each tap in the strip shuts down the shown adapter's TextToSpeech and
                        // builds a fresh one-word adapter, with its own, and a fresh horizontal
                        // layout manager.
                        ((AdapterDetalsword) wordRecyceler.getAdapter()).tts.shutdown();
                        AdapterDetalsword adapterDetalsword = new AdapterDetalsword(listword.get(position), getApplicationContext());
                        wordRecyceler.setAdapter(adapterDetalsword);
                        adapterDetalsword.notifyDataSetChanged();
                        layoutManager = new LinearLayoutManager(getApplicationContext());
                        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
                        final int pos = getIntent().getIntExtra("a", 0);
                        layoutManager.scrollToPosition(pos);
                        wordRecyceler.setLayoutManager(layoutManager);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }


                })
        );

}

    @Override
    protected void onDestroy() {
        ((AdapterDetalsword) wordRecyceler.getAdapter()).tts.shutdown();
        super.onDestroy();
    }
}
