/*
 * Binds a caller-supplied list of Note to NoteViewHolder rows inflated from item_note. The list is
 * held by reference and exposed publicly so holders can read it and locate notes. The adapter
 * never changes the list itself; removal is handed to the listener's onDeleteClicked through
 * removeNote. The editable flag tells holders whether to delete on the server before reporting.
 */
package com.cydelio.se.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.data.models.Note;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NoteViewHolder> {

    public final List<Note> notes;
    public final boolean editable;
    final AttachmentAdapter.AttachmentActionListener listener;

    public NotesAdapter(List<Note> notes, boolean editable, AttachmentAdapter.AttachmentActionListener listener) {
        this.notes = notes;
        this.editable = editable;
        this.listener = listener;

    }


    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        holder.bind(notes.get(position));
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_note, parent, false);
        return new NoteViewHolder(view, this, listener);
    }


    /**
     * Neither touches notes nor notifies the RecyclerView. Any list change and refresh come from
     * whatever onDeleteClicked does with the position.
     */
    public void removeNote(int position) {
        listener.onDeleteClicked(position);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}
