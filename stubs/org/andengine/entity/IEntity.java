// Stand-in for AndEngine (not served by the registries): what the entity modifiers change.
package org.andengine.entity;

public interface IEntity {
	void setX(float pX);

	void setPosition(float pX, float pY);

	void setScale(float pScaleX, float pScaleY);

	void setAlpha(float pAlpha);

	void setColor(float pRed, float pGreen, float pBlue);
}
