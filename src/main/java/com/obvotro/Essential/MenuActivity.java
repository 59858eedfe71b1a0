/*
 * Runs the start menu. One button opens LessonActivity, another calls the imported library's
 * app-list display, and leaving needs two back presses within about two seconds.
 * mDoubleBackToExitPressed carries state between presses, and each press posts a delayed reset of
 * it.
 */
package com.obvotro.Essential;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pandora.Pandora;

public class MenuActivity extends AppCompatActivity {


    View parentLayout;

    /**
     * 1 means no recent back press; 2 means one press within the last two seconds.
     */
    int mDoubleBackToExitPressed = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        parentLayout = findViewById(android.R.id.content);
        ImageView start = (ImageView) findViewById(R.id.start);
        ImageView apps = (ImageView) findViewById(R.id.apps);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(getApplicationContext(), LessonActivity.class);
                startActivity(in);


            }
        });

        apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Pandora.get().displayAppList();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // On the second press the library's end splash is shown, then finishAffinity closes this
        // activity and those below it in the task that share its affinity.
        if (mDoubleBackToExitPressed == 2) {
            Pandora.get().displayEndSplash();
            finishAffinity();
            super.onBackPressed();
        }else {
            mDoubleBackToExitPressed++;
            Snackbar snackbar = Snackbar.make(parentLayout, "برای خروج دوباره دکمه را بزنید.", Snackbar.LENGTH_LONG);
            TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tv.setTextSize(18);
            // setLayoutDirection exists from API 17, so older devices keep the default text
            // direction.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                tv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            snackbar.show();
        }

        // Posted on every press. Presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms
        // find the counter reset to 1 at 2000 ms, so the snackbar shows again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDoubleBackToExitPressed = 1;

            }
        }, 2000);



    }
}
