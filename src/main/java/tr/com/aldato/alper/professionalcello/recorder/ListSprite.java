/*
 * Lists the saved takes by name, offers Load or Delete for the one picked, and writes a loaded
 * take into GameResources.liste, where PlaySprite plays it from. Two dialogs run in turn: the list
 * of names, then the actions for the chosen name.
 */
package tr.com.aldato.alper.professionalcello.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.ArrayList;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;
import tr.com.aldato.alper.professionalcello.db.DBProcesses;

/**
 * Lists the saved takes; a picked one can be loaded, ready for Play, or deleted.
 */
public class ListSprite extends RecorderButton {

    public ListSprite(float pX, float pY,
                      ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
    }

    @Override
    protected void onPressed() {
        // Toasts and dialogs need the UI thread, and onPressed is called from the touch handling,
        // so the work is posted to it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showNames();
            }
        });
    }

    private void showNames() {
        // The names are read from the database on each press, so a take saved or deleted earlier
        // shows up correctly the next time.
        final ArrayList<String> names = DBProcesses.getMusicNamesList();
        // With no saved takes, a toast is shown and no dialog opens.
        if (names.isEmpty()) {
            Toast.makeText(mActivity, "No saved recordings", Toast.LENGTH_LONG).show();
            return;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("Recordings")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the position of the tapped item, and it indexes names because
                        // the items were built from that same list in the same order.
                        showActions(names.get(which));
                    }
                })
                .show();
    }

    private void showActions(final String name) {
        new AlertDialog.Builder(mActivity)
                .setTitle(name)
                .setPositiveButton("Load", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Load replaces the take in memory, so whatever was recorded and not saved
                        // is gone; Play then replays the loaded take.
                        GameResources.liste = DBProcesses.getMusic(name);
                    }
                })
                .setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Delete asks for no confirmation. It does not change a take that is
                        // already loaded in GameResources.liste.
                        DBProcesses.deleteMusic(name);
                    }
                })
                .show();
    }
}
