/*
 * Shows a running line of at most six note sprites, each fading in as it is added. showNote picks
 * a region and y position for the requested index from the shared ResourceManager and puts the
 * note in the next 40-pixel slot. Once a seventh note arrives, it detaches the oldest and shifts
 * the rest left. The regions come from loadSolfageTextures, which must have run first.
 */
package tr.com.aldato.alper.professionalcello;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.Sprite;

public class SolfageEntity extends Entity {
	private Sprite[] mNotaSprites;
	private Engine mEngine;

	/**
	 * The slot for the next note, at x = 500 + 40 * noteIndex. It climbs to 6 and then stays
	 * there, because each overflow takes it back down by one.
	 */
	private int noteIndex = 0;

	/**
	 * The attached notes, oldest first; their order sets both the slot positions and the draw
	 * order.
	 */
	private ArrayList<Sprite> noteList;

	public SolfageEntity(float pX, float pY, Engine engine) {
		super(pX, pY);

		mEngine = engine;
		init(mEngine);
	}

	private void init(Engine engine) {
		noteList = new ArrayList<Sprite>();

	}

	/**
	 * Indices 0 to 21 each have their own branch; any other value, negatives included, falls to
	 * the last branch and shows region 22.
	 */
	public void showNote(int index) {
		Sprite note = null;

		// The x given to each constructor is replaced below by the slot position, so only the y
		// and the region differ between branches.
		if (index == 0)
			note = new Sprite(596f, 141f,
					ResourceManager.getInstance().mSolfageNoteRegions[0],
					mEngine.getVertexBufferObjectManager());
		else if (index == 1)
			note = new Sprite(596f, 133f,
					ResourceManager.getInstance().mSolfageNoteRegions[1],
					mEngine.getVertexBufferObjectManager());
		else if (index == 2)
			note = new Sprite(596f, 125f,
					ResourceManager.getInstance().mSolfageNoteRegions[2],
					mEngine.getVertexBufferObjectManager());

		else if (index == 3)
			note = new Sprite(596f, 117f,
					ResourceManager.getInstance().mSolfageNoteRegions[3],
					mEngine.getVertexBufferObjectManager());

		else if (index == 4)
			note = new Sprite(596f, 109f,
					ResourceManager.getInstance().mSolfageNoteRegions[4],
					mEngine.getVertexBufferObjectManager());

		else if (index == 5)
			note = new Sprite(596f, 101f,
					ResourceManager.getInstance().mSolfageNoteRegions[5],
					mEngine.getVertexBufferObjectManager());

		else if (index == 6)
			note = new Sprite(596f, 93f,
					ResourceManager.getInstance().mSolfageNoteRegions[6],
					mEngine.getVertexBufferObjectManager());

		else if (index == 7)
			note = new Sprite(596f, 85f,
					ResourceManager.getInstance().mSolfageNoteRegions[7],
					mEngine.getVertexBufferObjectManager());

		else if (index == 8)
			note = new Sprite(596f, 113f,
					ResourceManager.getInstance().mSolfageNoteRegions[8],
					mEngine.getVertexBufferObjectManager());

		else if (index == 9)
			note = new Sprite(596f, 105f,
					ResourceManager.getInstance().mSolfageNoteRegions[9],
					mEngine.getVertexBufferObjectManager());

		else if (index == 10)
			note = new Sprite(596f, 97f,
					ResourceManager.getInstance().mSolfageNoteRegions[10],
					mEngine.getVertexBufferObjectManager());

		else if (index == 11)
			note = new Sprite(596f, 89f,
					ResourceManager.getInstance().mSolfageNoteRegions[11],
					mEngine.getVertexBufferObjectManager());

		else if (index == 12)
			note = new Sprite(596f, 81f,
					ResourceManager.getInstance().mSolfageNoteRegions[12],
					mEngine.getVertexBufferObjectManager());

		else if (index == 13)
			note = new Sprite(596f, 74f,
					ResourceManager.getInstance().mSolfageNoteRegions[13],
					mEngine.getVertexBufferObjectManager());
		else if (index == 14)
			note = new Sprite(589f, 141f,
					ResourceManager.getInstance().mSolfageNoteRegions[14],
					mEngine.getVertexBufferObjectManager());
		else if (index == 15)
			note = new Sprite(589f, 125f,
					ResourceManager.getInstance().mSolfageNoteRegions[15],
					mEngine.getVertexBufferObjectManager());
		else if (index == 16)
			note = new Sprite(589f, 117f,
					ResourceManager.getInstance().mSolfageNoteRegions[16],
					mEngine.getVertexBufferObjectManager());
		else if (index == 17)
			note = new Sprite(589f, 101f,
					ResourceManager.getInstance().mSolfageNoteRegions[17],
					mEngine.getVertexBufferObjectManager());
		else if (index == 18)
			note = new Sprite(589f, 93f,
					ResourceManager.getInstance().mSolfageNoteRegions[18],
					mEngine.getVertexBufferObjectManager());
		else if (index == 19)
			note = new Sprite(589f, 85f,
					ResourceManager.getInstance().mSolfageNoteRegions[19],
					mEngine.getVertexBufferObjectManager());
		else if (index == 20)
			note = new Sprite(589f, 105f,
					ResourceManager.getInstance().mSolfageNoteRegions[20],
					mEngine.getVertexBufferObjectManager());
		else if (index == 21)
			note = new Sprite(589f, 97f,
					ResourceManager.getInstance().mSolfageNoteRegions[21],
					mEngine.getVertexBufferObjectManager());
		else
			note = new Sprite(589f, 81f,
					ResourceManager.getInstance().mSolfageNoteRegions[22],
					mEngine.getVertexBufferObjectManager());

		// The first note lands at 500 and the sixth at 700. A seventh lands first at 740, and the
		// shift below moves it to 700.
		note.setX(500 + 40 * noteIndex);

		noteIndex++;

		noteList.add(note);

		// Keep at most six notes on the staff, shifting the rest left
		if (noteList.size() > 6) {
			detachChild(noteList.get(0));

			noteList.remove(0);
			// Exactly six entries remain here, so indices 0 to 5 cover them all, and each moves
			// one slot left: 540 to 500, up to 740 to 700.
			noteList.get(0).setX(noteList.get(0).getX() - 40);
			noteList.get(1).setX(noteList.get(1).getX() - 40);
			noteList.get(2).setX(noteList.get(2).getX() - 40);
			noteList.get(3).setX(noteList.get(3).getX() - 40);
			noteList.get(4).setX(noteList.get(4).getX() - 40);
			noteList.get(5).setX(noteList.get(5).getX() - 40);

			noteIndex--;
		}
		// All notes are detached and then reattached in list order. This attaches the new,
		// parentless sprite once without attaching any sprite twice, which AndEngine rejects, and
		// it keeps the oldest note drawn first.
		for (int i = 0; i < noteList.size(); i++)
			detachChild(noteList.get(i));
		for (int i = 0; i < noteList.size(); i++)
			attachChild(noteList.get(i));

		// Only the newest note fades in, from alpha 0 to 1 over half a second.
		noteList.get(noteList.size() - 1).registerEntityModifier(
				new FadeInModifier(0.5f));
	}

}
