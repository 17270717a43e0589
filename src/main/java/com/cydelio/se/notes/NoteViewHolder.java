/*
 * Renders one note row and handles its edit and delete buttons. bind fills the date, text and
 * author fields, and shows or hides the buttons by comparing the note's userId with the id stored
 * in UserPrefs. An edit click passes the row position straight to the listener. A delete click
 * either calls the server through ApiService, when the adapter is editable, or goes directly to
 * adapter.removeNote, which hands the position to the listener's onDeleteClicked. The holder reads
 * the adapter's public notes list at click time, so that list must still hold the row when a click
 * arrives.
 */
package com.cydelio.se.notes;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.adapters.attachments.AttachmentAdapter;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView dateView, contentView, noteUserNameView, usernameView;
    private ImageButton deleteButton, editButton;
    AttachmentAdapter.AttachmentActionListener listener;
    /**
     * Owning adapter; its notes list and editable flag are read on each click, not copied at
     * construction.
     */
    final NotesAdapter adapter;
    private Context context;

    public NoteViewHolder(View view, NotesAdapter adapter, AttachmentAdapter.AttachmentActionListener listener) {
        super(view);
        // Taken from the row view and used for dialogs, string resources and UserPrefs.
        this.context = view.getContext();

        this.adapter = adapter;
        this.listener = listener;

        bindViews();

    }

    /**
     * Looks up the row views once per holder and routes both buttons to this holder's onClick,
     * which dispatches on view id.
     */
    private void bindViews() {
        dateView = itemView.findViewById(R.id.note_date);
        contentView = itemView.findViewById(R.id.note_content);
        noteUserNameView = itemView.findViewById(R.id.note_user_name);
        editButton = itemView.findViewById(R.id.edit_note);
        usernameView = itemView.findViewById(R.id.tv_username);
        deleteButton = itemView.findViewById(R.id.delete_note);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }


    /**
     * The note is captured by position before the request starts. The wait dialog opens first, the
     * request runs on the io scheduler, and results come back on the main thread so dialogs and
     * adapter calls can touch views.
     */
    public void deleteNote() {
        final Note note = adapter.notes.get(getAdapterPosition());
        AppUtils2.showWaitDialog(context);
        final ApiService api = ((AppController) context.getApplicationContext()).getRetrofit().create(ApiService.class);
        api.deleteNote(note.id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onError(Throwable e) {
                AppUtils2.dismissWaitDialog();
                AppUtils2.showMessageDialog(context,
                        context.getResources().getString(R.string.msg_error_delete));
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(Result<ResponseBody> res) {
                // Result carries both transport failures (isError) and HTTP responses.
                // Short-circuit order matters: response() is only read when isError is false, and
                // a non-2xx status is handled exactly like a network failure.
                if (res.isError() || !res.response().isSuccessful()) {
                    AppUtils2.dismissWaitDialog();
                    AppUtils2.showMessageDialog(context,
                            context.getResources().getString(R.string.msg_error_delete));
                    return;
                }
                // The position is looked up again because the list may have shifted while the
                // request ran; for example, a note that was at 3 is at 2 if an earlier row was
                // removed. If the note is no longer in the list, indexOf gives -1 and nothing is
                // removed.
                int position = adapter.notes.indexOf(note);
                if (position != -1) {
                    adapter.removeNote(position);
                }
                // Each outcome, whether error, failed response or success, dismisses the wait
                // dialog exactly once.
                AppUtils2.dismissWaitDialog();
            }
        });
    }

    public void bind(Note note) {
        UserPrefs prefs = new UserPrefs(context);

        // The date is hidden when absent, so a recycled row doesn't keep the previous note's date.
        if (note.enterDate != null) {
            dateView.setVisibility(View.VISIBLE);
            dateView.setText(note.enterDate);
        } else
            dateView.setVisibility(View.GONE);
        contentView.setText(note.note);
        noteUserNameView.setText(note.userId + "");
        noteUserNameView.setText(context.getString(R.string.user_name));

        // Another user's note hides edit and delete and shows the author's name. When that note
        // has no first name, the inner else shows the buttons again and falls back to the
        // signed-in user's name from prefs. The user's own note shows the buttons and hides the
        // name label.
        if (note.userId != prefs.getUserId()) {
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            if (note.userFirstName != null) {
                usernameView.setText(note.userFirstName + " " + note.userLastName);
            } else {
                editButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.VISIBLE);
                usernameView.setText(prefs.getUser().getFirstName() + " " + prefs.getUser().getLastName());
            }
            usernameView.setVisibility(View.VISIBLE);
        } else {
            editButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            usernameView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_note:
                listener.onEditClicked(getAdapterPosition());
                break;
            case R.id.delete_note:
                // An editable adapter deletes on the server first and removes the row only on
                // success. Otherwise the position is reported to the listener at once, with no
                // request.
                if (adapter.editable) {
                    deleteNote();
                } else {
                    adapter.removeNote(getAdapterPosition());
                }
                break;

            default:
                break;
        }
    }
}
