/*
 * Lets a user request a password reset by email. A tap on the restore button checks that the field
 * is non-empty, shows a wait dialog and asks the view model to reset the password. The loginResult
 * observer then dismisses the dialog. On success it shows a check-your-mail message and moves to
 * the login screen; on failure it shows the returned text. The login button goes to the login
 * screen directly.
 */
package com.cydelio.se.views.activities;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cydelio.se.R;
import com.cydelio.se.data.models.ForgetPasswordPost;
import com.cydelio.se.utils.AppUtils2;
import com.cydelio.se.viewmodels.SalesDocumentViewModel;
import com.valdesekamdem.library.mdtoast.MDToast;

public class PasswordResetActivity extends BaseActivity implements View.OnClickListener {
    private EditText emailField;

    private Button restoreButton;
    private Button loginButton;
    /**
     * Taken from ViewModelProvider(this), so the same instance is kept across configuration
     * changes of this activity.
     */
    SalesDocumentViewModel viewModel;

    private void bindViews() {
        emailField = (EditText) findViewById(R.id.password_reset_email);
        restoreButton = (Button) findViewById(R.id.restore_password);
        loginButton = (Button) findViewById(R.id.login);

        restoreButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    private void initViews() {
        bindViews();
    }

    /**
     * Rejects only a completely empty field; whitespace or a malformed address passes and is sent
     * to the server as typed.
     */
    private boolean validateEmail() {

        if (emailField.getText().toString().equals("")) {
            MDToast.makeText(PasswordResetActivity.this, getString(R.string.enter_user_name), 1, 3).show();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.login) {
            openActivity(LoginActivity.class, null, false);
            // Finishing after opening login means Back does not return to this screen.
            finish();
        } else if (i == R.id.restore_password) {
            if (validateEmail()) {
                AppUtils2.showWaitDialog(this);
                viewModel.resetPassword(new ForgetPasswordPost(emailField.getText().toString()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);
        viewModel = new ViewModelProvider(this).get(SalesDocumentViewModel.class);


        initViews();
        // The observed result is android.util.Pair, as imported here. A success message is built
        // as please_check_ur_mail, then dot, then the server's text.
        viewModel.loginResult.observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> result) {
                AppUtils2.dismissWaitDialog();

                if (result.first) {
                    MDToast.makeText(PasswordResetActivity.this, getResources().getString(R.string.please_check_ur_mail)
                                    + getResources().getString(R.string.dot)
                                    + result.second,
                            0, 1).show();
                    openActivity(LoginActivity.class, null, false);
                    finish();
                } else {
                    MDToast.makeText(PasswordResetActivity.this, result.second, 0, 3).show();
                }
            }
        });


    }
}
