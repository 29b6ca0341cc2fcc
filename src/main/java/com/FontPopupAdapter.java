package com;

import android.content.Context;

/**
 * One row per font of the "fonts" asset folder, each showing the font's name in its own typeface.
 */
public class FontPopupAdapter extends FontListAdapter {

	public FontPopupAdapter(Context context, String[] fontFileNames, String[] fontNames) {
		// Folder and file name are joined directly, so the slash is needed.
		super(context, "fonts/", fontFileNames, fontNames);
	}
}
