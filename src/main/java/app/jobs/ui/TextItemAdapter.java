/*
 * Shows a list of KeyLabel entries as single-line item_text rows in a RecyclerView, with each
 * row's whole view clickable through a JobItemClickListener2 made for its holder at creation. A
 * null list shows no rows, and a null label collapses the title view.
 */
package app.jobs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;

import java.util.List;

public  final  class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextItemHolder> {

        public  List<KeyLabel> items;

        public final Context context;

        public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> itemClickListener;

        @Override
        public  TextItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
            TextItemHolder holder = new TextItemHolder(view);
            // Set once per holder, not per bind, because holders are recycled across positions.
            holder.itemView.setOnClickListener(new JobItemClickListener2(holder, this));
            return holder;
        }

        @Override
        public void onBindViewHolder( TextItemHolder holder, int position) {
            if (items != null) {
                KeyLabel item1 =items.get(position);
                if (null != item1) {
                    String str = item1.label;
                    // VISIBLE is set again in the non-null branch because a recycled holder may
                    // still be GONE from an earlier null label; a null entry leaves the previous
                    // text in place.
                    if (str != null) {
                        holder.title.setText(str);
                        holder.title.setVisibility(View.VISIBLE);
                    } else {
                        holder.title.setVisibility(View.GONE);
                    }
                }
            }
        }


        public TextItemAdapter(List<KeyLabel> list, Context itemContext, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> clickListener) {
            items = list;
            context=itemContext;
            // Unchecked cast from the wildcard type; the function is only stored in this field.
            itemClickListener = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) clickListener;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public static final class TextItemHolder extends RecyclerView.ViewHolder {
            public final TextView title;

            public TextItemHolder(final View itemView) {

                super(itemView);
                View findViewById = itemView.findViewById(R.id.tv1);
                title= (TextView) findViewById;
            }
        }
    }
