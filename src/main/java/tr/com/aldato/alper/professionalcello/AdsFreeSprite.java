/*
 * Turns a sprite into a two-tap button that opens the store page of another app. The first tap
 * pulses the sprite and shows a prompt, and a second tap within three seconds calls goToMarket.
 * That method checks for an active network and then starts a view intent on a market URI. It falls
 * back to an http store URL when no app handles that scheme.
 */
package tr.com.aldato.alper.professionalcello;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
    private Activity mActivity = null;
    /**
     * Time in milliseconds of the last tap that showed the prompt; it starts at 0, so the first
     * tap always shows the prompt.
     */
    private long lastPress = 0;

    public AdsFreeSprite(float pX, float pY,
                         ITextureRegion pTextureRegion,
                         VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = mActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
            // Pulses the sprite on every press: it scales up to 1.3 over 0.2 s, then back to 1.0
            // over 0.2 s.
            registerEntityModifier(new SequenceEntityModifier(
                    new ScaleModifier(0.2f, 1.0f, 1.3f),
                    new ScaleModifier(0.2f, 1.3f, 1.0f)
            ));
            long current = System.currentTimeMillis();
            // Example: a tap at 10000 ms shows the prompt and stores 10000, and a tap at 11500 ms
            // differs by 1500, so the store opens. lastPress is not updated on that path, so any
            // further tap within 3 s of the prompt also opens the store.
            if (current-lastPress > 3000) {
                // Toasts must be shown on the UI thread, so the message is posted there from the
                // touch callback.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
                    }
                });
                lastPress = current;
            } else {
                goToMarket();
            }

            return true;
        }
        return false;

    }
    private void goToMarket() {
        // When no active network is reported, nothing happens and the user gets no message.
        if (isNetworkAvailable(mActivity)) {
            Uri uri = Uri.parse("market://details?id=tr.com.aldato.alper.professionalcelloelite");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK open it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                mActivity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=tr.com.aldato.alper.professionalcelloelite")));
            }

        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Any non-null active network counts as available.
        return activeNetworkInfo != null;
    }

}
