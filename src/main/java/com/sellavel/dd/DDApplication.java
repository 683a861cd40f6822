/*
 * Initialises the xUtils and Universal Image Loader libraries when the process starts, then acts
 * as a process-wide holder. Static accessors return the application object and its context,
 * callers store five location strings through the setters, and gotoLoginActivity clears the saved
 * token and restarts the UI at the register screen. The static fields stay null until onCreate
 * runs, so nothing may read them earlier in process start-up.
 */
package com.sellavel.dd;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sellavel.dd.ui.register.RegisterActivity;
import com.sellavel.dd.ui.utils.Prefer;

import org.xutils.x;

/**
 * The application: sets up the image and HTTP libraries and keeps the last located position.
 */
public class DDApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static DDApplication instance;
    public static Context context;

    /** "re" of the last version check, read by the about page. */
    public String updateStatus;

    /**
     * The location values stay null until a caller sets them; they are plain fields with no
     * synchronisation.
     */
    private String latitude;
    private String longitude;
    private String province;
    private String city;
    private String district;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        x.Ext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static DDApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Walks the running processes and returns the name of the one whose pid equals this process's
     * pid; returns null when no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * Ends the stored session and opens the login screen on a new task.
     */
    public void gotoLoginActivity() {
        // The token is cleared before the activity starts, so the register screen opens with no
        // stored session.
        Prefer.getInstance().setToken("");
        Intent intent = new Intent(this, RegisterActivity.class);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the existing activities so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
