// Stand-in for AndEngine (not served by the registries): a node of the scene with children in order,
// position, scale about its scale centre, alpha, colour and visibility; each update runs its modifiers,
// then its children.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private float mX;
	private float mY;
	private float mScaleX = 1;
	private float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;
	private float mAlpha = 1;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true;

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public float getAlpha() {
		return mAlpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public Color getColor() {
		return mColor;
	}

	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/**
	 * This stub does not check whether the entity already has a parent, unlike AndEngine, which
	 * throws IllegalStateException.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	/**
	 * The parent is cleared even when the entity was not a child, unlike AndEngine, which only
	 * changes an entity it actually removes.
	 */
	public boolean detachChild(Entity pEntity) {
		pEntity.mParent = null;
		return mChildren.remove(pEntity);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(IEntityModifier pEntityModifier) {
		return mEntityModifiers.remove(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Undoes the positions and scales of the parents and of this entity. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		if (mParent != null) {
			final float[] parentLocal = mParent.convertSceneToLocalCoordinates(pX, pY);
			pX = parentLocal[0];
			pY = parentLocal[1];
		}
		return new float[] { (pX - mX - mScaleCenterX) / mScaleX + mScaleCenterX,
				(pY - mY - mScaleCenterY) / mScaleY + mScaleCenterY };
	}
}
