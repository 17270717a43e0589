/*
 * Wraps the private "UserPref" SharedPreferences file. Getters read keys with fixed defaults.
 * Setters write through one Editor created in the constructor and commit each change immediately.
 * The selected customer and the last transaction are stored as JSON strings and parsed with Gson
 * on every read. Several getters near the end simply delegate to others under a second name, so
 * both names read the same key. A getter and its setter must use the identical key string,
 * including odd spellings and case such as "DEFULT_BRANCH" and "PRINT_TYPE_Config".
 */
package com.cydelio.se.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cydelio.se.data.models.Customer;
import com.cydelio.se.data.models.LastTransaction;
import com.cydelio.se.data.models.User;
import com.cydelio.se.views.activities.DeviceListActivity;

public class UserPrefs {

    private SharedPreferences prefs;
    int counter = 0;
    /**
     * The same Editor is reused for every write instead of calling prefs.edit() each time.
     */
    private SharedPreferences.Editor editor;

    public UserPrefs(Context context) {
        super();
        prefs = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * On an Android Editor, clear is applied before any puts in the same commit, whatever the call
     * order. The file therefore ends up holding only KEEP_LOGIN = false, and every other key,
     * including the token and selected customer, falls back to its getter default.
     */
    public void logout(){
        editor.putBoolean("KEEP_LOGIN", false);
        editor.clear();
        editor.commit() ;
    }
    public void setDeviceKey(String key)
    {
        editor.putString(DeviceListActivity.DEVICE_KEY, key);
        editor.commit();
    }

    public void setDefaultAddItem(boolean mDefaultAddItem) {
        editor.putBoolean("DEFAULT_ADD_ITEM", mDefaultAddItem);
        editor.commit() ;
    }

    public void setLastTransaction(String transaction) {
        editor.putString("LAST_TRANSACTION", transaction);
        editor.commit();
    }

    public void setNotificationCount(int count) {
        editor.putInt("NOTIFICATION_COUNT", count);
        editor.commit();
    }

    public void setApproveNotificationCount(int count) {
        editor.putInt("NOTIFICATION_COUNT_APPROVE", count);
        editor.commit();
    }

    public void setSync(boolean sync) {
        editor.putBoolean("sync", sync);
        editor.commit();
    }

    public void setPrintAfterSave(boolean value) {
        editor.putBoolean("PRINT_AFTER_SAVE", value);
        editor.commit();
    }

    public void setPrintType(int type) {
        editor.putInt("PRINT_TYPE", type);
        editor.commit();
    }

    public void setPrintTypeConfig(int type) {
        editor.putInt("PRINT_TYPE_Config", type);
        editor.commit();
    }

    public void setIntValue(String key, int value) {
        editor.putInt(key, value);
        editor.commit() ;
    }

    public String getPreference(String key) {
        // An absent key returns "-1". A key stored with a non-string value makes getString throw
        // ClassCastException.
        return prefs.getString(key,"-1") ;
    }

    public void clearSelectedUser(){
        // This writes an empty string rather than removing the key; getSelectedCustomer treats ""
        // as no selection and returns null.
        editor.putString("CURRENT_SELECTED_USER", "");
        editor.commit();
    }

    public String getDeviceKey()
    {
        return prefs.getString(DeviceListActivity.DEVICE_KEY,"");
    }

    public Customer getSelectedCustomer(){
        Gson gson = new Gson();
        String json = prefs.getString("CURRENT_SELECTED_USER","");
        // Null when nothing was stored or after clearSelectedUser; otherwise Gson builds a new
        // Customer from the stored JSON on every call.
        if(json.equals("")){
            return null;
        }else {
            return gson.fromJson(json,Customer.class);
        }

    }

    public User getUser() {
        // A fresh User is assembled from separate keys on each call. When nothing is stored, the
        // id is 0, the strings are empty and the type is "Customer".
        User user = new User();
        user.setToken(prefs.getString("user_token_key", ""));
        user.setId(prefs.getInt("USER_ID", 0));
        user.setFirstName(prefs.getString("USER_FIRST_NAME", ""));
        user.setLastName(prefs.getString("USER_SECOND_NAME", ""));
        user.setEmail(prefs.getString("USER_EMAIL", ""));
        user.setMobileNumber(prefs.getString("mobile_number", ""));
        user.setAvatar(prefs.getString("image", ""));
        user.setType(prefs.getString("user_type", "Customer"));
        user.setStatus(prefs.getString("is_active", ""));
        user.setLoginDate(prefs.getString("LOGIN_DATE", ""));
        user.setCompanyToken(prefs.getString("COMPANY_TOKEN", ""));
        user.setUserImageUrl(prefs.getString("USER_IMAGE", ""));
        user.setUserName(prefs.getString("USER_NAME", ""));
        return user;
    }

    public boolean isDefaultAddItem() {
        return prefs.getBoolean("DEFAULT_ADD_ITEM", false);
    }

    public String getExpirationDate() {
        return prefs.getString("EXPIRATION_DATE", "");
    }

    public String getCompanyToken() {
        return prefs.getString("COMPANY_TOKEN", "");
    }

    public LastTransaction getLastTransaction() {
        Gson gson = new Gson();
        String json = prefs.getString("LAST_TRANSACTION", "");
        // No empty-string check is made here; Gson returns null for empty input, so an unset
        // transaction yields null.
        return gson.fromJson(json, LastTransaction.class);

    }

    public String getManagerEmail() {
        return prefs.getString("MANAGER_EMAIL", "");
    }

    public int getManagerId() {
        return prefs.getInt("MANAGER_ID", 0);
    }

    public int getNotificationCount() {
        return prefs.getInt("NOTIFICATION_COUNT", 0);
    }

    public int getApproveNotificationCount() {
        return prefs.getInt("NOTIFICATION_COUNT_APPROVE", 0);
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean("NOTIFICATION_STATUS", false);
    }

    public boolean isPrintAfterSave() {
        return prefs.getBoolean("PRINT_AFTER_SAVE", false);
    }

    public int getPrintTypeConfig() {
        // Defaults to 4 when never set; getPrinterSize returns this same value.
        return prefs.getInt("PRINT_TYPE_Config", 4);
    }

    public int getPrintType() {
        return prefs.getInt("PRINT_TYPE", 1);
    }

    public boolean isSync() {
        // The default is true, so isOnlineEnabled reports true until setSync(false) is committed.
        return prefs.getBoolean("sync", true);
    }

    public String getUserToken() {
        return prefs.getString("user_token_key", "");
    }

    public int getIntValue(String key){
        return prefs.getInt(key, 0);

    }

    public int getAccountId() {
        return prefs.getInt("ACCOUNT_ID", 0);
    }

    public int getDefaultBranch() {
        // Read under the key "DEFULT_BRANCH", spelled as is; getBranchId returns this same value,
        // 0 when unset.
        return prefs.getInt("DEFULT_BRANCH", 0);
    }

    public int getUserId() {
        return prefs.getInt("USER_ID", 0);
    }

    public String getUserFirstName() {
        return prefs.getString("USER_FIRST_NAME", "");
    }

    public int getDefaultStore() {
        return prefs.getInt("DEFULT_STORE", 0);
    }

    public boolean isKeepLogin() {
        return prefs.getBoolean("KEEP_LOGIN", false);
    }

    /**
     * Each role is stored under its own name, so a missing role reads as "-1".
     */
    public String getPermission(String permission) {
        return getPreference(permission);
    }

    public int getPrinterSize() {
        return getPrintTypeConfig();
    }

    public int getBranchId() {
        return getDefaultBranch();
    }

    public int getStoreId() {
        return getDefaultStore();
    }

    /**
     * 0 when the user has no manager, so there is nobody to review documents.
     */
    public int getReviewSetting() {
        return getManagerId();
    }

    public boolean isOnlineEnabled() {
        return isSync();
    }

    public Customer getCustomer() {
        return getSelectedCustomer();
    }
}
