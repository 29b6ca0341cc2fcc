package com;

/**
 * The folder name is static and not final, so changing it moves later saves.
 */
public class ImageStore {

	/**
	 * The folder under external storage that saved pictures are written into.
	 */
	public static String folderName = "MyNameMeaning";
}
