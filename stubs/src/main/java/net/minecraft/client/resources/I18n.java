// Stand-in for the game's translations: the en_us.lang of each loaded domain, from the classpath.
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n
{
	private static final Properties values = new Properties();
	
	public static void load(String domain) throws IOException
	{
		try(InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang"))
		{
			values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
	}
	
	public static String func_135052_a(String key, Object... args)
	{
		String value = values.getProperty(key);
		// A bad format throws here; the game's lookup returns a format-error text instead.
		return value == null ? key : String.format(value, args);
	}
}
