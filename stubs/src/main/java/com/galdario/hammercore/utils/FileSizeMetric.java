// Replacement for the maker's library: a file size in its largest unit.
package com.galdario.hammercore.utils;

import java.text.DecimalFormat;

public class FileSizeMetric
{
	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };
	
	public static String toMaxSize(long bytes)
	{
		double size = bytes;
		int unit = 0;
		while(size >= 1024 && unit < UNITS.length - 1)
		{
			size /= 1024;
			++unit;
		}
		return new DecimalFormat("0.##").format(size) + " " + UNITS[unit];
	}
}
