// Stand-in for AndEngine (not served by the registries): a growing list of floats.
package org.andengine.util.adt.list;

import java.util.Arrays;

public class FloatArrayList implements IFloatList {
	private float[] mItems;
	private int mSize;

	public FloatArrayList(int pInitialCapacity) {
		mItems = new float[pInitialCapacity];
	}

	@Override
	public void add(int pIndex, float pItem) {
		if (mSize == mItems.length) {
			mItems = Arrays.copyOf(mItems, mSize * 2 + 1);
		}
		System.arraycopy(mItems, pIndex, mItems, pIndex + 1, mSize - pIndex);
		mItems[pIndex] = pItem;
		mSize++;
	}

	@Override
	public float get(int pIndex) {
		return mItems[pIndex];
	}

	@Override
	public int size() {
		return mSize;
	}

	@Override
	public void clear() {
		mSize = 0;
	}
}
