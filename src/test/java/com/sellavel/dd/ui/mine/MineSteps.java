/*
 * Helpers shared by the "me" tab tests: seeding a picture in the gallery, driving the image
 * picker, reading a list row's text, and fetching the user's info through the presenter.
 * Robolectric does not start activities itself, so pickPhoto builds the picker from the intent the
 * click produced. It then hands the picker's result back to the calling screen and runs the main
 * looper so the screen handles that result.
 */
package com.sellavel.dd.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sellavel.dd.model.mine.MyInfoModel;
import com.sellavel.dd.presenter.mine.MyUserInfoPresenter;
import com.sellavel.dd.ui.utils.Prefer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the "me" tab share: a logged-in user, photos in the gallery, picking one. */
final class MineSteps {

    /**
     * Not instantiable; every member is a static helper.
     */
    private MineSteps() {
    }

    /** Puts a small PNG into the phone's Pictures folder, where the image picker looks. */
    static void photo(String name) throws IOException {
        // Under Robolectric the public Pictures folder may not exist yet, so it is created. The
        // mkdirs result is ignored because an existing folder is also fine.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A DD/Compress folder under external storage is created as well, ahead of any pick.
        new File(Environment.getExternalStorageDirectory(), "DD/Compress").mkdirs();
        // An 8×8 solid blue bitmap is enough to give the picker a decodable PNG. Android ignores
        // the quality value 100 for PNG output.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Using a name that already exists overwrites that file; try-with-resources closes the
        // stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the view that opens the image picker, chooses the first picture and hands the answer back. */
    static void pickPhoto(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // nextScreen supplies the intent the click started. The same intent is passed back in
        // receiveResult below so that the request the screen made matches the result it receives.
        Intent open = nextScreen(screen);
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, open).setup().get();
        // Picker views are found by position: the root's child 2 is the photo grid, and child 0 is
        // a bar whose child 1 confirms the selection. Any change to the picker layout moves these
        // indexes.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(2);
        // This selects grid item 0, the first picture, which is the seeded one when photo was
        // called only once.
        grid.performItemClick(grid, 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // The picker's result code and data are delivered to the calling screen. Idling the main
        // looper then runs the work the screen posts in response, such as the upload.
        shadowOf(screen).receiveResult(open, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The text of the view with this id in the row at this position of the list, scrolled into view. */
    static String rowText(RecyclerView list, int position, int id) {
        // row scrolls the list so the position is bound before its child view is read.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The user's info as the server reports it now (what the "me" tab reads). */
    static MyInfoModel myInfo() {
        // A one-element array lets the callback lambda store the model; a null slot means no
        // answer has arrived yet.
        MyInfoModel[] seen = new MyInfoModel[1];
        // The token is read from Prefer, so a user must be logged in first. The callback's object
        // is cast to MyInfoModel.
        new MyUserInfoPresenter((object, parms) -> seen[0] = (MyInfoModel) object).getMyInfo(Prefer.getInstance().getToken());
        waitFor("the user's info", () -> seen[0] != null);
        return seen[0];
    }
}
