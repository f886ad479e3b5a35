/*
 * Fills list rows from DialogItemBean items, inflating each row from the given layout, which must
 * contain a TextView with id label that shows getItemStr. The second constructor also takes color
 * resource ids indexed by row position and switches rows to colored text. Rows are recycled
 * through a ViewHolder kept in the view's tag.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.modle.DialogItemBean;

import java.util.List;

public class CommonDialogAdapter extends ArrayAdapter<DialogItemBean> {
    private Context mContext;
    private int mResourceId;
    /**
     * Color resource ids, not color values; entry i colors row i.
     */
    private List<Integer> mColorsList;
    /**
     * True only through the second constructor; then mColorsList needs an entry for every
     * position, or get throws IndexOutOfBoundsException.
     */
    private boolean mIsHaveColor;

    public CommonDialogAdapter(Context context, int resource, List<DialogItemBean> objects) {
        super(context, resource, objects);
        mResourceId = resource;
        mContext = context;
    }

    public CommonDialogAdapter(Context context, int resource, List<DialogItemBean> objects,
                               List<Integer> colorsList) {
        super(context, resource, objects);
        mResourceId = resource;
        mColorsList = colorsList;
        mContext = context;
        mIsHaveColor = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogItemBean item = getItem(position);
        View view;
        ViewHolder viewHolder;

        // A fresh row is inflated and its label cached in the tag; a recycled row gets its holder
        // back from that tag without another findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(mResourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.label = view.findViewById(R.id.label);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        if (mIsHaveColor) {
            viewHolder.label.setText(item.getItemStr());
            // For example, row 2 resolves mColorsList.get(2) through the resources to an actual
            // color.
            viewHolder.label.setTextColor(mContext.getResources().getColor(mColorsList.get(position)));
        } else {
            // This path never sets a color, so a recycled row keeps whatever color its layout
            // defines.
            viewHolder.label.setText(item.getItemStr());
        }

        return view;
    }

    public class ViewHolder {
        public TextView label;
    }
}
