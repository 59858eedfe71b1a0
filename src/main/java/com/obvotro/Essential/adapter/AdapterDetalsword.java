/*
 * Shows a single Word in full as a one-item list: vocab, example, English and Persian definitions
 * and pronunciation. Its buttons speak text, share or copy the word, toggle its star and reveal
 * the Persian meaning. The TextToSpeech made in the constructor belongs to this adapter and is
 * exposed as tts so the owner can shut it down; DetailWord does so before replacing it and on
 * destroy. The star toggle writes through the JCGSQLiteHelper created in onCreateViewHolder, which
 * runs before the bind that attaches any click listener.
 */
package com.obvotro.Essential.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvotro.Essential.R;
import com.obvotro.Essential.db.JCGSQLiteHelper;
import com.obvotro.Essential.util.Word;

import java.util.Locale;

public class AdapterDetalsword extends RecyclerView.Adapter<AdapterDetalsword.ViewHolder> {

    /**
     * Applies to the whole adapter, not to one holder. True means the next tap on showpersiandef
     * reveals the Persian meaning.
     */
    public boolean isvisibletxt = true;
    /**
     * Mirrors the bound word's star as a boolean. It is set at bind time and flipped on each star
     * tap.
     */
    public boolean imgFlag = false;
    JCGSQLiteHelper db;
    public TextToSpeech tts;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView words, persianmeans, pronunciation, definationEng, examples, guide, prev, next;
        public ImageView imgfav, sound_top, sound_bot, back_bot, next_bot, share, copy;
        public LinearLayout showpersiandef;

        public ViewHolder(View view) {

            super(view);
            initview(view);
        }

        public void initview(View view) {
            words = (TextView) view.findViewById(R.id.words);
            persianmeans = (TextView) view.findViewById(R.id.persindef);
            pronunciation = (TextView) view.findViewById(R.id.pronunciation);
            definationEng = (TextView) view.findViewById(R.id.definationEng);
            examples = (TextView) view.findViewById(R.id.examples);
            guide = (TextView) view.findViewById(R.id.guide);
            imgfav = (ImageView) view.findViewById(R.id.imgfav);
            sound_bot = (ImageView) view.findViewById(R.id.sound_bot);
            sound_top = (ImageView) view.findViewById(R.id.sound_top);
            back_bot = (ImageView) view.findViewById(R.id.back_bot);
            next_bot = (ImageView) view.findViewById(R.id.next_bot);
            share = (ImageView) view.findViewById(R.id.share);
            copy = (ImageView) view.findViewById(R.id.copy);
            prev = (TextView) view.findViewById(R.id.prev);
            next = (TextView) view.findViewById(R.id.next);
            showpersiandef = (LinearLayout) view.findViewById(R.id.showpersindef);
        }
    }

    Context cont;
    public Word detailsWords;

    /**
     * Keeps the passed Word itself, so setstar on a star tap also changes that object in the
     * caller's listword.
     */
    public AdapterDetalsword(Word detailsWords, Context con) {

        this.detailsWords = detailsWords;
        this.cont = con;
        tts = new TextToSpeech(cont, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The language is set only after a successful init. A missing or unsupported US
                // voice is only logged, and later speak calls are still made.
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.US);

                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("error", "This Language is not supported");
                    }

                }

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activitydetailsword, parent, false);
        db = new JCGSQLiteHelper(cont);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {

        final Word d = detailsWords;

        // Position 0 has no earlier word, so prev is blanked and back_bot hidden; likewise
        // position 11 blanks next and hides next_bot.
        if (i == 0) {
            holder.prev.setText(" ");
            holder.back_bot.setVisibility(View.INVISIBLE);

        } else {
            holder.back_bot.setVisibility(View.VISIBLE);

        }
        if (i == 11) {
            holder.next.setText(" ");
            holder.next_bot.setVisibility(View.INVISIBLE);
        } else {
            holder.next_bot.setVisibility(View.VISIBLE);

        }

        // The views show the adapter's one word whatever the position i is.
        holder.words.setText(d.getvocab());
        holder.examples.setText(d.getExample());
        holder.definationEng.setText(d.getDef());
        holder.persianmeans.setText(d.getPersion());
        holder.pronunciation.setText(d.getPronun());

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // For the word abandon, the shared text is «app name», abandon, Definition: and
                // then its definition, each on its own line.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "«" + cont.getString(R.string.app_name) + "»\n" + d.getvocab() + "\nDefinition: \n" + d.getDef());
                // DetailWord passes the application context on taps, and starting an activity from
                // a non-activity context needs NEW_TASK on the intent that is started.
                cont.startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری با...").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) cont.getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService can return null, in which case the copy and the toast are both
                // skipped.
                if (clipboard != null) {
                    // The clip is the vocab, a colon and a line break, then the definition. The
                    // toast repeats this inside «» followed by the copied-notice string.
                    ClipData clip = ClipData.newPlainText("converted date", d.getvocab() + " : \n" + d.getDef());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(cont, "«" + d.getvocab() + ": \n" + d.getDef() + "»\n" + cont.getString(R.string.date_copied_clipboard), Toast.LENGTH_SHORT).show();

                }
            }
        });

        holder.definationEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                godefinition(holder);

            }
        });
        // A star other than 0 or 1 leaves imgFlag as it was after an earlier bind.
        if (d.getstar() == 0) {
            imgFlag = false;
        }
        if (d.getstar() == 1) {
            imgFlag = true;
        }

        // Each tap flips imgFlag, sets the bound word's star to match and persists it through
        // updateDB, keyed by the word's vocab. db is the helper created in onCreateViewHolder.
        holder.imgfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!imgFlag) {
                    imgFlag = true;
                    d.setstar(1);
                } else {
                    imgFlag = false;
                    d.setstar(0);

                }
                db.updateDB(imgFlag, d.getvocab());

            }
        });

        holder.sound_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gowords(holder);

            }
        });
        holder.sound_bot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goexamples(holder);

            }
        });


        holder.showpersiandef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide image is swapped too, openn while the meaning is shown and closee
                // while it is hidden, so the image follows the flag.
                if (isvisibletxt) {

                    holder.persianmeans.setVisibility(View.VISIBLE);
                    holder.guide.setBackgroundResource(R.drawable.openn);
                    isvisibletxt = false;
                } else {

                    holder.persianmeans.setVisibility(View.GONE);
                    holder.guide.setBackgroundResource(R.drawable.closee);
                    isvisibletxt = true;
                }
            }
        });
    }

    /**
     * Each go* helper speaks what the holder's view currently shows, which bind set from the word.
     */
    private void goexamples(ViewHolder holder) {

        convertTextToSpeech(holder.examples.getText().toString());
    }

    private void gowords(ViewHolder holder) {

        convertTextToSpeech(holder.words.getText().toString());
    }

    private void godefinition(ViewHolder holder) {

        convertTextToSpeech(holder.definationEng.getText().toString());
    }

    @Override
    public int getItemCount() {
        // Always one item: the full view of detailsWords.
        return 1;
    }

    void convertTextToSpeech(String texttospeek) {
        if (null != texttospeek || "".equalsIgnoreCase(texttospeek)) {


            Log.i("logspk", texttospeek);

            // QUEUE_FLUSH drops any speech still queued or playing, so a new tap cuts off the
            // previous one; the text is also logged under logspk.
            tts.speak(texttospeek, TextToSpeech.QUEUE_FLUSH, null);

        }
    }

}
