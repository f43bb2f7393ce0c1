/*
 * Drives the mod through the stub host, which prints every button, quad, texture and sound it
 * handles, so each test runs commands and matches the printed text. start makes a fresh game dir
 * of blank PNGs and sends System.out to a buffer that restoreOut undoes after each test; run
 * clears that buffer before one command, while click keeps the frame it drew. The host's current
 * screen is read back from mc.field_71462_r.
 */
package com.galdario.screenshotbrowser;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreenshotBrowserTest
{
	static
	{
		// Open and the folder button reach java.awt.Desktop, which then fails instead of opening.
		System.setProperty("java.awt.headless", "true");
	}
	
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Minecraft mc;
	
	@After
	public void restoreOut()
	{
		System.setOut(stdout);
	}
	
	/**
	 * Starts the game in a new game dir whose screenshots folder holds PNGs given as name, width,
	 * height.
	 */
	private File start(Object... pngs) throws Exception
	{
		File gameDir = dir.newFolder(), shots = new File(gameDir, "screenshots");
		shots.mkdir();
		for(int i = 0; i < pngs.length; i += 3)
			ImageIO.write(new BufferedImage((int) pngs[i + 1], (int) pngs[i + 2], BufferedImage.TYPE_INT_RGB), "png", new File(shots, (String) pngs[i]));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		mc = Minecraft.start(gameDir, ScreenshotBrowser.class);
		return shots;
	}
	
	private String run(String command) throws Exception
	{
		out.reset();
		mc.run(command);
		return out.toString("UTF-8");
	}
	
	/**
	 * Clicks the first button drawn with this label; out then holds what the frame and the click
	 * printed.
	 */
	private String click(String label) throws Exception
	{
		// The printed position is the top-left corner; adding 1 moves the point inside the button
		// for its hit test.
		Matcher m = Pattern.compile("button \\[" + Pattern.quote(label) + "\\] (\\d+),(\\d+)").matcher(run("draw 0 0"));
		assertTrue(label, m.find());
		// mc.run leaves the buffer uncleared, so the result holds the drawn frame and what the
		// click printed.
		mc.run("click " + (Integer.parseInt(m.group(1)) + 1) + " " + (Integer.parseInt(m.group(2)) + 1));
		return out.toString("UTF-8");
	}
	
	private GuiScreenshotBrowser open() throws Exception
	{
		click("Screenshots...");
		// Queued host tasks run only on ticks, each sleeping 50 ms, so this gives the browser
		// about a second.
		mc.run("tick 20");
		return (GuiScreenshotBrowser) mc.field_71462_r;
	}
	
	private int count(String part) throws Exception
	{
		// The -1 limit keeps trailing empty parts, so parts minus one is exact even when the text
		// ends with a match.
		return run("draw 0 0").split(Pattern.quote(part), -1).length - 1;
	}
	
	@Test
	public void optionsScreenOpensTheBrowser() throws Exception
	{
		start();
		GuiScreen options = mc.field_71462_r;
		GuiButton rps = options.field_146292_n.get(0), b = options.field_146292_n.get(1);
		assertEquals(105, rps.field_146127_k);
		assertEquals(389589, b.field_146127_k);
		// The new button sits 24 pixels below the resource-packs button with its x, width and
		// height.
		assertArrayEquals(new int[] { rps.field_146128_h, rps.field_146129_i + 24, rps.field_146120_f, rps.field_146121_g }, new int[] { b.field_146128_h, b.field_146129_i, b.field_146120_f, b.field_146121_g });
		assertTrue(open() instanceof GuiScreenshotBrowser);
		mc.run("key 1");
		assertSame(options, mc.field_71462_r);
	}
	
	@Test
	public void listsDecodablePngsOnly() throws Exception
	{
		File shots = start("wide.png", 1920, 1080, "small.png", 100, 50);
		Files.write(new File(shots, "notes.txt").toPath(), "text".getBytes());
		Files.write(new File(shots, "broken.png").toPath(), "text".getBytes());
		open();
		// The open step printed an upload of 256x144, which is 1920x1080 scaled to fit a 256 box.
		assertTrue(out.toString("UTF-8").contains(" 256x144"));
		String frame = run("draw 0 0");
		assertEquals(2, count("[Delete]"));
		assertTrue(frame.contains("File: wide.png") && frame.contains("File: small.png"));
		assertFalse(frame.contains("broken") || frame.contains("notes"));
		// Scissor values are window pixels, twice the GUI coordinates at the stub's scale of 2.
		assertTrue(frame.contains("scissor 0,48 854x432"));
		assertTrue(frame.contains("quad 0.0,0.0 #aa000000 0.0,32.0 #00000000 427.0,32.0 #00000000"));
		assertTrue(frame.contains("quad 0.0,0.0 #aa000000 0.0,216.0 #aa000000 32.0,216.0 #00000000"));
		
		String opened = click("Open");
		// Headless mode makes the Desktop call throw; the host prints it after the click sound.
		assertTrue(opened.contains("sound ui.button.click") && opened.contains("HeadlessException"));
		assertEquals(4, shots.list().length);
		
		shots = start();
		// With the folder gone the list is empty, and the folder button must create it again.
		shots.delete();
		open();
		assertEquals(0, count("[Delete]"));
		click("Open Screenshot Folder");
		assertTrue(shots.isDirectory());
	}
	
	@Test
	public void wheelScrollsWithinTheList() throws Exception
	{
		Object[] pngs = new Object[72];
		for(int i = 0; i < pngs.length; i += 3)
		{
			pngs[i] = i + ".png";
			pngs[i + 1] = pngs[i + 2] = 8;
		}
		start(pngs);
		GuiScreenshotBrowser browser = open();
		// The wheel amount waits in the host until Mouse.getDWheel reads it, so a tick must pass
		// before scroll moves.
		run("wheel -120");
		run("tick 1");
		assertEquals(24, browser.scroll);
		run("click 250 232");
		assertSame(browser, mc.field_71462_r);
		run("wheel -100000");
		run("tick 1");
		// A huge turn stops at the end: 24 entries of 68 minus the 216 view is 1416.
		assertEquals(24 * 68 - 216, browser.scroll);
		
		start("a.png", 8, 8, "b.png", 8, 8);
		browser = open();
		run("wheel -120");
		run("tick 1");
		assertEquals(0, browser.scroll);
	}
	
	@Test
	public void deleteAsksUnlessShiftIsHeld() throws Exception
	{
		File shots = start("a.png", 8, 8, "b.png", 8, 8, "c.png", 8, 8);
		GuiScreenshotBrowser browser = open();
		click("Delete");
		File file = browser.target.file;
		assertTrue(mc.field_71462_r instanceof GuiYesNo);
		click("No");
		assertSame(browser, mc.field_71462_r);
		assertTrue(file.exists());
		assertEquals(3, count("[Delete]"));
		click("Delete");
		run("key 1");
		assertSame(browser, mc.field_71462_r);
		
		click("Delete");
		file = browser.target.file;
		click("Yes");
		assertFalse(file.exists());
		assertEquals(2, count("[Delete]"));
		
		// Toggles the host flag that func_146272_n reads, after which the Delete label gets its
		// colour prefix and deletes without a question.
		run("shift");
		click("\u00a74Delete");
		assertSame(browser, mc.field_71462_r);
		assertEquals(1, shots.list().length);
		assertEquals(1, count("[\u00a74Delete]"));
	}
	
	@Test
	public void doneReturnsToTheParentAndFreesTextures() throws Exception
	{
		start("a.png", 8, 8, "b.png", 8, 8);
		GuiScreen options = mc.field_71462_r;
		open();
		assertFalse(click("Done").contains("deleted"));
		assertSame(options, mc.field_71462_r);
		// Textures go on the next tick, not during the click: one deleted line per loaded image.
		assertEquals(2, run("tick 1").split(" deleted").length - 1);
	}
	
	@Test
	public void scaleDownToFitsTheBoxKeepingAspect()
	{
		BufferedImage wide = ImageCompressor.scaleDownTo(256, 256, new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_RGB));
		BufferedImage tall = ImageCompressor.scaleDownTo(256, 256, new BufferedImage(100, 1000, BufferedImage.TYPE_INT_RGB));
		assertEquals("256x144 26x256", wide.getWidth() + "x" + wide.getHeight() + " " + tall.getWidth() + "x" + tall.getHeight());
		BufferedImage fits = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
		assertSame(fits, ImageCompressor.scaleDownTo(256, 256, fits));
	}
	
	@Test
	public void uploadFullGivesTheFullImageToTheCallersTexture() throws Exception
	{
		Screenshot s = new Screenshot(new File(start("big.png", 512, 300), "big.png"));
		run("tick 20");
		out.reset();
		// The whole 512x300 image is uploaded into the caller's texture 77, unscaled.
		assertTrue(s.uploadFull(77));
		assertTrue(out.toString("UTF-8").contains("texture 77 512x300"));
		assertEquals(512, s.getWidth());
		assertEquals(300, s.getHeight());
	}
}
