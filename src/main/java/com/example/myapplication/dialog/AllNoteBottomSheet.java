/*
 * Shows a list of NoteInfo entries, each as a user name and its note text, in a RecyclerView
 * inside this sheet. Callers create it through getInstance, which stores the list in the arguments
 * under allNote. onCreateView inflates the layout, and init reads the list back and attaches
 * NotesAdapter. The adapter is an inner class, so it reads the outer dataList directly instead of
 * holding its own list.
 */
package com.example.myapplication.dialog;

import com.example.myapplication.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.bean.NoteInfo;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public final class AllNoteBottomSheet extends BottomSheetDialogFragment {
    /**
     * Null when the sheet has no arguments, which the adapter treats as an empty list.
     */
    private ArrayList<NoteInfo> dataList;
    public static final Companion Companion = new Companion();

    public AllNoteBottomSheet() {
    }

    public static final AllNoteBottomSheet getInstance(ArrayList<NoteInfo> arrayList) {
        return Companion.getInstance(arrayList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.BottomSheetDialogStyle);

    }

    private final void init(View v) {
        RecyclerView rv = v.findViewById(R.id.rv_all_notes);

        Bundle requireArguments = getArguments();
        // dataList is assigned before setAdapter, so the adapter's first item count already sees
        // the passed list.
        dataList = requireArguments == null ? null : requireArguments.getParcelableArrayList("allNote");
        NotesAdapter notesAdapter = new NotesAdapter();
        rv.setAdapter(notesAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_all_note, null);
        init(v);

        return v;

    }

    public static final class Companion {
        private Companion() {

        }


        /**
         * Uses the no-argument constructor and passes the list in the arguments Bundle under
         * allNote, the same key init reads.
         */
        public final AllNoteBottomSheet getInstance(ArrayList<NoteInfo> arrayList) {
            AllNoteBottomSheet instance = new AllNoteBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("allNote", arrayList);
            instance.setArguments(bundle);
            return instance;
        }
    }

    public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.VH> {

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();

        }

        @Override
        public void onBindViewHolder(VH vh, int pos) {
            Object item = dataList.get(pos);
            NoteInfo info = (NoteInfo) item;
            String username = info.getUserName();
            // Only an 11-character name is masked: the first three and last four characters are
            // kept, and the four in between become ****. For example, abcdefghijk is shown as
            // abc****hijk. Names of any other length are shown unchanged.
            if (username.length() == 11) {
                String previous = username.substring(0, 3);
                // startIndex 是被包含的 索引   endIndex 是不被包含的索引

                String endfix = username.substring(7);
                username = previous + "****" + endfix;
            }
            vh.getTvUserName().setText(username);
            vh.getTvNoteContent().setText(info.getNoteDetail());
        }

        @Override
        public VH onCreateViewHolder(
                ViewGroup viewgroup, int pos) {
            View v = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_all_note, viewgroup, false);
            return new VH(v);
        }

        public final class VH extends RecyclerView.ViewHolder {
            private final TextView tvUserName;
            private final TextView tvNoteContent;

            /**
             * Looks up the two text views once, so binding only sets text and does not search the
             * view tree again.
             */
            public VH(View v) {
                super(v);
                View findViewById = v.findViewById(R.id.tv_note_username);
                this.tvUserName = (TextView) findViewById;
                View findViewById2 = v.findViewById(R.id.tv_note_content);
                this.tvNoteContent = (TextView) findViewById2;
            }

            public final TextView getTvNoteContent() {
                return this.tvNoteContent;
            }

            public final TextView getTvUserName() {
                return this.tvUserName;
            }
        }
    }
}
