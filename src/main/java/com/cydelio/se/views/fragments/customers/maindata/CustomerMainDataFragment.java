/*
 * Lets the user attach a customer photo and set the customer's group, category and map location on
 * one tab of a customer edit screen, keeping every choice in a shared CustomerEditViewModel.
 * onCreateView obtains that view model, registers LiveData observers for the group and category
 * lists, and inflates the binding. onActivityCreated then wires the spinners and the location
 * icon. Images from the camera or gallery return through onActivityResult, are compressed and
 * uploaded as multipart, and the name the server returns becomes viewModel.imagePath. A location
 * picked on the map screen returns the same way and fills the address field.
 */
package com.cydelio.se.views.fragments.customers.maindata;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cydelio.se.R;
import com.cydelio.se.api.ApiService;
import com.cydelio.se.base.BaseFragment;
import com.cydelio.se.controllers.AppController;
import com.cydelio.se.databinding.FragmentCustomerMainDataTabBinding;
import com.cydelio.se.data.models.CustomerCategory;
import com.cydelio.se.data.models.CustomerGroup;
import com.cydelio.se.data.models.LocationInfo;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.utils.ImageCompressor;
import com.cydelio.se.utils.ImageUtils;
import com.cydelio.se.utils.LocaleHelper;
import com.cydelio.se.viewmodels.CustomerEditViewModel;
import com.cydelio.se.views.activities.GetLocationMapActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomerMainDataFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; the spinner wiring, the LiveData callbacks, onActivityResult and
     * onResume all rely on it being set there first.
     */
    FragmentCustomerMainDataTabBinding binding;
    private static final String LOG_TAG = CustomerMainDataFragment.class.getSimpleName();
    CustomerEditViewModel viewModel;
    /**
     * Set by takePhoto to the empty file the camera writes into, then replaced in onActivityResult
     * by the compressed copy that is uploaded.
     */
    File photoFile;
    ImageCompressor imageHelper;
    SharedPreferences prefs5;
    /**
     * Last name returned by the upload endpoint with its quotes removed; stays empty until a 200
     * or 201 response body is read.
     */
    String encodedName = "";

    private File createImageFile() throws IOException {
        // Fourteen digits from year down to second; createTempFile then appends its own unique
        // part before ".jpg", so two photos in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external Pictures directory; takePhoto hands the camera app a FileProvider
        // URI for a file created here.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );

        return image;
    }

    private void pickImage() {
        // Request code 3 routes the chosen image to the gallery branch of onActivityResult, where
        // data.getData() gives its content URI.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 3);

    }

    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // If the file cannot be created, the stack trace is printed and the camera is never
            // launched.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content URI rather than a raw path; getUriForFile throws
                // IllegalArgumentException if no provider with this authority covers the file's
                // directory.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.cydelio.se.provider", photoFile);
                // Kept in the field because, with EXTRA_OUTPUT set, the image is written to this
                // file rather than returned in the result; case 1 of onActivityResult reads it
                // from here.
                this.photoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    private void setupSpinners() {
        final String language = LocaleHelper.getLanguage();
        UserPrefs prefs = new UserPrefs(activity);
        binding.backButton.setOnClickListener(this);
        prefs5 = activity.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor5 = prefs5.edit();
        // Reads viewModel.customerGroups as it stands now; the groupsData observer in onCreateView
        // swaps in a new adapter when a group list is delivered.
        ArrayAdapter<CustomerGroup> customFieldTypeAdapter = new ArrayAdapter<>(activity, R.layout.item_search_simple_spinner, viewModel.customerGroups);
        binding.unitSpinner.setTitle(getResources().getString(R.string.select_item));
        binding.unitSpinner.setPositiveButton(getResources().getString(R.string.cancel));
        binding.unitSpinner.setAdapter(customFieldTypeAdapter);
        // Restores the saved group choice so coming back to this tab keeps it.
        binding.unitSpinner.setSelection(viewModel.groupIndex);
        binding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.groupIndex = parent.getSelectedItemPosition();
                // Stores the group's name field when the app language is "ar" and its
                // customer_Group_ENNAME otherwise; for example, with language "en" and position 2,
                // customerType becomes the third group's customer_Group_ENNAME.
                viewModel.customerType = (language.equals("ar")) ? viewModel.customerGroups.get(parent.getSelectedItemPosition()).name :
                        viewModel.customerGroups.get(parent.getSelectedItemPosition()).customer_Group_ENNAME;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter<CustomerCategory> categoryAdapter = new ArrayAdapter<>(activity, R.layout.item_search_simple_spinner, viewModel.customerCategories);
        binding.categorySpinner.setTitle(getResources().getString(R.string.select_item));
        binding.categorySpinner.setPositiveButton(getResources().getString(R.string.cancel));
        binding.categorySpinner.setAdapter(categoryAdapter);
        binding.categorySpinner.setSelection(viewModel.categoryIndex);
        binding.scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // open the location map screen
                if (AppUtils2.checkLocationPermission(activity)) {
                    // Runs only when AppUtils2.checkLocationPermission returns true; the original
                    // customer goes along serialized under "customer", and request code 2 brings
                    // the picked location back to onActivityResult.
                    Intent intent = new Intent(getContext(), GetLocationMapActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customer", viewModel.originalCustomer);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                    // Disabled so repeated taps cannot open several map screens; onResume makes it
                    // clickable again when this fragment returns to the foreground.
                    binding.scanIcon.setClickable(false);
                }

            }
        });
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the index is stored; unlike the group spinner, no name is copied into the
                // view model.
                viewModel.categoryIndex = parent.getSelectedItemPosition();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initViews() {

        setupSpinners();
    }

    private void uploadImage(MultipartBody.Part body) {
        // Shown until the request finishes; the success and error callbacks both hide it again.
        binding.progressLayout.setVisibility(View.VISIBLE);
        // The Retrofit instance comes from the application object, so the cast throws
        // ClassCastException if the app's Application is not an AppController.
        ApiService apiService = ((AppController) activity.getApplicationContext()).getRetrofit().create(ApiService.class);
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // they need because they change view visibility.
        apiService.uploadCustomers(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Result<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Result<ResponseBody> responseBody) {
                        binding.progressLayout.setVisibility(View.GONE);
                        // Only 200 and 201 count as success; any other status, or a missing
                        // response, leaves viewModel.imagePath as it was.
                        if (responseBody.response() != null && (responseBody.response().code() == 200 || responseBody.response().code() == 201) ) {
                            try {
                                // The body is a quoted string; for example, a body of "abc.jpg" in
                                // quotes gives encodedName abc.jpg and imagePath "/abc.jpg".
                                // string() consumes the body, so it can be read only once.
                                encodedName = responseBody.response().body().string().replaceAll("\"", "");
                                viewModel.imagePath = "/" + encodedName;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        Log.d(LOG_TAG, "encoded " + encodedName);

                    }


                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the progress layout; imagePath keeps its
                        // previous value.
                        e.printStackTrace();
                        binding.progressLayout.setVisibility(View.GONE);

                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding and viewModel are already set when the spinners are
        // wired.
        initViews();
        // Must exist before any activity result arrives, because both image branches of
        // onActivityResult call it.
        imageHelper = new ImageCompressor(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from the camera, gallery or map screen change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // The camera has already written into the file made by takePhoto; the
                        // compressed file replaces it in the field and is sent as form field
                        // "wpua-file" with type image/jpeg.
                        photoFile = imageHelper.compress(photoFile);
                        final RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/jpeg"), (photoFile));
                        final MultipartBody.Part body =
                                MultipartBody.Part.createFormData("wpua-file", photoFile.getName(), requestFile);
                        uploadImage(body);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;

                case 3:
                    RequestBody requestFile;
                    try {
                        // The gallery returns a content URI, which ImageUtils.getPath turns into a
                        // filesystem path so it can be wrapped in a File for compression.
                        Uri uri = data.getData();
                        String imagePath = ImageUtils.getPath(activity, uri);
                        photoFile = imageHelper.compress(new File(imagePath));
                        // A null result from compression skips the upload.
                        if (photoFile != null) {
                            requestFile =
                                    RequestBody.create(MediaType.parse("image/jpeg"), (photoFile));
                            final MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("wpua-file", photoFile.getName(), requestFile);
                            uploadImage(body);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    // A LocationInfo under "KEY_LISTENER" is stored in the view model and its
                    // address shown in codeInput; a missing extra leaves both unchanged, and a
                    // result with no data clears the field.
                    if (data != null) {
                        try {
                            if (data.getSerializableExtra("KEY_LISTENER") != null) {
                                viewModel.location = (LocationInfo) data.getSerializableExtra("KEY_LISTENER");
                                binding.codeInput.setText(viewModel.location.getAddress());
                            }


                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    } else binding.codeInput.setText("");
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.pick_image_source);
                builder.setItems(R.array.spinner_list_item_image_source, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Index 0 of the image-source array opens the gallery and index 1 the
                        // camera, so the array's order must match these cases.
                        switch (i) {
                            case 0:
                                pickImage();
                                break;
                            case 1:
                                takePhoto();
                                break;
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity rather than the fragment, so the activity's other fragments get
        // the same instance and choices outlive this fragment's view.
        viewModel = ViewModelProviders.of(activity).get(CustomerEditViewModel.class);
        // The observers are registered before binding is inflated below. LiveData only delivers to
        // an owner that is at least started, which happens after onCreateView returns, so binding
        // is set by the time onChanged runs.
        viewModel.categoriesData.observe(getViewLifecycleOwner(), new Observer<List<CustomerCategory>>() {
            @Override
            public void onChanged(List<CustomerCategory> customerCategories) {
                if (customerCategories != null) {
                    ArrayAdapter<CustomerCategory> categoryAdapter = new ArrayAdapter<>(activity, R.layout.item_search_simple_spinner, customerCategories);
                    binding.categorySpinner.setAdapter(categoryAdapter);
                    binding.categorySpinner.setSelection(viewModel.categoryIndex);
                }
            }
        });
        viewModel.groupsData.observe(getViewLifecycleOwner(), new Observer<List<CustomerGroup>>() {
            @Override
            public void onChanged(List<CustomerGroup> customerGroups) {
                if (customerGroups != null) {
                    if (viewModel.originalCustomer != null) {
                        if (customerGroups.size() > 0)
                            for (int i = 0; i < customerGroups.size(); i++) {
                                // Each match overwrites groupIndex, so with duplicate ids the last
                                // one wins; if none matches, the earlier index is kept.
                                if (customerGroups.get(i).id == viewModel.originalCustomer.customerGroupId)
                                    viewModel.groupIndex = i;
                            }

                    }

                    // A fresh adapter over the delivered list replaces the one from setupSpinners,
                    // and the saved index is then reapplied.
                    ArrayAdapter<CustomerGroup> customFieldTypeAdapter = new ArrayAdapter<CustomerGroup>(activity, R.layout.item_search_simple_spinner, customerGroups);
                    binding.unitSpinner.setAdapter(customFieldTypeAdapter);
                    binding.unitSpinner.setSelection(viewModel.groupIndex);

                }
            }
        });
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_main_data_tab, container, false);
        // binding variable id of the view model
        binding.setVariable(5, viewModel);

        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the location icon that was disabled when the map screen was opened.
        binding.scanIcon.setClickable(true);
    }


}
