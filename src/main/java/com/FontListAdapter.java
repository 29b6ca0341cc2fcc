package com;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * One cell per font file of the assets root, each a sample text drawn in that font.
 */
public class FontListAdapter extends ArrayAdapter<String> {
	public String folder;
	public String[] labels;

	public FontListAdapter(Context context, String[] fontFiles) {
		// An empty folder loads fonts from the assets root.
		this(context, "", fontFiles, null);
	}

	/**
	 * Fonts are loaded from folder + file name; a row shows its label, or a sample when there are
	 * no labels.
	 */
	public FontListAdapter(Context context, String folder, String[] fontFiles, String[] labels) {
		super(context, android.R.layout.simple_list_item_1, fontFiles);
		this.folder = folder;
		this.labels = labels;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView sample = (TextView) super.getView(position, convertView, parent);
		// When labels are given, there must be at least as many as there are font files.
		sample.setText(labels == null ? "Abc" : labels[position]);
		// Folder and file name are joined as they are, so a folder needs its trailing slash. A
		// typeface is created on every call.
		sample.setTypeface(Typeface.createFromAsset(getContext().getAssets(), folder + getItem(position)));
		return sample;
	}
}
