// Stand-in for the game client and the host that loads the mod: it shows screens and reads commands.
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class Minecraft
{
	private static Minecraft instance;
	
	public File field_71412_D;
	public int field_71443_c = 854, field_71440_d = 480;
	public GuiScreen field_71462_r;
	public FontRenderer field_71466_p = new FontRenderer();
	public boolean shift;
	public int wheel;
	private final SoundHandler soundHandler = new SoundHandler();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	
	public static Minecraft func_71410_x()
	{
		return instance;
	}
	
	public void func_147108_a(GuiScreen screen)
	{
		// No GuiOpenEvent is posted here, and null stays null, whereas the game shows its main
		// menu when no world is loaded.
		if(field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
		if(screen != null)
		{
			ScaledResolution sr = new ScaledResolution(this);
			screen.func_146280_a(this, (int) sr.func_78326_a(), (int) sr.func_78328_b());
		}
	}
	
	public void func_152344_a(Runnable task)
	{
		// Tasks always wait for the next tick command, even from the game thread, where the game's
		// client runs them at once.
		tasks.add(task);
	}
	
	public float func_184121_ak()
	{
		return 1.0F;
	}
	
	public void func_71381_h()
	{
		System.out.println("in game");
	}
	
	public SoundHandler func_147118_V()
	{
		return soundHandler;
	}
	
	public static Minecraft start(File gameDir, Class<?> modClass) throws Exception
	{
		instance = new Minecraft();
		instance.field_71412_D = gameDir;
		MinecraftForge.EVENT_BUS = new EventBus();
		I18n.load("minecraft");
		I18n.load(modClass.getAnnotation(Mod.class).modid());
		Object mod = modClass.newInstance();
		for(Method m : modClass.getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class))
				m.invoke(mod, new FMLInitializationEvent());
		instance.func_147108_a(new GuiOptions());
		return instance;
	}
	
	/**
	 * Runs one command: draw X Y, click X Y, shift, wheel D, key CODE or tick N. An exception is
	 * printed and the game goes on.
	 */
	public void run(String command)
	{
		String[] c = command.trim().split(" +");
		try
		{
			if(c[0].equals("draw") || c[0].equals("click"))
			{
				field_71462_r.func_73863_a(Integer.parseInt(c[1]), Integer.parseInt(c[2]), func_184121_ak());
				if(c[0].equals("click"))
					field_71462_r.click(Integer.parseInt(c[1]), Integer.parseInt(c[2]));
			}
			else if(c[0].equals("shift"))
				shift = !shift;
			else if(c[0].equals("wheel"))
				wheel += Integer.parseInt(c[1]);
			else if(c[0].equals("key"))
				field_71462_r.key(Integer.parseInt(c[1]));
			else if(c[0].equals("tick"))
				for(int i = 0; i < Integer.parseInt(c[1]); ++i)
				{
					Thread.sleep(50);
					for(Runnable task; (task = tasks.poll()) != null;)
						task.run();
					if(field_71462_r != null)
						field_71462_r.func_73876_c();
				}
			else
				System.out.println("unknown command: " + command);
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
		}
	}
	
	public static void main(String[] args) throws Exception
	{
		Minecraft mc = start(new File(args[0]), Class.forName(args[1]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			if(!line.trim().isEmpty())
				mc.run(line);
		System.exit(0);
	}
}
