/*
 * Screen for creating or editing an attachment, a note or a customer visit tied to the transaction
 * passed in the launching intent. onCreate reads the transaction id and type and starts a location
 * request. It then binds the views, which also loads any Attachment or Note to edit from the Atta
 * extra, and fetches attachment types into the spinner. A picked, captured or signed image is
 * uploaded at once, and the server's reply body is kept in encodedImage for the attachment JSON.
 * Saving checks the network and, when a customer is given, the location. It then either returns an
 * Attachment to the caller with result code 2 or sends the data through Retrofit and RxJava,
 * choosing update or create by editMode.
 */
package com.cydelio.se.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.data.models.Attachment;
import com.cydelio.se.data.models.AttachmentType;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.Note;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ConnectionDialog;
import com.cydelio.se.utils.ImageCompressor;
import com.cydelio.se.utils.ImageUtils;
import com.cydelio.se.views.dialogs.CustomDailogMessage;
import com.squareup.picasso.Picasso;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import androidx.core.util.Pair;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import retrofit2.adapter.rxjava2.Result;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so the save button and the upload button share one onClick,
 * which dispatches on the view id.
 */
public class Attachments_NotesActivity extends BaseActivity implements View.OnClickListener {


    public static final String TAG = Attachments_NotesActivity.class.getSimpleName();
    /**
     * Last fix delivered by the LocationHelper callback. It is null until the first callback and
     * never null afterwards, because a null fix is replaced by one at 0,0. onClick and
     * buildVisitJson read it.
     */
    public Location location;
    /**
     * Most recent image from camera, gallery or signature. captureImage sets it before launching
     * the camera, because the camera writes into this file and onActivityResult compresses it
     * through this field.
     */
    File imageFile;
    ImageCompressor fileCompressor;

    /**
     * Read from KEY_TRAN_ID and KEY_TRAN_TYPE in onCreate, each defaulting to 0. transactionId is
     * sent as customerId for visits and as transactionId otherwise, and transactionType 9 switches
     * both the save and the title to the visit flow.
     */
    int transactionId, transactionType;
    ResultListener resultListener;
    /**
     * Empty until an upload succeeds or an edited attachment supplies its image.
     * buildAttachmentJson sends a placeholder while it is empty.
     */
    String encodedImage = "";
    Toolbar toolbar;
    TextView toolbarTitle;
    SharedPreferences preferences;
    RelativeLayout progressLayout;
    public ViewType2 viewType;
    ImageView saveButton;
    public LinearLayout imageContainer;
    public LinearLayout typeContainer;
    /**
     * postToServer comes from POST_TO_SERVER, default false, and chooses a server save over
     * handing the data back to the caller. editMode is set only when the Atta extra holds an
     * Attachment or a Note, and it selects the update endpoints, which take that object's id.
     */
    public boolean postToServer, editMode;
    private ImageButton uploadButton;
    private SearchableSpinner typeSpinner;

    private EditText descriptionField;
    private ImageView selectedImageView;
    private Customer customer;
    /**
     * Rows for the distance warning dialog; they are cleared on each save tap so rows don't pile
     * up across taps.
     */
    private List<Pair<String, String>> dialogItems = new ArrayList<>();

    /**
     * Filled by loadAttachmentTypes and also used as the spinner adapter's backing list, so a
     * spinner position indexes it directly.
     */
    List<AttachmentType> attachmentTypes = new ArrayList<>();


    LocationHelper locationProvider;
    LocationHelper.LocationCallback locationListener;
    /**
     * Chosen by name from the KEY_VIEW_TYPE extra; a missing extra means ATTACHMENT.
     */
    public enum ViewType2 {
        ATTACHMENT,
        NOTE
    }

    /**
     * Only the one whose class matches the Atta extra is loaded in initViews; the other stays
     * null.
     */
    Attachment attachment;
    Note note;

    /**
     * Marker type for the KEY_LISTENER extra read in onCreate. It declares no methods, and every
     * result goes back through setResult.
     */
    public interface ResultListener extends Serializable {
    }


    /**
     * Makes an empty, uniquely named .jpg in the app's external Pictures directory for the camera
     * to write into. createTempFile adds random characters after the timestamp prefix, so two
     * captures in the same second still get distinct files. An IOException goes to the caller.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */);
    }

    /**
     * Opens a picker over the shared images collection with request code 2. onActivityResult turns
     * the returned content URI into a file path, then compresses and uploads that file.
     */
    private void pickImageFromGallery() {
        @SuppressLint("IntentReset") Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);
    }

    /**
     * Launches the camera with request code 1, writing into a new file. If no camera app resolves
     * the intent, or the file can't be created, nothing happens and no message is shown.
     */
    private void captureImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content URI from FileProvider instead of a raw file path;
                // the authority string must match the provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.cydelio.se.provider",
                        photoFile);
                // Stored before launching because the camera's reply carries no file;
                // onActivityResult for code 1 reads this field.
                imageFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }


    /**
     * Binds the views and wires both buttons to onClick, then reads the edit item, customer and
     * mode extras before calling updateTitle, since the title depends on the editMode and viewType
     * set here. Must run before loadAttachmentTypes, which fills typeSpinner.
     */
    private void initViews() {

        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        typeSpinner = findViewById(R.id.file_type);
        descriptionField = findViewById(R.id.file_description);
        uploadButton = findViewById(R.id.ibtn_activity_add_attachment_upload_file);
        saveButton = findViewById(R.id.action_save);
        imageContainer = findViewById(R.id.imageContainer);
        typeContainer = findViewById(R.id.linear_type);
        progressLayout = findViewById(R.id.rel_progress);
        selectedImageView = findViewById(R.id.iv_selected);
        ImageView ivUpload = findViewById(R.id.iv_upload);
        uploadButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);


        List<String> spinnerItems = new LinkedList<>(Arrays.asList(
                getResources().getString(R.string.sales_orders),
                getResources().getString(R.string.invoice),
                getResources().getString(R.string.sales_return),
                getResources().getString(R.string.checks),
                getResources().getString(R.string.receipts),
                getResources().getString(R.string.credit_memos),
                getResources().getString(R.string.attachment),
                getResources().getString(R.string.note),
                getResources().getString(R.string.customer),
                getResources().getString(R.string.sand_link),
                getResources().getString(R.string.user),
                getResources().getString(R.string.item)));
        Intent intent = getIntent();
        if (intent != null) {
           try{
               // Any exception from reading or casting these extras is only logged. Because
               // CUSTOMER is cast first, a CUSTOMER extra of another type also skips loading the
               // Atta item, and the form stays in create mode.
               Serializable serial = intent.getSerializableExtra("Atta");
               customer = (Customer)intent.getSerializableExtra("CUSTOMER");
               if (serial != null) {
                   if (serial instanceof Attachment) {
                       attachment = (Attachment) intent.getSerializableExtra("Atta");
                       descriptionField.setText(attachment.getDocumentDescreption());
                       // Keeps the existing server image, so an edit without a new upload sends
                       // the same value back.
                       encodedImage = attachment.getImage();
                       editMode = true;
                   }
                   if (serial instanceof Note) {
                       note = (Note) intent.getSerializableExtra("Atta");
                       descriptionField.setText(note.note);
                       editMode = true;
                   }
               }
           }catch (Exception exception)
           {
               exception.printStackTrace();
           }
            // When given, the extra must name ATTACHMENT or NOTE exactly; valueOf throws on any
            // other string, and this line sits outside the try block.
            String intentValue = intent.getStringExtra("KEY_VIEW_TYPE");
            viewType = ViewType2.valueOf(intentValue == null ? ViewType2.ATTACHMENT.name() : intent.getStringExtra("KEY_VIEW_TYPE"));
            postToServer = intent.getBooleanExtra("POST_TO_SERVER", false);
        }
        updateTitle();
    }

    /**
     * Builds the visit body. isCorrectPlace is true only when compareLocationToCustomer returns
     * something other than 1 or -1. Example: with no fix yet the body has latitude 0.0, longitude
     * 0.0 and isCorrectPlace false, and with a fix that compares as 0 isCorrectPlace is true. In
     * edit mode the id is taken from note, so editing a visit needs a Note in the Atta extra.
     */
    private JsonObject buildVisitJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customerId", transactionId);
        Boolean correctPlace = false;
        if(location == null)
        {
            jsonObject.addProperty("latitude",0.0);
            jsonObject.addProperty("longitude", 0.0);
            correctPlace = false;
        }
        else{
            jsonObject.addProperty("latitude",location.getLatitude());
            jsonObject.addProperty("longitude", location.getLongitude());
            if(AppUtils2.compareLocationToCustomer(customer,location) == 1 || AppUtils2.compareLocationToCustomer(customer,location) == -1)
                correctPlace = false;
            else
                correctPlace = true;
        }

        jsonObject.addProperty("isCorrectPlace",correctPlace);

        jsonObject.addProperty("note", descriptionField.getText().toString());
        if (editMode)
            jsonObject.addProperty("id", note.id);
        Log.d(TAG, "getDataForRequest: " + jsonObject);
        return jsonObject;
    }
    /**
     * Builds the body for both note and attachment saves, keyed by viewType. A note sends its text
     * and transactionType. An attachment sends its description, today's date as dd/MM/yyyy, the
     * image value and the selected type id. In edit mode either kind adds the id of the object
     * loaded in initViews.
     */
    private JsonObject buildAttachmentJson() {
        UserPrefs userPrefsUtil = new UserPrefs(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("transactionId", transactionId);

        switch (viewType) {
            case NOTE:
                jsonObject.addProperty("note", descriptionField.getText().toString());
                jsonObject.addProperty("transactionType", transactionType);
                if (editMode)
                    jsonObject.addProperty("id", note.id);
                break;
            case ATTACHMENT:
                jsonObject.addProperty("transactionType", transactionType);
                jsonObject.addProperty("documentDescreption", descriptionField.getText().toString());

                // A fixed English locale keeps the date's digits and layout the same on every
                // device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
                jsonObject.addProperty("documentDate", dateFormat.format(new Date()));

                // An empty encodedImage sends the literal placeholder image. Otherwise double
                // quotes are stripped, because uploadImage stores the reply body as-is and a JSON
                // string reply arrives quoted; for example "\"abc\"" becomes abc.
                if (encodedImage != null)
                    if (encodedImage.equals("")) {
                        jsonObject.addProperty("image", "image");
                    } else {
                        jsonObject.addProperty("image", encodedImage.replace("\"", ""));
                    }

                // Falls back to 8 when no types have loaded; see getSelectedTypeId.
                jsonObject.addProperty("attachmentTypeId", getSelectedTypeId());
                if (editMode)
                    jsonObject.addProperty("id", attachment.getId());
                break;
        }

        Log.d(TAG, "getDataForRequest: " + jsonObject);
        return jsonObject;
    }

    /**
     * Runs initViews first because viewType is only known once the intent is read. A NOTE hides
     * the image picker and the type selector, while ATTACHMENT keeps both.
     */
    private void setupLayout() {
        initViews();
        switch (viewType) {
            case NOTE:
                imageContainer.setVisibility(View.GONE);
                typeContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Request code 3; onActivityResult expects the signed image as a File under KEY_IMAGE.
     */
    private void openSignatureScreen() {
        Intent intent = new Intent(this, SignatureActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Sends one multipart file part on an IO thread, handles the reply on the main thread and
     * shows progressLayout meanwhile. On HTTP 200 or 201 the reply text replaces encodedImage,
     * which later saves pick up, so a save made before the upload finishes sends the previous
     * value. Other codes and thrown errors show a toast and leave encodedImage unchanged.
     */
    private void uploadImage(MultipartBody.Part imageFile) {
        progressLayout.setVisibility(View.VISIBLE);
        ((AppController) getApplication()).getRetrofit().create(ApiService.class)
                .uploadAttachment(imageFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        progressLayout.setVisibility(View.GONE);
                        Toast.makeText(Attachments_NotesActivity.this, "image upload failed", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> responseBodyResponse) {
                        progressLayout.setVisibility(View.GONE);
                        if (responseBodyResponse.response() == null || !responseBodyResponse.response().isSuccessful())
                            Toast.makeText(Attachments_NotesActivity.this, "image upload failed", Toast.LENGTH_LONG).show();
                        if (responseBodyResponse != null && responseBodyResponse.response() != null) {
                            if (responseBodyResponse.response().code() == 200 || responseBodyResponse.response().code() == 201) {
                                try {
                                    // body().string() reads the whole body and closes it, so it
                                    // can be read only once.
                                    encodedImage = responseBodyResponse.response().body().string();
                                    Log.d(TAG, "encoded "+encodedImage);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the attachment types behind a wait dialog and sets them as the spinner's adapter.
     * The dialog is dismissed on a success, an error result and a thrown error alike. On failure
     * the list stays empty, so getSelectedTypeId falls back to its default and local attachment
     * saves are refused.
     */
    public void loadAttachmentTypes() {
        AppUtils2.showWaitDialog(this);
        ((AppController) getApplication()).getRetrofit().create(ApiService.class)
                .fetchAttachmentTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<List<AttachmentType>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppUtils2.dismissWaitDialog();
                    }

                    @Override
                    public void onSuccess(Result<List<AttachmentType>> response) {
                        if (response.isError()) {
                            response.error().printStackTrace();
                        } else {
                            if (response.response() != null && response.response().body() != null) {
                                // addAll appends, so each call adds the fetched types after any
                                // already in the list.
                                attachmentTypes.addAll(response.response().body());
                                ArrayAdapter<AttachmentType> adapter = new ArrayAdapter<>(Attachments_NotesActivity.this, R.layout.item_search_simple_spinner, attachmentTypes);
                                typeSpinner.setAdapter(adapter);
                            }
                        }
                        AppUtils2.dismissWaitDialog();
                    }
                });

    }

    /**
     * Maps the spinner position to a type id through attachmentTypes, the list backing the
     * adapter; for example position 2 returns attachmentTypes.get(2).document_ID. When the list is
     * empty it returns 8.
     */
    public int getSelectedTypeId() {
        return attachmentTypes == null || attachmentTypes.size() == 0 ? 8 : attachmentTypes.get(typeSpinner.getSelectedItemPosition()).document_ID;
    }

    /**
     * Posts a new attachment or, in edit mode, updates the loaded one by its id, both with
     * buildAttachmentJson. The wait dialog stays up until saveFailed or the success path dismisses
     * it.
     */
    public void sendAttachment() {
        int id = getSelectedTypeId();

        AppUtils2.showWaitDialog(this);
        ApiService apiService = ((AppController) getApplication()).getRetrofit().create(ApiService.class);
        (editMode ? apiService.updateAttachment(attachment.getId(), buildAttachmentJson()) : apiService.postAttachment(buildAttachmentJson()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppUtils2.dismissWaitDialog();
                        finish();
                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> responseBodyResponse) {
                        // The form closes with result code 1 only when the response succeeds; a
                        // failed response keeps it open, and a thrown error closes it without a result.
                        if (saveFailed(responseBodyResponse))
                            return;
                        AppUtils2.dismissWaitDialog();
                        // The caller gets true under KEY_LISTENER as a signal that the server save
                        // happened, whereas the local path puts an Attachment under the same key.
                        Intent intent = new Intent();
                        intent.putExtra("KEY_LISTENER", true);
                        setResult(1, intent);
                        finish();
                    }
                });
    }

    /** A failed save keeps the form open and says so; a successful one returns false. */
    private boolean saveFailed(Result<ResponseBody> responseBodyResponse) {
        // isError is true when the call threw before any response, so it is tested before
        // response() is used. Example: an HTTP 500 reply has isError false and isSuccessful false,
        // so the toast shows and true is returned.
        if (!responseBodyResponse.isError() && responseBodyResponse.response().isSuccessful())
            return false;
        if (responseBodyResponse.isError())
            responseBodyResponse.error().printStackTrace();
        AppUtils2.dismissWaitDialog();
        Toast.makeText(this, "could not save", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Same flow as sendAttachment but for notes, using note.id in edit mode; the reply body is
     * only logged.
     */
    public void sendNote() {
        AppUtils2.showWaitDialog(this);
        ApiService apiService = ((AppController) getApplication()).getRetrofit().create(ApiService.class);
        (editMode ? apiService.updateNote( note.id, buildAttachmentJson()) : apiService.createNote(buildAttachmentJson()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppUtils2.dismissWaitDialog();
                        finish();
                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> responseBodyResponse) {
                        // As with attachments and visits, a failed response keeps the form open.
                        if (saveFailed(responseBodyResponse))
                            return;
                        if (responseBodyResponse.response().body() != null) {
                            try {
                                // Reading the body for the log consumes it; nothing else reads it
                                // afterwards.
                                Log.d(TAG, responseBodyResponse.response().body().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        AppUtils2.dismissWaitDialog();
                        Intent intent = new Intent();
                        intent.putExtra("KEY_LISTENER", true);
                        setResult(1, intent);
                        finish();
                    }
                });
    }

    /**
     * Saves a customer visit built by buildVisitJson. Attachments and notes close with result code
     * 1 but this closes with RESULT_OK, so callers must check for each code separately.
     */
    public void sendVisit() {
        AppUtils2.showWaitDialog(this);
        ApiService apiService = ((AppController) getApplication()).getRetrofit().create(ApiService.class);
        (editMode ? apiService.updateVisit(note.id, buildVisitJson()) : apiService.createVisit(buildVisitJson()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppUtils2.dismissWaitDialog();
                        finish();
                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> responseBodyResponse) {
                        // A failed response keeps the form open; only a successful one closes
                        // with RESULT_OK.
                        if (saveFailed(responseBodyResponse))
                            return;
                        AppUtils2.dismissWaitDialog();
                        Intent intent = new Intent();
                        intent.putExtra("KEY_LISTENER", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    /**
     * Requires a non-blank description first; whitespace-only text counts as empty and only marks
     * the field with an error. When postToServer is false the form is packed into an Attachment
     * and returned with result code 2. Otherwise transactionType 9 sends a visit, and every other
     * type goes to sendAttachment or sendNote by viewType.
     */
    public void submitForm() {
        if (descriptionField.getText().toString().trim().equals("")) {
            descriptionField.setError(getResources().getString(R.string.required));
        }
        else {
            if (!postToServer) {
                Log.d(TAG, "not posting to server");
                // Both local kinds are returned as an Attachment; a note is marked by attachment
                // type id 0 and carries its text as the document description.
                SimpleDateFormat simpleDate = new SimpleDateFormat("dd/MM/yyyy");
                Attachment attachment = new Attachment();
                switch (viewType) {
                    case ATTACHMENT:
                        attachment.setDocumentDescreption(descriptionField.getText().toString());
                        attachment.setLastModifiedDate(simpleDate.format(new Date()));
                        attachment.setImage(encodedImage);
                        // A local attachment needs a real type id, so when no types have loaded
                        // the user is told and nothing is returned.
                        if (attachmentTypes == null || attachmentTypes.size() == 0) {
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_cant_post_without_type));
                            return;
                        }
                        attachment.setAttachmentTypeId(attachmentTypes.get(typeSpinner.getSelectedItemPosition()).document_ID);
                        break;
                    case NOTE:
                        attachment.setDocumentDescreption(descriptionField.getText().toString());
                        attachment.setLastModifiedDate(simpleDate.format(new Date()));
                        attachment.setEnterDate(simpleDate.format(new Date()));
                        attachment.setDocumentDate(simpleDate.format(new Date()));
                        attachment.setImage(encodedImage);
                        attachment.setAttachmentTypeId(0);
                        break;
                }

                Intent intent = new Intent();
                intent.putExtra("KEY_LISTENER", attachment);
                setResult(2, intent);
                finish();

            } else {
                // transaction type 9 is a customer visit
                if (transactionType == 9) {
                    // A visit needs the customer from the CUSTOMER extra; without it the save is
                    // refused with a message.
                    if (customer != null) {
                        sendVisit();
                    } else {
                        AppUtils2.showMessageDialog(this, getResources().getString(R.string.no_customer_selected));
                    }
                }
                else if (postToServer) {
                    switch (viewType) {
                        case ATTACHMENT:
                            sendAttachment();
                            break;
                        case NOTE:
                            sendNote();
                            break;
                    }
                }

            }
        }
    }

    /**
     * transactionType 9 gives the visit titles; otherwise viewType picks note or attachment, and
     * editMode picks the new or edit variant. onCreate sets transactionType before setupLayout, so
     * its value is already known when this runs.
     */
    public void updateTitle() {
        setSupportActionBar(toolbar);
        String title = "";
        if(transactionType == 9){
            title = editMode ? getResources().getString(R.string.edit_visit) : getResources().getString(R.string.new_visit);
        }
        else
        switch (viewType) {
            case NOTE:
                title = editMode ? getResources().getString(R.string.edit_note) : getResources().getString(R.string.new_note);
                break;
            case ATTACHMENT:
                title = editMode ? getResources().getString(R.string.edit_attachment) : getResources().getString(R.string.new_attachment);
                break;
        }
        toolbarTitle.setText(title);
    }

    /**
     * Handles the three image sources by request code: 1 is the camera, 2 the gallery and 3 the
     * signature. Each is turned into a File, uploaded as the multipart field wpua-file and shown
     * in selectedImageView. Results other than RESULT_OK, such as a cancelled picker, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                try {
                    // The camera output is the file set by captureImage; if compression throws,
                    // imageFile keeps the uncompressed file and that file is uploaded.
                    imageFile = fileCompressor.compress(imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (imageFile == null)
                    return;
         
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("wpua-file", imageFile.getName(), fileRequestBody);

                if (filePart == null)
                    return;
                uploadImage(filePart);
                Picasso.get()
                        .load(imageFile)
                        .centerCrop()
                        .fit()
                        .into(selectedImageView);
            } else if (requestCode == 2) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                try {
                    // ImageUtils.getPath turns the picked content URI into a file path for
                    // compression; if compression throws, imageFile keeps whatever value it had
                    // before.
                    imageFile = fileCompressor.compress(new File(ImageUtils.getPath(this, uri)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (imageFile == null)
                    return;
           
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), imageFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("wpua-file", imageFile.getName(), fileRequestBody);

                if (filePart == null)
                    return;
                uploadImage(filePart);
                Picasso.get()
                        .load(imageFile)
                        .fit()
                        .centerCrop()
                        .into(selectedImageView);
            } else if (requestCode == 3) {
                if (data == null) {
                    return;
                }
                // The signature image is sent as PNG and, unlike the other two sources, is not
                // compressed.
                imageFile = (File) data.getExtras().get("KEY_IMAGE");
                if (imageFile == null)
                    return;
        
                RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/png"), imageFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("wpua-file", imageFile.getName(), fileRequestBody);

                if (filePart == null)
                    return;
                uploadImage(filePart);
                Picasso.get()
                        .load(imageFile)
                        .fit()
                        .centerCrop()
                        .into(selectedImageView);
            }
        }
    }

    /**
     * Save first needs a network connection; offline it only shows the connection dialog. With a
     * customer it also needs a location fix. When compareLocationToCustomer returns 1 a warning
     * dialog appears and the form is submitted only once the user finishes it; any other result
     * submits at once. Without a customer the location is not checked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_save:
                if(AppUtils2.isNetworkConnected(this)) {
                    dialogItems.clear();
                    if(customer != null) {
                        // location is null only until the first callback, so a save tapped right
                        // after opening can be refused here.
                        if (location == null) {
                            AppUtils2.showMessageDialog(this, getResources().getString(R.string.msg_unable_get_location));
                            return;
                        } else {
                            int distance = AppUtils2.compareLocationToCustomer(customer, location);
                            if (distance == 1)
                            {
                                dialogItems.add(new Pair<>(getResources().getString(R.string.gps_settings_enabled), getResources().getString(R.string.disdunce_doc)));
                                new CustomDailogMessage(dialogItems, new CustomDailogMessage.OnFinishListener() {
                                    @Override
                                    public void onFinished(Dialog dialog) {
                                        submitForm();
                                    }
                                }).show(getFragmentManager(), "Transaction");
                                return;
                            }
                        }
                    }
                    submitForm();
                }
                else   {
                    ConnectionDialog connectionDialog = new ConnectionDialog(this);
                    connectionDialog.show(new ConnectionDialog.LocationPermissionCallback() {
                        @Override
                        public void onResult(boolean isLocationGranted) {
                        }
                    });

                }
                break;
            // The handler's indexes must follow the order of spinner_list_item_image_source: 0 is
            // gallery, 1 is camera, 2 is signature.
            case R.id.ibtn_activity_add_attachment_upload_file:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.pick_image_source);
                alertDialog.setItems(R.array.spinner_list_item_image_source, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:// Pick from gallery
                                pickImageFromGallery();
                                break;
                            case 1:// Take photo
                                // Without camera permission the system prompt is shown with code
                                // 100 and no capture starts; after granting, the user picks the
                                // camera item again.
                                int permissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
                                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                                } else {
                                    captureImage();
                                }
                                break;
                            case 2:// Take a signature
                                openSignatureScreen();
                                break;
                        }
                    }
                });
                alertDialog.create().show();
                break;
        }
    }

    /**
     * Reads the transaction extras before setupLayout so the title and the visit check can use
     * them. It then starts the location request, builds the views and loads the attachment types
     * last, because that step needs typeSpinner bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_attachment);
        preferences = getSharedPreferences("userData", MODE_PRIVATE);
        Intent intent = getIntent();
        transactionId = intent.getIntExtra("KEY_TRAN_ID", 0);
        transactionType = intent.getIntExtra("KEY_TRAN_TYPE", 0);
        resultListener = (ResultListener) intent.getSerializableExtra("KEY_LISTENER");
        String UserName = preferences.getString("USER_ID", null);
        // Compressor used for camera and gallery images in onActivityResult.
        fileCompressor = new ImageCompressor(this);
        locationListener = new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFound(Location loc) {
                // A null fix is replaced with one at 0,0, so location becomes non-null and later
                // saves pass the missing-location check. buildVisitJson then compares that 0,0
                // point with the customer.
                if (loc == null) {
                    loc = new Location("");
                    loc.setLatitude(0);
                    loc.setLongitude(0);
                }
                location = loc;
                System.out.println("Latitude: " + location.getLatitude());
                System.out.println("Longitude: " + location.getLongitude());
            }


        };
        locationProvider = new LocationHelper();
        locationProvider.requestLocation(this, locationListener);
        setupLayout();
        loadAttachmentTypes();
    }

    /**
     * Handles only the camera request 100, and only reports a denial; an empty grantResults is
     * ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

}
