/*
 * Binds a list of CertificateItem entries to item_resume rows in a RecyclerView, each row showing
 * up to four text lines and a delete button. The delete button gets a JobItemClickListener tied to
 * its holder and this adapter when the row is created, not on each bind. A null list counts as
 * empty. Because items is public and mutable, a replaced list appears only after the adapter is
 * notified.
 */
package app.jobs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;

import java.util.List;

public final  class ResumeItemAdapter extends RecyclerView.Adapter<ResumeItemAdapter.ResumeItemHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never called.
     */
    public  List<CertificateItem> items;

    public final Context context;

    /**
     * Kept as given; the constructor narrows the wildcard type with an unchecked cast.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> itemClickListener;

    @Override
    public ResumeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_resume,parent,false);
        ResumeItemHolder holder = new ResumeItemHolder(view);
        // A holder is reused for different rows, so a listener attached once here has to read the
        // current position from the holder at click time.
        holder.deleteButton.setOnClickListener(new JobItemClickListener(holder,this));
        return holder;
    }
    @Override
    public void onBindViewHolder( ResumeItemHolder holder, int position) {
        if (items != null) {
            CertificateItem item1 = items.get(position);
            // A null item leaves the views as the recycled holder last had them. Each null line is
            // set to GONE so it takes no space. Each non-null line is set back to VISIBLE, since a
            // recycled holder may still be GONE from an earlier row. Example: an item with only
            // firstLine and thirdLine shows two lines and collapses the other two.
            if (null != item1) {
                String str1 = item1.firstLine;
                if (str1 != null) {
                    holder.firstText.setText(str1);
                    holder.firstText.setVisibility(View.VISIBLE);
                } else {
                    holder.firstText.setVisibility(View.GONE);
                }
                String str1_1 = item1.secondLine;

                if (null != str1_1) {
                    holder.secondText.setText(str1_1);
                    holder.secondText.setVisibility(View.VISIBLE);
                } else {
                    holder.secondText.setVisibility(View.GONE);
                }
                String str3 = item1.thirdLine;

                if (str3 != null) {
                    holder.thirdText.setText(str3);
                    holder.thirdText.setVisibility(View.VISIBLE);
                } else {
                    holder.thirdText.setVisibility(View.GONE);
                }

                String str4 = item1.fourthLine;

                if (str4 != null) {
                    holder.fourthText.setText(str4);
                    holder.fourthText.setVisibility(View.VISIBLE);
                } else {
                    holder.fourthText.setVisibility(View.GONE);
                }
            }
        }
        }


    public ResumeItemAdapter(List<CertificateItem> list, Context itemContext, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> clickListener) {
        items = list;
        context = itemContext;
        itemClickListener = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null?0: items.size();
    }

    /**
     * Looks up the four text views and the delete button of item_resume once, so binding avoids
     * findViewById.
     */
    public static final class ResumeItemHolder extends RecyclerView.ViewHolder {

        public final TextView firstText;
        public final TextView secondText;
        public final TextView thirdText;
        public final TextView fourthText;
        public final Button deleteButton;

        public ResumeItemHolder(final View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.tv1);
            firstText = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.tv2);
            secondText = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.tv3);
            thirdText = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.tv4);
            fourthText = (TextView) findViewById;
            findViewById = itemView.findViewById(R.id.bt_delete);
            deleteButton = (Button) findViewById;
        }
    }
}
