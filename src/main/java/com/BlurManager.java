package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Box blur: every pixel becomes the mean of the square of (2 * radius + 1) pixels around it, edges
 * repeated. Rows and then columns are averaged with a running sum, so the time depends on the
 * picture's size and not on the radius.
 */
public class BlurManager {

	public static BlurRequest with(Context context) {
		return new BlurRequest();
	}

	public static class BlurRequest {
		public int radius;
		public Bitmap source;

		public BlurRequest radius(int radius) {
			this.radius = radius;
			return this;
		}

		public BlurRequest from(Bitmap source) {
			this.source = source;
			return this;
		}

		public void into(ImageView imageView) {
			imageView.setImageBitmap(blur(source, radius));
		}
	}

	/**
	 * A radius of zero or less returns an unblurred ARGB_8888 copy. The column pass reads what the
	 * row pass wrote, so together they average a square window.
	 */
	public static Bitmap blur(Bitmap source, int radius) {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		if (radius > 0) {
			for (int y = 0; y < height; y++)
				blurLine(pixels, y * width, 1, width, radius);
			for (int x = 0; x < width; x++)
				blurLine(pixels, x, width, height, radius);
		}
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Blurs the length pixels that start at start and lie step apart, one channel at a time.
	 */
	public static void blurLine(int[] pixels, int start, int step, int length, int radius) {
		int[] line = new int[length];
		for (int i = 0; i < length; i++)
			line[i] = pixels[start + i * step];
		int last = length - 1;
		int window = 2 * radius + 1;
		int[] result = new int[length];
		// Alpha and the three colour channels are averaged alike. Results are OR-ed in at their
		// shift, which needs result to start at zero.
		for (int shift = 0; shift < 32; shift += 8) {
			// window around pixel 0: radius copies of the first pixel on the left, pixels 0..radius
			// on the right, the last pixel repeated where the line is shorter than that
			long sum = (long) radius * channel(line[0], shift);
			for (int k = 0; k <= Math.min(radius, last); k++)
				sum += channel(line[k], shift);
			sum += (long) Math.max(0, radius - last) * channel(line[last], shift);
			for (int i = 0; i < length; i++) {
				// Division truncates. Radius 1 over black, black, white: the sums 0, 255 and 510
				// over a window of 3 give 0, 85 and 170.
				result[i] |= (int) (sum / window) << shift;
				// Slides the window one step. The pixel entering on the right and the one leaving
				// on the left are clamped to the line's ends.
				sum += channel(line[Math.min(i + radius + 1, last)], shift)
						- channel(line[Math.max(i - radius, 0)], shift);
			}
		}
		for (int i = 0; i < length; i++)
			pixels[start + i * step] = result[i];
	}

	public static int channel(int pixel, int shift) {
		return (pixel >>> shift) & 0xff;
	}
}
