/*
 * Stops recording and asks, in a dialog with a text field, for the name under which DBProcesses
 * stores the current take.
 */
package tr.com.aldato.alper.professionalcello.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.professionalcello.GameResources;
import tr.com.aldato.alper.professionalcello.db.DBProcesses;

/**
 * Ends recording and asks for a name under which the take is stored.
 */
public class SaveSprite extends RecorderButton {

    public SaveSprite(float pX, float pY,
                      ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
    }

    @Override
    protected void onPressed() {
        // The flag is cleared right away, before the dialog appears, so the take stops growing
        // while the name is typed.
        GameResources.recordStarted = false;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                askName();
            }
        });
    }

    private void askName() {
        // The text field is the dialog's only view, and the OK handler reads it.
        final EditText nameText = new EditText(mActivity);
        new AlertDialog.Builder(mActivity)
                .setTitle("Save recording as")
                .setView(nameText)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = nameText.getText().toString();
                        // An empty name saves nothing and only shows a toast; a name of spaces
                        // alone is not empty and is saved.
                        if (name.isEmpty()) {
                            Toast.makeText(mActivity, "Not saved: the name is empty", Toast.LENGTH_LONG).show();
                        } else {
                            // Saves GameResources.liste as it stands when OK is tapped.
                            DBProcesses.record(name, GameResources.liste);
                            Toast.makeText(mActivity, "Saved as " + name, Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
