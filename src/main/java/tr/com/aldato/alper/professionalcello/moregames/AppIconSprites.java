/*
 * Draws a tappable icon for one of eight other apps and opens that app's store page when tapped. A
 * touch-down plays a short grow-and-shrink pulse, and only when the pulse finishes is the package
 * name chosen and goToMarket called. The constructor index picks both the texture from
 * ResourceManagerMoreGames.mAppIcons and the package in onModifierFinished. loadAppIconTextures
 * must therefore have run first, and index must be 0 to 7.
 */
package tr.com.aldato.alper.professionalcello.moregames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AppIconSprites extends Sprite{

	private Activity mActivity;
	private SequenceEntityModifier sequenceEntityModifier;
	private int mIndex;
	
	
	public AppIconSprites(float pX, float pY, int index, 
			VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
		super(pX, pY, ResourceManagerMoreGames.getInstance().mAppIcons[index],
				pVertexBufferObjectManager);
		
		mActivity = activity;
		sequenceEntityModifier = null;
		mIndex = index;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
			// Only the down event is consumed, and every other action falls through to Sprite's
			// own handling.
			if(pSceneTouchEvent.isActionDown()) {
				
				// The icon scales from 1.0 to 1.1 and back, 0.1 s each way, so the store opens 0.2
				// s after the tap.
				sequenceEntityModifier = new SequenceEntityModifier(new ScaleModifier(0.1f, 1.000f, 1.100f), new ScaleModifier(0.1f, 1.100f, 1.000f)){
					
					@Override
					protected void onModifierFinished(IEntity pItem) {
						
						super.onModifierFinished(pItem);
						// Each index from 0 to 7 maps to one package name, and index 0 is this
						// app's own package.
						String packageName = "";
						if (mIndex==0) {
							packageName = "tr.com.aldato.alper.professionalcello";
						}
						if (mIndex==1) {
							packageName = "tr.com.aldato.alper.professionalflute";
						}
						if (mIndex==2) {
							packageName = "tr.com.aldato.alper.professionalguitar";
						}
						if (mIndex==3) {
							packageName = "tr.com.aldato.alper.professionalmandolin";
						}
						if (mIndex==4) {
							packageName = "tr.com.aldato.alper.professionalsaxophone";
						}
						if (mIndex==5) {
							packageName = "tr.com.aldato.alper.professionaltrombone";
						}
						if (mIndex==6) {
							packageName = "tr.com.aldato.alper.professionaltuba";
						}
						if (mIndex==7) {
							packageName = "tr.com.aldato.alper.drum3";
						}
						goToMarket(packageName);
						
					}
				};
				// The modifier runs on this sprite each frame, and the launch happens only in its
				// finish callback.
				this.registerEntityModifier(sequenceEntityModifier);
				return true;
			} else {
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}

	}
	

	private void goToMarket(String packageName) {
		// With no active network the tap only plays the pulse and nothing opens.
		if (this.isNetworkAvailable(mActivity)) {
			// The market: scheme targets an installed store app, and if no activity handles it,
			// the catch opens the web page instead.
			Uri marketUri = Uri
					.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
			// NO_HISTORY keeps the store activity out of the back stack once left, and
			// NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

			try {
				mActivity.startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				mActivity.startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id="
								+ packageName)));
			}
		}
	}

	private boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Any non-null active NetworkInfo counts as available, without checking whether it is
		// connected.
		return activeNetworkInfo != null;
	}

	
}
