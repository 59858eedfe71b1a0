/*
 * Feeds the horizontal strip of a lesson's words: each row shows one Word's vocab and, when
 * tapped, becomes the highlighted row. The highlight is kept in the static chooser, so every
 * instance shares it and it outlives any one adapter. Binding compares each position with chooser
 * to pick the row's background.
 */
package com.obvotro.Essential;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.obvotro.Essential.db.JCGSQLiteHelper;
import com.obvotro.Essential.util.Word;

import java.util.List;

class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    int number_of_view;
    LayoutInflater mInflater;
    /**
     * Position of the highlighted row. -1 matches no position, so every row starts with the
     * back_list_select background.
     */
    public static  int  chooser=-1;
    JCGSQLiteHelper db;
    public List<Word> words;
    Context cont;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView word;
        public LinearLayout linearRootlesson;
        public  LinearLayout lay;
        Spinner spinner;

        public ViewHolder(View view) {
            super(view);
            word = (TextView) view.findViewById(R.id.voc);
            linearRootlesson = (LinearLayout) view.findViewById(R.id.linearRootlesson);
            lay = (LinearLayout) view.findViewById(R.id.lay);
        }
    }

    public DetailAdapter(Context con, List<Word> words) {
        this.words = words;
        cont = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_word, parent, false);
        db = new JCGSQLiteHelper(cont);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {

        final Word s = words.get(i);
        // Appending "" hands setText a String whatever getvocab returns; a null vocab shows as
        // "null".
        holder.word.setText(s.getvocab() + "");

        if(chooser==i){
            holder.lay.setBackgroundResource(R.drawable.back_list);
        }else {
            holder.lay.setBackgroundResource(R.drawable.back_list_select);
        }
        holder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped row is recolored at once. notifyDataSetChanged only schedules a
                // rebind, which runs after chooser is set to i below, so the previously chosen row
                // loses its highlight then.
                holder.lay.setBackgroundResource(R.drawable.back_list);
                notifyDataSetChanged();
                chooser = i;
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }


}
