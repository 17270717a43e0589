/*
 * Shows one attachment row: a type label, a description, a 100×100 Picasso thumbnail, and edit and
 * delete buttons. bind records the row position that the click handler later uses. When the
 * adapter is editable, a delete click first deletes the attachment on the server through
 * ApiService and removes the row only after a successful response. Otherwise it removes the row
 * locally through the adapter. Edit clicks go to the adapter's listener with the stored position.
 */
package com.cydelio.se.adapters.attachments;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.utils.AppUtils2;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttachmentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView documentName;
    TextView documentOriginalName;
    ImageButton editButton;
    ImageButton deleteButton;
    ImageView attachmentImage;
    /**
     * Set by bind and read by onClick and deleteAttachment to find this row's attachment in the
     * adapter's list.
     */
    int position;
    AttachmentAdapter.AttachmentActionListener listener;
    View itemView;
    AttachmentAdapter adapter;
    private Context context;

    public AttachmentViewHolder(View itemView, AttachmentAdapter adapter, AttachmentAdapter.AttachmentActionListener listener) {
        super(itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
        this.itemView = itemView;
        this.listener = listener;
        bindViews();
    }

    private void bindViews() {
        documentName = (TextView) itemView.findViewById(R.id.document_name);
        documentOriginalName = (TextView) itemView.findViewById(R.id.document_original_name);
        editButton = (ImageButton) itemView.findViewById(R.id.edit_document);
        deleteButton = (ImageButton) itemView.findViewById(R.id.delete_document);
        attachmentImage = (ImageView) itemView.findViewById(R.id.iv_attachment);

        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public void deleteAttachment() {
        final Attachment attachment = adapter.attachments.get(position);

        AppUtils2.showWaitDialog(context);

        // Builds the service from the Retrofit instance held by the application object, so the
        // application context must be an AppController.
        ApiService apiService = ((AppController)context.getApplicationContext()).getRetrofit().create(ApiService.class);
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // adapter and the dialogs can be touched.
        apiService.deleteAttachment(attachment.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Result<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Result<ResponseBody> deleteResponse) {
                // isError is checked first because response() is only present when the call
                // completed. A completed call with a non-2xx status also counts as failure;
                // error() is then null, which onError ignores.
                if (deleteResponse.isError() || !deleteResponse.response().isSuccessful()) {
                    onError(deleteResponse.error());
                    return;
                }
                // Removes the attachment the request was started for, wherever it now sits in the list.
                int index = adapter.attachments.indexOf(attachment);
                // indexOf compares with equals. If the attachment is no longer in the list,
                // nothing is removed, but the wait dialog is still dismissed.
                if (index >= 0)
                    adapter.removeAt(index);
                AppUtils2.dismissWaitDialog();
            }

            @Override
            public void onError(Throwable e) {
                AppUtils2.dismissWaitDialog();
                AppUtils2.showMessageDialog(context, context.getResources().getString(R.string.msg_error_delete));
            }
        });
    }

    public void bind(int position) {
        // Double-quote characters are stripped from the stored path before it is appended to the
        // upload base URL.
        String filePath = adapter.attachments.get(position).getImage().replace("\"","");
        this.position = position; // Needed for delete purposes

        // The label is hidden when there is no type name, so a recycled row never keeps another
        // attachment's label.
        if (adapter.attachments.get(position).getAttachmentTypeName() != null) {
            documentName.setVisibility(View.VISIBLE);
            documentName.setText(adapter.attachments.get(position).getAttachmentTypeName());
        } else
            documentName.setVisibility(View.GONE);
        documentOriginalName.setText(adapter.attachments.get(position).getDocumentDescreption());

        // Both caches are bypassed, so the thumbnail is downloaded again on every bind. The
        // placeholder shows until the image arrives and stays if loading fails, since the callback
        // does nothing.
        Picasso.get().load("https://dash.vendor.example/se/upload/Attachments/" + filePath)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .resize(100, 100)
                .centerCrop()
                .placeholder(R.drawable.clipboard_with_text_file)
                .into(attachmentImage,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_document:
                // Editable lists delete on the server first; otherwise the row is only dropped
                // from the in-memory list.
                if (adapter.editable)
                    deleteAttachment();
                else
                    adapter.removeAt(position);
                break;
            case R.id.edit_document:
                listener.onEditClicked(position);
                break;
        }
    }
}
